/*
 * Decides when to take a vertical drag away from its child views. It remembers where a touch went
 * down and tracks the current scroll offset through onScrollChanged. Once the movement passes the
 * touch slop, it intercepts, except when the finger moves up while the content is already at the
 * bottom. Scroll changes are also forwarded to an optional listener.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class NewsScrollview extends NestedScrollView {
    private int slop;

    public NewsScrollview(Context context) {
        super(context);
        setSlop(context);
    }

    public NewsScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public NewsScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSlop(context);
    }

    // 当前的滚动距离
    private int top;

    // 按下时的屏幕纵坐标
    private int touch = 0;

    public void setOnScrollListener(OnScrollListener onscroll) {
        this.onScrollListener = onscroll;
    }

    private OnScrollListener onScrollListener;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Assumes a single child is present during a move. childAt(0) is the scrolled
                // content.
                int childHeight = getChildAt(0).getHeight();
                int height = getHeight();
                // 已滚动到底部且继续向上滑动时不拦截
                if (ev.getRawY() < touch && top + height >= childHeight - slop)
                    return false;
                // Any other move of more than slop pixels from the down position is intercepted as
                // a scroll.
                if (Math.abs((int) ev.getRawY() - touch) > slop)
                    return true;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    // 对外界提供了滚动时监听的方法
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 得到当前的距离顶部的距离
        top = t;
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * 滚动监听接口
     */
    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    // 取得手机所能识别的最小滑动距离
    private void setSlop(Context context) {
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
