/*
 * Shows a venue's service entries in a RecyclerView, one inflated item_shop_serve row per entry,
 * with image, name, duration and two prices. Callers replace the whole list through setServeList,
 * which asks for every row to be redrawn. onBindViewHolder then fills a row from the entry at its
 * position and makes a tap on the row call the registered item listener. The click handler calls
 * the listener without a check, so setOnItemClickListener must run before rows can be tapped.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.pojo.NatatoriumByidEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_ServeList extends RecyclerView.Adapter<ADA_ServeList.ServeViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The adapter owns this list. It is created once in the constructor and only ever cleared and
     * refilled, never reassigned.
     */
    private List<NatatoriumByidEntity.ServerListBean> mList;
    public ADA_ServeList(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    /**
     * Copies the elements of data into the adapter's own list, so the caller's list can change
     * later without affecting the rows. A null argument throws at addAll.
     */
    public void setServeList(List<NatatoriumByidEntity.ServerListBean> data){
        if (mList != null){
            mList.clear();
        }
        mList.addAll(data);
        // Tells the RecyclerView that any row may have changed, so every visible row is bound
        // again from the new contents.
        notifyDataSetChanged();
    }

    @Override
    public ServeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServeViewHolder mViewHolder = new ServeViewHolder(mInflater.inflate(R.layout.item_shop_serve,parent,false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ServeViewHolder holder, int position) {
        final NatatoriumByidEntity.ServerListBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImageUrl())
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .placeholder(R.mipmap.ic_serve_default)
                .into(holder.itemServeIvImg);
        holder.itemServeTvName.setText(bean.getName());
        // The duration is wrapped as 时长N分钟 (duration N minutes), for example 45 gives 时长45分钟.
        holder.itemServeTvTime.setText("时长"+bean.getServiceTime()+"分钟");
        // Each price is turned into a string and passed through DateUtils.getFormattedMoney before
        // the ¥ sign is prefixed. The member price goes into the new-price view and the regular
        // price into the old-price view.
        holder.itemServeTvNewPrice.setText("¥" + DateUtils.getFormattedMoney(bean.getMemberPrice() + ""));
        holder.itemServeTvOldPrice.setText("¥"+DateUtils.getFormattedMoney(bean.getPrice()+""));
        CustomUtils.setMiddleLine(holder.itemServeTvOldPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports id, service time and image URL in that order. The image URL arrives in
                // the listener's parameter named type.
                mItemListener.onItemClick(bean.getId(),bean.getServiceTime(),bean.getImageUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through
     * ADA_ServeList$ServeViewHolder_ViewBinding, so they are set before any onBindViewHolder call.
     */
    class ServeViewHolder extends RecyclerView.ViewHolder {
        ImageView itemServeIvImg;
        TextView itemServeTvName;
        TextView itemServeTvTime;
        TextView itemServeTvNewPrice;
        TextView itemServeTvXie;
        TextView itemServeTvOldPrice;
        public ServeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(String id, String time,String type);
    }

    private OnItemClickListener mItemListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }
}
