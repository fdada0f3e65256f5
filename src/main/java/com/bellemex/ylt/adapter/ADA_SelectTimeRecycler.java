/*
 * Lists bookable time points as single-choice rows. Tapping a row stores its position in
 * mSelected, redraws every row so only that one is orange, and then reports the position and time
 * to the listener. setmList clears the choice before new data is bound.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.AppointmentTimeEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * Function: 可预约的时间点，单选
 */
public class ADA_SelectTimeRecycler extends CommonAdapter<AppointmentTimeEntity.ListBean> {
    /**
     * Position of the chosen row, or -1 for none. -1 matches no position, so nothing is
     * highlighted.
     */
    private int mSelected = -1;
    private OnItemClickListener mListener;

    public ADA_SelectTimeRecycler(Context context) {
        super(context);
    }

    public void setmList(List<AppointmentTimeEntity.ListBean> list) {
        // Reset first so that a position chosen in the old list does not highlight a row of the
        // new one.
        mSelected = -1;
        setDataList(list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_simple;
    }

    @Override
    protected void convert(ViewHolder holder, final AppointmentTimeEntity.ListBean bean, final int position) {
        holder.setText(R.id.tv_item, bean.getTime());
        // Set on every bind, either orange or transparent, because a recycled view would otherwise
        // keep the previous row's color.
        holder.setBackgroundColor(R.id.tv_item, position == mSelected
                ? ContextCompat.getColor(mContext, R.color.ylt_style_orange) : Color.TRANSPARENT);
        // A new listener is attached on each bind, capturing this bind's position and bean.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = position;
                // A full refresh repaints both the previously selected row and the new one.
                notifyDataSetChanged();
                if (mListener != null) {
                    // With no listener set, the selection still changes and only the callback is
                    // skipped.
                    mListener.onClick(position, bean.getTime());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position, String time);
    }
}
