/*
 * Checks whether this app may post notifications, and opens the system page where the user can
 * turn them on.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

// 通知权限：是否打开、去设置页打开
public class NotificationsUtils {

    public static boolean checkNotification(Context context) {
        // NotificationManagerCompat answers this across platform versions.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openManager(Context context) {
        // This settings action and the package extra are defined from Android 8.0 (API 26).
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // NEW_TASK lets a non-Activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
