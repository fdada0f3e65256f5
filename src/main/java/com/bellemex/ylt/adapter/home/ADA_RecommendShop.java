/*
 * Binds recommended-shop rows: each bind hides the row's top section, loads the shop logo with
 * rounded corners, and fills in the shop name, floor price, a distance label and a discount count.
 * The distance label comes from getDistance, which hides it without location permission and
 * otherwise picks metres, kilometres or a fixed text by size. A row tap that passes the fast-click
 * guard opens the shop detail screen with that shop's id and type.
 */
package com.bellemex.ylt.adapter.home;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.GlideUtils;
import com.bellemex.ylt.Utils.IsFastClickUtil;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.hjq.permissions.XXPermissions;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_RecommendShop extends CommonAdapter<HomePageShopListEntity.ShopListBean> {


    private int enterType;


    public ADA_RecommendShop(Context context, int enterType) {
        super(context);
        this.enterType = enterType;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_recommended_shop;
    }

    //是否获取定位
    private boolean hasLocation = false;

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
    }

    @Override
    protected void convert(ViewHolder holder, final HomePageShopListEntity.ShopListBean item, int position) {
        // The convert view is cast to LinearLayout, so item_recommended_shop needs a LinearLayout
        // root. Background and top-section visibility are set on every bind, so a reused row does
        // not keep values from an earlier item.
        LinearLayout root = (LinearLayout) holder.getConvertView();
        LinearLayout top = (LinearLayout) root.findViewById(R.id.ll_top_layout);
        root.setBackgroundColor(Color.WHITE);
        top.setVisibility(View.GONE);
        GlideUtils.setRoundedImage(mContext, item.getLogoUrl(), (ImageView) holder.getView(R.id.iv_shop_logo), R.mipmap.ic_serve_default, 10);
        holder.setText(R.id.tv_shop_name, item.getShopName());
        // The floor price is passed to BigDecimalUtils.round with scale 2 before display.
        holder.setText(R.id.tv_price, BigDecimalUtils.round(item.getFloorPrice(), 2));
        holder.setText(R.id.tv_distance, getDistance(item.getDistance(), mContext));
        holder.setText(R.id.tv_spec, "共" + item.getDiscountNum()+"个优惠，任你选");
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps that isFastClick flags as rapid repeats return here without opening another
                // detail screen.
                if (IsFastClickUtil.isFastClick()) {
                    return;
                }
                ACT_ShopDetail.startAct(mContext, item.getShopId(), item.getShopType());
            }
        });
    }

    /**
     * 文字描述距离------------distance(原始距离，单位m)
     * 规则：
     * ###    无定位权限或距离为空、0 --- 返回空串
     * ###    1000m以内 --- 保留一位小数，单位米
     * ###    100km以内 --- 保留一位小数，单位千米（如：20.5km）
     * ###    其他 --- 文字描述：>100km
     */
    private static String getDistance(Double distance, Context context) {
        // Empty text is returned when XXPermissions does not report the location permissions as
        // granted, or when distance is null or exactly 0, so an unknown position shows no label at
        // all.
        if (!XXPermissions.isHasPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION) ||
                distance == null || distance == 0) {
            return "";
        }

        // The boundaries are strict: 999.9 stays in metres, 1000 already takes the kilometre
        // branch, 20500 divided by 1000 at scale 1 gives 20.5km, and 100000 or more, such as
        // 150000, shows >100km.
        if (distance < 1000) {
            return BigDecimalUtils.round(distance, 1) + "m";
        } else if (distance < 100000) {
            String s = BigDecimalUtils.div(String.valueOf(distance), "1000", 1);
            return s + "km";
        } else {
            return ">100km";
        }
    }
}
