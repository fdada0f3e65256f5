/*
 * Draws a box whose top and bottom edges are straight lines and whose left and right edges have a
 * circle centred on each side, with optional text centred inside. The paint is built once by every
 * constructor and reused by onDraw. Calling setContent stores the text and schedules a redraw.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 内凹矩形框
 */
public class ConcaveRectangleView extends View {

    private Paint mPaint;

    private String mContent;

    public ConcaveRectangleView(Context context) {
        super(context);
        initPaint();
    }

    public ConcaveRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ConcaveRectangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * A single STROKE paint is used for both the text and the shapes, so glyphs are drawn as
     * 1-pixel outlines in the same colour as the lines.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#FFB32D"));
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制文字
        if (!TextUtils.isEmpty(mContent)) {
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
            // Centres the text vertically: top is negative and bottom positive, so the baseline is
            // moved from mid-height by half their sum. For example, height 100, top -40 and bottom
            // 10 give 50 + 20 - 5 = 65.
            int baseLineY = (int) (getHeight() / 2 - top / 2 - bottom / 2);//基线中间点的y轴计算公式
            canvas.drawText(mContent, getWidth() / 2, baseLineY, mPaint);
        }
        //绘制顶部直线
        canvas.drawLine(0, 0, getWidth(), 0, mPaint);
        //绘制两侧半圆
        canvas.drawCircle(0, getHeight() / (float) 2, getHeight() / (float) 3, mPaint);
        canvas.drawCircle(getWidth(), getHeight() / (float) 2, getHeight() / (float) 3, mPaint);
        //绘制底部直线
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), mPaint);
    }

    public void setContent(String content) {
        mContent = content;
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }
}
