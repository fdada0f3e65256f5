/*
 * Binds type "2" records whose image list is null or empty. It reuses the multi-picture layout but
 * fills only the relation, time, date, weekday and content text, plus a delete action through the
 * presenter.
 */
package com.bellemex.ylt.adapter.record;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * 多张图片布局，无图片
 * 一，多张
 * 二，一或(1-4)或(1-9)
 */
public class RecordNoPicViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;
    private RecyclerView recyclerView;

    public RecordNoPicViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_mulitpic;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {
        // Within type "2" this is the exact complement of RecordMulitPicViewType's image check. A
        // null list or size 0 lands here, and one or more images lands there, so each such record
        // matches exactly one of the two.
        return "2".equals(item.getRecordType()) && (item.getImageUrlList() == null || item.getImageUrlList().size() == 0);
    }

    @Override
    public void convert(ViewHolder holder, final BabyDynamicMsgEntity.ListBean listBean, final int position) {
        holder.setText(R.id.item_record_singlepic_relationship_tv, listBean.getRelationName());
        holder.setText(R.id.item_record_singlepic_date_tv, listBean.getTime());
        holder.setText(R.id.record_date_textview, listBean.getDate());
        holder.setText(R.id.record_date_days_textview, listBean.getWeek());
        holder.setText(R.id.record_content_tv, listBean.getContent());
        // Delete passes the record id and the row position captured at bind time, the same way the
        // other record delegates do.
        holder.setOnClickListener(R.id.item_record_singlepic_deleteiv, v -> {
            mPresenter.deleteBabyDynamicMsg(listBean.getId(), 0, position);
        });
    }
}
