/*
 * Lists a shop's services, each row showing the service image, name, fitting-age text and
 * reservation count. update appends a page or, when clear is true, replaces the list first.
 * Tapping a row logs a Umeng event and opens ACT_ServiceItem with the service id and image, plus
 * the shop id and store phone given to the constructor.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_ServiceItem;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ADA_OtherServiceAdapter extends RecyclerView.Adapter<ADA_OtherServiceAdapter.OtherServiceViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used by every bind and click in the rows.
     */
    private Context mContext;
    private List<ServiceListEntity.ServiceListBean> mServiceList;
    private String mShopId;
    private String mStorePhone;

    public ADA_OtherServiceAdapter(String shopId, String storePhone) {
        mServiceList = new ArrayList<>();
        mShopId = shopId;
        mStorePhone = storePhone;
    }

    /**
     * For paging, pass clear as true with the first page and false with the following ones; with
     * false, a page of 10 added after 10 rows gives 20 rows.
     */
    public void update(List<ServiceListEntity.ServiceListBean> serviceList, boolean clear) {
        if (clear) {
            mServiceList.clear();
        }
        mServiceList.addAll(serviceList);
        notifyDataSetChanged();
    }

    @Override
    public OtherServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new OtherServiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_detail_service, parent, false));
    }

    @Override
    public void onBindViewHolder(OtherServiceViewHolder holder, int position) {
        holder.refreshData(position);
    }

    @Override
    public int getItemCount() {
        return mServiceList == null ? 0 : mServiceList.size();
    }

    class OtherServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service_logo)
        ImageView mServiceLogo;
        @BindView(R.id.tv_service_name)
        TextView mServiceNameTv;
        @BindView(R.id.tv_service_feature)
        TextView mServiceContentTv;
        @BindView(R.id.tv_service_appoint)
        TextView mReservedCountTv;

        public OtherServiceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void refreshData(int position) {
            final ServiceListEntity.ServiceListBean dataEntity = mServiceList.get(position);

            // fallback applies when the image URL is null and error applies when loading fails; no
            // placeholder is set.
            Glide.with(mContext).load(dataEntity.getServiceImageUrl())
                    .fallback(R.mipmap.ic_serve_default)
                    .dontAnimate()
                    .error(R.mipmap.ic_serve_default)
                    .into(mServiceLogo);
            mServiceNameTv.setText(dataEntity.getName());
            mServiceContentTv.setText(dataEntity.getFitAge());
            // The fitting-age text goes into the feature view, and the reservation count is shown
            // after the reserved label.
            mReservedCountTv.setText("已预约" + dataEntity.getReserveNum());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap records the Shop_ServeDetail_Click event before the detail screen
                    // starts.
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "Shop_ServeDetail_Click", "ServeDetail");

                    Intent intent = new Intent(mContext, ACT_ServiceItem.class);
                    intent.putExtra("id", dataEntity.getId());
                    intent.putExtra("shopId", mShopId);
                    intent.putExtra("storePhone", mStorePhone);
                    intent.putExtra("serviceImageUrl", dataEntity.getServiceImageUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
