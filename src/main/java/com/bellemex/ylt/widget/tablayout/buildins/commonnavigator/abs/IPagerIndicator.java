/*
 * Indicator contract that receives page scroll, selection and state events, plus per-title
 * position data.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs;

import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels); // 页面滚动

    void onPageSelected(int position); // 页面选中

    void onPageScrollStateChanged(int state); // 页面滚动状态改变

    /**
     * Receives the list of title positions used to place the indicator.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
