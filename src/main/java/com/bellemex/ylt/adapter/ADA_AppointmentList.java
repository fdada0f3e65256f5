/*
 * Shows a list of stores in a RecyclerView, optionally preceded by header views. Header rows take
 * the first positions and get view type HEAD, and the remaining positions map to mList entries
 * shifted by the header count. addList replaces the data and updateList appends a further page,
 * and each is followed by a full refresh. Tapping a store row reports its id to the item listener.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 门店列表
 */

public class ADA_AppointmentList extends RecyclerView.Adapter<ADA_AppointmentList.AppointmentViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<NatatoriumListPageEntity.ListBean> mList;
    private List<View> headerViewList;
    /**
     * View type for header rows; ordinary rows keep the superclass default type 0, so the two
     * never collide.
     */
    private final int HEAD = 1;
    private OnBtnClickListener mListener;
    private OnItemClickListener mItemListener;

    public ADA_AppointmentList(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
        headerViewList = new ArrayList<>();
    }

    public void addHeader(int viewResourceId) {
        // Inflated without a parent view and appended after any headers already added.
        headerViewList.add(LayoutInflater.from(mContext).inflate(viewResourceId, null));
    }

    public void addHeader(View view) {
        headerViewList.add(view);
    }

    public void addList(List<NatatoriumListPageEntity.ListBean> list) {
        // mList is created in the constructor and never reassigned, so the old data is cleared
        // before the new list is copied in.
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, for loading further pages after addList.
     */
    public void updateList(List<NatatoriumListPageEntity.ListBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int headerSize = headerViewList.size();
        // With one header, position 0 is HEAD and positions 1 onward are stores.
        if (position < headerSize) {
            return HEAD;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header row is built from the first header view. Without headers, every row falls
        // through to a store row.
        if (viewType == HEAD && headerViewList.size() > 0) {
            return new AppointmentViewHolder(headerViewList.get(0), viewType);
        }
        return new AppointmentViewHolder(mInflater.inflate(R.layout.item_appintment_recycler_view_new, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder holder, final int position) {
        // Header rows have no entity and no bound fields, so there is nothing to fill.
        if (getItemViewType(position) == HEAD) {
            return;
        }

        // Subtracts the header count; with one header, position 3 reads mList index 2.
        final NatatoriumListPageEntity.ListBean entity = mList.get(position - headerViewList.size());

        Glide.with(mContext)
                .load(entity.getLogoUrl())
                .error(R.mipmap.ic_serve_default)
                .fallback(R.mipmap.ic_serve_default)
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(holder.itemIvImgAppintment);
        holder.itemTvNameAppintment.setText(entity.getName());
        holder.itemTvDetails.setText(entity.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expects setOnItemClickListener to have been called before a row is tapped.
                mItemListener.onItemClick(entity.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Header rows count toward the total, so positions run from 0 to headers + stores - 1.
        return mList.size() + headerViewList.size();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_img_appintment)
        RImageView itemIvImgAppintment;
        @BindView(R.id.item_tv_name_appintment)
        TextView itemTvNameAppintment;
        @BindView(R.id.item_tv_details)
        TextView itemTvDetails;
        @BindView(R.id.item_tv_distance)
        TextView itemTvDistance;

        public AppointmentViewHolder(View itemView, int viewType) {
            super(itemView);
            // Header views carry none of the row ids, so binding is skipped and the annotated
            // fields stay null for header holders.
            if (viewType == HEAD) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
    }

    public interface OnBtnClickListener {
        void onBtnClick(String btnTxt);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }
}
