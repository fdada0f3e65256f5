/*
 * Shows video news entries in a RecyclerView and picks one of four row layouts from each entry's
 * message style. getItemViewType turns the style string into a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the holder according to its
 * class. addList replaces the data, updateList appends to it, and both redraw every row. Row
 * clicks go to the listener given to setOnItemClickListener, which must be set before the first
 * click.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.ActionVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_VideoNews extends RecyclerView.Adapter {
    /**
     * Backing list for every position; it is created empty in the constructor, then only cleared
     * and refilled.
     */
    private List<ActionVideoEntity.ListBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Each bind of a TwoViewHolder replaces this with a new grid adapter, so it holds the one
     * bound last.
     */
    private ADA_VideoImg imgAdapter;

    public ADA_VideoNews(Context mContext) {
        this.mContext = mContext;
        this.mInflater=LayoutInflater.from(mContext);
        mList = new ArrayList<>();
        imgAdapter=new ADA_VideoImg(mContext);
    }

    /**
     * Replaces the current entries with list; a null list throws from addAll after the old entries
     * have been cleared.
     */
    public void addList(List<ActionVideoEntity.ListBean> list){
        if(mList!=null){
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, e.g. 10 shown plus 5 new gives 15, and still redraws all
     * 15 rows.
     */
    public void updateList(List<ActionVideoEntity.ListBean> list){
        mList.addAll(mList.size(),list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only the values 0 to 3 have a layout here.
        switch (viewType){
            case 0:
                return new OneViewHolder(mInflater.inflate(R.layout.item_consult_one, parent, false));
            case 1:
                return new TwoViewHolder(mInflater.inflate(R.layout.item_consult_two, parent, false));
            case 2:
                return new ThreeViewHolder(mInflater.inflate(R.layout.item_consult_three, parent, false));
            case 3:
                return new FourViewHolder(mInflater.inflate(R.layout.item_consult_four, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ActionVideoEntity.ListBean listBean = mList.get(position);
        if (holder instanceof OneViewHolder) {
            ((OneViewHolder) holder).itemOneTvDescription.setText(listBean.getTitle());
            // Only the first image is shown, and an entry whose image list is empty throws here.
            Glide
                    .with(mContext)
                    .load(listBean.getImageList().get(0).getImageUrl())
                    .placeholder(R.mipmap.ic_serve_default)
                    .into(((OneViewHolder) holder).itemOneIvImg);
        } else if (holder instanceof TwoViewHolder) {
            ((TwoViewHolder) holder).itemTwoDescription.setText(listBean.getTitle());
            //构建一个三列的网格布局管理器.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
            ((TwoViewHolder) holder).itemTwoRecyclerView.setLayoutManager(layoutManager);
            // A fresh three-column grid adapter is built on every bind, so a recycled row never
            // shows the previous entry's pictures.
            imgAdapter = new ADA_VideoImg(mContext);
            ((TwoViewHolder) holder).itemTwoRecyclerView.setAdapter(imgAdapter);
            imgAdapter.addList(listBean.getImageList());
            ((TwoViewHolder) holder).itemTwoRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches on the inner grid are passed to the row view, so tapping the images
                    // still reaches the row's click listener.
                    return holder.itemView.onTouchEvent(event);
                }
            });
        } else if (holder instanceof ThreeViewHolder) {
            ((ThreeViewHolder) holder).itemThreeTvDescription.setText(listBean.getTitle());
            ((ThreeViewHolder) holder).itemThreeTvDetails.setText(listBean.getContent());
        } else if (holder instanceof FourViewHolder) {
            ((FourViewHolder) holder).itemFourTvDescription.setText(listBean.getTitle());
            Glide
                    .with(mContext)
                    .load(listBean.getImageList().get(0).getImageUrl())
                    .placeholder(R.mipmap.ic_serve_default)
                    .into(((FourViewHolder) holder).itemFourIvImg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry's id and message style; clicking throws if no listener was set.
                mItemListener.onItemClick(listBean.getId(),listBean.getMessageStyle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Style "0" gives type 2 (title and text), "1" gives 0 (one image), "2" gives 1 (image
        // grid) and "3" gives 3. Any other style falls back to the base value 0 and is drawn as a
        // one-image row.
        switch (mList.get(position).getMessageStyle()){
            case "0":
                return 2;
            case "1":
                return 0;
            case "2":
                return 1;
            case "3":
                return 3;
            default:
                return super.getItemViewType(position);
        }
    }

    class OneViewHolder extends RecyclerView.ViewHolder {
        TextView itemOneTvDescription;
        ImageView itemOneIvImg;

        public OneViewHolder(View itemView) {
            super(itemView);
            // Fills the two view fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    class TwoViewHolder extends RecyclerView.ViewHolder {
        TextView itemTwoDescription;
        RecyclerView itemTwoRecyclerView;

        public TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ThreeViewHolder extends RecyclerView.ViewHolder {
        TextView itemThreeTvDescription;
        TextView itemThreeTvDetails;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FourViewHolder extends RecyclerView.ViewHolder {
        TextView itemFourTvDescription;
        ImageView itemFourIvImg;

        public FourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mItemListener;

    public interface OnItemClickListener{

        /**
         * 条目点击事件.
         *
         * @param messageId  消息id
         * @param messageStyle  消息类型
         */
        void onItemClick(String messageId,String messageStyle);
    }

    /**
     * Sets the receiver for row clicks, replacing any earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemListener = listener;
    }
}
