/*
 * Lists the stores where a time card can be used; each row shows a name and address with a phone
 * icon. The list and a shop type are given to the constructor. Each holder binds its views with
 * ButterKnife, and refreshData reads the entry at the bound position. Tapping the phone icon
 * offers a call to the store's fixed phone, and tapping the row opens ACT_ShopDetail with the shop
 * id and the adapter's shop type.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.pojo.ShopListEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: com.bellemex.ylt.adapter.ADA_TimesCardStoreListAdapter.java
 * @Description: 适用于次卡的门店列表
 */
public class ADA_TimesCardStoreListAdapter extends RecyclerView.Adapter<ADA_TimesCardStoreListAdapter.StoreListViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder exists.
     * The click listeners that use it can only run after that.
     */
    private Context mContext;
    private List<ShopListEntity> mStoreList;
    private String mShopType;

    /**
     * With no list set, returns a fresh empty list that is not stored, so adding to it does not
     * change the adapter.
     */
    public List<ShopListEntity> getmStoreList() {
        if (mStoreList == null) {
            return new ArrayList<ShopListEntity>();
        }
        return mStoreList;
    }

    public void setmStoreList(List<ShopListEntity> mStoreList) {
        // Replaces the list reference without notifying, so the caller must call
        // notifyDataSetChanged for rows to update.
        this.mStoreList = mStoreList;
    }

    public ADA_TimesCardStoreListAdapter(String shopType, List<ShopListEntity> shopListEntities) {
        mShopType = shopType;
        // Keeps the caller's list itself, so the caller's later changes show once a notify call
        // redraws.
        this.mStoreList = shopListEntities;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new StoreListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreListViewHolder holder, int position) {
        holder.refreshData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null check in getmStoreList.
        return mStoreList == null ? 0 : mStoreList.size();
    }


    /**
     * Not static, so refreshData can read the adapter's list, context and shop type.
     */
    class StoreListViewHolder extends RecyclerView.ViewHolder {
        TextView mStoreNameTv;
        TextView mStoreAddressTv;
        ImageView mStorePhoneIv;

        public StoreListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void refreshData(int position) {
            // The entity is captured by both listeners. They are replaced on every bind, so a
            // recycled row acts on the store it now shows.
            final ShopListEntity dataEntity = mStoreList.get(position);
            mStoreNameTv.setText(dataEntity.getShopName());
            mStoreAddressTv.setText(dataEntity.getAddress());
            dataEntity.getLength();

            mStorePhoneIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomUtils.setCallPhoneDialog(mContext, dataEntity.getFixPhone());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "Shop_Detail_Click", "ServeDetail");
                    // Logs the click with the ServeDetail label before opening the shop detail.
                    ACT_ShopDetail.startAct(mContext, dataEntity.getShopId(), mShopType);
                }
            });


        }
    }

}
