/*
 * Builds a year, month and day tree covering every date between two bounds, for a linked wheel
 * picker. A month cursor walks from the first of the start month to the end, opening a new
 * YearGroup whenever the year changes and clipping days only in the first and last months.
 * yearGroups is replaced on each load and set to null when a bound is empty, unparseable or after
 * the other.
 */
package com.tortelix.mechanicalsowner.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期范围数据源：把起止日期之间的年、月、日按年分组，供 WheelDatePicker 联动使用。
 * 日期格式：yyyy-MM-dd（或 yyyy-MM），也可为毫秒数。
 */
public class DateRangeLoader {

    /** 按年分组的数据，解析失败时为 null */
    public List<YearGroup> yearGroups;

    /** 生成起止日期之间的年、月、日 */
    public void loadDateRange(String minDate, String maxDate) {
        load(minDate, maxDate, true);
    }

    /** 生成起止日期之间的年、月（不含日） */
    public void loadYearMonthRange(String minDate, String maxDate) {
        load(minDate, maxDate, false);
    }

    private void load(String minDate, String maxDate, boolean withDays) {
        Calendar start = parse(minDate);
        Calendar end = parse(maxDate);
        if (start == null || end == null || start.after(end)) {
            yearGroups = null;
            return;
        }
        // Example: 2023-11-28 to 2024-01-03 gives 2023 with November 28–30 and December 1–31, then
        // 2024 with January 1–3.
        List<YearGroup> groups = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        month.clear();
        // Starting on day 1 keeps the end month in the walk: from the 15th, a range ending on Feb
        // 10 would stop after January.
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        while (!month.after(end)) {
            int y = month.get(Calendar.YEAR);
            int m = month.get(Calendar.MONTH) + 1;
            YearGroup yearGroup = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (yearGroup == null || yearGroup.year != y) {
                yearGroup = new YearGroup(y);
                groups.add(yearGroup);
            }
            MonthGroup monthGroup = new MonthGroup(m);
            if (withDays) {
                // Other months run from 1 to the month's real length, so February 2024 gets 29
                // days; without days, each month's list stays empty.
                boolean firstMonth = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1;
                boolean lastMonth = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1;
                int from = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
                int to = lastMonth ? end.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
                for (int d = from; d <= to; d++) {
                    monthGroup.days.add(d);
                }
            }
            yearGroup.months.add(monthGroup);
            month.add(Calendar.MONTH, 1);
        }
        yearGroups = groups;
    }

    /** 解析 yyyy-MM-dd / yyyy-MM / 毫秒数 */
    private static Calendar parse(String date) {
        if (TextUtils.isEmpty(date)) return null;
        String text = date.trim();
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Nine or more digits are read as epoch milliseconds; a shorter number such as "2024"
            // is a year, with month and day defaulting to 1.
            if (text.matches("\\d{9,}")) {
                calendar.setTimeInMillis(Long.parseLong(text));
                return calendar;
            }
            // Only the first ten characters count, so a time part after the date is dropped.
            String[] parts = (text.length() > 10 ? text.substring(0, 10) : text).split("-");
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            int day = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
            // Calendar is lenient here, so an out-of-range month or day such as 2024-13-01 rolls
            // into the next year instead of failing.
            calendar.set(year, month - 1, day);
            return calendar;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 一年：年份及其月份 */
    public static class YearGroup {
        public int year;
        public List<MonthGroup> months = new ArrayList<>();

        public YearGroup(int year) {
            this.year = year;
        }
    }

    /** 一月：月份（1-12）及其日 */
    public static class MonthGroup {
        public int month;
        public List<Integer> days = new ArrayList<>();

        public MonthGroup(int month) {
            this.month = month;
        }
    }
}
