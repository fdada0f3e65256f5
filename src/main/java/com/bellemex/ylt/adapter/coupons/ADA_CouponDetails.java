/*
 * Lists the shops where a coupon can be used. Each row shows a shop's name, address and logo, and
 * tapping the row opens the shop detail screen for that shop.
 */
package com.bellemex.ylt.adapter.coupons;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.pojo.coupons.CouponDetailsEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * @function 优惠券可用商家
 */

public class ADA_CouponDetails extends CommonAdapter<CouponDetailsEntity.ListBean>{

    public ADA_CouponDetails(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_other_shop;
    }

    @Override
    protected void convert(ViewHolder holder, final CouponDetailsEntity.ListBean listBean, int position) {
        holder.setText(R.id.other_shop_name,listBean.getName());
        holder.setText(R.id.other_shop_address,listBean.getAddress());
        holder.setOnClickListener(R.id.other_shop_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ACT_ShopDetail.startAct(mContext, listBean.getId(), listBean.getManagementTypeId());
            }
        });
        // Glide loads the logo URL into the row's image view, using the adapter's context.
        Glide.with(mContext).load(listBean.getLogoUrl()).into((ImageView) holder.getView(R.id.other_shop_iv));
    }
}
