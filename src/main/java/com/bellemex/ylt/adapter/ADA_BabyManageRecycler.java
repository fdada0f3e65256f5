/*
 * Lists the member's babies with photo, name, gender icon, birthday, height and weight, and lets
 * the user delete a baby, open it, or make it the default. The row whose status is "1" is the
 * default. Binding it records its id in lastId, writes it to shared preferences as "baby_id", and
 * hides that row's default and delete controls. The default button reports both lastId and the
 * tapped row's id, so the listener can move the default from one baby to another. Each of the
 * three click kinds goes to its own listener, set by its own setter.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 宝宝管理
 */

public class ADA_BabyManageRecycler extends RecyclerView.Adapter<ADA_BabyManageRecycler.BabyViewHolder> {
    private Context mContext;
    private AppSharedPreferences mSp;
    private LayoutInflater mInflater;
    private List<MemberBabyEntity.ListBean> mList;
    /**
     * Id of the most recently bound default row. It is shared by all rows and is read whenever any
     * default button is tapped.
     */
    private String lastId;

    public ADA_BabyManageRecycler(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
        // Preferences store used to persist the default baby's id during binding.
        mSp = new AppSharedPreferences(mContext);
    }

    /**
     * mList is created in the constructor and never reassigned, so it is cleared, refilled from
     * the given list, and then every row is redrawn.
     */
    public void addList(List<MemberBabyEntity.ListBean> list) {
        if (mList != null) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BabyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BabyViewHolder(mInflater.inflate(R.layout.item_baby_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(BabyViewHolder holder, int position) {
        //单条数据源
        final MemberBabyEntity.ListBean entity = mList.get(position);
        //加载图片
        Glide.with(mContext)
                .load(entity.getImageUrl())
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(holder.itemBabyIvPhoto);
        //宝宝姓名
        holder.itemBabyIvName.setText(entity.getName());
        //宝宝性别
        if ("0".equals(entity.getGender())) {//传参数据，0：男 ；1：女
            holder.itemBabyIvSex.setImageResource(R.mipmap.ic_baby_boy);
        } else if ("1".equals(entity.getGender())) {
            holder.itemBabyIvSex.setImageResource(R.mipmap.ic_baby_girl);
        }
        //生日
        holder.itemBabyTvBirthday.setText(entity.getBirthDay());
        //身高
        holder.itemBabyTvHeight.setText("身高" + entity.getHeight() + "cm");
        //体重
        holder.itemBabyTvWeight.setText("体重" + entity.getWeight() + "kg");
        //默认按钮与删除图标
        switch (entity.getStatus()) {
            // Status must be non-null, because switching on a null String throws
            // NullPointerException. Status "0" is an ordinary baby, so both the default button and
            // the delete icon are shown.
            case "0":
                holder.itemBabyTvDefault.setVisibility(View.VISIBLE);
                holder.itemBabyIvDelete.setVisibility(View.VISIBLE);
                break;
            case "1":
                // Holds the id from whichever status "1" row was bound last; with a single default
                // baby in the list, that is the current default.
                lastId = entity.getId();
                // Written on every bind of the default row, so the stored id follows the current
                // data after each refresh.
                mSp.putString("baby_id", entity.getId());
                holder.itemBabyTvDefault.setVisibility(View.GONE);
                holder.itemBabyIvDelete.setVisibility(View.GONE);
                break;
        }
        //删除图标点击事件
        holder.itemBabyIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the id; removing the entry and refreshing the list are left to the
                // listener, which must be set before a tap.
                deleteClickListener.onDeleteClick(entity.getId());
            }
        });
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole entry, so the listener needs no lookup by position.
                itemClickListener.onClick(entity);
            }
        });
        //设置默认事件
        holder.itemBabyTvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If row a has been bound as the default and the user taps default on row b, the
                // listener gets (a's id, b's id). lastId is null until a default row has been
                // bound.
                defaultClickListener.onDefaultClick(lastId, entity.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class BabyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_baby_iv_photo)
        ImageView itemBabyIvPhoto;
        @BindView(R.id.item_baby_iv_sex)
        ImageView itemBabyIvSex;
        @BindView(R.id.item_baby_iv_name)
        TextView itemBabyIvName;
        @BindView(R.id.item_baby_tv_birthday_left)
        TextView itemBabyTvBirthdayLeft;
        @BindView(R.id.item_baby_tv_birthday)
        TextView itemBabyTvBirthday;
        @BindView(R.id.item_baby_tv_default)
        TextView itemBabyTvDefault;
        @BindView(R.id.item_baby_iv_delete)
        ImageView itemBabyIvDelete;
        @BindView(R.id.item_baby_tv_height)
        TextView itemBabyTvHeight;
        @BindView(R.id.item_baby_tv_weight)
        TextView itemBabyTvWeight;

        public BabyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class, so a layout missing any of the
            // ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }


    //删除点击事件监听
    private OnDeleteClickListener deleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteClick(String id);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        deleteClickListener = listener;
    }

    //item点击事件
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(MemberBabyEntity.ListBean entity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    //默认点击事件
    private OnDefaultClickListener defaultClickListener;

    /**
     * lastId is the previous default's id, or null if no default row has been bound yet; id
     * belongs to the tapped row.
     */
    public interface OnDefaultClickListener {
        void onDefaultClick(String lastId, String id);
    }

    public void setOnDefaultClickListener(OnDefaultClickListener listener) {
        defaultClickListener = listener;
    }

}
