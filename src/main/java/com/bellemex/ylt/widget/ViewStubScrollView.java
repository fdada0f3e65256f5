/*
 * Forwards every scroll change to one optional public listener, then also reports reaching the
 * bottom of the first child or the top.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义ScrollView对外提供设置滑动监听接口
 */
public class ViewStubScrollView extends ScrollView {

    /**
     * Null until a caller assigns it; while null, no callbacks fire.
     */
    public OnScrollChangedListener onScrollChangeListener;

    public ViewStubScrollView(Context context) {
        super(context);
    }

    public ViewStubScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewStubScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
            // Bottom means offset plus visible height covers the child, e.g. t=600, height 400,
            // child 1000. Checked first, so a child shorter than the view reports bottom even at
            // t=0, never top.
            if (t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                onScrollChangeListener.onScrollBottomListener();
            } else if (t == 0) {
                onScrollChangeListener.onScrollTopListener();
            }
        }
    }

    /**
     * Both edge callbacks fire after onScrollChange for the same scroll event.
     */
    public interface OnScrollChangedListener {
        /**
         * 滑动时监听调用
         * @param scrollView
         * @param x
         * @param y
         * @param oldx
         * @param oldy
         */
        void onScrollChange(ViewStubScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollBottomListener();
        void onScrollTopListener();

    }

}
