/*
 * Shows real-time air readings as a RecyclerView list of item_health_list rows and reports row
 * taps as an integer reading type. setDataList replaces the whole backing list and redraws.
 * onBindViewHolder maps each bean's string type code to a label and icon, fills in status and
 * value, and attaches a click listener. That listener reports the parsed type to whatever
 * setOnItemClickListener registered. The list starts empty, so getItemCount returns zero until
 * data arrives.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.RealtimeDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_HealthAirAdapter extends RecyclerView.Adapter<ADA_HealthAirAdapter.AirViewHolder> {
    private List<RealtimeDataEntity.AirBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public ADA_HealthAirAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = new ArrayList<>();
    }


    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list. The
     * argument must be non-null because addAll is called on it.
     */
    public void setDataList(List<RealtimeDataEntity.AirBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public AirViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root layout parameters from the XML are not resolved
        // against the RecyclerView.
        View view = mInflater.inflate(R.layout.item_health_list, null, false);
        return new AirViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirViewHolder holder, int position) {
        final RealtimeDataEntity.AirBean bean = mList.get(position);
        String tvItemName = "";
        // Reset to visible first, because a recycled holder may still be hidden from an earlier
        // type "4" row.
        holder.llRoot.setVisibility(View.VISIBLE);
        // A null type becomes "", which matches no case and leaves the name text blank.
        switch (bean.getType() == null ? "" : bean.getType()) {
            case "1":
                tvItemName = "PM2.5";
                Glide.with(mContext).load(R.drawable.healthdata_icon_pm).into(holder.ivItemImg);
                break;
            case "2":
                Glide.with(mContext).load(R.drawable.healthdata_icon_sun).into(holder.ivItemImg);
                tvItemName = "温度";
                break;
            case "3":
                Glide.with(mContext).load(R.drawable.healthdata_icon_humidity).into(holder.ivItemImg);
                tvItemName = "湿度";
                break;
            case "4":
                // Type "4" rows are still bound but collapsed with GONE, so they take no space in
                // the list.
                holder.llRoot.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.healthdata_icon_formaldehyde).into(holder.ivItemImg);
                tvItemName = "甲醛";
                break;
        }
        holder.tvItemName.setText(tvItemName);
        holder.tvItemGrade.setText(bean.getStatus());
        holder.tvItemNumber.setText(bean.getNum());
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one registered after binding still
                // receives taps. The type string is parsed to an int, e.g. "3" reports 3.
                if (mListener != null && bean.getType() != null) {
                    mListener.onItemClicked(Integer.parseInt(bean.getType()));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are filled by the ButterKnife.bind call in the constructor.
     */
    static class AirViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.tv_item_grade)
        TextView tvItemGrade;
        @BindView(R.id.tv_item_number)
        TextView tvItemNumber;

        public AirViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int type); //itemView的点击事件
    }

    /**
     * Null until setOnItemClickListener is called; until then, taps are ignored.
     */
    private ADA_HealthAirAdapter.OnItemClickListener mListener;

    public void setOnItemClickListener(ADA_HealthAirAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }


}
