/*
 * GridLayoutManager subclass that only adds a context and span-count constructor; it overrides
 * nothing of the base class.
 */
package com.bellemex.ylt.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局管理器：在 ScrollView 中高度为 wrap_content 时测量出全部条目（RecyclerView 自动测量）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
