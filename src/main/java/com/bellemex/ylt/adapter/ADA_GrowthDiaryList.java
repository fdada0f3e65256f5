/*
 * Shows growth-diary photos grouped by date: each row holds a four-column grid of that group's
 * photos plus a select/cancel button. mSelectMode is one flag for the whole list. Tapping the
 * button in any row therefore switches every row's grid into or out of selection once
 * notifyDataSetChanged rebinds them.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_LookBigPicture;
import com.bellemex.ylt.pojo.DiaryPhotoEntity;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * Function: 成长日记，按日期分组的照片；点照片看大图，“选择”进入勾选状态
 */
public class ADA_GrowthDiaryList extends CommonAdapter<DiaryPhotoEntity.ListBean> {
    private boolean mSelectMode;
    // 删除勾选照片要照片 id，DiaryPhotoEntity 还没有 id，暂不调用
    private OnItemCancelClickListener mCancelListener;

    public ADA_GrowthDiaryList(Context context) {
        super(context);
    }

    public void setDataClear() {
        updateList(null);
    }

    // 退出选择状态，清掉已勾选的照片
    public void setClearBtn() {
        // The selected flags live on the photo beans themselves, so clearing them here is what the
        // rebinding grids will read.
        mSelectMode = false;
        for (DiaryPhotoEntity.ListBean group : mDatas) {
            for (DiaryPhotoEntity.ListBean.DateListBean photo : group.getDateList()) {
                photo.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_growth_diary_list;
    }

    @Override
    protected void convert(ViewHolder holder, final DiaryPhotoEntity.ListBean group, int position) {
        // A new GridLayoutManager and ADA_GrowthDiaryRecycler are built on every bind, so the grid
        // reflects the group's current photos and the current mSelectMode.
        RecyclerView photos = holder.getView(R.id.recycler_diary_photos);
        photos.setLayoutManager(new GridLayoutManager(mContext, 4));
        ADA_GrowthDiaryRecycler photoAdapter = new ADA_GrowthDiaryRecycler(mContext);
        photos.setAdapter(photoAdapter);
        photoAdapter.setDataList(group.getDateList());
        photoAdapter.setSelected(mSelectMode);
        photoAdapter.setOnItemClickListener(new ADA_GrowthDiaryRecycler.OnItemClickListener() {
            // position here is the photo's index within this group and shadows the row position;
            // the big-picture screen receives the whole group serialized in a Bundle plus that
            // index.
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("listBean", group);
                Intent intent = new Intent(mContext, ACT_LookBigPicture.class);
                intent.putExtra("bundle", bundle);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        // The button reads 取消 in selection mode and 选择 otherwise. Tapping it in selection mode
        // goes through setClearBtn, so leaving the mode by this button also clears earlier picks.
        holder.setText(R.id.tv_diary_select, mSelectMode ? "取消" : "选择");
        holder.setOnClickListener(R.id.tv_diary_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectMode) {
                    setClearBtn();
                } else {
                    mSelectMode = true;
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setOnItemCancelClickListener(OnItemCancelClickListener listener) {
        mCancelListener = listener;
    }

    public interface OnItemCancelClickListener {
        void onItemClick(String id);
    }
}
