/*
 * Converts dp to pixels with the system display density.
 */
package com.bellemex.ylt.Utils;

import android.content.res.Resources;

public class UtilDynamicWidth {

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
