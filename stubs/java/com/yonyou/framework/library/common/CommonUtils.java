// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: common helpers.
package com.yonyou.framework.library.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class CommonUtils {

    public static void makeEventToast(Context ctx, String text, boolean isLong) {
        if (ctx != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(ctx, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /** The int is shown as a number (callers pass error codes, not resource ids). */
    public static void makeEventToast(Context ctx, int code, boolean isLong) {
        makeEventToast(ctx, String.valueOf(code), isLong);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
