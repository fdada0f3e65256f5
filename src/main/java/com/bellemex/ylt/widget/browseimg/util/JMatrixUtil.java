/*
 * Static helpers that return screen-coordinate rectangles of an image's drawn area or of a banner,
 * in the form JBrowseImgActivity.start takes as zoom targets.
 */
package com.bellemex.ylt.widget.browseimg.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.yonyou.framework.library.widgets.xbanner.XBanner;

/**
 * 计算图片在屏幕上的位置，供大图浏览做放大动画
 */
public class JMatrixUtil {

    /** ImageView 中图片（按 imageMatrix 缩放平移后）在屏幕上的区域；没有图片时为整个控件 */
    public static Rect getDrawableBoundsInView(ImageView iv) {
        int[] location = new int[2];
        iv.getLocationOnScreen(location);
        int left = location[0] + iv.getPaddingLeft();
        int top = location[1] + iv.getPaddingTop();
        Drawable d = iv.getDrawable();
        // With no drawable, or a drawable with empty bounds, the result is the whole view
        // including its padding.
        if (d == null || d.getBounds().isEmpty()) {
            return new Rect(location[0], location[1], location[0] + iv.getWidth(), location[1] + iv.getHeight());
        }
        float[] values = new float[9];
        // Only the translate and scale entries are used. For example, a 400px-wide drawable at
        // scale 0.5 with translate 20, in a view at screen x 100 with padding 10, spans x 130 to
        // 330.
        iv.getImageMatrix().getValues(values);
        left += (int) values[Matrix.MTRANS_X];
        top += (int) values[Matrix.MTRANS_Y];
        return new Rect(left, top, left + (int) (d.getBounds().width() * values[Matrix.MSCALE_X]),
                top + (int) (d.getBounds().height() * values[Matrix.MSCALE_Y]));
    }

    /** 轮播图在屏幕上的区域 */
    public static Rect getDrawableBoundsForBanner(XBanner banner) {
        int[] location = new int[2];
        banner.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + banner.getWidth(), location[1] + banner.getHeight());
    }
}
