/*
 * Binds timed-card rows on a shop detail screen and handles two kinds of tap. A row tap opens the
 * card detail screen with the card, shop, shop name and opening time. The buy button first checks
 * the login token. Without one it logs an analytics event and opens login. With one it opens
 * either payment confirmation or the recovery-card detail screen, chosen by cardType. shopName
 * stays empty until setShopName is called, and mOpenTime and cardType are fixed at construction.
 */
package com.bellemex.ylt.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.IsFastClickUtil;
import com.bellemex.ylt.activity.ACT_ConfirmPayment;
import com.bellemex.ylt.activity.ACT_MealCardDetails;
import com.bellemex.ylt.activity.ACT_RecoveryTimesCardDetails;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.pojo.TimesCardEntity;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * 商家详情界面---次卡选择
 */

public class ADA_TimesCardList extends CommonAdapter<TimesCardEntity> {
    private String shopName = "";
    private String mOpenTime; //商家时间
    private String cardType;//0 买次卡 1 回血

    public ADA_TimesCardList(Context context, String mOpenTime, String cardType) {
        super(context);
        this.mOpenTime = mOpenTime;
        this.cardType = cardType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_shop_detail_times_card_new;
    }

    @Override
    protected void convert(ViewHolder holder, final TimesCardEntity cardListBean, final int position) {
        holder.setText(R.id.tv_card_name, cardListBean.getName());
        // Prices are strings and are shown after a ￥ sign with no further formatting.
        holder.setText(R.id.tv_card_price, String.format("￥%s", cardListBean.getPrice()));
        TextView tvCardOriginPrice = holder.getView(R.id.tv_card_origin_price);
        // The comparison is on the text, so 99 and 99.00 count as different and the original price
        // is shown. Both branches set visibility because rows are reused.
        if (cardListBean.getPrice().equals(cardListBean.getOriginPrice())) {
            tvCardOriginPrice.setVisibility(View.GONE);
        } else {
            tvCardOriginPrice.setVisibility(View.VISIBLE);
            tvCardOriginPrice.setText(String.format("￥%s", cardListBean.getOriginPrice()));
            // The strike-through flag draws a line across the original price to set it apart from
            // the current price.
            tvCardOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.setText(R.id.tv_already_sold, "已售" + cardListBean.getSellNum());
        Glide.with(mContext).load(cardListBean.getTimeCardImageUrl()).into((ImageView) holder.getView(R.id.iv_logo));
        holder.setOnClickListener(R.id.ll_shop_item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick flags are ignored, both here and in the buy listener
                // below.
                if (IsFastClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, ACT_MealCardDetails.class);
                intent.putExtra("cardId", cardListBean.getId());
                intent.putExtra("shopId", cardListBean.getShopId());
                intent.putExtra("shopName", shopName);
                intent.putExtra("cardImageUrl", cardListBean.getTimeCardImageUrl());
                intent.putExtra("openTime", mOpenTime);
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.tv_buy_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClickUtil.isFastClick()) {
                    return;
                }
                // A null or empty Constants.TOKEN counts as logged out. In that case the user is
                // sent to login and no card data is passed on.
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    //向友盟发送通知[登录事件]
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(mContext, ACT_UserLogin.class);
                    mContext.startActivity(intent);
                } else {
                    //向友盟发送通知[买卡事件]
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "ShopDetail");
                    Intent intent = new Intent(mContext, ACT_ConfirmPayment.class);
                    Bundle bundle = new Bundle();
                    // Only the exact string 0 takes the payment path. A value of 1, null, or any
                    // other value falls through to the recovery-card screen.
                    if ("0".equals(cardType)) {
                        bundle.putString("cardId", cardListBean.getId());
                        bundle.putString("cardName", cardListBean.getName());
                        bundle.putString("price", cardListBean.getPrice());
                        bundle.putString("endDate", cardListBean.getEndDate());
                        bundle.putString("shopName", shopName);
                        bundle.putString("shopId", cardListBean.getShopId());
                        // applyType is fixed to 2 here. The payment screen receives the card,
                        // price, end date and shop fields together in one Bundle, with no separate
                        // extras.
                        bundle.putString("applyType", "2");
                        bundle.putString("cardImageUrl", cardListBean.getTimeCardImageUrl());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        //回血卡跳转到回血卡详情界面
                        ACT_RecoveryTimesCardDetails.startAct(mContext,
                                cardListBean.getId(),
                                cardListBean.getShopId(),
                                shopName,
                                cardListBean.getTimeCardImageUrl(),
                                mOpenTime);
                    }
                }
            }
        });
    }
}
