// Replacement for SmartRefreshLayout 1.x (not served): what creators and listeners get of the layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setEnableLoadMoreWhenContentNotFull(boolean enabled);

    void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
