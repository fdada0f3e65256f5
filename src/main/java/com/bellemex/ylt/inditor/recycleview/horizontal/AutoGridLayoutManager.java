/*
 * Grid layout manager that only passes span count, orientation and the reverse flag to
 * GridLayoutManager. Any wrap_content sizing comes from RecyclerView's own auto-measure.
 */
package com.bellemex.ylt.inditor.recycleview.horizontal;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局管理器，wrap_content 时按条目自动测量（RecyclerView 自动测量）
 */
public class AutoGridLayoutManager extends GridLayoutManager {

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
