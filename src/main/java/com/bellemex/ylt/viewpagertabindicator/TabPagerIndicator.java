/*
 * Builds one clickable tab per ViewPager page inside a horizontally scrolling row and keeps the
 * row in step with the pager. setViewPager rebuilds the row and wires tab clicks to setCurrentItem
 * and page changes to select. select recolors every tab and scrolls the chosen one toward the
 * center.
 */
package com.bellemex.ylt.viewpagertabindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的标签栏：每页一个标签（页标题），可横向滚动，点击切换页面，当前页标签高亮
 */
public class TabPagerIndicator extends HorizontalScrollView {
    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFFE752D;
    private final LinearLayout mTabLayout;

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager must already have its adapter, because the tab count and titles are read once
     * here.
     */
    public void setViewPager(final ViewPager viewPager) {
        mTabLayout.removeAllViews();
        // Gives each tab 15dp of side padding, for example 45 px at density 3.
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            ((TextView) mTabLayout.getChildAt(i)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // getChildAt returns null for a position with no tab, and in that case the scroll is
        // skipped.
        final View tab = mTabLayout.getChildAt(position);
        if (tab != null) {
            // Posted so the tab's offsets are read after layout, since tabs just added by
            // setViewPager have not been measured yet.
            post(new Runnable() {
                @Override
                public void run() {
                    // Scrolls so the tab sits in the center. With left 600, tab width 100 and view
                    // width 400 this gives 600 - 150 = 450, which shows 450 to 850 around the tab
                    // at 600 to 700. A negative result is clamped to the start.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }
}
