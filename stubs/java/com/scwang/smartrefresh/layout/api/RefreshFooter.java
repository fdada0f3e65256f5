// Replacement for SmartRefreshLayout 1.x (not served): marks a View as the load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
