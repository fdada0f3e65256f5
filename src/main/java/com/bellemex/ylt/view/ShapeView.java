/*
 * A TextView whose background is a rounded rectangle filled with one color, built only when show()
 * is called.
 */
package com.bellemex.ylt.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角纯色背景的文字按钮：setSolidColor(..).show() 设置背景色
 */
public class ShapeView extends TextView {
    /**
     * Stays 0, a fully transparent color, if show() runs before setSolidColor.
     */
    private int mSolidColor;

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public void show() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mSolidColor);
        // 4dp converted to pixels, which is 12 px at density 3.
        drawable.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }
}
