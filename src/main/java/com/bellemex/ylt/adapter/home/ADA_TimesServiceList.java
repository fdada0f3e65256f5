/*
 * Binds each TimesLocalBean in the list to one card row, filling its title, service duration,
 * original sale price and count text views from the bean's getters.
 */
package com.bellemex.ylt.adapter.home;

import android.content.Context;

import com.bellemex.ylt.R;
import com.bellemex.ylt.bean.TimesLocalBean;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * 次卡服务列表
 */

public class ADA_TimesServiceList extends CommonAdapter<TimesLocalBean> {
    private String shopName = "";
    private String mOpenTime;
    private String cardType;

    public ADA_TimesServiceList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        // Each row inflates this layout, which must contain the four view ids that convert writes
        // to.
        return R.layout.item_times_service_card;
    }

    @Override
    protected void convert(ViewHolder holder, final TimesLocalBean localBean, final int position) {
        holder.setText(R.id.tv_title, localBean.getTitle());
        // The %s format inserts the getter's value as text, so a null value shows as the word
        // "null" after the label.
        holder.setText(R.id.tv_service_times, String.format("服务时长:%s", localBean.getServiceTime()));
        holder.setText(R.id.tv_sale_price, String.format("原售价:%s", localBean.getSalePrice()));
        holder.setText(R.id.tv_count, String.format("次数:%s", localBean.getTimes()));
    }
}
