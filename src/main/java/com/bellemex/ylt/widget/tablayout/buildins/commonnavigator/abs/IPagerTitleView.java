package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs;

/**
 *      标题view接口
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount); // 当页选中

    void onDeselected(int index, int totalCount); // 当页不选中

    /**
     * During a swipe both onLeave and onEnter fire: one for the page being left, one for the page
     * entered.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight); // index：即将离开的索引， 从左到右滑动的时候， totalCount：数据总个数，
    // 从左往右滑动的时候， leavePercent：离开百分比， 从左往右滑动的时候逐渐1变成0； leftToRight：true 从左往右滑

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight); // index：即将到达的索引， 从左到右滑动的时候，totalCount：数据总个数， enterPercent：到达的百分比
}
