// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: string helpers.
package com.yonyou.framework.library.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StringUtil {

    /** "" for null, otherwise the value as text. */
    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** An amount with two decimals ("12.5" gives "12.50"); text that is no number comes back as is. */
    public static String getFormattedMoney(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
