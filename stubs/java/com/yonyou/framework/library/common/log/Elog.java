// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: log helper.
package com.yonyou.framework.library.common.log;

import android.util.Log;

public final class Elog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
