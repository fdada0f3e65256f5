/*
 * Binds flash-sale goods to list rows: image, name, struck-through list price, sale price,
 * remaining stock, and a buy button whose text, background and neighbouring views depend on the
 * item's status.
 */
package com.bellemex.ylt.adapter.ljy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.base.AdapterHolder;
import com.bellemex.ylt.adapter.base.BaseAdapter;
import com.bellemex.ylt.pojo.timelimit.TimeLimitDto;
import com.bellemex.ylt.widget.WidgetUtil;

/**
 * Describe:限时抢购商品列表适配器
 */

public class TimeLimitAdapter extends BaseAdapter<TimeLimitDto.ListBean> {
    public TimeLimitAdapter() {
        super(R.layout.item_time_limit_goods);
    }

    @Override
    protected void convert(AdapterHolder helper, TimeLimitDto.ListBean item) {
        Glide.with(mContext).load(item.getImage()).placeholder(R.drawable.icon_picloading).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsName());
        TextView tv_lineprice = (TextView) helper.getView(R.id.tv_lineprice);
        tv_lineprice.setText("¥" + item.getPrice());
        // The list price is drawn struck through to set it apart from the sale price shown next.
        WidgetUtil.setStrikeThruText(tv_lineprice);

        helper.setText(R.id.tv_price, "¥" + item.getTimeLimitPrice());

        TextView tv_rsidueQuantity = (TextView) helper.getView(R.id.tv_rsidueQuantity);
        tv_rsidueQuantity.setText("仅剩" + item.getRsidueQuantity() + "件");

        LinearLayout ll_price_par = (LinearLayout) helper.getView(R.id.ll_price_par);

        TextView tv_to_buy = (TextView) helper.getView(R.id.tv_to_buy);
        // The price row is reset to visible on every bind because status 4 hides it and rows are
        // recycled.
        ll_price_par.setVisibility(View.VISIBLE);
        // Only statuses 0, 3 and 4 are handled. For other values, the stock label's visibility and
        // the button keep whatever text and look the recycled row had.
        switch (item.getStatus()) {
            case 0:
                tv_rsidueQuantity.setVisibility(View.GONE);
                tv_to_buy.setText("即将开抢");
                tv_to_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_00d4d7_c30));
                break;
            // Status 3 shows the remaining stock; a quantity of 5 reads 仅剩5件.
            case 3:
                tv_rsidueQuantity.setVisibility(View.VISIBLE);
                tv_to_buy.setText("立即抢购");
                tv_to_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_buy_card_immediate));
                break;
            case 4:
                tv_rsidueQuantity.setVisibility(View.VISIBLE);
                // Status 4 hides the price row and reuses the stock label to show the sale price.
                // The next bind sets the stock text again before the switch.
                ll_price_par.setVisibility(View.GONE);
                tv_rsidueQuantity.setText("¥" + item.getTimeLimitPrice());
                tv_to_buy.setText("原价购买");
                tv_to_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_buy_card_immediate));
                break;
        }
    }
}
