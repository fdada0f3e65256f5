/*
 * Lists a venue's cards in a RecyclerView, each row showing name, remaining count, end date and a
 * two-part price. setCardList replaces all rows. onBindViewHolder fills each row and attaches two
 * click targets: the open button sends the card's purchase details to the button listener, and the
 * rest of the row sends only the id to the item listener. Both listeners are called without
 * checks, so they must be set before rows can be tapped.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.pojo.NatatoriumByidEntity;

import java.util.ArrayList;
import java.util.List;

public class ADA_ShopCardList extends RecyclerView.Adapter<ADA_ShopCardList.CardViewHolder>{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<NatatoriumByidEntity.CardListBean> mList;

    public ADA_ShopCardList(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    /**
     * 设置适配器的数据源
     * @param data
     */
    public void setCardList(List<NatatoriumByidEntity.CardListBean> data){
        // Replaces the contents in place rather than keeping the caller's list. A null argument
        // throws at addAll.
        if (mList != null){
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardViewHolder mViewHolder = new CardViewHolder(mInflater.inflate(R.layout.item_shop_recycler_card,parent,false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final NatatoriumByidEntity.CardListBean bean = mList.get(position);
        holder.itemCardTvName.setText(bean.getName());
        // The count is shown with the suffix 次 (times), for example 10 becomes 10次.
        holder.itemCardTvNext.setText(bean.getTimes()+"次");
        // The end date follows the label 有效期: (valid until) with no further formatting here.
        holder.itemCardTvTime.setText("有效期:"+bean.getEndDate());
        // Builds one styled string from two pieces: ￥ plus the price in ylt_orange, then / plus
        // the total price in grgray. It then applies the delete-line and 0.8 scale styles keyed on
        // the total-price text at position 1. For example, price 99 and total 199 give the text
        // ￥99/199.
        holder.itemCardTvType.setText(StringSpanUtils.init()
                .addForegroundColorHighLight(mContext.getResources().getColor(R.color.ylt_orange),"￥"+bean.getPrice())
                .addForegroundColorHighLight(mContext.getResources().getColor(R.color.grgray),"/"+bean.getTotalPrice())
                .setDeleteLineWithKeyAndPosition(""+bean.getTotalPrice(),1)
                .setScaleWithKeyAndPosition(""+bean.getTotalPrice(),1,0.8f)
                .build()
        );
        holder.itemCardTvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is turned into a string here. The listener receives id, name, price,
                // end date, shop name and image URL in that order.
                mListener.onBtnClick(bean.getId(),bean.getName(),bean.getPrice()+"",bean.getEndDate(),bean.getShopName(),bean.getImageUrl());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListener.onItemClick(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind through
     * ADA_ShopCardList$CardViewHolder_ViewBinding, so item_shop_recycler_card must hold all five
     * ids.
     */
    class CardViewHolder extends RecyclerView.ViewHolder{
        TextView itemCardTvName;
        TextView itemCardTvTime;
        TextView itemCardTvNext;
        TextView itemCardTvOpen;
        TextView itemCardTvType;
        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBtnClickListener {
        void onBtnClick(String id, String name,String price,String time,String shopName,String image);
    }

    private OnBtnClickListener mListener;

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    private OnItemClickListener mItemListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }
}
