/*
 * RecyclerView adapter for picking one service from a shop's list. Rows show the image, name,
 * duration, member price and struck-through original price. Selection state lives in each entity's
 * selected flag. A tap on the row or on the selector marks that one position selected, clears all
 * others and redraws the list. Callers read the choice back through getDataList.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.pojo.GetShopServerListEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_SelectServiceList extends RecyclerView.Adapter<ADA_SelectServiceList.ServeViewHolder> {

    private OnItemClickListener itemClickListener;
    private List<GetShopServerListEntity.ListEntity> mList;
    private LayoutInflater mInflater;
    private Context mContext;


    public ADA_SelectServiceList(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mList = new ArrayList<>();
    }

    /**
     * Replaces the whole contents rather than appending. Passing null makes addAll throw
     * NullPointerException after the list has already been cleared.
     */
    public void addList(List<GetShopServerListEntity.ListEntity> list) {
        if (mList != null)
            mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Returns the adapter's own list, so callers see the current selected flags.
     */
    public List<GetShopServerListEntity.ListEntity> getDataList() {
        return mList;
    }

    @Override
    public ServeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServeViewHolder(mInflater.inflate(R.layout.item_select_serve_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(final ServeViewHolder holder, final int position) {
        GetShopServerListEntity.ListEntity listEntity = mList.get(position);
        Glide.with(mContext)
                .load(listEntity.getImageUrl())
                .error(R.mipmap.ic_serve_default)
                .fallback(R.mipmap.ic_serve_default)
                .into(holder.itemIvImg);
        holder.itemSelectServeTvName.setText(listEntity.getName());
        // The duration is shown in minutes as supplied.
        holder.itemTvTime.setText("时长" + listEntity.getServiceTime() + "分钟");
        holder.itemTvNewPrice.setText("¥" + DateUtils.getFormattedMoney(listEntity.getMemberPrice()));
        holder.itemTvOldPrice.setText(DateUtils.getFormattedMoney(listEntity.getPrice()));
        // The old price is struck through on every bind.
        CustomUtils.setMiddleLine(holder.itemTvOldPrice);
        // The selector mirrors the entity flag on every bind, so recycled holders do not keep an
        // old selection.
        if (listEntity.isSelected()) {
            holder.itemIvSelector.setSelected(true);
        } else {
            holder.itemIvSelector.setSelected(false);
        }
        holder.itemIvSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound.
                setIsSelected(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    class ServeViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIvImg;
        TextView itemSelectServeTvName;
        TextView itemTvTime;
        TextView itemTvNewPrice;
        TextView itemSelectServeTvXie;
        TextView itemTvOldPrice;
        ImageView itemIvSelector;

        public ServeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single choice: with four items and position 2, only index 2 ends up selected. A position
     * outside the range clears every item.
     */
    public void setIsSelected(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position){
                mList.get(i).setSelected(true);
            }else {
                mList.get(i).setSelected(false);
            }
        }
        // Redraws every row so the selectors all reflect the new flags.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


}
