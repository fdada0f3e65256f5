/*
 * Fills a record-list slot with a fixed login-prompt layout for items whose record type is "1001".
 * No field of the item is read. The only behaviour is that a tap on the login text asks the shared
 * RecordPresenter to open login.
 */
package com.bellemex.ylt.adapter.record;

import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BabyDynamicMsgEntity;
import com.bellemex.ylt.presenter.impl.RecordPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class RecordUnloginViewType implements ItemViewDelegate<BabyDynamicMsgEntity.ListBean> {

    private RecordPresenter mPresenter;

    public RecordUnloginViewType(RecordPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_record_unlogin;
    }

    @Override
    public boolean isForViewType(BabyDynamicMsgEntity.ListBean listBean, int position) {
        // The match tolerates a null record type. "1001" differs from the "2" claimed by the
        // single-picture card, so these two delegates never claim the same item.
        if ("1001".equals(listBean.getRecordType()))
            return true;
        else
            return false;
    }

    @Override
    public void convert(ViewHolder holder, BabyDynamicMsgEntity.ListBean listBean, int position) {
        holder.setOnClickListener(R.id.record_login_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.jumpToLogin();
            }
        });
    }
}
