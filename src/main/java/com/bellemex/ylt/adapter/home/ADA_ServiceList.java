/*
 * Binds service rows for a shop detail screen: the name, a feature line joined with '|', the
 * reservation count and a Glide-loaded image. Tapping a row's ll_root opens the service item
 * screen with the service id and image URL, plus the shop id and phone that the adapter holds.
 */
package com.bellemex.ylt.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_ServiceItem;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * 商家详情界面---服务项目
 */

public class ADA_ServiceList extends CommonAdapter<ServiceListEntity.ServiceListBean> {
    private String phone;//门店电话
    private String shopId;//门店ID

    public ADA_ServiceList(Context context) {
        super(context);
    }

    /**
     * Call this before rows are tapped. Until then phone and shopId are null, and the click passes
     * null extras.
     */
    public void setShopMsg(String phone, String shopId) {
        this.phone = phone;
        this.shopId = shopId;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_shop_detail_service;
    }

    @Override
    protected void convert(ViewHolder holder, final ServiceListEntity.ServiceListBean o,final int position) {
        holder.setText(R.id.tv_service_name, o.getName());
        // Example: a fit age of 0-3, a time of 60 and a type A give 0-3|60|A. Null parts appear as
        // the text null.
        holder.setText(R.id.tv_service_feature, o.getFitAge()+"|"+o.getServiceTime()+"|"+o.getServiceType());
        holder.setText(R.id.tv_service_appoint, "已预约" + o.getReserveNum());
        Glide.with(mContext).load(o.getServiceImageUrl()).into((ImageView) holder.getView(R.id.iv_service_logo));

        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ACT_ServiceItem.class);
                intent.putExtra("id",o.getId());
                intent.putExtra("shopId",shopId);
                intent.putExtra("storePhone",phone);
                intent.putExtra("serviceImageUrl",o.getServiceImageUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
