// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: screen helpers.
package com.yonyou.framework.library.common.utils;

import android.app.Activity;
import android.content.Context;

public final class ScreenUtil {

    public static int dip2px(Context ctx, float dp) {
        return DisplayUtil.dip2px(ctx, dp);
    }

    public static int getStatusBarHeight(Context ctx) {
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height to leave free under a translucent status bar. */
    public static int getNativeBarHeight(Context ctx) {
        return getStatusBarHeight(ctx);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
