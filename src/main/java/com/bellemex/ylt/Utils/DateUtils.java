/*
 * Formats millisecond timestamps as Chinese date strings, parses date text back to milliseconds,
 * builds seven-day lists starting today and formats money to two decimals. All formatting goes
 * through one helper with the CHINA locale and the device's default time zone.
 */
package com.bellemex.ylt.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// 日期、金额格式化
public class DateUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Sunday is 1 and Saturday is 7.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, long time) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between calls or threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    // 时间戳 -> 2020-01-31
    public static String stampToDate1(long time) {
        return format("yyyy-MM-dd", time);
    }

    // 时间戳 -> 2020-01-31 08:30
    public static String stampToDate3(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    // 时间戳 -> 01月31日 周五
    public static String getWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // The month and day come from the pattern, and the weekday name comes from the calendar.
        // Friday (DAY_OF_WEEK 6) maps to WEEKS[5], "周五".
        return format("MM月dd日 ", time) + WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static long formatDateToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            // A parse failure gives 0, the epoch, so callers cannot tell it apart from a real
            // epoch timestamp.
            return 0L;
        }
    }

    // 今天起 7 天的日期（yyyy-MM-dd），用于请求
    public static List<String> get7date() {
        return next7Days("yyyy-MM-dd", false);
    }

    // 今天起 7 天的标题（01-31 周五）
    public static List<String> get7date1() {
        return next7Days("MM-dd", true);
    }

    /**
     * Starts at the current moment and moves one calendar day per step, so month ends roll over,
     * e.g. 01-30, 01-31, 02-01. The time of day stays that of the call.
     */
    private static List<String> next7Days(String pattern, boolean withWeek) {
        List<String> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            String s = format(pattern, c.getTimeInMillis());
            list.add(withWeek ? s + " " + WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1] : s);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    // 金额保留两位小数
    public static String getFormattedMoney(String money) {
        // The literal text "null" is treated like an empty value. Other non-numeric text makes
        // BigDecimal throw NumberFormatException.
        if (money == null || money.trim().isEmpty() || "null".equals(money)) {
            return "0.00";
        }
        return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
