/*
 * Shows a venue's facilities as icon-and-name rows in a CommonAdapter. The list is handed in once
 * through the constructor.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

public class ADA_ShopDetailFacility extends CommonAdapter<ShopDetailEntity.MerchantItemListBean> {
    public ADA_ShopDetailFacility(Context context, List<ShopDetailEntity.MerchantItemListBean> data) {
        super(context);
        update(data, true);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.layout_shop_facility_item;
    }

    @Override
    protected void convert(ViewHolder holder, ShopDetailEntity.MerchantItemListBean merchantItemListBean, int position) {
        // The icon is loaded by Glide from getSrc with no placeholder or transform, so the view
        // stays empty until the image arrives.
        Glide.with(mContext).load(merchantItemListBean.getSrc()).into((ImageView) holder.getView(R.id.iv_facility));
        holder.setText(R.id.tv_facility, merchantItemListBean.getName());
    }
}
