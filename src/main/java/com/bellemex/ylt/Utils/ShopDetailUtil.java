/*
 * Builds the row views of a shop detail screen from ShopDetailEntity beans: project, times card
 * and service rows, plus an empty-state placeholder chosen by one of the TYPE constants. Each
 * static inflate method inflates its own layout without a parent, fills in the text, loads the
 * image through Glide with the same default drawable for loading and for failure, and returns the
 * root for the caller to add to a container. The card and service rows also get click listeners.
 * These first pass the shared fast-click check, then log an analytics event and start another
 * activity, with the bean's fields passed as extras.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_ConfirmPayment;
import com.bellemex.ylt.activity.ACT_MealCardDetails;
import com.bellemex.ylt.activity.ACT_RecoveryTimesCardDetails;
import com.bellemex.ylt.activity.ACT_ServiceItem;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.umeng.analytics.MobclickAgent;

public class ShopDetailUtil {

    /**
     * Keys for inflateEmptyLayout that pick which empty-state text and image to show; the item
     * inflate methods do not read them.
     */
    public static final int TYPE_SERVICE = 0;
    public static final int TYPE_CARD = 1;
    public static final int TYPE_PROJECT = 2;

    /**
     * Builds one project row whose title is the image name in 【】 brackets followed by its remark,
     * e.g. name Spa and remark daily give 【Spa】daily; StringBuffer appends a null field as the
     * text null.
     */
    public static View inflateProjectItem(Context context, ShopDetailEntity.ProjectListBean projectList) {
        // Inflated without a parent, so the XML root's layout_ attributes are not applied and the
        // container the caller adds it to decides its layout params.
        LinearLayout serviceLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shop_detail_project, null);

        TextView tvCardName = serviceLayout.findViewById(R.id.tv_project_name);
        StringBuffer sb = new StringBuffer();
        sb.append("【");
        sb.append(projectList.getImageName());
        sb.append("】");
        sb.append(projectList.getImageRemark());
        tvCardName.setText(sb.toString());

        ImageView ivLogo = serviceLayout.findViewById(R.id.iv_project_logo);
        Glide.with(context).load(projectList.getImageUrl())
                .placeholder(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into(ivLogo);

        return serviceLayout;
    }

    /**
     * Builds one times card row; openTime and shopType are not shown on the row but are passed on
     * when the row is tapped, and shopType picks which details screen opens.
     */
    public static View inflateTimesCardItem(final Context context, final ShopDetailEntity.TimesCardListBean timesCard, final String openTime, final String shopType) {
        LinearLayout timesCardLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shop_detail_times_card, null);

        ImageView ivLogo = timesCardLayout.findViewById(R.id.iv_logo);
        Glide.with(context).load(timesCard.getTimeCardImageUrl())
                .placeholder(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into(ivLogo);

        TextView tvCardName = timesCardLayout.findViewById(R.id.tv_card_name);
        tvCardName.setText(timesCard.getName());

        TextView tvCardPrice = timesCardLayout.findViewById(R.id.tv_card_price);
        // Formatting with %s shows the price text exactly as received, with no rounding added
        // here.
        tvCardPrice.setText(String.format("%s", timesCard.getPrice()));

        TextView tvCardOriginPrice = timesCardLayout.findViewById(R.id.tv_card_origin_price);
        // Prices are compared as strings, so the struck-through original price is hidden only when
        // both texts are equal; 99 against 99.00 still shows it. getPrice must not return null
        // here.
        if (timesCard.getPrice().equals(timesCard.getOriginPrice())) {
            tvCardOriginPrice.setVisibility(View.GONE);
        } else {
            tvCardOriginPrice.setVisibility(View.VISIBLE);
            tvCardOriginPrice.setText(String.format("%s", timesCard.getOriginPrice()));
            tvCardOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }


        TextView tvCardSold = timesCardLayout.findViewById(R.id.tv_already_sold);
        tvCardSold.setText("已售" + timesCard.getSellNum());

        TextView tvBuyCard = timesCardLayout.findViewById(R.id.tv_buy_card);
        tvBuyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops a tap that IsFastClickUtil judges too close to the previous one, guarding
                // against opening the payment screen twice from a double tap.
                if (IsFastClickUtil.isFastClick()){
                    return;
                }

                // An empty or null Constants.TOKEN is taken as signed out: the user is sent to the
                // login screen and this tap ends there.
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(context.getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(context, ACT_UserLogin.class);
                    context.startActivity(intent);
                    return;
                }

                MobclickAgent.onEvent(context.getApplicationContext(),"CountCard_BuyButton_Click","ShopDetail");
                Intent intent = new Intent(context, ACT_ConfirmPayment.class);
                // applyType is always "2" from this row; the other extras copy the card's fields
                // as strings.
                Bundle bundle = new Bundle();
                bundle.putString("cardId", timesCard.getId());
                bundle.putString("cardName", timesCard.getName());
                bundle.putString("price", timesCard.getPrice());
                bundle.putString("endDate", timesCard.getEndDate());
                bundle.putString("shopName", timesCard.getShopName());
                bundle.putString("shopId", timesCard.getShopId());
                bundle.putString("applyType", "2");
                bundle.putString("cardImageUrl", timesCard.getTimeCardImageUrl());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

        // Tapping anywhere else on the row opens the card details; the buy button consumes its own
        // taps, so they do not reach this listener.
        timesCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (IsFastClickUtil.isFastClick()){
                    return;
                }
                MobclickAgent.onEvent(context.getApplicationContext(),"CountCard_Detail_Click","ShopDetail");
                Log.e("shopId", "onClick: " + timesCard.getShopId());
                // shopType "0" opens the meal card details screen with plain extras; any other
                // value, null included, goes through ACT_RecoveryTimesCardDetails.startAct with
                // the same id, shop, name, image and open time.
                if ("0".equals(shopType)) {
                    Intent intent = new Intent(context, ACT_MealCardDetails.class);
                    intent.putExtra("cardId", timesCard.getId());
                    intent.putExtra("shopId", timesCard.getShopId());
                    intent.putExtra("shopName", timesCard.getShopName());
                    intent.putExtra("cardImageUrl", timesCard.getTimeCardImageUrl());
                    intent.putExtra("openTime",openTime);
                    context.startActivity(intent);
                } else {
                    ACT_RecoveryTimesCardDetails.startAct(context, timesCard.getId(), timesCard.getShopId(),timesCard.getShopName(),timesCard.getTimeCardImageUrl(),openTime);
                }
            }
        });

        return timesCardLayout;
    }

    /**
     * Builds one service row; shopId and storePhone come from the shop rather than the bean, and
     * are only forwarded to ACT_ServiceItem on tap, along with the service id and image URL.
     */
    public static View inflateServiceItem(final Context context, final ShopDetailEntity.ServiceListBean serverList, final String shopId, final String storePhone) {
        LinearLayout serviceLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_shop_detail_service, null);

        ImageView ivLogo = serviceLayout.findViewById(R.id.iv_service_logo);
        Glide.with(context).load(serverList.getServiceImageUrl())
                .placeholder(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into(ivLogo);

        TextView tvCardName = serviceLayout.findViewById(R.id.tv_service_name);
        tvCardName.setText(serverList.getName());

        TextView serviceFeature = serviceLayout.findViewById(R.id.tv_service_feature);
        serviceFeature.setText(serverList.getServiceType());

        TextView tvCardPrice = serviceLayout.findViewById(R.id.tv_service_appoint);
        // The reserve count is shown after a fixed prefix and a space.
        tvCardPrice.setText("已预约 " + serverList.getReserveNum());

        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (IsFastClickUtil.isFastClick()){
                    return;
                }

                MobclickAgent.onEvent(context.getApplicationContext(),"Shop_ServeDetail_Click","ShopDetail");
                Intent intent = new Intent(context, ACT_ServiceItem.class);
                intent.putExtra("id", serverList.getId());
                intent.putExtra("shopId", shopId);
                intent.putExtra("storePhone", storePhone);
                intent.putExtra("serviceImageUrl", serverList.getServiceImageUrl());
                context.startActivity(intent);
            }
        });

        return serviceLayout;
    }

    /**
     * Builds the placeholder shown when a section has no items. TYPE_SERVICE and TYPE_CARD set
     * both image and text; TYPE_PROJECT sets only the text and keeps the layout's own image, and
     * any other type leaves both as the layout defines them.
     */
    public static View inflateEmptyLayout(Context context, int type) {
        LinearLayout llEmpty = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_shop_detail_empty, null);

        ImageView ivLogo = llEmpty.findViewById(R.id.iv_empty_logo);

        TextView tvEmpty = llEmpty.findViewById(R.id.tv_empty_text);

        switch (type) {
            case TYPE_SERVICE:
                ivLogo.setImageResource(R.mipmap.ic_shop_detail_service_empty);
                tvEmpty.setText("暂无服务数据");
                break;
            case TYPE_CARD:
                ivLogo.setImageResource(R.mipmap.ic_shop_detail_card_empty);
                tvEmpty.setText("暂无次卡数据");
                break;
            case TYPE_PROJECT:
                tvEmpty.setText("暂无项目数据");
                break;
        }

        return llEmpty;
    }
}
