/*
 * Lists devices and supports a selection mode for deleting several at once. setmList replaces the
 * rows, and setType turns the mode on or off and redraws. While the mode is on, row clicks toggle
 * each device's selected flag, and deleteDevice removes every selected device from the list and
 * leaves the mode. The selected flag lives on the list items, so it survives rebinding.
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
import com.bellemex.ylt.pojo.GetEquipmentsEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_DeviceRecyclerAdapter extends RecyclerView.Adapter<ADA_DeviceRecyclerAdapter.DeviceViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<GetEquipmentsEntity.ListBean> mList;
    /**
     * True while the selection mode is on: the select icon shows and row clicks toggle selection.
     */
    private boolean isType = false;

    public ADA_DeviceRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    public void setmList(List<GetEquipmentsEntity.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setType(boolean b) {
        isType = b;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are not shown until a notify
     * call.
     */
    public List<GetEquipmentsEntity.ListBean> getmList() {
        return mList;
    }

    /**
     * Example: with [A selected, B selected, C], A is removed at index 0, i drops to -1 and
     * returns to 0, B is removed the same way, and C stays.
     */
    public void deleteDevice() {
        for (int i = 0; i < mList.size(); i++) {
            GetEquipmentsEntity.ListBean entity = mList.get(i);
            if (entity.isSelected()) {
                mList.remove(entity);
                // stay on this index, the next item has moved into it
                i--;
            }
        }
        // Leaving the mode also calls notifyDataSetChanged, which redraws the shortened list.
        setType(false);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(mInflater.inflate(R.layout.item_device_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, int position) {
        final GetEquipmentsEntity.ListBean listBean = mList.get(position);
        holder.tvItemDeviceNumber.setText(listBean.getEquipmentCode());
        // Type "0" gets the first name label, and any other type, including null, gets the second.
        if ("0".equals(listBean.getEquipmentType())) {
            holder.tvItemDeviceName.setText("游泳圈");
        } else {
            holder.tvItemDeviceName.setText("体重秤");
        }
        holder.tvItemDeviceDate.setText(listBean.getStartTime());
        // Selection state comes from the item, so a recycled view shows the right icon.
        holder.ivItemDeviceSelect.setSelected(listBean.isSelected());
        if (isType) {
            holder.ivItemDeviceSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivItemDeviceSelect.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside the mode a click does nothing. Inside it, the item and its icon change
                // together without a notify, so only this row redraws.
                if (isType) {
                    if (listBean.isSelected()) {
                        listBean.setSelected(false);
                        holder.ivItemDeviceSelect.setSelected(false);
                    } else {
                        listBean.setSelected(true);
                        holder.ivItemDeviceSelect.setSelected(true);
                    }
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onClick(String id);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_device_select)
        ImageView ivItemDeviceSelect;
        @BindView(R.id.tv_item_device_number)
        TextView tvItemDeviceNumber;
        @BindView(R.id.tv_item_device_name)
        TextView tvItemDeviceName;
        @BindView(R.id.tv_item_device_date)
        TextView tvItemDeviceDate;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
