/*
 * Notifies a listener when scrolling has stopped. At construction it puts its own OverScroller
 * into the mScroller field declared by androidx NestedScrollView, using reflection, so it can poll
 * that scroller's state. Touch events track whether a finger is down. Both lifting or cancelling a
 * touch and each computeScroll run the stop check, which also reads the mIsBeingDragged flag
 * declared by that class.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import java.lang.reflect.Field;

/*
    监控滑动状态并显示
    MyScrollView 继承 NewsScrollview
* */
public class MyScrollView extends NewsScrollview {
    private OnScrollStoppedListener mListener;
    private OverScroller mScroller;
    private boolean mInTouch = false;

    public MyScrollView(Context context) {
        super(context);
        setMyScroller(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMyScroller(context);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMyScroller(context);
    }

    /**
     * Every constructor must run this after super, since the stop check dereferences mScroller. If
     * reflection fails, the exception is only printed and mScroller stays a scroller separate from
     * the one the base class holds.
     */
    private void setMyScroller(Context context) {
        mScroller = new OverScroller(context);
        try {
            setField("androidx.core.widget.NestedScrollView", "mScroller", mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkScrollStop() {
        // Defaults to false, so a failed reflective read counts as not dragging.
        boolean mIsBeingDragged = false;
        try {
            mIsBeingDragged = (boolean) getField("androidx.core.widget.NestedScrollView", "mIsBeingDragged");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All three conditions must hold. Nothing records an earlier notification, so each call
        // that finds them true notifies again.
        if (mScroller.isFinished() && !mIsBeingDragged && !mInTouch) {
            if (mListener != null) {
                mListener.onScrollStopped();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base class handles the event first. The flag is then cleared on UP before the stop
        // check runs.
        boolean result = super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                mInTouch = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mInTouch = false;
                checkScrollStop();
                break;
        }
        return result;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        checkScrollStop();
    }

    /**
     * target must be a class name String. The field is read from this view, so that class must be
     * one this view extends.
     */
    private Object getField(Object target, String name) throws Exception {
        Field field = Class.forName((String) target).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(this);
    }

    private void setField(Object target, String name, Object value) throws Exception {
        Field field = Class.forName((String) target).getDeclaredField(name);
        field.setAccessible(true);
        field.set(this, value);
    }

    public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
        mListener = listener;
    }

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }
}
