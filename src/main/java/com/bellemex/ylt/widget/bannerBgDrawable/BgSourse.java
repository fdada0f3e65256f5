/*
 * Mutable holder for one banner page's background color as an ARGB int; it is 0 until set.
 */
package com.bellemex.ylt.widget.bannerBgDrawable;

/**
 * 轮播图某一页的背景资源（颜色）
 */
public class BgSourse {
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
