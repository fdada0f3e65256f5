/*
 * Triggers load-more on a RecyclerView. A scroll listener calls the registered listener whenever a
 * downward scroll leaves the list unable to scroll further down. The enable flag is the only guard
 * against repeated calls, so the caller turns it off while a page loads and back on when the load
 * finishes.
 */
package com.bellemex.ylt.Utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// 列表滑到底部时加载更多；加载中由调用方关掉，加载完再打开
public class RecyclerViewUtil {
    /**
     * Starts enabled, so the first time the list reaches the bottom it triggers a load.
     */
    private boolean mLoadMoreEnable = true;
    private RecyclerViewLoadMoreListener mListener;

    public RecyclerViewUtil(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 limits this to downward scrolling, and canScrollVertically(1) being false
                // means the list is at its bottom. Scroll events keep arriving there, so without
                // turning the flag off this fires repeatedly. A list too short to scroll never
                // fires.
                if (dy > 0 && mLoadMoreEnable && mListener != null && !rv.canScrollVertically(1)) {
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setRecyclerViewLoadMoreListener(RecyclerViewLoadMoreListener listener) {
        mListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    public interface RecyclerViewLoadMoreListener {
        void onLoadMore();
    }
}
