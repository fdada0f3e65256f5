/*
 * Shows wallet transaction records one per row as plain text in item_simple. Rows are fed through
 * setmList into the base adapter's setDataList.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.BalletRecordEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * Function: 钱包交易记录，一条一行
 */
public class ADA_TransactionDetails extends CommonAdapter<BalletRecordEntity.ListBean> {

    public ADA_TransactionDetails(Context context) {
        super(context);
    }

    public void setmList(List<BalletRecordEntity.ListBean> list) {
        setDataList(list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_simple;
    }

    @Override
    protected void convert(ViewHolder holder, BalletRecordEntity.ListBean bean, int position) {
        // For example, title "A", amount 50 and time "t" give "A  ¥50  t". The amount is printed
        // as returned, with no number formatting.
        holder.setText(R.id.tv_item, bean.getTitle() + "  ¥" + bean.getAmount() + "  " + bean.getCreateTime());
    }
}
