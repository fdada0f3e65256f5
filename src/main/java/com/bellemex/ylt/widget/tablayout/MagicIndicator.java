/*
 * FrameLayout that hosts one pager navigator and forwards the three pager callbacks to it; with no
 * navigator set, the callbacks do nothing. It is not a pager listener itself, so the owner has to
 * call these methods from its own listener.
 */
package com.bellemex.ylt.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bellemex.ylt.widget.tablayout.abs.IPagerNavigator;

/**
 * 指示器容器：把 ViewPager 的滑动事件转给当前的导航器
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again is a no-op, so it is neither detached nor
        // re-initialised.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        // The old navigator is detached before the swap. A navigator that is a View fills the
        // container, and onAttachToMagicIndicator runs after it is added, which is where
        // CommonNavigator builds its titles.
        removeAllViews();
        if (mNavigator instanceof View) {
            addView((View) mNavigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mNavigator != null) {
            mNavigator.onAttachToMagicIndicator();
        }
    }
}
