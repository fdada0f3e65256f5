// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: date helper.
package com.yonyou.framework.library.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppDateUtil {

    public static String getTimeStamp(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
