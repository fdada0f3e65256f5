package com.bellemex.ylt.widget.tablayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 把 MagicIndicator 和 ViewPager 绑定
 */
public class ViewPagerHelper {

    /**
     * Forwards every page event to the indicator, so it follows a swipe as it moves, not only the
     * page it settles on. Each call adds another listener, so binding the same pair twice forwards
     * every event twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
