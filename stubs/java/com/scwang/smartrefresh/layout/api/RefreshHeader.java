// Replacement for SmartRefreshLayout 1.x (not served): marks a View as the refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
