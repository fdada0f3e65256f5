/*
 * Draws a 270-degree gauge: an outer arc cut into equal colored segments, a thin inner arc, and a
 * short pointer rotated to match a current value. The three-argument constructor reads colors and
 * threshold nodes from styled attributes. onLayout builds the two ring rectangles from the smaller
 * view side, and onDraw uses them, so layout must run before drawing. setCurrentData stores the
 * value and triggers a redraw.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bellemex.ylt.R;

import java.util.ArrayList;
import java.util.List;

public class RingChartView extends View {
    private float ringsMargin = 50.0f;//内外环圆距离
    private float outRingMargin = 5.0f;//外环圆距离
    /**
     * Segment colors in attribute order; their count sets how many equal slices the 270-degree
     * outer arc is cut into.
     */
    private List<Integer> colorList = new ArrayList<>();
    /**
     * Value thresholds in attribute order; entry i+1 becomes the divisor once the current value
     * passes entry i.
     */
    private List<Float> nodeList = new ArrayList<>();
    private int mWidth, mHeight;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Matrix matrix = new Matrix();
    private float maxData;
    private float currentData = 0;

    public RingChartView(Context context) {
        super(context);
    }

    public RingChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public RingChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the RingChartView styleable array; the one-argument
        // constructor skips this, keeping the field initializers and empty lists.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RingChartView);
        ringsMargin = arr.getDimension(20, 10);
        outRingMargin = arr.getDimension(0, 0);
        maxData = arr.getFloat(1, 100f);
        setWillNotDraw(false);
        // An unset color comes back as the -1 default and is skipped, so the list holds only the
        // given colors, in index order 11 to 19.
        int color = arr.getColor(11, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(12, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(13, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(14, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(15, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(16, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(17, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(18, -1);
        if (color != -1) {
            colorList.add(color);
        }
        color = arr.getColor(19, -1);
        if (color != -1) {
            colorList.add(color);
        }
        // Nodes at indices 2 to 10 follow the same rule, and a -1 result leaves that slot out.
        float f = arr.getFloat(2, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(3, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(4, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(5, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(6, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(7, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(8, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(9, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        f = arr.getFloat(10, -1);
        if (f != -1) {
            nodeList.add(f);
        }
        for (float node : nodeList) {
            Log.e("ond: node:", node + "");
        }
    }

    int diameter;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mHeight = getHeight();
        mWidth = getWidth();
        // Using the smaller side keeps both rings circular inside a top-left square.
        diameter = mHeight > mWidth ? mWidth : mHeight;
        //1.外环与内环
        getOutRing(diameter);
    }

    private void getOutRing(int diameter) {
        // The inner ring is inset further than the outer one by ringsMargin on every side.
        outRing = new RectF(outRingMargin, outRingMargin, diameter - outRingMargin, diameter - outRingMargin);
        innerRing = new RectF(ringsMargin + outRingMargin, ringsMargin + outRingMargin, diameter - ringsMargin - outRingMargin, diameter - ringsMargin - outRingMargin);
    }

    RectF outRing;
    RectF innerRing;

    private void drawPointer(Canvas canvas) {

    }

    public void setCurrentData(float currentData) {
        this.currentData = currentData;
        invalidate();
    }

    public void setMaxData(float maxData) {
        this.maxData = maxData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("onDraw: ", "invoked");
        // BUTT caps stop neighbouring colored arcs from overlapping where they join.
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeWidth(20);
        mPaint.setColor(Color.RED);
        //2.将画笔设置为描边，一般FILL填充，STROKE描边，FILL_AND_STROKE 填充并且描边
        mPaint.setStyle(Paint.Style.STROKE);
        float start = 135;
        // An empty color list gives sweep 0 instead of dividing by zero; three colors give 90
        // degrees each, drawn from 135 to 405 degrees.
        float sweep = colorList.isEmpty() ? 0 : 270f / colorList.size();
        //绘制外环——每个颜色一段
        for (int i = 0, id = colorList.size(); i < id; i++) {
            mPaint.setColor(colorList.get(i));
            canvas.drawArc(outRing, start, sweep, false, mPaint);
            start += sweep;
        }
        mPaint.setColor(Color.BLUE);
        mPaint.setStrokeWidth(5);
        //绘制内环

        canvas.drawArc(innerRing, 135, 270, false, mPaint);
        //绘制指针
        canvas.rotate(225, diameter / 2, diameter / 2);
        // These defaults stand when no node is passed or the node list is empty.
        float percent = 1f;
        int tempPoint = 0;
        // The bound stays one below the node count so i + 1 stays in range, and it is -1 for an
        // empty node list. Example: nodes 0, 50, 100, three colors, value 30: i=0 passes, giving
        // percent 50 and tempPoint 0; i=1 fails and breaks.
        for (int i = 0, j = Math.min(colorList.size(), nodeList.size() - 1); i < j; i++) {
            if (currentData > nodeList.get(i)) {
                percent = nodeList.get(i + 1);
                tempPoint = i;
            } else {
                // 当前值未超过该节点时结束查找
                break;
            }
        }
        // Continuing the example, 30 / 50 * 90 = 54, plus 90 * 0, so rotate is 54.
        float self = currentData / percent * sweep;
        float rotate = sweep * tempPoint + self;
        Log.e("onDraw: ", rotate + " sweep:" + sweep + "temppoint:" + tempPoint + "current:" + currentData);
        // The earlier 225-degree turn maps a line at twelve o'clock onto the arc start at 135
        // degrees, so this extra turn walks the pointer along the gauge.
        canvas.rotate(sweep * tempPoint + currentData / percent * sweep, diameter / 2, diameter / 2);
        // Before rotation the stroke runs 20 pixels outward from the inner ring's top edge.
        canvas.drawLine(mWidth / 2, outRingMargin + ringsMargin, mWidth / 2, outRingMargin + ringsMargin - 20, mPaint);
    }
}
