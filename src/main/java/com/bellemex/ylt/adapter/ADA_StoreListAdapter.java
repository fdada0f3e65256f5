/*
 * Shows shop entries, with name and address, in a RecyclerView. Tapping the phone icon opens a
 * call dialog for the shop's fixed phone. Tapping the row logs an analytics event and opens the
 * shop detail screen with the shop id and the shop type given at construction. The list is held by
 * reference. The Context used by the click handlers is captured in onCreateViewHolder, which
 * always runs before any bind of the holder it creates.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.pojo.ServiceDetailEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 门店列表
 */
public class ADA_StoreListAdapter extends RecyclerView.Adapter<ADA_StoreListAdapter.StoreListViewHolder> {
    /**
     * Held by reference and may be null, which getItemCount reports as zero rows.
     */
    private List<ServiceDetailEntity.ShopListBean> mStoreList;
    private Context mContext;
    private String mShopType;

    public ADA_StoreListAdapter(String ShopType, List<ServiceDetailEntity.ShopListBean> StoreList) {
        this.mShopType = ShopType;
        this.mStoreList = StoreList;
        notifyDataSetChanged();
    }

    @Override
    public StoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the click handlers set up in refreshData need a Context. Each new
        // holder stores the same parent's context again.
        mContext = parent.getContext();
        return new StoreListViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreListViewHolder holder, int position) {
        holder.refreshData(position);
    }

    @Override
    public int getItemCount() {
        return mStoreList == null ? 0 : mStoreList.size();
    }

    class StoreListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_name_tv)
        TextView mStoreNameTv;
        @BindView(R.id.store_address_tv)
        TextView mStoreAddressTv;
        @BindView(R.id.store_phone_iv)
        ImageView mStorePhoneIv;

        public StoreListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void refreshData(int position) {
            // position comes from onBindViewHolder, so it lies between 0 and getItemCount() - 1
            // for the current list.
            final ServiceDetailEntity.ShopListBean dataEntity = mStoreList.get(position);
            mStoreNameTv.setText(dataEntity.getShopName());
            mStoreAddressTv.setText(dataEntity.getAddress());
            // Both listeners are replaced on every bind, so a recycled row always acts on the
            // entity it now shows, which is captured in the final dataEntity.
            mStorePhoneIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomUtils.setCallPhoneDialog(mContext, dataEntity.getFixPhone());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the event "Shop_Detail_Click" with label "ServeDetail" before starting
                    // the detail screen.
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "Shop_Detail_Click", "ServeDetail");
                    ACT_ShopDetail.startAct(mContext, dataEntity.getShopId(), mShopType);
                }
            });
        }
    }
}
