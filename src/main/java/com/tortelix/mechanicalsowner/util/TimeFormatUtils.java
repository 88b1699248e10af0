/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a label relative to the device clock: just now,
 * whole minutes, hours or days ago, and from 30 days on the plain date.
 */
package com.tortelix.mechanicalsowner.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示：距现在多久（刚刚、x分钟前、x小时前、x天前，更早显示日期）
 */
public class TimeFormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatFromNow(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime);
        } catch (ParseException e) {
            // A string that cannot be parsed is returned unchanged, so the caller still has
            // something to show.
            return dateTime;
        }
        // Division truncates, so 150 minutes gives "2小时前". A timestamp in the future gives a
        // negative diff and lands in the first branch as "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
