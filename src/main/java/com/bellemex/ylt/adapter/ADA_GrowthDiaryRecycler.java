/*
 * Shows growth diary photo thumbnails and supports a selection mode. setDataList replaces the
 * items, and setSelected turns the mode on or off and redraws. setCancelSelect clears every item's
 * selected flag before leaving the mode. In the mode, a tap toggles the item's flag together with
 * its tick and shade; outside it, the tap is passed to the OnItemClickListener as a position.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideUtils;
import com.bellemex.ylt.pojo.DiaryPhotoEntity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ADA_GrowthDiaryRecycler extends RecyclerView.Adapter<ADA_GrowthDiaryRecycler.GrowthViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DiaryPhotoEntity.ListBean.DateListBean> mDataList;
    /**
     * Selection mode flag, read both when binding and on each tap.
     */
    private boolean mSelector = false;

    public ADA_GrowthDiaryRecycler(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDataList = new ArrayList<>();
    }

    public void setDataList(List<DiaryPhotoEntity.ListBean.DateListBean> list) {
        if (mDataList != null) {
            mDataList.clear();
        }
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers can read which items are selected.
     */
    public List<DiaryPhotoEntity.ListBean.DateListBean> getDataList() {
        return mDataList;
    }

    public void setSelected(boolean b) {
        mSelector = b;
        notifyDataSetChanged();
    }

    /**
     * Flags are cleared before setSelected(false), so the redraw it triggers finds no item marked.
     */
    public void setCancelSelect() {
        int listLength = mDataList.size();
        for (int i = 0; i < listLength; i++) {
            DiaryPhotoEntity.ListBean.DateListBean dateListBean = mDataList.get(i);
            dateListBean.setSelected(false);
        }
        setSelected(false);
    }

    @Override
    public GrowthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GrowthViewHolder(mInflater.inflate(R.layout.item_growth_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(final GrowthViewHolder holder, final int position) {
        final DiaryPhotoEntity.ListBean.DateListBean dateListBean = mDataList.get(position);
        GlideUtils.showImageView(mContext,R.mipmap.ic_growth_default,
                dateListBean.getThumbnailUrl(),holder.itemIvGrowthPhoto);
        // The tick and shade show only when the mode is on and the item is selected; INVISIBLE
        // keeps the cell layout the same in both states.
        if (!mSelector || !dateListBean.isSelected()) {
            holder.itemIvSelected.setVisibility(View.INVISIBLE);
            holder.viewShade.setVisibility(View.INVISIBLE);
        } else {
            holder.itemIvSelected.setVisibility(View.VISIBLE);
            holder.viewShade.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling updates the views directly without a notify, so only this cell redraws.
                if (mSelector) {
                    if (dateListBean.isSelected()) {
                        dateListBean.setSelected(false);
                        holder.itemIvSelected.setVisibility(View.INVISIBLE);
                        holder.viewShade.setVisibility(View.INVISIBLE);
                    } else {
                        dateListBean.setSelected(true);
                        holder.itemIvSelected.setVisibility(View.VISIBLE);
                        holder.viewShade.setVisibility(View.VISIBLE);
                    }
                } else {
                    // mItemListener must be set before any tap outside the mode, or this throws
                    // NullPointerException. The position is the one captured at bind time, and it
                    // stays current because every list change here calls notifyDataSetChanged.
                    mItemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class GrowthViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_growth_photo)
        RImageView itemIvGrowthPhoto;
        @BindView(R.id.item_iv_selected)
        ImageView itemIvSelected;
        @BindView(R.id.view_white_shade)
        View viewShade;


        public GrowthViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields from itemView; each id must exist
            // in item_growth_recycler.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped photo.
         */
        void onItemClick(int position);
    }

    private ADA_GrowthDiaryRecycler.OnItemClickListener mItemListener;

    public void setOnItemClickListener(ADA_GrowthDiaryRecycler.OnItemClickListener itemClickListener) {
        this.mItemListener = itemClickListener;
    }
}
