/*
 * Lists the time cards on a service detail screen. It follows the same CommonAdapter flow as
 * ADA_TimesCard: item_times_card_serivce_detail is inflated per row, and convert fills the name,
 * price and original price from each TimesCardListBean. Row taps open ACT_RecoveryTimesCardDetails
 * through its startAct helper. The buy button leads to ACT_UserLogin when there is no token, or to
 * ACT_ConfirmPayment with the card data. The shop id, shop name and service image URL set through
 * setShopIdAndName are read at click time, and that URL is the image sent to both targets.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.activity.ACT_ConfirmPayment;
import com.bellemex.ylt.activity.ACT_RecoveryTimesCardDetails;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.pojo.ServiceDetailEntity;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.common.utils.StringUtil;

public class ADA_TimesCardServiceDetail extends CommonAdapter<ServiceDetailEntity.TimesCardListBean> {
    private String shopId = "";
    private String shopName = "";
    /**
     * Used as the card image for both the detail and payment screens.
     */
    private String serviceImageUrl = "";

    public ADA_TimesCardServiceDetail(Context context) {
        super(context);
    }

    /**
     * Any of the three values may be set after rows are shown, because listeners read the fields
     * only when clicked.
     */
    public void setShopIdAndName(String shopId, String shopName, String serviceImageUrl) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.serviceImageUrl = serviceImageUrl;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_times_card_serivce_detail;
    }


    @Override
    protected void convert(ViewHolder holder, final ServiceDetailEntity.TimesCardListBean cardListEntity, int position) {

        // Uses the same length-to-scale mapping as ADA_TimesCard: 10–11 characters give 0.9, 12–13
        // give 0.8, 14–15 give 0.7, and any other length gives 0.8. For example, a 15-character
        // name is drawn at 0.7 of normal size. A null name throws here.
        int length = cardListEntity.getName().length();
        float floatSize;
        if (length >= 10 && length < 12) {
            floatSize = 0.9f;
        } else if (length >= 12 && length < 14) {
            floatSize = 0.8f;
        } else if (length >= 14 && length < 16) {
            floatSize = 0.7f;
        } else {
            floatSize = 0.8f;
        }

        holder.setSpanText(R.id.tv_card_name, StringSpanUtils.init()
                .addRelativeScale(floatSize, cardListEntity.getName()).build());
        holder.setText(R.id.tv_card_curr_price, "" + StringUtil.getFormattedMoney(StringUtil.getString(cardListEntity.getPrice())));
        TextView tvOriginPrive = holder.getView(R.id.tv_card_origin_price);
        // setFlags leaves only the strike-through flag on this label's paint, so the original
        // price is always shown crossed out.
        tvOriginPrive.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The prices are compared with equals, so getPrice must be non-null. Only when they differ
        // is the 原价： … 元 text written and setInvisible called with true.
        if (cardListEntity.getPrice().equals(cardListEntity.getOriginPrice())) {
            holder.setInvisible(R.id.tv_card_origin_price, false);
        } else {
            holder.setInvisible(R.id.tv_card_origin_price, true);
            holder.setText(R.id.tv_card_origin_price, "原价：" + StringUtil.getFormattedMoney(StringUtil.getString(cardListEntity.getOriginPrice()))+" 元");
        }

//       1、 点击进入详情
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_Detail_Click", "HomePage");

                // Hands the card id, shop id and name, service image URL and an empty final
                // argument to the detail screen's own startAct.
                ACT_RecoveryTimesCardDetails.startAct(mContext, cardListEntity.getId(), shopId, shopName, serviceImageUrl,"");
            }
        });
//       2、 点击立即购买，未登录时先进入登录界面
        holder.setOnClickListener(R.id.tv_buy_card, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty token sends the user to login only. Pressing buy again after
                // login is needed to reach payment.
                if (TextUtils.isEmpty(Constants.TOKEN)) {

                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");

                    //进入登录界面
                    Intent intent = new Intent(mContext, ACT_UserLogin.class);
                    mContext.startActivity(intent);
                } else {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "HomePage");

                    //跳转次卡购买界面
                    Intent intent = new Intent(mContext, ACT_ConfirmPayment.class);
                    Bundle bundle = new Bundle();
                    // The service image URL, not a per-card image, is sent as cardImageUrl.
                    bundle.putString("cardImageUrl", serviceImageUrl);
                    bundle.putSerializable("cardId", cardListEntity.getId());
                    bundle.putString("cardName", cardListEntity.getName());
                    bundle.putString("price", cardListEntity.getPrice());
                    bundle.putString("endDate", cardListEntity.getEndDate());
                    // The keys, the fixed applyType "2" and the raw endDate string match what
                    // ADA_TimesCard sends, so ACT_ConfirmPayment gets one bundle shape from both
                    // lists.
                    bundle.putString("applyType", "2");
                    bundle.putString("shopName", shopName);
                    bundle.putString("shopId", shopId);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }

            }
        });
    }
}
