/*
 * Does decimal rounding, division and trailing-zero stripping on numeric strings and doubles with
 * BigDecimal, so no binary floating error shows in the text.
 */
package com.bellemex.ylt.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

// 精确计算
public class BigDecimalUtils {

    public static String round(String v, int scale) {
        // Null or blank input gives "0"; any other non-numeric text makes BigDecimal throw
        // NumberFormatException.
        if (v == null || v.trim().isEmpty()) {
            return "0";
        }
        return new BigDecimal(v.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double round(double v, int scale) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds to
        // 2.68 here, not 2.67.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String div(String v1, String v2, int scale) {
        // A zero divisor makes divide throw ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    // 去掉科学计数法和多余的 0
    public static String noScientific(String v) {
        if (v == null || v.trim().isEmpty()) {
            return "0";
        }
        // toPlainString keeps the result out of exponent form after stripping, e.g. "100.00"
        // strips to 1E+2 but prints "100".
        return new BigDecimal(v.trim()).stripTrailingZeros().toPlainString();
    }

    public static boolean isOdd(int n) {
        // Negative odd numbers give a remainder of -1, which is still non-zero, so -3 counts as
        // odd.
        return n % 2 != 0;
    }
}
