/*
 * Binds the header row for type "999" items. A tap on the add-picture text asks the presenter to
 * choose a picture type. The item's date string is shown in the weekday text view.
 */
package com.bellemex.ylt.adapter.record;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class RecordHeaderViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;

    public RecordHeaderViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_addpic;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {

        // The match depends only on the exact type "999", not on position, so the header appears
        // wherever the data places such an item.
        if ("999".equals(item.getRecordType())) {
            return true;
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, BabyDynamicMsgEntity.ListBean babyDynamicMsgEntity, int position) {
        //选择图片类型
        holder.setOnClickListener(R.id.record_addpic_textview, v -> {
            mPresenter.choosePicType();
        });

        //设置数据更新时间
        holder.setText(R.id.record_date_days_textview, babyDynamicMsgEntity.getDate());
    }
}
