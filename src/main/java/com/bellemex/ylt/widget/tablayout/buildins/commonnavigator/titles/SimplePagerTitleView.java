/*
 * Single-line, centered TextView title with 10dp side padding that switches its color, and its
 * text size when a positive size is set, on selection. It reports its text bounds for wrap-content
 * indicators. Left and right are measured from the title's position in its parent, while top and
 * bottom are relative to the title itself.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 文字标题：选中与未选中两种颜色和字号（sp）
 */
public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    /**
     * These fields are protected so subclasses can blend between the two colors while scrolling.
     */
    protected int mSelectedColor;
    protected int mNormalColor;
    private float mSelectedSize;
    private float mNormalSize;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // A size of 0 or less, the default, leaves the current text size unchanged; setTextSize
        // treats the value as sp.
        if (mSelectedSize > 0) {
            setTextSize(mSelectedSize);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (mNormalSize > 0) {
            setTextSize(mNormalSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private int textWidth() {
        Rect bound = new Rect();
        // This measures the glyph bounds of the whole text with the current paint, so the result
        // changes when the selected size changes.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        return bound.width();
    }

    private float textHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // This is the full font line height rather than the glyph height, so it is the same for
        // any text in this font.
        return metrics.bottom - metrics.top;
    }

    @Override
    public int getContentLeft() {
        // The text is centered in the title; a title at left 100 and width 80 with text 40 wide
        // gives content left 120 and right 160.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return (int) (getHeight() / 2 - textHeight() / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return (int) (getHeight() / 2 + textHeight() / 2);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedSize(float selectedSize) {
        mSelectedSize = selectedSize;
    }

    public void setNormalSize(float normalSize) {
        mNormalSize = normalSize;
    }
}
