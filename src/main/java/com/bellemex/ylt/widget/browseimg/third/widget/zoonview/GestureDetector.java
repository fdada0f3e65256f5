/*
 * Touch handler contract: consumes MotionEvents, reports scale and drag state, and notifies a
 * gesture listener.
 */
package com.bellemex.ylt.widget.browseimg.third.widget.zoonview;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}
