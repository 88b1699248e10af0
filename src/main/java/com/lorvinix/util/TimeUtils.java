package com.lorvinix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" 或毫秒数 -> "HH:mm"；无法解析时原样返回
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        String text = time.trim();
        Date date = null;
        if (text.matches("\\d{10,13}")) {
            long value = Long.parseLong(text);
            date = new Date(text.length() == 10 ? value * 1000 : value);
        } else {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
            } catch (ParseException e) {
                return time;
            }
        }
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }
}
