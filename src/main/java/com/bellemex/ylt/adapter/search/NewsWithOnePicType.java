/*
 * Renders a search-result news item that has at least one image, showing its title, content, an
 * optional category label and the first image as a rounded thumbnail. In the multi-type adapter it
 * claims an item only when the item's image list is not empty. A tap on the content area opens the
 * news details screen, passing the item id in a bundle under "id".
 */
package com.bellemex.ylt.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.activity.ACT_NewsDetails;
import com.bellemex.ylt.pojo.SearchNewsEntity;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.common.utils.ListUtil;

/**
 * 小新闻，一张图
 */
public class NewsWithOnePicType implements ItemViewDelegate<SearchNewsEntity.ListBean> {

    /**
     * Serves both the Glide request and startActivity, so it is held for the life of this
     * delegate.
     */
    private Context mContext;

    public NewsWithOnePicType(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_news_list_type_one_pic;
    }

    @Override
    public boolean isForViewType(SearchNewsEntity.ListBean bean, int position) {
        // This non-empty check is the precondition for convert reading index 0 of the image list.
        return !ListUtil.isListEmpty(bean.getImageList());
    }

    @Override
    public void convert(ViewHolder holder, final SearchNewsEntity.ListBean listBean, int position) {
        holder.setText(R.id.tv_news_title, listBean.getTitle());
        holder.setText(R.id.tv_news_content, listBean.getContent());
        // A null or empty classification hides the label instead of showing a blank one. Both
        // branches set visibility because view holders are recycled.
        if (!TextUtils.isEmpty(listBean.getMessageClassify())) {
            holder.setVisible(R.id.tv_label, true);
            holder.setText(R.id.tv_label, listBean.getMessageClassify());
        } else {
            holder.setVisible(R.id.tv_label, false);
        }

        // Only the first image is shown; with three images, only index 0 appears. The default icon
        // is shown while loading and again if the load fails.
        Glide.with(mContext).load(listBean.getImageList().get(0).getImageUrl())
                .transform(new GlideRoundTransform(mContext))
                .transition(new DrawableTransitionOptions().crossFade())
                .placeholder(R.mipmap.ic_serve_default)
                .error(R.mipmap.ic_serve_default)
                .into((ImageView) holder.getView(R.id.iv_shop_logo));

        holder.setOnClickListener(R.id.rl_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", listBean.getId());
                Intent intent = new Intent(mContext, ACT_NewsDetails.class);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);
            }
        });
    }
}
