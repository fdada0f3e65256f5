/*
 * Shows one growth diary photo per item by loading each entry's thumbnail URL with Glide into the
 * image view of item_big_picture.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.DiaryPhotoEntity;
import com.bumptech.glide.Glide;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

/**
 * Function: 成长日记大图，一页一张
 */
public class ADA_LookBigPictrue extends CommonAdapter<DiaryPhotoEntity.ListBean.DateListBean> {

    public ADA_LookBigPictrue(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_big_picture;
    }

    @Override
    protected void convert(ViewHolder holder, DiaryPhotoEntity.ListBean.DateListBean bean, int position) {
        // ic_growth_default shows until the thumbnail arrives. mContext comes from the base
        // adapter.
        Glide.with(mContext).load(bean.getThumbnailUrl()).placeholder(R.mipmap.ic_growth_default)
                .into((ImageView) holder.getView(R.id.item_big_pic));
    }
}
