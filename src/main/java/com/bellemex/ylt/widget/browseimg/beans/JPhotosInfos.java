/*
 * Mutable width and height pair for one image; both are 0 until their setters are called.
 */
package com.bellemex.ylt.widget.browseimg.beans;

/**
 * 图片的宽高（像素）
 */
public class JPhotosInfos {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
