// Stand-in for JPush Android (not served): a notification; notificationExtras is the extras JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
