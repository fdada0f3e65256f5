/*
 * Wraps the platform date dialog and, optionally, a follow-up time dialog. The constructor parses
 * the range bounds once. show clamps the initial value into the range and limits the date picker
 * to it. After a date is picked, plus a time when showSpecificTime(true) was called, it passes
 * "yyyy-MM-dd HH:mm" text to the handler. A string that fails to parse falls back to the current
 * time.
 */
package com.bellemex.ylt.datePicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期（可选时分）选择弹窗，范围为 startDate 到 endDate（"yyyy-MM-dd HH:mm"），
 * 选中后回调 "yyyy-MM-dd HH:mm"。
 */
public class CustomDatePicker {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart;
    private final Calendar mEnd;
    /**
     * False by default, so only a date is asked for and the result time is 00:00.
     */
    private boolean mShowTime;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        mContext = context;
        mHandler = handler;
        // Both bounds are parsed once in the constructor, so the range is fixed for this instance.
        mStart = parse(startDate);
        mEnd = parse(endDate);
    }

    /** 是否还要选时和分 */
    public void showSpecificTime(boolean show) {
        mShowTime = show;
    }

    /** 系统的日期选择器没有可循环的滚轮，此设置不起作用 */
    public void setIsLoop(boolean isLoop) {
    }

    /** time: 初始选中的 "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm" */
    public void show(String time) {
        final Calendar c = parse(time);
        // A value before mStart takes mStart's exact millis, and one after mEnd takes mEnd's. A
        // value inside the range is kept as parsed.
        if (c.before(mStart)) {
            c.setTimeInMillis(mStart.getTimeInMillis());
        } else if (c.after(mEnd)) {
            c.setTimeInMillis(mEnd.getTimeInMillis());
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change here. The hour and minute still hold the clamped
                // initial value, which becomes the time dialog's default.
                c.set(year, month, dayOfMonth);
                if (!mShowTime) {
                    // Without a time step the result is midnight of the chosen day, ending in
                    // "00:00".
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                    mHandler.handle(format(c));
                    return;
                }
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minute);
                        mHandler.handle(format(c));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The bounds limit which days the picker offers. Only dates are restricted here.
        dialog.getDatePicker().setMinDate(mStart.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(mEnd.getTimeInMillis());
        dialog.show();
    }

    /** 按 "yyyy-MM-dd HH:mm" 或其日期部分解析；解析失败为当前时间 */
    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        try {
            // The pattern is FORMAT cut to the input's length. A 10-char date-only string is read
            // with "yyyy-MM-dd", and a full 16-char string uses the whole pattern. A null input
            // throws NullPointerException, which is not caught.
            c.setTime(new SimpleDateFormat(FORMAT.substring(0, Math.min(time.length(), FORMAT.length())), Locale.CHINA).parse(time));
        } catch (ParseException | IllegalArgumentException e) {
            // 保持当前时间
        }
        return c;
    }

    private static String format(Calendar c) {
        // A new formatter is created on each call. Locale.CHINA keeps the output format fixed
        // regardless of the device locale.
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(c.getTime());
    }
}
