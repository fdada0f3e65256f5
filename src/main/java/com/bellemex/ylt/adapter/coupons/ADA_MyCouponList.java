/*
 * Renders the user's own coupons as cards in one shared layout. The type string given at
 * construction sets the colors for every row: "0" paints the card orange, "2" paints it gray, and
 * any other value leaves the layout's own colors. Each bind fills in the ticket kind label, name,
 * subtitle, rounded amount, threshold and date range. The row's detail link opens the coupon
 * detail screen with the same data passed in a Bundle.
 */
package com.bellemex.ylt.adapter.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.activity.coupons.ACT_CouponDetail;
import com.bellemex.ylt.pojo.coupons.MyCouponListEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_MyCouponList extends CommonAdapter<MyCouponListEntity.ListBean> {

    /**
     * Starts as "0", but the constructor always overwrites it, so a null type matches neither
     * color branch.
     */
    private String couponType = "0";

    public ADA_MyCouponList(Context mContext, String type) {
        super(mContext);
        couponType = type;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_coupons_new;
    }

    @Override
    protected void convert(ViewHolder holder, final MyCouponListEntity.ListBean listBean, int position) {
        // The constant is on the left of equals, so a null couponType gives false instead of
        // throwing.
        if ("0".equals(couponType)) {
            holder.setBackgroundColor(R.id.coupon_tip_bg, mContext.getResources().getColor(R.color.ylt_style_orange));
            holder.setBackgroundRes(R.id.coupon_rectangle, R.drawable.coupon_rectangle);
            holder.setTextColor(R.id.coupon_card_detail, mContext.getResources().getColor(R.color.ylt_style_orange));
            holder.setTextColor(R.id.coupon_card_amount, mContext.getResources().getColor(R.color.ylt_style_orange));
        } else if ("2".equals(couponType)) {
            holder.setBackgroundColor(R.id.coupon_tip_bg, mContext.getResources().getColor(R.color.ylt_unlogin_gray));
            holder.setBackgroundRes(R.id.coupon_rectangle, R.drawable.coupon_rectangle_unable);
            holder.setTextColor(R.id.coupon_card_detail, mContext.getResources().getColor(R.color.ylt_unlogin_gray));
            holder.setTextColor(R.id.coupon_card_amount, mContext.getResources().getColor(R.color.ylt_unlogin_gray));
        }
        // Ticket type codes 0 to 3 each map to one label. Both picker delegates use the same
        // mapping.
        if (listBean.getTicketType() == 0) {
            holder.setText(R.id.coupon_ticket_type, "体验券");
        } else if (1 == listBean.getTicketType()) {
            holder.setText(R.id.coupon_ticket_type, "满减券");
        } else if (2 == listBean.getTicketType()) {
            holder.setText(R.id.coupon_ticket_type, "买折券");
        } else if (3 == listBean.getTicketType()) {
            holder.setText(R.id.coupon_ticket_type, "买赠券");
        }
        holder.setText(R.id.coupon_card_name, listBean.getTicketName());
        holder.setText(R.id.coupon_card_description, listBean.getTicketSubName());
        // The amount is rounded to two places and printed with Double.toString, so a rounded value
        // of 10 shows as 10.0. The currency sign is added with a relative scale of 0.5.
        holder.setSpanText(R.id.coupon_card_amount,
                StringSpanUtils.init()
                        .addRelativeScale(0.5f, "￥")
                        .addStr(Double.toString(BigDecimalUtils.round(listBean.getTicketAmount(), 2)))
                        .build());
        // The threshold uses the same rounding, so a limit of 100 gives 满100.0可用.
        holder.setText(R.id.coupon_card_uselimit, "满" + Double.toString(BigDecimalUtils.round(listBean.getLimitAmount(), 2)) + "可用");
        holder.setText(R.id.coupon_card_indate,
                DateUtils.stampToDate1(listBean.getStartDate()) + " - " + DateUtils.stampToDate1(listBean.getEndDate()));
        holder.setText(R.id.coupon_card_detail, "查看详情>>");
        // Only the detail link is made clickable here. Tapping the rest of the card has no handler
        // from this adapter.
        holder.setOnClickListener(R.id.coupon_card_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are formatted before they go into the Bundle, so the detail screen
                // gets display strings rather than timestamps. The amounts go in as doubles and
                // the ticket type as an int.
                Intent i = new Intent(mContext, ACT_CouponDetail.class);
                Bundle bundle = new Bundle();
                bundle.putString("activityId", listBean.getActivityId());
                bundle.putString("ticketId", listBean.getTicketId());
                bundle.putString("ticketName", listBean.getTicketName());
                bundle.putString("ticketSubName", listBean.getTicketSubName());
                bundle.putString("startDate", DateUtils.stampToDate1(listBean.getStartDate()));
                bundle.putString("endDate", DateUtils.stampToDate1(listBean.getEndDate()));
                bundle.putString("id", listBean.getId());
                bundle.putDouble("ticketAmount", listBean.getTicketAmount());
                bundle.putDouble("limitAmount", listBean.getLimitAmount());
                bundle.putInt("ticketType", listBean.getTicketType());
                i.putExtras(bundle);
                mContext.startActivity(i);
            }
        });
    }
}
