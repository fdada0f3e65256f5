/*
 * Shows real-time water readings in item_health_list rows and reports taps as an integer reading
 * type. setDataList swaps in a new copy of the data and redraws. onBindViewHolder turns type codes
 * "1" to "3" into a label and icon, then fills in status and value. Each row's click listener
 * passes the parsed type to the listener registered through setOnItemClickListener. The backing
 * list starts empty, so the count is zero until data is set.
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
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.RealtimeDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_HealthWaterAdapter extends RecyclerView.Adapter<ADA_HealthWaterAdapter.WaterViewHolder> {
    private List<RealtimeDataEntity.WaterBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public ADA_HealthWaterAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = new ArrayList<>();
    }

    /**
     * Clears the adapter's own list, then copies the caller's items in. The argument must be
     * non-null because addAll is called on it.
     */
    public void setDataList(List<RealtimeDataEntity.WaterBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public WaterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root layout parameters from the XML are not resolved
        // against the RecyclerView.
        View inflate = mInflater.inflate(R.layout.item_health_list, null, false);
        return new WaterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WaterViewHolder holder, int position) {
        final RealtimeDataEntity.WaterBean bean = mList.get(position);
        String tvname = "";
        // A null type becomes "", which matches no case, so the name text is blank for that row.
        // No row is hidden here, so no visibility reset is needed.
        switch (bean.getType() == null ? "" : bean.getType()) {
            case "1":
                tvname = "ph";
                Glide.with(mContext).load(R.drawable.healthdata_icon_ph).into(holder.ivItemImg);
                break;
            case "2":
                Glide.with(mContext).load(R.drawable.healthdata_icon_turbidity).into(holder.ivItemImg);
                tvname = "浑浊度";
                break;
            case "3":
                Glide.with(mContext).load(R.drawable.healthdata_icon_temperature).into(holder.ivItemImg);
                tvname = "温度";
                break;
        }
        holder.tvItemName.setText(tvname);
        holder.tvItemGrade.setText(bean.getStatus());
        holder.tvItemNumber.setText(bean.getNum());
        holder.llItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is reported only when a listener is set and StringUtil.isEmpty rejects the
                // type. The type is parsed to an int, e.g. "2" reports 2.
                if (null != mListener && !StringUtil.isEmpty(bean.getType())) {
                    mListener.onItemClicked(Integer.parseInt(bean.getType()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class WaterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_root)
        LinearLayout llItemRoot;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.tv_item_grade)
        TextView tvItemGrade;
        @BindView(R.id.tv_item_number)
        TextView tvItemNumber;

        public WaterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int type); //itemView的点击事件
    }

    /**
     * Typed as ADA_HealthAirAdapter.OnItemClickListener, so callers register that interface
     * through the setter below.
     */
    private ADA_HealthAirAdapter.OnItemClickListener mListener;

    public void setOnItemClickListener(ADA_HealthAirAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
}
