/*
 * Scroll listener that calls onLoadMore on each forward scroll event after which the list can
 * scroll neither right nor down any further.
 */
package com.bellemex.ylt.widget.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 滑到末尾（横向或纵向）时回调 onLoadMore
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if ((dx > 0 || dy > 0) && !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }
}
