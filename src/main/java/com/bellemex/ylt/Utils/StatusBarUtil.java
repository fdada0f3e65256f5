/*
 * Sets the status bar background color, switches its icons to dark, and tells whether the device
 * manufacturer is Xiaomi.
 */
package com.bellemex.ylt.Utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

// 状态栏工具：颜色、浅色模式（深色图标）
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorId) {
        // The window must draw the system bar backgrounds itself, or setStatusBarColor (API 21 and
        // up) has no visible effect. colorId is a color resource id, not a color value.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    // 状态栏文字、图标变为深色
    public static void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the flags already set. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect from
        // API 23.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static boolean isMi() {
        // The manufacturer name is compared case-insensitively.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
