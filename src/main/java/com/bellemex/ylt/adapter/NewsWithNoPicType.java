/*
 * Supplies the row for search news entries that have no images. The row is picked for an item when
 * ListUtil reports its image list empty. convert then fills the title, the content and an optional
 * category label, and opens the detail screen with the entry's id when the content area is tapped.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_NewsDetails;
import com.bellemex.ylt.pojo.SearchNewsEntity;
import com.yonyou.framework.library.adapter.rv.ItemViewDelegate;
import com.yonyou.framework.library.adapter.rv.ViewHolder;
import com.yonyou.framework.library.common.utils.ListUtil;

/**
 * 搜索列表无图类型.
 */
public class NewsWithNoPicType implements ItemViewDelegate<SearchNewsEntity.ListBean>{

    private Context mContext;

    public NewsWithNoPicType(Context context) {
        mContext=context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_search_news_list_type_no_pic;
    }

    @Override
    public boolean isForViewType(SearchNewsEntity.ListBean item, int position) {
        return ListUtil.isListEmpty(item.getImageList());
    }

    @Override
    public void convert(ViewHolder holder, final SearchNewsEntity.ListBean listBean, int position) {
        holder.setText(R.id.tv_news_title, listBean.getTitle());

        holder.setText(R.id.tv_news_content, listBean.getContent());

        // The label is hidden when the category is null or empty, so a recycled row never keeps
        // the previous entry's label.
        if (!TextUtils.isEmpty(listBean.getMessageClassify())){
            holder.setVisible(R.id.tv_label, true);

            holder.setText(R.id.tv_label, listBean.getMessageClassify());

        }else{
            holder.setVisible(R.id.tv_label, false);

        }
        holder.setOnClickListener(R.id.rl_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle mBundle=new Bundle();
                // The detail activity reads the entry id from the extras under the key "id".
                mBundle.putString("id",listBean.getId());
                Intent intent=new Intent(mContext,ACT_NewsDetails.class);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);

            }
        });
    }
}
