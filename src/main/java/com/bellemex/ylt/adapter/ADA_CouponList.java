/*
 * Shows coupons and lets the user pick one against the order total given at construction.
 * onBindViewHolder styles each row from its status and from how that total compares with the
 * coupon's amount and minimum. Taps on status "0" coupons go to doOnClick, which either reports
 * the coupon to the listener or explains by toast why it cannot be used; when no listener is set,
 * it shows a tip dialog instead. mContext is taken in onCreateViewHolder and is shared by binding
 * and click handling.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.controls.DIALOG_CouponTip;
import com.bellemex.ylt.pojo.CouponEntity;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ADA_CouponList extends RecyclerView.Adapter<ADA_CouponList.CouponViewHolder> {
    private Context mContext;
    private List<CouponEntity.ListEntity> mList = new ArrayList<>();
    /**
     * Order total as a decimal string, parsed with Double.parseDouble wherever it is compared;
     * binding treats an empty value as having no total to check.
     */
    private String mTotalPrice;

    /**
     * Clears and refills the same list instance, then redraws every row; a null list makes addAll
     * throw NullPointerException.
     */
    public void setList(List<CouponEntity.ListEntity> list) {
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public ADA_CouponList(String totalPrice) {
        mTotalPrice = totalPrice;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binding and clicks need this Context for resources, toasts and the dialog, and it is set
        // here before any row is bound.
        mContext = parent.getContext();
        return new CouponViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_coupons_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        CouponEntity.ListEntity entity = this.mList.get(position);
        // A recycled holder may still carry the listener of a status "0" row, so it is cleared
        // first and set again only for status "0".
        holder.itemView.setOnClickListener(null);
        if ("0".equals(entity.getStatus())) {
            // With no total, every status "0" coupon gets the usable background. Otherwise the
            // total must exceed the ticket amount and reach the limit. For example, total 100 with
            // amount 20 and limit 50 gets the usable background, while total 40 with the same
            // coupon gets the used one.
            if (StringUtil.isEmpty(mTotalPrice)) {
                holder.itemCouponsLlParent.setBackground(
                        mContext.getResources().getDrawable(R.mipmap.ic_coupons_item_unused));
            } else if (Double.parseDouble(mTotalPrice) > Double.parseDouble(entity.getTicketAmount()) &&
                    Double.parseDouble(mTotalPrice) >= Double.parseDouble(entity.getLimitAmount())) {
                holder.itemCouponsLlParent.setBackground(
                        mContext.getResources().getDrawable(R.mipmap.ic_coupons_item_unused));
            } else {
                holder.itemCouponsLlParent.setBackground(
                        mContext.getResources().getDrawable(R.mipmap.ic_coupons_item_used));
            }
            holder.itemCouponsTvUse.setText("立即使用>>");
            holder.itemCouponsTvUse.setEnabled(true);
            // Both the action text and the whole row route to doOnClick with the entity captured
            // for this position.
            holder.itemCouponsTvUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOnClick(entity);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOnClick(entity);
                }
            });
        } else if ("1".equals(entity.getStatus())) {
            holder.itemCouponsLlParent.setBackground(
                    mContext.getResources().getDrawable(R.mipmap.ic_coupons_item_used));
            holder.itemCouponsTvUse.setText("已使用");
            holder.itemCouponsTvUse.setEnabled(false);
        } else if ("2".equals(entity.getStatus())) {
            holder.itemCouponsLlParent.setBackground(
                    mContext.getResources().getDrawable(R.mipmap.ic_coupons_item_used));
            holder.itemCouponsTvUse.setText("已过期");
            holder.itemCouponsTvUse.setEnabled(false);
        }

        holder.itemCouponsTvTitle.setText(entity.getTicketName());
        holder.itemCouponsTvTime.setText(entity.getStartDate() + "至" + entity.getEndDate());
        // ticketAmount must be a numeric string, or BigDecimal throws; toPlainString avoids
        // exponent notation, so the length counts every digit and point shown.
        String coupon_label = new BigDecimal(entity.getTicketAmount()).toPlainString();
        float scale1_2 = 0;
        // Longer labels get smaller text: "12345" gives 0.8, "100.00" gives 0.7, and nine or more
        // characters give 0.4; four or fewer characters leave the scale at 0.
        if (coupon_label.length() > 4) {
            switch (coupon_label.length()) {
                case 5:
                    scale1_2 = 0.8F;
                    break;
                case 6:
                    scale1_2 = 0.7F;
                    break;
                case 7:
                    scale1_2 = 0.6F;
                    break;
                case 8:
                    scale1_2 = 0.5F;
                    break;
                default:
                    scale1_2 = 0.4F;
                    break;
            }
        }
        holder.itemCouponsTvPrice.setText(StringSpanUtils.init()
                .addRelativeScale(scale1_2, "￥")
                .addRelativeScale(scale1_2, coupon_label)
                .build());
        holder.itemCouponsTvDetails.setText(entity.getTicketSubName());
    }


    /**
     * Only status "0" rows call this. With a listener set, a coupon whose amount is below the
     * total, and whose limit the total reaches, is reported as id, ticketId and ticketAmount. For
     * example, a total of 15 for a coupon of 20 shows the first toast, and a total of 40 for a
     * coupon of 20 with limit 50 shows the second. Without a listener, the click only shows the
     * tip dialog.
     */
    private void doOnClick(CouponEntity.ListEntity entity) {
        if (mOnItemClickListener != null) {

            if (entity.getStatus().equals("0")) {
                if (Double.parseDouble(mTotalPrice) > Double.parseDouble(entity.getTicketAmount()) &&
                        Double.parseDouble(mTotalPrice) >= Double.parseDouble(entity.getLimitAmount())) {
                    mOnItemClickListener.onItemClicked(
                            entity.getId(),
                            entity.getTicketId(),
                            entity.getTicketAmount());
                } else if (Double.parseDouble(mTotalPrice) < Double.parseDouble(entity.getTicketAmount())) {
                    ToastUtil.makeText(mContext, "优惠金额不能大于订单金额", false);
                    return;
                } else if (Double.parseDouble(mTotalPrice) < Double.parseDouble(entity.getLimitAmount())) {
                    ToastUtil.makeText(mContext, "订单金额需大于优惠券使用最低限制金额", false);
                    return;
                }
            }

        } else {
            DIALOG_CouponTip dialog = new DIALOG_CouponTip(mContext);
            dialog.show();
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(String id, String ticketId, String ticketAmount);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_coupons_tv_title)
        TextView itemCouponsTvTitle;
        @BindView(R.id.item_coupons_tv_details)
        TextView itemCouponsTvDetails;
        @BindView(R.id.item_coupons_tv_time)
        TextView itemCouponsTvTime;
        @BindView(R.id.item_coupons_tv_price)
        TextView itemCouponsTvPrice;
        @BindView(R.id.item_coupons_tv_use)
        TextView itemCouponsTvUse;
        @BindView(R.id.item_coupons_ll_parent)
        LinearLayout itemCouponsLlParent;

        public CouponViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView; every id must exist in
            // item_coupons_recycler or binding fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
