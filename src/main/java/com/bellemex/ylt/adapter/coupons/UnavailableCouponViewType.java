/*
 * Draws a coupon row in the picker list for items of type 2. It uses the same card layout and
 * field filling as the selectable rows, but has no selection icon logic and no card-body tap. The
 * card shows the kind label, name, subtitle, date range and the item's unavailable reason. Only
 * its detail link is wired, and it opens the coupon detail screen with the coupon's data in a
 * Bundle.
 */
package com.bellemex.ylt.adapter.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.activity.coupons.ACT_CouponDetail;
import com.bellemex.ylt.pojo.coupons.MultitypeCouponEntity;
import com.bellemex.ylt.presenter.impl.ChooseCouponPresenter;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * @function 不可用优惠券
 */

public class UnavailableCouponViewType implements ItemViewDelegate<MultitypeCouponEntity> {

    /**
     * Used only as the source of the Context for starting the detail screen.
     */
    private ChooseCouponPresenter mPresenter;

    UnavailableCouponViewType(ChooseCouponPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_coupons_new;
    }

    @Override
    public boolean isForViewType(MultitypeCouponEntity item, int position) {
        // Matches only type 2. Together with the header (0) and selectable (1) delegates, each of
        // these three type values has exactly one delegate.
        return item.getType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, final MultitypeCouponEntity multitypeCouponEntity, int position) {
        // Reset on every bind because only ticket type 1 fills these fields. A reused row would
        // otherwise keep an earlier coupon's amount and threshold.
        holder.setText(R.id.coupon_card_uselimit, "");
        holder.setText(R.id.coupon_card_amount, "");
        if (multitypeCouponEntity.getTicketType() == 0) {
            holder.setText(R.id.coupon_ticket_type, "体验券");
        } else if (multitypeCouponEntity.getTicketType() == 1) {
            holder.setText(R.id.coupon_ticket_type, "满减券");
            // Same threshold text as the selectable rows, for example 满100可用 built from the limit
            // amount string.
            holder.setText(R.id.coupon_card_uselimit, "满" + BigDecimalUtils.noScientific(multitypeCouponEntity.getLimitAmount()) + "可用");
            holder.setSpanText(R.id.coupon_card_amount,
                    StringSpanUtils.init()
                            .addRelativeScale(0.5f, "￥")
                            .addStr(BigDecimalUtils.noScientific(multitypeCouponEntity.getTicketAmount()))
                            .build());
        } else if (multitypeCouponEntity.getTicketType() == 2) {
            holder.setText(R.id.coupon_ticket_type, "买折券");
        } else if (multitypeCouponEntity.getTicketType() == 3) {
            holder.setText(R.id.coupon_ticket_type, "买赠券");
        }
        holder.setText(R.id.coupon_card_name, multitypeCouponEntity.getTicketName());
        holder.setText(R.id.coupon_card_description, multitypeCouponEntity.getTicketSubName());
        holder.setText(R.id.coupon_card_indate, DateUtils.stampToDate1(multitypeCouponEntity.getStartDate()) + " - " + DateUtils.stampToDate1(multitypeCouponEntity.getEndDate()));
        // Shows the reason text carried on the item, which is the point of listing these coupons
        // at all.
        holder.setText(R.id.coupon_card_bottom_msg_tv, multitypeCouponEntity.getUnavailableReson());
        holder.setText(R.id.coupon_card_detail, "查看详情>>");
        holder.setOnClickListener(R.id.coupon_card_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built the same way as in the selectable rows. Double.valueOf parses the amount
                // strings and throws if either one is null or not a number.
                Intent i = new Intent(mPresenter.getContext(), ACT_CouponDetail.class);
                Bundle bundle = new Bundle();
                bundle.putString("activityId", multitypeCouponEntity.getActivityId());
                bundle.putString("ticketId", multitypeCouponEntity.getTicketId());
                bundle.putString("ticketName", multitypeCouponEntity.getTicketName());
                bundle.putString("ticketSubName", multitypeCouponEntity.getTicketSubName());
                bundle.putString("startDate", DateUtils.stampToDate1(multitypeCouponEntity.getStartDate()));
                bundle.putString("endDate", DateUtils.stampToDate1(multitypeCouponEntity.getEndDate()));
                bundle.putDouble("ticketAmount", Double.valueOf(multitypeCouponEntity.getTicketAmount()));
                bundle.putDouble("limitAmount", Double.valueOf(multitypeCouponEntity.getLimitAmount()));
                bundle.putInt("ticketType", multitypeCouponEntity.getTicketType());
                i.putExtras(bundle);
                mPresenter.getContext().startActivity(i);
            }
        });
    }
}
