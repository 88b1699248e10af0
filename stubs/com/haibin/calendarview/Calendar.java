// Stand-in for com.haibin:calendarview (Calendar): one day of the calendar view, with its scheme (mark) and flags.
// The stand-in does not compute lunar dates, solar terms or festivals: those fields stay empty unless set.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {

    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private String lunar = "";
    private String solarTerm = "";
    private String gregorianFestival = "";
    private String traditionFestival = "";
    private int leapMonth;
    private Calendar lunarCalendar;
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public boolean isCurrentMonth() { return isCurrentMonth; }

    public void setCurrentMonth(boolean currentMonth) { this.isCurrentMonth = currentMonth; }

    public boolean isCurrentDay() { return isCurrentDay; }

    public void setCurrentDay(boolean currentDay) { this.isCurrentDay = currentDay; }

    public String getLunar() { return lunar; }

    public void setLunar(String lunar) { this.lunar = lunar; }

    public String getSolarTerm() { return solarTerm; }

    public void setSolarTerm(String solarTerm) { this.solarTerm = solarTerm; }

    public String getGregorianFestival() { return gregorianFestival; }

    public void setGregorianFestival(String gregorianFestival) { this.gregorianFestival = gregorianFestival; }

    public String getTraditionFestival() { return traditionFestival; }

    public void setTraditionFestival(String traditionFestival) { this.traditionFestival = traditionFestival; }

    public int getLeapMonth() { return leapMonth; }

    public void setLeapMonth(int leapMonth) { this.leapMonth = leapMonth; }

    /** 农历日期；未计算时为空白日期。 */
    public Calendar getLunarCalendar() {
        // Gives a new blank Calendar when none was set, where the library's getter returns the
        // stored field, null included.
        return lunarCalendar == null ? new Calendar() : lunarCalendar;
    }

    public void setLunarCalendar(Calendar lunarCalendar) { this.lunarCalendar = lunarCalendar; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /**
     * Only the scheme string counts here; the library's hasScheme also returns true when its list
     * of schemes is not empty, a list this stub does not have.
     */
    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    public boolean isWeekend() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        int week = c.get(java.util.Calendar.DAY_OF_WEEK);
        return week == java.util.Calendar.SATURDAY || week == java.util.Calendar.SUNDAY;
    }

    /** 以毫秒计的日期。 */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Override
    public int compareTo(Calendar o) {
        // A null argument throws NullPointerException here, while the library's compareTo returns
        // 1 for null.
        return toString().compareTo(o.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Calendar) {
            Calendar c = (Calendar) o;
            return c.year == year && c.month == month && c.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
