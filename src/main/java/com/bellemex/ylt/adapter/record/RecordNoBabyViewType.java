/*
 * Binds the placeholder row for items of type "1002". It shows no record data and only wires the
 * add-baby text to the presenter's jumpToAddBaby.
 */
package com.bellemex.ylt.adapter.record;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class RecordNoBabyViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {
    private RecordPresenter mPresenter;

    public RecordNoBabyViewType(RecordPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_nocontent;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean item, int position) {
        // The literal is the receiver, so a null record type returns false instead of throwing.
        return "1002".equals(item.getRecordType());
    }

    @Override
    public void convert(ViewHolder holder, BabyDynamicMsgEntity.ListBean babyDynamicMsgEntity, int position) {
        holder.setOnClickListener(R.id.record_addbaby_tv, v -> {
            mPresenter.jumpToAddBaby();
        });
    }
}
