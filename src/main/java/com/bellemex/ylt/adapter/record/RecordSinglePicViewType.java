/*
 * Renders a record-list entry whose record type is "2" as a card showing the relation name, time,
 * date, weekday and one large picture. A multi-type RecyclerView adapter picks this delegate
 * through isForViewType. Taps go back to the shared RecordPresenter: the delete icon asks it to
 * remove the record, and the picture asks it to open the image full size.
 */
package com.bellemex.ylt.adapter.record;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class RecordSinglePicViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {

    /**
     * Supplies the context for Glide and receives every click from this card. It must be non-null
     * before convert runs, because convert dereferences it straight away.
     */
    private RecordPresenter mPresenter;

    public RecordSinglePicViewType(RecordPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_singlepic;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean listBean, int position) {
        // The constant comes first, so a null record type gives false instead of throwing.
        if ("2".equals(listBean.getRecordType()))
            return true;
        else
            return false;
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean listBean, final int position) {
        holder.setText(R.id.item_record_singlepic_relationship_tv, listBean.getRelationName());
        holder.setText(R.id.item_record_singlepic_date_tv, listBean.getTime());
        holder.setText(R.id.record_date_textview, listBean.getDate());
        holder.setText(R.id.record_date_days_textview, listBean.getWeek());

        Glide.with(mPresenter.getContext())
                .load(listBean.getImageUrl())
                .into((ImageView)holder.getView(R.id.item_record_singlepic_bigpic_iv));

        // Delete passes the record id, a fixed 0 and the position this holder was bound at to the
        // presenter.
        holder.setOnClickListener(R.id.item_record_singlepic_deleteiv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteBabyDynamicMsg(listBean.getId(), 0, position);
            }
        });

        holder.setOnClickListener(R.id.item_record_singlepic_bigpic_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL sent here is the same one Glide loaded, so the full-size view shows the
                // picture the user tapped.
                mPresenter.jumpToBigPic(listBean.getImageUrl());
            }
        });
    }
}
