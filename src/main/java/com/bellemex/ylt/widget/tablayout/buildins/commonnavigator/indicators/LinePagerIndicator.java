/*
 * Indicator view that draws one bar along its bottom edge, whose ends and color are interpolated
 * between the current and next title by the scroll offset. It does nothing until
 * onPositionDataProvide has supplied a non-empty list. It recomputes the bar and redraws on each
 * onPageScrolled call.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 直线指示器：标题下方的一条线，随页面滑动移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0; // 线宽等于标题宽
    public static final int MODE_WRAP_CONTENT = 1; // 线宽等于文字宽

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final float mLineHeight;
    private int mMode;
    private int[] mColors;
    private List<PositionData> mPositionDataList;

    public LinePagerIndicator(Context context) {
        super(context);
        // This is 3dp converted to pixels.
        mLineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Indices are clamped to the last title, so on the last page current and next are the same
        // and the bar stays still.
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        if (mColors != null && mColors.length > 0) {
            // Colors cycle over the array by page; with red and blue, position 1 at offset 0.5
            // blends blue halfway toward red. Without colors, the paint keeps its default.
            mPaint.setColor(ColorUtils.blendARGB(mColors[position % mColors.length],
                    mColors[(position + 1) % mColors.length], positionOffset));
        }
        boolean wrap = mMode == MODE_WRAP_CONTENT;
        float fromLeft = wrap ? current.mContentLeft : current.mLeft;
        float fromRight = wrap ? current.mContentRight : current.mRight;
        float toLeft = wrap ? next.mContentLeft : next.mLeft;
        float toRight = wrap ? next.mContentRight : next.mRight;
        // In match-edge mode, titles at 0..100 and 100..250 with offset 0.4 give a bar from 40 to
        // 160.
        mLineRect.set(fromLeft + (toLeft - fromLeft) * positionOffset, getHeight() - mLineHeight,
                fromRight + (toRight - fromRight) * positionOffset, getHeight());
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
