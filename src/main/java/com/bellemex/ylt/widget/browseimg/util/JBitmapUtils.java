/*
 * Computes an image's width-to-height ratio, and the ratio of its size to the window along
 * whichever side limits it.
 */
package com.bellemex.ylt.widget.browseimg.util;

import android.content.Context;

import com.bellemex.ylt.widget.browseimg.beans.JPhotosInfos;

public class JBitmapUtils {


    /**
     * 计算比例
     */
    public static float getImgScale(float width, float height) {
        // Float division, so a zero height gives infinity, or NaN when the width is also zero.
        return 1.0f * width / height;
    }


    /**
     * 获取缩放的比例
     */
    public static float getCurrentPicOriginalScale(Context context, JPhotosInfos currentImg) {

        float mScale;
        //初始化当前缩放比例
        float imgW = currentImg.getWidth();
        float imgH = currentImg.getHeight();

        float imgScale = getImgScale(imgW, imgH);
        float mWindowScale = JWindowUtil.getWindowScale(context);
        // Checks the image ratio against the window ratio from JWindowUtil: at or above it, the
        // width is divided by the window width, otherwise the height by the window height; a
        // 1000x500 image has ratio 2.0.
        if (imgScale >= mWindowScale) {
            mScale = 1.0f * imgW / JWindowUtil.getWindowWidth(context);
        } else {
            mScale = 1.0f * imgH / JWindowUtil.getWindowHeight(context);
        }

        return mScale;
    }

}
