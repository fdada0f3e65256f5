/*
 * Renders coupons in a CommonAdapter list. Each row shows the amount at a scale that shrinks as
 * the number gets longer, the name, the validity range, a background chosen from coupon type and
 * status, and a button whose text and enabled state follow the status. Only rows with status "3"
 * get a click handler on ll_go_get, which passes the coupon and its position to the optional
 * button listener.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.pojo.CouponEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.math.BigDecimal;

public class ADA_ShopDetailCoupon extends CommonAdapter<CouponEntity.ListEntity>{

    public ADA_ShopDetailCoupon(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_shop_detail_coupon;
    }

    @Override
    protected void convert(ViewHolder holder, final CouponEntity.ListEntity listBean, final int position) {
        // toPlainString avoids exponent notation, so the length below counts the characters
        // actually shown, including any decimal point.
        final String yuan=new BigDecimal(listBean.getTicketAmount()).toPlainString();
        // The scale stays 0 for up to four characters and for more than eight, since no case
        // matches. Lengths 5 to 8 map to 0.8, 0.7, 0.6 and 0.5, so "12345" gets 0.8 and "99.5"
        // keeps 0.
        float scale=0f;
        if (yuan.length()>4){
            switch (yuan.length()){
                case 5:
                    scale= 0.8f;
                    break;
                case 6:
                    scale= 0.7f;
                    break;
                case 7:
                    scale= 0.6f;
                    break;
                case 8:
                    scale= 0.5f;
                    break;
            }
        }
        // The ￥ sign and the amount get the same relative scale, so they shrink together.
        holder.setSpanText(R.id.price_txt, StringSpanUtils.init().addRelativeScale(scale,"￥")
                .addRelativeScale(scale,yuan)
                .build());
        holder.setText(R.id.coupon_name_txt, listBean.getTicketName());
        // Start and end stamps are each passed through DateUtils.stampToDate1 and joined with 至
        // (to).
        holder.setText(R.id.coupon_date_txt, DateUtils.stampToDate1(listBean.getStartDate()) + "至" + DateUtils.stampToDate1(listBean.getEndDate()));
        setCouponBackground(holder,listBean.getTicketType(),listBean.getStatus());
        // Clears the handler first, so that only status 3 ends with one, whatever this view held
        // before.
        holder.getView(R.id.ll_go_get).setOnClickListener(null);
        // Status 3 is unclaimed and shows 立即领取 (claim now). Statuses 0, 1 and 2 show claimed, used
        // and expired with the button disabled. Any other value leaves the button text and enabled
        // state as they were.
        switch (listBean.getStatus()){
            case "3":
                ((TextView)holder.getView(R.id.obtain_coupon_button)).setText("立即领取>>");
                holder.getView(R.id.obtain_coupon_button).setEnabled(true);
                holder.getView(R.id.ll_go_get).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; without one, a tap does nothing.
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onClick(listBean,position);
                        }
                    }
                });
                break;
            case "0":
                ((TextView)holder.getView(R.id.obtain_coupon_button)).setText("已领取");
                holder.getView(R.id.obtain_coupon_button).setEnabled(false);
                break;
            case "1":
                ((TextView)holder.getView(R.id.obtain_coupon_button)).setText("已使用");
                holder.getView(R.id.obtain_coupon_button).setEnabled(false);
                break;
            case "2":
                ((TextView)holder.getView(R.id.obtain_coupon_button)).setText("已过期");
                holder.getView(R.id.obtain_coupon_button).setEnabled(false);
                break;
        }
    }

    /**
     * 设置优惠券背景
     * @param couponType 优惠券类型 0 或 1
     * @param obtainStatus 3 未领取, 其他为已领取/已使用/已过期
     */
    private void setCouponBackground(ViewHolder holder,String couponType,String obtainStatus){
        // Only types 0 (blue images) and 1 (orange images) set a background. Each uses the plain
        // image for status 3 and the received image for any other status. Any other type leaves
        // the rl_root background unchanged.
        switch (couponType){
            case "0":
                if("3".equals(obtainStatus))holder.setBackgroundRes(R.id.rl_root,R.mipmap.bg_coupon_blue);
                else holder.setBackgroundRes(R.id.rl_root,R.mipmap.bg_coupon_blue_received);
                break;
            case "1":
                if("3".equals(obtainStatus))holder.setBackgroundRes(R.id.rl_root,R.mipmap.bg_coupon_orange);
                else holder.setBackgroundRes(R.id.rl_root,R.mipmap.bg_coupon_orange_received);
                break;
        }
    }

    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(CouponEntity.ListEntity listBean, int position);
    }
}
