/*
 * Binds recommended-shop rows from NatatoriumListPageEntity.ListBean items, loading a rounded logo
 * and showing name, price, distance and address. Backgrounds depend on the row position: a
 * top-rounded background with a visible header, a bottom-rounded background, or plain white.
 * Tapping a row opens ACT_ShopDetail with the shop id, but only once both location permissions are
 * held. If they are not held, the tap asks for them first.
 */
package com.bellemex.ylt.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.common.CommonUtils;

import java.util.List;

public class ADA_RecommendShop extends CommonAdapter<NatatoriumListPageEntity.ListBean> {

    public ADA_RecommendShop(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_recommended_shop;
    }

    @Override
    protected void convert(ViewHolder holder, final NatatoriumListPageEntity.ListBean item, final int position) {
        LinearLayout convertView = (LinearLayout) holder.getConvertView();
        LinearLayout topLayout = convertView.findViewById(R.id.ll_top_layout);
        // Position 3 gets the top-rounded background and the header. The position equal to the
        // data size plus two gets the bottom-rounded one, so with 5 items that is position 7.
        // Every other position gets plain white with the header hidden. Each branch sets both
        // properties, so a recycled view never keeps a stale background or header state.
        if (position == 3) {
            convertView.setBackgroundResource(R.drawable.shape_bg_shop_top_corner);
            topLayout.setVisibility(View.VISIBLE);
        } else if (position == mDatas.size() + 2) {
            convertView.setBackgroundResource(R.drawable.shape_bg_shop_below_corner);
            topLayout.setVisibility(View.GONE);
        } else {
            convertView.setBackgroundColor(Color.WHITE);
            topLayout.setVisibility(View.GONE);
        }
        // The default service icon shows while the logo loads and also when loading fails.
        Glide.with(mContext).load(item.getLogoUrl())
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .placeholder(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into((ImageView) holder.getView(R.id.iv_shop_logo));
        holder.setText(R.id.tv_shop_name, item.getName());
        holder.setText(R.id.tv_price, item.getPrice());
        // The distance is shown as supplied with "m" appended and is not converted to km.
        holder.setText(R.id.tv_distance, item.getDistance() + "m");
        holder.setText(R.id.tv_spec, item.getAddress());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop is opened straight away only when both fine and coarse location are
                // already granted.
                if (XXPermissions.isHasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    mContext.startActivity(new Intent(mContext, ACT_ShopDetail.class).putExtra("id", item.getId()));
                } else {
                    // The cast requires the adapter to have been built with an Activity context,
                    // otherwise the tap throws ClassCastException.
                    XXPermissions.with((Activity) mContext)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean all) {
                                    // The detail page opens only when every requested permission
                                    // was granted; a partial grant does nothing.
                                    if (all) {
                                        mContext.startActivity(new Intent(mContext, ACT_ShopDetail.class).putExtra("id", item.getId()));
                                    }
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    // Any denial, including a permanent one, shows a toast and the
                                    // shop does not open.
                                    CommonUtils.makeEventToast(mContext, "权限拒绝了", false);
                                }
                            });
                }


            }
        });
    }
}
