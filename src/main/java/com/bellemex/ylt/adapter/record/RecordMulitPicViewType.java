/*
 * Binds type "2" records that carry images. The text fields come from the record, and the pictures
 * go into a nested RecyclerView whose column count and cell layout depend on the image count.
 * convert stores the nested view in the recyclerView field before calling loadSinglePic, which
 * reads that field. Tapping a picture hands the whole URL list to ImagesDataHolder and asks the
 * presenter to open the pictures at the tapped index.
 */
package com.bellemex.ylt.adapter.record;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.bellemex.ylt.widget.imagepicker.ImagesDataHolder;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * 多张图片布局
 * 一，多张
 * 二，一或(1-4)或(1-9)
 */
public class RecordMulitPicViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;
    /**
     * Holds the nested grid of the row bound most recently. One delegate instance serves every
     * row, so each convert overwrites this field.
     */
    private RecyclerView recyclerView;

    public RecordMulitPicViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_mulitpic;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {
        // Both the null check and a size above zero are required; records failing either fall to
        // RecordNoPicViewType.
        return "2".equals(item.getRecordType()) && item.getImageUrlList() != null && item.getImageUrlList().size() > 0;
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean listBean, final int position) {
        holder.setText(R.id.item_record_singlepic_relationship_tv, listBean.getRelationName());
        holder.setText(R.id.item_record_singlepic_date_tv, listBean.getTime());
        holder.setText(R.id.record_date_textview, listBean.getDate());
        holder.setText(R.id.record_date_days_textview, listBean.getWeek());
        holder.setText(R.id.record_content_tv, listBean.getContent());
        recyclerView = (RecyclerView) holder.getView(R.id.record_pics_rv);
        if (listBean.getImageUrlList() != null) {
            int size = listBean.getImageUrlList().size();
            // The count sets the columns: 1 image gives 1 column, 2 to 4 give 2 (4 images form a
            // 2x2 grid), and 5 to 9 give 3.
            if (size == 1) {
                loadSinglePic(holder, listBean, position, 1);
            } else if (size > 1 && size <= 4) {
                loadSinglePic(holder, listBean, position, 2);
            } else if (size > 4 && size <= 9) {
                loadSinglePic(holder, listBean, position, 3);
            }
        } else {

            // isForViewType already requires a non-null, non-empty list, so items routed here do
            // not reach this branch.
            recyclerView.setVisibility(View.GONE);

        }

        holder.setOnClickListener(R.id.item_record_singlepic_deleteiv, v -> {
            mPresenter.deleteBabyDynamicMsg(listBean.getId(), 0, position);
        });
    }

    /**
     * Fills the grid with every URL in the record. type serves as both the grid's span count and
     * the key that itemLayoutId uses to pick the cell layout.
     */
    private void loadSinglePic(ViewHolder holder, final BabyDynamicMsgEntity.ListBean listBean, final int position, final int type) {

        //data
        recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are built on every bind, so a recycled row does not
        // keep the previous record's grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mPresenter.getContext(), type);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        List<String> list = listBean.getImageUrlList();

        CommonAdapter<String> adapter = new CommonAdapter<String>(mPresenter.getContext()) {
            @Override
            protected int itemLayoutId() {
                // Any type outside 1 to 3 returns -1; convert only passes 1, 2 or 3.
                int temp = -1;
                switch (type) {
                    case 1:
                        temp = R.layout.item_pic;
                        break;
                    case 2:
                        temp = R.layout.item_pic_h86dp;
                        break;
                    case 3:
                        temp = R.layout.item_pic_h54dp;
                        break;
                }
                return temp;
            }

            @Override
            protected void convert(ViewHolder holder, final String s, final int position) {
                // Each cell shows the temp_pic_record placeholder until Glide finishes loading its
                // URL.
                Glide.with(mPresenter.getContext()).load(s).placeholder(R.mipmap.temp_pic_record).into((ImageView) holder.getView(R.id.item_pic));
                holder.setOnClickListener(R.id.item_pic, v -> {
                    // Here position is the inner adapter position, the index within the image
                    // list, and it shadows the outer row position. The full list is stored in the
                    // singleton before jumpToMultiPics receives that index.
                    ImagesDataHolder.getInstance().holdeImageUrlList(listBean.getImageUrlList());
                    mPresenter.jumpToMultiPics(position);
                });
            }

        };
        recyclerView.setAdapter(adapter);
        // The adapter is attached first and then given the URL list through update.
        adapter.update(list);
    }
}
