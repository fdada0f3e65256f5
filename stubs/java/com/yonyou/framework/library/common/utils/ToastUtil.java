// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: toast helper.
package com.yonyou.framework.library.common.utils;

import android.content.Context;

import com.yonyou.framework.library.common.CommonUtils;

public final class ToastUtil {

    public static void makeText(Context ctx, String text, boolean isLong) {
        CommonUtils.makeEventToast(ctx, text, isLong);
    }
}
