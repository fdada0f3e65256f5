/*
 * Shows a paged list of appointment orders followed by exactly one footer row. addList replaces
 * the rows and updateList appends a page, and both store a size that only decides the footer text.
 * For positions before the last, binding fills the time, logo, shop name, address, status and
 * price; a cancelled order also gets a reserve-again button that opens ACT_ShopAppointment.
 * Tapping a row hands its entity to the listener from setOnItemClickListener.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_ShopAppointment;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class ADA_OrderList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<AppointmentServeListEntity.ListEntity> mList;

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder picks the layout by
     * comparing against normalType only.
     */
    private int normalType = 0;  // 第一种ItemView的类型
    private int footType = 1;   // 第二种ItemView的类型
    /**
     * Holds the last size passed to addList or updateList; it changes only the footer text, never
     * the item count.
     */
    private int listSize = 0;  //列表长度


    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(AppointmentServeListEntity.ListEntity entity);
    }

    public ADA_OrderList(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    // 初始化数据
    public void addList(List<AppointmentServeListEntity.ListEntity> list, int size) {
        // Clears before adding, so this call replaces the current rows rather than appending, as
        // for a first page or a refresh.
        if (mList != null)
            mList.clear();
        listSize = size;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    // 更新数据
    public void updateList(List<AppointmentServeListEntity.ListEntity> list, int size) {
        // Appends the next page after the existing rows; listSize then holds the size passed with
        // this latest call.
        mList.addAll(list);
        listSize = size;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            return new OrderViewHolder(mInflater.inflate(R.layout.item_order_recycler, parent, false));
        } else {
            return new FootViewHolder(mInflater.inflate(R.layout.load_foot_view, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            // The footer takes the last position, so any position reaching this branch is below
            // mList.size().
            final AppointmentServeListEntity.ListEntity entity = mList.get(position);

            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.mOrderTimeTv.setText("预约时间：" + entity.getAppointmentTime());

            // Loads the shop logo with GlideRoundTransform applied, shows ic_serve_default until
            // it arrives, then cross-fades it in.
            Glide.with(mContext).load(entity.getLogoUrl())
                    .transform(new GlideRoundTransform(mContext))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .placeholder(R.mipmap.ic_serve_default)
                    .into(orderViewHolder.ivImgOrderItem);

            orderViewHolder.mShopNameTv.setText(entity.getName());
            ((OrderViewHolder) holder).mShopAddressTv.setText(entity.getAddress());

            // Statuses 0, 1 and 2 set their label and hide the bottom bar; only status 3
            // (cancelled) shows the bar and the reserve-again row; any other value leaves the
            // label and bar as the holder last had them.
            switch (entity.getStatus()) {
                case 0:
                    orderViewHolder.mOrderStatusTv.setText("已预约");
                    orderViewHolder.mBottomLl.setVisibility(View.GONE);
                    break;
                case 1:
                    orderViewHolder.mOrderStatusTv.setText("进行中");
                    orderViewHolder.mBottomLl.setVisibility(View.GONE);
                    break;
                case 2:
                    orderViewHolder.mOrderStatusTv.setText("已完成");
                    orderViewHolder.mBottomLl.setVisibility(View.GONE);
                    break;
                case 3:
                    orderViewHolder.mOrderStatusTv.setText("预约取消");
                    orderViewHolder.mBottomLl.setVisibility(View.VISIBLE);
                    orderViewHolder.mReserveAgainLl.setVisibility(View.VISIBLE);

                    // 重新预约
                    orderViewHolder.mReserveAgainLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-booking opens ACT_ShopAppointment with this order's id, its shop
                            // id and the shop's fixed phone, read from the entity captured when
                            // the row was bound.
                            Intent intent = new Intent(mContext, ACT_ShopAppointment.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", entity.getId());
                            bundle.putString("shopId", entity.getShopId());
                            bundle.putString("storePhone", entity.getFixPhone());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                default:

                    break;
            }
            // The cash-collection amount is formatted by StringUtil.getBigDecimalPrice before it
            // is shown.
            orderViewHolder.mPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getCashCollection()));

            ((OrderViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the bound entity to the listener from setOnItemClickListener, which
                    // therefore has to be set before any row can be tapped.
                    itemClickListener.onClick(entity);
                }
            });

        } else if (holder instanceof FootViewHolder) {
            // A size of exactly 20 shows the loading-more text, and a size from 1 to 19 shows the
            // no-more-data text; for example, a last page of 7 entries ends the list. Zero or
            // anything above 20 leaves the footer text unchanged.
            if (listSize > 0 && listSize == 20) {
                ((FootViewHolder) holder).tvText.setText("正在加载更多...");
            } else if (listSize > 0 && listSize < 20) {
                ((FootViewHolder) holder).tvText.setText("没有更多数据了");
            }
        }

    }


    // 底部刷新
    static class FootViewHolder extends RecyclerView.ViewHolder {

        private RTextView tvText;

        public FootViewHolder(View itemView) {
            super(itemView);
            tvText = (RTextView) itemView.findViewById(R.id.foot_tv_text);
        }
    }


    static class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_time_tv)
        TextView mOrderTimeTv;
        @BindView(R.id.order_item_pic_iv)
        ImageView ivImgOrderItem;
        @BindView(R.id.shop_name_tv)
        TextView mShopNameTv;
        @BindView(R.id.shop_address_tv)
        TextView mShopAddressTv;
        @BindView(R.id.status_tv)
        TextView mOrderStatusTv;
        @BindView(R.id.bottom_ll)
        LinearLayout mBottomLl;
        @BindView(R.id.reserve_again_ll)
        LinearLayout mReserveAgainLl;
        @BindView(R.id.price_ll)
        LinearLayout mPriceLl;
        @BindView(R.id.price_tv)
        TextView mPriceTv;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through ButterKnife; they stay null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // 为FootView多出一个位置
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always comes after the data: with 3 entries getItemCount is 4, positions 0 to
        // 2 are orders and 3 is the footer, and an empty list still yields one footer row.
        if (position == getItemCount() - 1) {
            // 最后一个位置是FootView
            return footType;
        } else {
            return normalType;
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
