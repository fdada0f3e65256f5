/*
 * Gives empty bodies for all three page-change callbacks, so a subclass overrides only the one it
 * needs.
 */
package com.bellemex.ylt.adapter;

import androidx.viewpager.widget.ViewPager;

// OnPageChangeListener 的空实现，只重写需要的方法
public class ViewPageChangedAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
