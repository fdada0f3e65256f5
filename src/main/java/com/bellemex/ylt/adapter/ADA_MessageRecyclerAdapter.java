/*
 * Lists messages as RecyclerView rows built from item_message_recycler, with support for both
 * replacing and appending data. setDataList clears the list and refills it. addDataList appends
 * further pages. Both redraw the whole list. onBindViewHolder fills in the send time and the
 * content for each position.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.InformationsEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_MessageRecyclerAdapter extends RecyclerView.Adapter<ADA_MessageRecyclerAdapter.MessageViewHolder> {
    private List<InformationsEntity.ListBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public ADA_MessageRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = new ArrayList<>();
    }

    //重新设置数据
    public void setDataList(List<InformationsEntity.ListBean> mList) {
        // The existing rows are dropped before the copy, and the argument must be non-null for
        // addAll.
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    //加载更多时需要添加数据
    public void addDataList(List<InformationsEntity.ListBean> mList) {
        // Appends after the current items, so earlier pages stay. For example, 10 loaded items
        // plus 10 appended items give a count of 20.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    public void clearDataList() {
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the RecyclerView's layout
        // parameters apply. The RecyclerView still attaches the view itself.
        View inflate = mInflater.inflate(R.layout.item_message_recycler, parent, false);
        return new MessageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // The position indexes the adapter's own list, which setDataList and addDataList keep in
        // step with the notify calls.
        InformationsEntity.ListBean listBean = mList.get(position);
        holder.tvSendMessageTime.setText(listBean.getSendTime());
        holder.tvMessageContent.setText(listBean.getContent());
        holder.btnCheckDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_system_message)
        TextView tvSystemMessage;
        @BindView(R.id.tv_send_message_time)
        TextView tvSendMessageTime;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.btn_check_details)
        TextView btnCheckDetails;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
