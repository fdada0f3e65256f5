/*
 * Shows each integral flow record as one line of text in item_simple. The library CommonAdapter
 * inflates that layout and calls convert once per bound row.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.IntegralFlowEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * Function: 积分流水，一条一行
 */
public class ADA_IntegralRecycler extends CommonAdapter<IntegralFlowEntity.ListBean> {

    public ADA_IntegralRecycler(Context context) {
        super(context);
    }

    /**
     * Only forwards the list to the base adapter's setDataList; no copy is kept here.
     */
    public void setmList(List<IntegralFlowEntity.ListBean> list) {
        setDataList(list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_simple;
    }

    @Override
    protected void convert(ViewHolder holder, IntegralFlowEntity.ListBean bean, int position) {
        // Parts are joined with two spaces. For example, title "A", integral 5 and time "t" give
        // "A  5  t". A null field prints as "null" through string concatenation.
        holder.setText(R.id.tv_item, bean.getTitle() + "  " + bean.getIntegral() + "  " + bean.getCreateTime());
    }
}
