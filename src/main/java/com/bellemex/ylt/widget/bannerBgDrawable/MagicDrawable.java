/*
 * Drawable that fills its bounds with a single color derived from the pager's scroll state. The
 * current and next page colors come from the provider and are blended by the scroll offset, then
 * blended toward white by the hide percent. The setters and onPageScrolled store state and call
 * updateColor. updateColor redraws and notifies the listener only when the color actually changes.
 * No color is computed until a provider and a pager with a non-empty adapter are both set.
 */
package com.bellemex.ylt.widget.bannerBgDrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.yonyou.framework.library.widgets.xbanner.XBanner;

/**
 * 轮播图背景：画当前页的背景色，翻页时渐变到下一页的颜色；
 * 列表上滑时按隐藏百分比渐变为白色。颜色变化时通知监听者（用于导航栏）。
 */
public class MagicDrawable extends Drawable implements ViewPager.OnPageChangeListener {
    private IBgSourseProvider mProvider;
    private ColorChangedListener mListener;
    private ViewPager mViewPager;
    private int mPosition;
    private float mOffset;
    private int mHidePercent;
    /**
     * This holds the last computed color; if the first computed color is white, no redraw or
     * callback follows.
     */
    private int mColor = Color.WHITE;
    private final Paint mPaint = new Paint();

    public interface ColorChangedListener {
        void onColorChanged(int colorInt);
    }

    public void setXBanner(XBanner banner) {
        // Only the banner's pager is stored here; position, offset and color stay unchanged until
        // a scroll or another setter runs.
        mViewPager = banner.getViewPager();
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mPosition = viewPager.getCurrentItem();
        mOffset = 0;
        updateColor();
    }

    public void setBgSourseProvider(IBgSourseProvider provider) {
        mProvider = provider;
        updateColor();
    }

    public void setOnColorChangedListener(ColorChangedListener listener) {
        mListener = listener;
    }

    /** 0（完全显示）到 100（完全隐藏，白色） */
    public void setHidePercent(int hidePercent) {
        // The value is clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        mHidePercent = Math.max(0, Math.min(100, hidePercent));
        updateColor();
    }

    private void updateColor() {
        if (mProvider == null || mViewPager == null || mViewPager.getAdapter() == null
                || mViewPager.getAdapter().getCount() == 0) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        int from = mProvider.getSourse(mPosition % count).getColor();
        // The modulo makes the last page blend toward the first; with 3 pages, position 2 blends
        // from page 2 to page 0.
        int to = mProvider.getSourse((mPosition + 1) % count).getColor();
        // At offset 0.5 the result is the midpoint of the two page colors, and a hide percent of
        // 100 turns any result into pure white.
        int color = ColorUtils.blendARGB(ColorUtils.blendARGB(from, to, mOffset), Color.WHITE, mHidePercent / 100f);
        if (color != mColor) {
            mColor = color;
            invalidateSelf();
            if (mListener != null) {
                mListener.onColorChanged(color);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(mColor);
        canvas.drawRect(getBounds(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        updateColor();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
