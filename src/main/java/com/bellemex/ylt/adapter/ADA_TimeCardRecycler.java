/*
 * Shows a list of member time cards, each row with the goods name, expiry date, remaining count
 * and a detail link. The caller fills the adapter through setList, which replaces the whole
 * backing list and redraws. onCreateViewHolder inflates item_countcard_odd for every row, and
 * onBindViewHolder fills that row from the entry at its position. Tapping the detail text opens
 * ACT_MealCardDetails for that card, and rows switch between two background images by position.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.activity.ACT_MealCardDetails;
import com.bellemex.ylt.pojo.MemberCardListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: com.bellemex.ylt.adapter.ADA_TimeCardRecycler.java
 * @Description: 我的次卡Adapter
 */
public class ADA_TimeCardRecycler extends RecyclerView.Adapter<ADA_TimeCardRecycler.TimeCardViewHolder> {
    /**
     * Kept for starting ACT_MealCardDetails from row clicks.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Created empty in the constructor and afterwards only cleared and refilled, so getItemCount
     * never sees null.
     */
    private List<MemberCardListEntity.ListBean> mList;
    private OnItemClickListener mItemListener;

    public ADA_TimeCardRecycler(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument do not show
     * until setList runs again. A null argument makes addAll throw after the old rows have already
     * been cleared.
     */
    public void setList(List<MemberCardListEntity.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TimeCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeCardViewHolder(mInflater.inflate(R.layout.item_countcard_odd, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeCardViewHolder holder, final int position) {
        // The entity is captured by the click listener below. Each rebind installs a new listener
        // tied to the card now shown in this recycled holder.
        MemberCardListEntity.ListBean entity = mList.get(position);
        holder.cardTvGoodsName.setText(entity.getGoodsName());
        // The raw end date goes straight to DateUtils.stampToDate1 and gets the fixed 有效期： label
        // in front.
        holder.cardTvEndDate.setText("有效期：" + DateUtils.stampToDate1(entity.getEndDate()));
        // Builds text such as "5次", where the remaining count keeps full size and the 次 unit is
        // drawn at half size.
        CharSequence times = StringSpanUtils.init()
                .addStr(entity.getResidueTimes())
                .addRelativeScale(0.5f, "次")
                .build();
        holder.cardTvTimes.setText(times);
        holder.cardTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ACT_MealCardDetails.class);
                intent.putExtra("cardId", entity.getGoodsId());
                intent.putExtra("shopId", entity.getShopId());
                // Sends the goods id as cardId, the card's shop id and the fixed enterType 66666.
                intent.putExtra("enterType", 66666);
                mContext.startActivity(intent);
            }
        });
        // When isOdd reports true for the position, the row gets my_timescard_even_bg; otherwise
        // it gets my_timescard_odd_bg. Both branches set a background, so a recycled holder does
        // not keep the previous row's image.
        if (BigDecimalUtils.isOdd(position)) {
            holder.cardBg.setBackgroundResource(R.mipmap.my_timescard_even_bg);
        } else {
            holder.cardBg.setBackgroundResource(R.mipmap.my_timescard_odd_bg);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must stay non-private so
     * the binding class can assign them.
     */
    static class TimeCardViewHolder extends RecyclerView.ViewHolder {
        TextView cardTvGoodsName;
        TextView cardTvEndDate;
        TextView cardTvTimes;
        TextView cardTvDetail;
        ConstraintLayout cardBg;

        public TimeCardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //点击监听
    public interface OnItemClickListener {
        void onItemClick(String content);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemListener = listener;
    }
}
