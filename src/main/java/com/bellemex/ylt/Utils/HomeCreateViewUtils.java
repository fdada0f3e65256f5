/*
 * Builds home page views in code. createShopItem inflates a recommended-shop row, fills in the
 * logo, name, offer count, floor price and distance, and opens the shop detail screen when the row
 * is tapped. getDistance turns a distance in metres into a short label. createLabel inflates a tag
 * view with spacing, ready to be added to a horizontal LinearLayout.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.ruffian.library.widget.RTextView;
import com.yonyou.framework.library.common.utils.DisplayUtil;

public class HomeCreateViewUtils {
    public static View createShopItem(final Context context, final HomePageShopListEntity.ShopListBean bean) {
        // With a null parent, the layout params on the XML root are not applied, so the caller
        // must add this view to a container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_shop,null);
        ImageView iv = view.findViewById(R.id.iv_shop_logo);
        TextView tvShopName = view.findViewById(R.id.tv_shop_name);
        TextView tvSpec = view.findViewById(R.id.tv_spec);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvDistance = view.findViewById(R.id.tv_distance);
        Glide.with(context).load(bean.getLogoUrl()).into(iv);
        tvShopName.setText(bean.getShopName());
        // For example, a discount number of 3 gives "共3个优惠，任你选".
        tvSpec.setText("共" + bean.getDiscountNum() + "个优惠，任你选");
        // The floor price is formatted through BigDecimalUtils.round with scale 2.
        tvPrice.setText(BigDecimalUtils.round(bean.getFloorPrice(),2));
        // The raw distance is converted with Double.valueOf before formatting; a value of 0 yields
        // an empty label.
        tvDistance.setText(getDistance(Double.valueOf(bean.getDistance())));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured as final, so a click opens the shop that the row was built
                // for.
                ACT_ShopDetail.startAct(context,bean.getShopId(),bean.getShopType());
            }
        });

        return view;
    }
    public static String getDistance(Double distance){
        // An empty label is returned when location permission is off, when the distance is null,
        // or when it is exactly 0.
        if (!Constants.hasLocationPermission||distance==null||distance==0d){
            return "";
        }
        // 850 goes through round(850.0, 1) and gets "m"; 2500 is divided by "1000" at scale 1 and
        // gets "km". Anything of 100000 or more shows ">100km".
        if (distance < 1000){ // m
            return BigDecimalUtils.round(distance,1)+"m";
        }else if (distance < 100000){ // km
            return BigDecimalUtils.div(String.valueOf(distance),"1000",1)+"km";
        }else{
            return ">100km";
        }
    }
    public static RTextView createLabel(Context context,String lable){
        View rootView=LayoutInflater.from(context).inflate(R.layout.item_label,null);
        // The cast requires the root of item_label to be an RTextView; any other root throws
        // ClassCastException.
        RTextView tvLabel= (RTextView) rootView;
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Uses LinearLayout params with a 5 dp right margin, so the label is meant for a
        // LinearLayout parent and is spaced from the next one.
        layoutParams.rightMargin = DisplayUtil.dip2px(context, 5);
        tvLabel.setLayoutParams(layoutParams);
        tvLabel.setText(lable);
        return tvLabel;
    }
}
