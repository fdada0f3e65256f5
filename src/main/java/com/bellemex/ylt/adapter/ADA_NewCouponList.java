/*
 * Binds coupon entries to item_coupon_list rows. Each row shows a scaled price, the name, a
 * start-to-end date range, and a claim button whose state follows the coupon status. Taps on a
 * claimable coupon go to the OnButtonClickListener registered by setOnButtonClickListener, along
 * with the entry and its position.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.CouponEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_NewCouponList extends CommonAdapter<CouponEntity.ListEntity> {
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public ADA_NewCouponList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_coupon_list;
    }

    @Override
    protected void convert(ViewHolder holder, final CouponEntity.ListEntity listBean, final int position) {
        // The price number is drawn at 1.5 times relative size, dropping to 1.2 when the raw
        // amount string is longer than five characters. For example, "99.00" (5) keeps 1.5 and
        // "100.00" (6) uses 1.2. getTicketAmount must be non-null.
        float scale = 1.5f;
        if (listBean.getTicketAmount().length()>5){
            scale = 1.2f;
        }

        ((TextView) holder.getView(R.id.price_txt)).setText(StringSpanUtils.init().addRelativeScale(scale,
                StringUtil.getBigDecimalPrice(listBean.getTicketAmount()))
                .addStr(" ￥")
                .build());
        holder.setText(R.id.coupon_name_txt, listBean.getTicketName());
        // Both timestamps are formatted with DateUtils.stampToDate1 and joined by "至" to show the
        // validity range.
        holder.setText(R.id.coupon_date_txt, DateUtils.stampToDate1(listBean.getStartDate()) + "至" + DateUtils.stampToDate1(listBean.getEndDate()));
        // Status "3" shows an enabled claim button with a click handler. Status "0" shows a
        // disabled already-claimed button.
        switch (listBean.getStatus()) {
            case "3":
                ((TextView) holder.getView(R.id.obtain_coupon_button)).setText("立即领取");
                holder.getView(R.id.obtain_coupon_button).setEnabled(true);
                holder.getView(R.id.obtain_coupon_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at tap time, so a listener set after binding still receives
                        // clicks. The position is the one captured when the row was bound.
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onClick(listBean, position);
                        }
                    }
                });
                break;
            case "0":
                ((TextView) holder.getView(R.id.obtain_coupon_button)).setText("已领取");
                holder.getView(R.id.obtain_coupon_button).setEnabled(false);
                break;
        }
    }

    public interface OnButtonClickListener {
        void onClick(CouponEntity.ListEntity listBean, int position);
    }

}
