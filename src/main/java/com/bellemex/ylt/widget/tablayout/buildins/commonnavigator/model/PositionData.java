/*
 * Plain holder of one title's outer and content bounds, filled by CommonNavigator.onLayout and
 * read by indicators.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.model;

/**
 * 标题的位置：整个标题和标题内容（文字）的边界
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
