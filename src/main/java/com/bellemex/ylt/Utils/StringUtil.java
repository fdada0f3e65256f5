/*
 * String helpers for empty checks, null-safe conversion, price and read-count formatting, phone
 * number checks and reading the app version name.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

// 字符串工具
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Whitespace-only text is not empty here. Use isNotEmpty with trim set to true to treat it
        // as empty.
        return str == null || str.length() == 0;
    }

    // trim：是否先去掉首尾空白再判断
    public static boolean isNotEmpty(String str, boolean trim) {
        return str != null && (trim ? str.trim() : str).length() > 0;
    }

    // null 为 ""，其他转为字符串
    public static String get(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    // 价格保留两位小数
    public static String getBigDecimalPrice(String price) {
        // Only null or zero-length text gives "0.00". Blank or non-numeric text reaches BigDecimal
        // and throws NumberFormatException.
        if (isEmpty(price)) {
            return "0.00";
        }
        return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // 阅读数：过万显示为 x.x万
    public static String formatReadCount(String count) {
        if (isEmpty(count)) {
            return "0";
        }
        BigDecimal n = new BigDecimal(count.trim());
        // Below 10000 the number is returned as it was given, e.g. "9999".
        if (n.compareTo(BigDecimal.valueOf(10000)) < 0) {
            return n.toPlainString();
        }
        // Truncates to one decimal instead of rounding, e.g. 123456 gives 12.3456, which becomes
        // "12.3万", and 10000 gives "1.0万".
        return n.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString() + "万";
    }

    public static boolean isPhone(String phone) {
        // The whole string must be 11 digits starting with 1. There are no separators or country
        // code, and null gives false.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String getAppVersionName(Context context) {
        try {
            // Reads this app's own versionName. If the package is not found, the result is "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
