/*
 * Formats and parses dates and times with SimpleDateFormat in the China locale, mostly as
 * yyyy-MM-dd. Unparseable input does not throw: parse returns null and callers turn that into the
 * input unchanged, 0 millis or the current time. Many methods are alternate names that delegate to
 * one implementation; the range checks report problems through ToastUtils and return false.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具（日期统一为 yyyy-MM-dd）
 */
public class DateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        // A new formatter per call means no instance is shared between threads, as
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // parse(String) ignores text after the pattern, so "2024-01-03 08:00" still parses
            // with the date-only pattern, to midnight.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** 今天 yyyy-MM-dd */
    public static String getToday() {
        return format(DATE_PATTERN, new Date());
    }

    public static String getCurrentDate() {
        return getToday();
    }

    public static String currentDate() {
        return getToday();
    }

    /** 当前月份 yyyy-MM */
    public static String getCurrentMonth() {
        return format("yyyy-MM", new Date());
    }

    public static String getCurrentYear() {
        return format("yyyy", new Date());
    }

    /** 当前时刻 HH:mm */
    public static String getCurrentTime() {
        return format("HH:mm", new Date());
    }

    public static String formatDate(Calendar calendar) {
        return format(DATE_PATTERN, calendar.getTime());
    }

    /** 取日期字符串的 yyyy-MM-dd 部分 */
    public static String formatDate(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // No validation: any string is cut to its first ten characters.
        return dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /** 取日期字符串的年份 */
    public static String formatYear(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        return dateTime.length() > 4 ? dateTime.substring(0, 4) : dateTime;
    }

    /** yyyy-MM-dd HH:mm:ss 转为 yyyy-MM-dd HH:mm */
    public static String formatDateTime(String dateTime) {
        Date date = parse(DATE_TIME_PATTERN, dateTime);
        if (date == null) {
            // Input that does not match the full pattern comes back unchanged; "2024-01-03
            // 08:05:09" becomes "2024-01-03 08:05".
            return dateTime;
        }
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** HH:mm 补全为 HH:mm:ss */
    public static String formatTime(String time) {
        // Only exactly five characters get seconds appended; "8:05" or null pass through as given.
        if (time != null && time.length() == 5) {
            return time + ":00";
        }
        return time;
    }

    /** 毫秒时长转为 HH:mm:ss */
    public static String formatDuration(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long seconds = millis / 1000;
        // Example: 3725000 ms is 3725 s, printing "01:02:05"; hours are not wrapped, so 90000000
        // ms prints "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** yyyy-MM-dd 转毫秒，无法解析时为 0 */
    public static long dateToMillis(String date) {
        Date d = parse(DATE_PATTERN, date);
        return d == null ? 0 : d.getTime();
    }

    public static long toMillis(String date) {
        return dateToMillis(date);
    }

    public static long parseToMillis(String date) {
        return dateToMillis(date);
    }

    /** yyyy-MM-dd HH:mm:ss 转毫秒 */
    public static long parseTime(String dateTime) {
        Date d = parse(DATE_TIME_PATTERN, dateTime);
        // Falls back to the date-only pattern, so "2024-01-03" gives midnight and unparseable text
        // gives 0.
        return d == null ? dateToMillis(dateTime) : d.getTime();
    }

    public static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        Date d = parse(DATE_PATTERN, date);
        // Unparseable input leaves the calendar at the current moment.
        if (d != null) {
            calendar.setTime(d);
        }
        return calendar;
    }

    public static Calendar parseCalendar(String date) {
        return toCalendar(date);
    }

    public static Calendar getDefaultCalendar() {
        return Calendar.getInstance();
    }

    /** 有效期可选的最早日期：今天 */
    public static Calendar getMinDate() {
        // Includes the current time of day, not midnight.
        return Calendar.getInstance();
    }

    public static Calendar getStartDate() {
        return Calendar.getInstance();
    }

    public static String extractMonthDay(String date) {
        return CommonViewUtils.extractMonthDay(date);
    }

    /** 开始日期不得晚于结束日期 */
    public static boolean isValidRange(Context context, String beginDate, String endDate) {
        if (TextUtils.isEmpty(beginDate)) {
            ToastUtils.show("请先选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(endDate)) {
            ToastUtils.show("请选择结束时间");
            return false;
        }
        return isDateOrderValid(context, beginDate, endDate);
    }

    public static boolean isDateOrderValid(Context context, String startDate, String endDate) {
        // Empty dates pass here; unparseable ones count as 0 ms, and equal dates are allowed.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)
                && dateToMillis(startDate) > dateToMillis(endDate)) {
            ToastUtils.show("开始时间不能晚于结束时间");
            return false;
        }
        return true;
    }
}
