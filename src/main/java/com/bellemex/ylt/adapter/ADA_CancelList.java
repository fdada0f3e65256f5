/*
 * Shows a single-choice list of cancellation reasons, with isSelected holding the chosen position.
 * Each bind copies whether its position is the chosen one into the entry's sure flag and the
 * selector icon. A tap moves the choice, reports the reason's name, and redraws all rows so the
 * old choice clears.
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
import com.bellemex.ylt.pojo.CancelAppoinEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_CancelList extends RecyclerView.Adapter<ADA_CancelList.CancelViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<CancelAppoinEntity> mList;
    /**
     * Starts at a value no position can have, so no reason is selected until the first tap. It is
     * public, so callers can read or set the choice.
     */
    public int isSelected = -15;

    public ADA_CancelList(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    public void addList(List<CancelAppoinEntity> list) {
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Its sure flags reflect the choice as of each row's last
     * bind.
     */
    public List<CancelAppoinEntity> getListData() {
        return mList;
    }

    @Override
    public CancelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CancelViewHolder(mInflater.inflate(R.layout.item_cancel_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CancelViewHolder holder, final int position) {
        final CancelAppoinEntity entity = mList.get(position);
        // The flag is rewritten on every bind, so only the selected position keeps sure set.
        if (isSelected == position) {
            entity.setSure(true);
        } else {
            entity.setSure(false);
        }
        if(entity.isSure()){
            holder.ivSelectorCancel.setSelected(true);
        }else{
            holder.ivSelectorCancel.setSelected(false);
        }
        holder.tvContextCancel.setText(entity.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With row 1 selected, tapping row 3 sets isSelected to 3. The full refresh then
                // rebinds row 1 as unselected and row 3 as selected.
                isSelected = position;
                // Expects setOnItemClickListener to have been called before a row is tapped.
                itemClickListener.onClick(entity.getName());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class CancelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selector_cancel)
        ImageView ivSelectorCancel;
        @BindView(R.id.tv_context_cancel)
        TextView tvContextCancel;

        public CancelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //item点击事件
    private ADA_CancelList.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(String name);
    }

    public void setOnItemClickListener(ADA_CancelList.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
