package com.bellemex.ylt.widget.tablayout;

/**
 * page 页面滑动状态常量
 */
public interface ScrollState {
    /**
     * Numbering matches ViewPager's scroll state constants 0, 1 and 2.
     */
    int SCROLL_STATE_IDLE = 0; // 空闲状态
    int SCROLL_STATE_DRAGGING = 1; // 拖动状态
    int SCROLL_STATE_SETTLING = 2; // 释放状态
}
