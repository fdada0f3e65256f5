/*
 * Contract a navigator implements so that page events and attach, detach and data-change calls
 * from the host can drive it.
 */
package com.bellemex.ylt.widget.tablayout.abs;

/**
 * 指示器适配器中间接口
 */
public interface IPagerNavigator {
    void onPageSelected(int position); // 页面被选中

    void onPageScrollStateChanged(int state); // 页面滚动状态改变

    /**
     * Forwards the page index, the offset fraction and the offset in pixels.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onAttachToMagicIndicator(); // 目前挂载在桥梁上  跟ViewPager建立联系

    void onDetachFromMagicIndicator(); // 从桥梁上移除  与ViewPager的联系会被移除

    void notifyDataSetChanged(); // 适配器更新 相当于adapter的notifyDataSetChanged
}
