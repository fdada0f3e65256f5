/*
 * Shows each common question in an item_simple row and reports a tapped row's question and answer
 * to an optional listener.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.CallCenterEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * Function: 客服中心常见问题
 */
public class ADA_CallCenterAdapter extends CommonAdapter<CallCenterEntity> {
    private OnItemClickListener mListener;

    public ADA_CallCenterAdapter(Context context, List<CallCenterEntity> list) {
        // The initial list is handed to update right after the base constructor, so the adapter
        // holds its data from creation.
        super(context);
        update(list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_simple;
    }

    @Override
    protected void convert(ViewHolder holder, final CallCenterEntity entity, int position) {
        holder.setText(R.id.tv_item, entity.getIssus());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read when the row is tapped, not when it is bound, so a listener
                // set after binding still takes effect; taps made before any listener is set are
                // ignored.
                if (mListener != null) {
                    mListener.onItemClick(entity.getIssus(), entity.getAnswer());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String issus, String answer);
    }
}
