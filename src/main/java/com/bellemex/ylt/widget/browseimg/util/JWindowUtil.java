/*
 * Static helpers that read the screen width and height in pixels from the context's display
 * metrics.
 */
package com.bellemex.ylt.widget.browseimg.util;

import android.content.Context;

/**
 * 屏幕宽高
 */
public class JWindowUtil {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 宽高比 */
    public static float getWindowScale(Context context) {
        // The ratio is width over height as a float; for example, 1080 by 1920 gives 0.5625.
        return 1.0f * getWindowWidth(context) / getWindowHeight(context);
    }
}
