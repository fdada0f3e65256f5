/*
 * Multi-type adapter for news search results: the constructor registers a no-picture and a
 * one-picture delegate, and the base adapter picks one per item.
 */
package com.bellemex.ylt.adapter;

import android.content.Context;

import com.bellemex.ylt.adapter.search.NewsWithOnePicType;
import com.bellemex.ylt.pojo.SearchNewsEntity;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;

public class ADA_SearchNews extends MultiItemTypeAdapter<SearchNewsEntity.ListBean> {

    public ADA_SearchNews(Context mContext) {
        super(mContext);
        addItemViewDelegate(new NewsWithNoPicType(mContext));
        addItemViewDelegate(new NewsWithOnePicType(mContext));
    }
}
