/*
 * Shows a shop's meal cards, each with image, name, price, the original price when it differs, and
 * the number sold. setData replaces the rows. The shop id and opening time given to the
 * constructor are passed on to the screens a row opens. The order button logs a Umeng event and
 * opens ACT_ConfirmPayment with the card's details, while tapping elsewhere on the row logs
 * another event and opens ACT_MealCardDetails.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.activity.ACT_ConfirmPayment;
import com.bellemex.ylt.activity.ACT_MealCardDetails;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ADA_OtherMealCardAdapter extends RecyclerView.Adapter<ADA_OtherMealCardAdapter.OtherMealCarlViewHolder> {

    /**
     * Set in onCreateViewHolder from the parent, so it exists only once the first holder has been
     * created; every Glide load, event and activity start in a row uses it.
     */
    private Context mContext;
    private List<ShopCardByIdEntity.CardListEntity> mList;
    private String mShopId;
    private String mOpenTime;

    public ADA_OtherMealCardAdapter(String id, String openTime) {
        mList = new ArrayList<>();
        mShopId = id;
        mOpenTime = openTime;
    }

    /**
     * Clears before adding, so each call replaces the whole list rather than appending a page.
     */
    public void setData(List<ShopCardByIdEntity.CardListEntity> dataList) {
        if (mList != null)
            mList.clear();

        mList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public OtherMealCarlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new OtherMealCarlViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_other_meal_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final OtherMealCarlViewHolder holder, final int position) {
        holder.refreshData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Not static, so each holder reads the adapter's list, context and shop id directly.
     */
    class OtherMealCarlViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.meal_card_name_tv)
        TextView mMealCardNameTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.old_price_tv)
        TextView mOldPriceTv;
        @BindView(R.id.sold_count_tv)
        TextView mSoldCountTv;
        @BindView(R.id.order_now_tv)
        TextView mOrderNowTv;

        public OtherMealCarlViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void refreshData(int position) {
            final ShopCardByIdEntity.CardListEntity dataEntity = mList.get(position);

            // The default image is shown both while loading and if the load fails; dontAnimate
            // drops Glide's fade.
            Glide.with(mContext)
                    .load(dataEntity.getImageUrl())
                    .placeholder(R.mipmap.ic_serve_default)
                    .error(R.mipmap.ic_serve_default)
                    .dontAnimate()
                    .into(mImageIv);

            mMealCardNameTv.setText(dataEntity.getName());
            mPriceTv.setText(dataEntity.getPrice());
            // Prices are compared as strings: a price of "99" with a total of "129" shows "¥129"
            // styled by CustomUtils.setMiddleLine, while equal strings hide the old price; "99"
            // and "99.00" would count as different.
            if (dataEntity.getPrice().equals(dataEntity.getTotalPrice())) {
                mOldPriceTv.setVisibility(View.GONE);
            } else {
                mOldPriceTv.setVisibility(View.VISIBLE);
                mOldPriceTv.setText("¥" + dataEntity.getTotalPrice());
                CustomUtils.setMiddleLine(mOldPriceTv);
            }
            mSoldCountTv.setText("已售" + dataEntity.getSellNum());

            mOrderNowTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is recorded with the application context rather than the row's
                    // context.
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_PayButton_Click", "CountCardDetail");

                    Intent intent = new Intent(mContext, ACT_ConfirmPayment.class);
                    Bundle bundle = new Bundle();
                    // ACT_ConfirmPayment receives the card's id, name, price, end date, shop name
                    // and image, plus a fixed applyType of "2" and the constructor's shop id.
                    bundle.putString("cardId", dataEntity.getId());
                    bundle.putString("cardName", dataEntity.getName());
                    bundle.putString("price", dataEntity.getPrice());
                    bundle.putString("endDate", dataEntity.getEndDate());
                    bundle.putString("shopName", dataEntity.getShopName());
                    bundle.putString("cardImageUrl", dataEntity.getImageUrl());
                    bundle.putString("applyType", "2");
                    bundle.putString("shopId", mShopId);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_Detail_Click", "CountCardDetail");

                    // Unlike the order button, this path passes single extras instead of a Bundle,
                    // and it adds the constructor's opening time.
                    Intent intent = new Intent(mContext, ACT_MealCardDetails.class);
                    intent.putExtra("cardId", dataEntity.getId());
                    intent.putExtra("shopId", mShopId);
                    intent.putExtra("shopName", dataEntity.getShopName());
                    intent.putExtra("openTime", mOpenTime);
                    intent.putExtra("cardImageUrl", dataEntity.getImageUrl());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
