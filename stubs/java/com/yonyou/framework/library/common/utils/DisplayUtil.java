// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: display helpers.
package com.yonyou.framework.library.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {

    public static int dip2px(Context ctx, float dp) {
        return (int) (dp * getDisplayMetrics(ctx).density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context ctx) {
        return ctx.getResources().getDisplayMetrics();
    }
}
