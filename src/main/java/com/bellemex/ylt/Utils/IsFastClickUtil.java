/*
 * Reports whether a click came within 500 ms of the last call.
 */
package com.bellemex.ylt.Utils;

// 防止重复点击：距上次点击不到 500ms 返回 true
public class IsFastClickUtil {
    /**
     * Static and shared across every caller, so a tap on one button shortly after a tap on another
     * also counts as fast.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        // Updated on every call, fast or not, so a steady burst of taps keeps returning true.
        lastClickTime = now;
        return fast;
    }
}
