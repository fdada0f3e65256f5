/*
 * Binds the image list of one news entry to fixed-height picture items, loading each image URL
 * with Glide. Despite its name, addList only calls setDataList, not an append method.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.MessageRecommendEntity;
import com.bumptech.glide.Glide;
import com.yonyou.framework.library.adapter.rv.CommonAdapter;
import com.yonyou.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * Function: 视频资讯列表里的三图
 */
public class ADA_VideoImg extends CommonAdapter<MessageRecommendEntity.ListBean.ImageListBean> {

    public ADA_VideoImg(Context context) {
        super(context);
    }

    public void addList(List<MessageRecommendEntity.ListBean.ImageListBean> list) {
        setDataList(list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_pic_h86dp;
    }

    @Override
    protected void convert(ViewHolder holder, MessageRecommendEntity.ListBean.ImageListBean bean, int position) {
        // ic_serve_default shows while the image loads or if it is never replaced.
        Glide.with(mContext).load(bean.getImageUrl()).placeholder(R.mipmap.ic_serve_default)
                .into((ImageView) holder.getView(R.id.item_pic));
    }
}
