/*
 * Callbacks receiving drag offsets, a fling's start point and velocity, and a scale factor with
 * its focus point.
 */
package com.bellemex.ylt.widget.browseimg.third.widget.zoonview;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
