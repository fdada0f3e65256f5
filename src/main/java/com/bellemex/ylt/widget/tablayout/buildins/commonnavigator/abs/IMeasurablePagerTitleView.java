/*
 * Adds content-bound getters to a title view so that callers can measure the drawn content inside
 * it.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft(); // 获取标题内容区域的左边界

    int getContentTop(); // 获取标题内容区域的上边界

    int getContentRight(); // 获取标题内容区域的右边界

    int getContentBottom(); // 获取标题内容区域的下边界
}
