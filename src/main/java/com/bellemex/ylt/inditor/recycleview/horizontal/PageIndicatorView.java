/*
 * Dot page indicator. initIndicator rebuilds one square dot child per page and highlights page 0.
 * setSelectedPage resets every dot's background so only the chosen index uses the online drawable.
 */
package com.bellemex.ylt.inditor.recycleview.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 分页指示器：每页一个圆点，当前页高亮
 */
public class PageIndicatorView extends LinearLayout {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    public void initIndicator(int count) {
        removeAllViews();
        // 8dp converted to pixels and rounded. Side margins are half a dot each, so neighbouring
        // dots sit one dot width apart. A count of 0 leaves no children.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        setSelectedPage(0);
    }

    public void setSelectedPage(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside 0 to count-1 leaves every dot unhighlighted.
            getChildAt(i).setBackgroundResource(i == selected
                    ? android.R.drawable.presence_online : android.R.drawable.presence_invisible);
        }
    }
}
