/*
 * Shows a mixed news feed in a RecyclerView, picking one of four row layouts per item from its
 * messageStyle. getItemViewType maps the style to a view type, and onCreateViewHolder inflates the
 * matching layout into a ButterKnife-bound holder. onBindViewHolder branches on the holder's class
 * to fill title, images, read count and tag. addList replaces the feed, updateList appends to it,
 * and both redraw the whole list.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.HomePageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw Adapter type because rows come from four unrelated holder classes, so binding must
 * test each holder with instanceof and cast it.
 */
public class ADA_ConsultRecyclerView extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * getItemViewType and onBindViewHolder both index this by the same position, so a row's layout
     * and its content come from one entry.
     */
    private List<HomePageEntity.ListBean> mList;
    private OnItemClickListener mItemListener;
    /**
     * Holds only the grid adapter made by the latest gallery bind; each TwoViewHolder bind creates
     * a new one and overwrites this.
     */
    private ADA_NewsImgList imgAdapter;

    public ADA_ConsultRecyclerView(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = new ArrayList<>();
    }

    public void addList(List<HomePageEntity.ListBean> mList) {
        if (this.mList != null) {
            this.mList.clear();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void updateList(List<HomePageEntity.ListBean> mList) {
        // Inserting at size() appends, so earlier entries stay in front: 10 held plus 10 new gives
        // 20 rows, with the new ones at positions 10 to 19.
        this.mList.addAll(this.mList.size(), mList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only ever returns 0 to 3, so one of these four cases always matches.
        switch (viewType) {
            case 0:
                viewHolder = new OneViewHolder(mInflater.inflate(R.layout.item_consult_one, parent, false));
                break;
            case 1:
                viewHolder = new TwoViewHolder(mInflater.inflate(R.layout.item_consult_two, parent, false));
                break;
            case 2:
                viewHolder = new ThreeViewHolder(mInflater.inflate(R.layout.item_consult_three, parent, false));
                break;
            case 3:
                viewHolder = new FourViewHolder(mInflater.inflate(R.layout.item_consult_four, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Turns a messageClassify code into the label shown in tvTag. An empty code gives a single
     * space, "0" and "1" get their own labels, and every other value, such as "2" or "9", gets the
     * third label.
     */
    private String getTag(String tag) {
        if (StringUtil.isEmpty(tag)) {
            return " ";
        }
        String categoryName = "";
        if (tag.equals("0")) {
            categoryName = "婴儿游泳";
        } else if (tag.equals("1")) {
            categoryName = "产后康复";
        } else {
            categoryName = "儿童推拿";
        }
        return categoryName;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Fetched once and captured by the click listener below, so a tap reports the entry this
        // row was bound to.
        final HomePageEntity.ListBean listBean = mList.get(position);
        if (holder instanceof OneViewHolder) {
            ((OneViewHolder) holder).itemOneTvDescription.setText(listBean.getTitle());
            // Only the first image is shown in this layout, so the item's image list needs at
            // least one entry for get(0).
            String img = listBean.getImageList().get(0).getImageUrl();

            Glide.with(mContext)
                    .load(img)
                    .transform(new GlideRoundTransform(mContext))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .placeholder(R.mipmap.ic_serve_default)
                    .into(((OneViewHolder) holder).itemOneIvImg);
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift
            // when a count is missing.
            if (StringUtil.isEmpty(listBean.getCount())) {
                ((OneViewHolder) holder).ivEye.setVisibility(View.INVISIBLE);
            } else {
                ((OneViewHolder) holder).ivEye.setVisibility(View.VISIBLE);
            }
            ((OneViewHolder) holder).tvReadCount.setText((!StringUtil.isEmpty(listBean.getCount()) ? listBean.getCount() : " "));
            ((OneViewHolder) holder).tvTag.setText(getTag(listBean.getMessageClassify()));
        } else if (holder instanceof TwoViewHolder) {
            //图集
            ((TwoViewHolder) holder).itemTwoDescription.setText(listBean.getTitle());
            // Three columns: a gallery of 7 images lays out as rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            ((TwoViewHolder) holder).itemTwoRecyclerView.setLayoutManager(gridLayoutManager);
            // A fresh grid adapter per bind, so a recycled holder never shows the previous item's
            // images.
            imgAdapter = new ADA_NewsImgList(mContext);
            ((TwoViewHolder) holder).itemTwoRecyclerView.setAdapter(imgAdapter);
            imgAdapter.addList(listBean.getImageList());

            // forward touches on the image grid to the item so the whole item stays clickable
            ((TwoViewHolder) holder).itemTwoRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning the item view's result means the grid's own touch handling runs
                    // only when the item view declines the event.
                    return holder.itemView.onTouchEvent(event);
                }
            });
            if (StringUtil.isEmpty(listBean.getCount()) ) {
                ((TwoViewHolder) holder).ivEye.setVisibility(View.INVISIBLE);
            } else {
                ((TwoViewHolder) holder).ivEye.setVisibility(View.VISIBLE);
            }
            ((TwoViewHolder) holder).tvReadCount.setText((!StringUtil.isEmpty(listBean.getCount())? listBean.getCount() : " "));
            ((TwoViewHolder) holder).tvTag.setText(getTag(listBean.getMessageClassify()));
        } else if (holder instanceof ThreeViewHolder) {
            ((ThreeViewHolder) holder).itemThreeTvDescription.setText(listBean.getTitle());
            ((ThreeViewHolder) holder).itemThreeTvDetails.setText(listBean.getContent());
            if (StringUtil.isEmpty(listBean.getCount())) {
                ((ThreeViewHolder) holder).ivEye.setVisibility(View.INVISIBLE);
            } else {
                ((ThreeViewHolder) holder).ivEye.setVisibility(View.VISIBLE);
            }
            ((ThreeViewHolder) holder).tvReadCount.setText((!StringUtil.isEmpty(listBean.getCount())? listBean.getCount() : " "));
            ((ThreeViewHolder) holder).tvTag.setText(getTag(listBean.getMessageClassify()));
        } else if (holder instanceof FourViewHolder) {
            ((FourViewHolder) holder).itemFourTvDescription.setText(listBean.getTitle());
            // Same single-image load as the first layout, reading get(0) of the image list; this
            // layout fills only title and image.
            Glide.with(mContext)
                    .load(listBean.getImageList().get(0).getImageUrl())
                    .placeholder(R.mipmap.ic_serve_default)
                    .transform(new GlideRoundTransform(mContext))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(((FourViewHolder) holder).itemFourIvImg);
        }

        // Set on every bind, replacing any listener left from the row's previous item. The int
        // messageStyle is made a string by concatenation, and position is the one passed to this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListener.onItemClick(listBean.getId(), listBean.getMessageStyle() + "", position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // maps the item's messageStyle to one of the four view types
    @Override
    public int getItemViewType(int position) {
        // Example: messageStyle 2, the gallery case, gives type 1 and a TwoViewHolder, and style 0
        // gives type 2 and a ThreeViewHolder. Any style not listed keeps the default 0 and uses
        // the single-image layout.
        final HomePageEntity.ListBean listBean = mList.get(position);
        int viewType = listBean.getMessageStyle();
        int type = 0;
        switch (viewType) {
            case 3:
                type = 3;
                break;
            case 1:
                type = 0;
                break;
            //图集
            case 2:
                type = 1;
                break;
            case 0:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * Single-image row for view type 0: title, one image, read count, eye icon and tag, all bound
     * by ButterKnife when it is constructed.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_one_tv_description)
        TextView itemOneTvDescription;
        @BindView(R.id.item_one_iv_img)
        ImageView itemOneIvImg;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_eye)
        ImageView ivEye;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gallery row for view type 1, holding the nested grid whose touches onBindViewHolder forwards
     * to itemView.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_presenter)
        RelativeLayout relativeLayout;
        @BindView(R.id.item_two_description)
        TextView itemTwoDescription;
        @BindView(R.id.item_two_recycler_view)
        RecyclerView itemTwoRecyclerView;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_eye)
        ImageView ivEye;


        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Text row for view type 2, showing title and content instead of an image.
     */
    class ThreeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_three_tv_description)
        TextView itemThreeTvDescription;
        @BindView(R.id.item_three_tv_details)
        TextView itemThreeTvDetails;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_eye)
        ImageView ivEye;

        public ThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Image row for view type 3; it declares read count and tag but has no eye icon.
     */
    class FourViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_four_tv_description)
        TextView itemFourTvDescription;
        @BindView(R.id.item_four_iv_img)
        ImageView itemFourIvImg;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        public FourViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a single receiver that every row's click listener calls; a later call replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }

    /**
     * messageStyle carries the item's raw style, not the mapped view type, so receivers see values
     * such as 2 for a gallery item.
     */
    public interface OnItemClickListener {
        void onItemClick(String newsId, String messageStyle, int position);
    }
}
