/*
 * Binds shop search results, each row holding a logo, name, address, an optional distance, one
 * inflated sub-row per service and a width-limited set of label chips. Service sub-rows open
 * ACT_ServiceItem when tapped. Their reserve button goes to login when Constants.TOKEN is empty,
 * and otherwise to ACT_ShopAppointment with a Bundle describing the service. Distance display
 * reads the shared Constants.hasLocationPermission flag, both in convert and in getDistance.
 * Tapping the row itself opens the shop detail page.
 */
package com.bellemex.ylt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.activity.ACT_ServiceItem;
import com.bellemex.ylt.activity.ACT_ShopAppointment;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.pojo.SearchShopEntity;
import com.bellemex.ylt.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.StringUtil;

import java.util.List;

public class ADA_SearchShop extends CommonAdapter<SearchShopEntity.ListBean> {

    public ADA_SearchShop(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_search_shop_list;
    }

    @Override
    protected void convert(ViewHolder holder, final SearchShopEntity.ListBean listBean, int position) {
        Glide.with(mContext)
                .load(listBean.getLogoUrl())
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .placeholder(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into((ImageView) holder.getView(R.id.iv_shop_logo));
        holder.setText(R.id.tv_shop_name, listBean.getShopName());
        holder.setText(R.id.tv_shop_address, listBean.getShopAddress());
        // The distance is shown only when the location flag is set and the distance string is
        // non-empty. getDistance may still return "" for a distance of zero.
        if (Constants.hasLocationPermission && !TextUtils.isEmpty(StringUtil.getString(listBean.getDistance()))) {
            holder.setVisible(R.id.tv_shop_distance, true);
            holder.setText(R.id.tv_shop_distance, getDistance(Double.parseDouble(listBean.getDistance())));
        } else {
            holder.setVisible(R.id.tv_shop_distance, false);
        }
        // Services and labels are filled only when the shop has services; otherwise both areas are
        // cleared or hidden.
        if (!ListUtil.isListEmpty(listBean.getListServiceSearchs())) {
            LinearLayout llShopService = (LinearLayout) holder.getView(R.id.ll_search_shop_service);
            // Held views are recycled, so old service sub-rows must be removed before new ones are
            // added or they would accumulate.
            llShopService.removeAllViews();
            for (final SearchShopEntity.ListBean.ListServiceSearchsBean servicesBean : listBean.getListServiceSearchs()) {
                View itemView = View.inflate(mContext, R.layout.item_search_shop_service_list, null);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The service id, shop id, phone and shop logo are passed as separate
                        // extras to the service page.
                        Intent intent2 = new Intent(mContext, ACT_ServiceItem.class);
                        intent2.putExtra("id", servicesBean.getId());
                        intent2.putExtra("shopId", listBean.getId());
                        intent2.putExtra("storePhone",listBean.getPhone());
                        intent2.putExtra("serviceImageUrl",listBean.getLogoUrl());
                        mContext.startActivity(intent2);
                    }
                });
                TextView tvServicePrice = (TextView) itemView.findViewById(R.id.tv_service_price);
                tvServicePrice.setText(StringUtil.getFormattedMoney(StringUtil.getString(servicesBean.getMemberPrice())));
                TextView tvServiceOriginPrice = (TextView) itemView.findViewById(R.id.tv_service_origin_price);
                // The struck-through original price appears only when the member price differs
                // from the list price.
                if (servicesBean.getMemberPrice() != servicesBean.getPrice()) {
                    tvServiceOriginPrice.setVisibility(View.VISIBLE);
                    tvServiceOriginPrice.setText(String.format("￥%s", StringUtil.getFormattedMoney(StringUtil.getString(servicesBean.getPrice()))));
                    tvServiceOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
                } else {
                    tvServiceOriginPrice.setVisibility(View.GONE);
                }
                TextView tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_name);
                tvServiceName.setText(servicesBean.getServiceName());
                TextView tvReserved = (TextView) itemView.findViewById(R.id.tv_reserved);
                tvReserved.setText(String.format("已预约%s", servicesBean.getServiceQuantitySold()));
                TextView tvGoReserve = (TextView) itemView.findViewById(R.id.tv_go_reserve);
                tvGoReserve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no token the user is sent to login and the appointment screen is
                        // not opened.
                        if (com.bellemex.ylt.Utils.StringUtil.isEmpty(Constants.TOKEN)) {
                            MobclickAgent.onEvent(mContext, "User_Login_Open_Count");
                            mContext.startActivity(new Intent(mContext, ACT_UserLogin.class));
                        } else {
                            MobclickAgent.onEvent(mContext.getApplicationContext(), "Shop_ServeDetail_Click", "ShopDetail");
                            Bundle bundle = new Bundle();
                            bundle.putString("shopId", listBean.getId());
                            bundle.putString("serviceId", servicesBean.getId());
                            bundle.putString("servicePrice", StringUtil.getString(servicesBean.getPrice()));
                            bundle.putString("serviceName", servicesBean.getServiceName());
                            StringBuilder sb = new StringBuilder();
                            // Commas in the fit-age string become ranges, so "3,6" turns into "3 ~
                            // 6".
                            sb.append(servicesBean.getFitAge().replace(",", " ~ "));
                            // Parts are joined with " | " and empty parts are skipped. Fit age
                            // "3,6", time "45" and type "T" produce "3 ~ 6岁 | 45分钟 | T", while an
                            // empty fit age yields " | 45分钟 | T".
                            String serviceIntro = (com.bellemex.ylt.Utils.StringUtil.isEmpty(sb.toString()) ? "" : sb.toString() + "岁") +
                                    (com.bellemex.ylt.Utils.StringUtil.isEmpty(servicesBean.getServiceTime()) ? "" : " | " + servicesBean.getServiceTime() + "分钟") +
                                    (com.bellemex.ylt.Utils.StringUtil.isEmpty(servicesBean.getServiceType()) ? "" : " | " + servicesBean.getServiceType());
                            bundle.putString("serviceIntro", serviceIntro);
                            bundle.putString("serviceImageUrl", listBean.getLogoUrl());
                            bundle.putString("storePhone",listBean.getPhone());
                            Intent intent = new Intent(mContext, ACT_ShopAppointment.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                });
                llShopService.addView(itemView);
            }

            FlowLayout flLabel = (FlowLayout) holder.getView(R.id.fl_label);
            // Visibility is set before the labels are rebuilt, so an empty tab string hides the
            // old labels without removing them.
            holder.setVisible(R.id.fl_label, !TextUtils.isEmpty(listBean.getMechantTabs()));
            int tempWidth = 0;
            if (!TextUtils.isEmpty(listBean.getMechantTabs())) {
                // The tab string must be a JSON array of strings, which fastjson parses into the
                // label list.
                List<String> labelTabs = JSONArray.parseArray(listBean.getMechantTabs(), String.class);
                flLabel.removeAllViews();
                for (int i = 0; i < labelTabs.size(); i++) {
                    View childView = buildLabel(labelTabs.get(i));
                    // Each label is measured with unspecified specs to get its natural width
                    // before it is attached.
                    childView.measure(View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
                    tempWidth += childView.getMeasuredWidth();
                    // The budget is 66% of the screen width minus 20dp, and the cast requires an
                    // Activity context. On a 1080px screen at density 3 this is 712.8 − 60 =
                    // 652.8px of total label width.
                    if (tempWidth < ScreenUtil.getScreenWidth((Activity) mContext) * 0.66f - DisplayUtil.dip2px(mContext, 20)){
                        flLabel.addView(childView);
                    } else {
                        // Adding stops at the first label that overflows, so later labels are
                        // dropped even if they would fit.
                        break;
                    }
                }
            }
        } else {
            ((LinearLayout) holder.getView(R.id.ll_search_shop_service)).removeAllViews();
            holder.setVisible(R.id.fl_label, false);
        }
        // The whole row opens the shop detail page, passing the management type as a string.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ACT_ShopDetail.startAct(mContext, listBean.getId(), StringUtil.getString(listBean.getManagementType()));
            }
        });
    }

    /**
     * Builds a 14sp chip with 5dp horizontal and 2dp vertical padding on the label background.
     */
    private TextView buildLabel(String str) {
        TextView textView = new TextView(mContext);
        textView.setText(str);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(ScreenUtil.dip2px(mContext, 5),
                ScreenUtil.dip2px(mContext, 2), ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 2));
        textView.setBackgroundResource(R.drawable.label_bg);
        return textView;
    }

    /**
     * 获取距离描述
     * 若未授权定位或距离为空、为0则不显示距离
     * 距离不足1000时 添精确到小数点后1位,单位m
     * 距离大于1000且不足100000时,单位精确到小数点后1位,单位km
     * 距离大于100000时,单位km,显示 >100km
     */
    private static String getDistance(Double distance) {
        String result = "";
        // A missing permission, a null distance or a zero distance all give an empty string.
        if (!Constants.hasLocationPermission || distance == null || distance == 0) {
            return "";
        }
        if (distance < 1000) {
            // For example, 850.26 is rounded to one decimal by BigDecimalUtils and shown in
            // metres.
            result = BigDecimalUtils.round(distance, 1) + "m";
        } else if (distance < 100000) {
            // For example, 2345 is divided by 1000 to one decimal place and shown in kilometres.
            result = BigDecimalUtils.div(String.valueOf(distance), "1000", 1) + "km";
        } else {
            result = ">100km";
        }
        return result;
    }
}
