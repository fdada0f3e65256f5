/*
 * Feeds a RecyclerView with collected shops, one row per CollentShopEntity.ListBean. addList
 * replaces the held list and redraws everything. onCreateViewHolder inflates the row layout into a
 * ShopViewHolder, whose constructor binds its views through ButterKnife. onBindViewHolder then
 * fills logo, name and address and sends row taps to the listener given to setOnItemClickListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideUtils;
import com.bellemex.ylt.pojo.CollentShopEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 收藏服务的适配器
 */
public class ADA_CollectShopRecycler extends RecyclerView.Adapter<ADA_CollectShopRecycler.ShopViewHolder> {

    private Context mContext;
    /**
     * Assigned only in the constructor and never replaced, so getItemCount and onBindViewHolder
     * read the entries last loaded by addList.
     */
    private List<CollentShopEntity.ListBean> mList;
    private LayoutInflater mInflater;
    private OnItemClickListener mItemListener;

    public ADA_CollectShopRecycler(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mList = new ArrayList<>();
    }

    public void addList(List<CollentShopEntity.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        // Copies the caller's entries into the adapter's own list, so later changes to the
        // argument don't show until addList is called again.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopViewHolder holder = new ShopViewHolder(mInflater.inflate(R.layout.item_collect_shop_recycler, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        final CollentShopEntity.ListBean listBean = mList.get(position);
        GlideUtils.showImageView(mContext, R.mipmap.ic_serve_default, listBean.getLogoUrl(), holder.itemIvImgAppintment);
        holder.itemTvNameAppintment.setText(listBean.getName());
        holder.itemTvDetails.setText(listBean.getAddress());
        // Rebinding a recycled row replaces its earlier listener, so a tap reports the id and
        // shopType of the shop that row shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListener.onItemClick(listBean.getId(), listBean.getShopType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_img_appintment)
        ImageView itemIvImgAppintment;
        @BindView(R.id.item_tv_name_appintment)
        TextView itemTvNameAppintment;
        @BindView(R.id.item_tv_details)
        TextView itemTvDetails;
        @BindView(R.id.item_tv_distance)
        TextView itemTvDistance;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the single receiver of row taps; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String shopId, String shopType);
    }
}
