/*
 * Binds each growth-photo album entry to a row of the classic diary list and hands row taps to the
 * shared GrowthStampPresenter. For each item, convert fills in the album name, a photo-count
 * caption and a cover image. It then wires the row's click area so the presenter opens the photo
 * list for that album's name and type.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.GrowthPhotoClassicListEntity;
import com.bellemex.ylt.presenter.impl.GrowthStampPresenter;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

public class ADA_GrowthPhotosClassic extends CommonAdapter<GrowthPhotoClassicListEntity.ListBean> {
    /**
     * Supplied at construction. Every row tap forwards to it, so it must be non-null before the
     * first click.
     */
    private GrowthStampPresenter mPresenter;

    public ADA_GrowthPhotosClassic(Context context, GrowthStampPresenter mPresenter) {
        super(context);
        this.mPresenter = mPresenter;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_growth_diary_classic;
    }

    @Override
    protected void convert(ViewHolder holder, final GrowthPhotoClassicListEntity.ListBean listBean, int position) {
        holder.setText(R.id.diary_maincontent_tv, listBean.getName());
        // The caption embeds the count, e.g. num 12 gives "共有12张照片".
        holder.setText(R.id.diary_tips_tv, "共有"+listBean.getNum()+"张照片");
        // Glide shows icon_picloading until the image at getImage() has loaded into the header
        // view.
        Glide.with(mContext).load(listBean.getImage()).placeholder(R.drawable.icon_picloading).into((ImageView) holder.getView(R.id.diary_header_iv));
        holder.setOnClickListener(R.id.diary_clickbound_constraintlayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listBean is final, so the listener keeps the item bound at this moment rather
                // than whatever the recycled holder shows later.
                mPresenter.jumpToBabyPhotosListActivity(listBean.getName() , listBean.getType());
            }
        });
    }
}
