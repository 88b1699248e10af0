/*
 * A PopupWindow tied to an Activity that also adjusts that Activity's window. It can dim the
 * window, choose a way to get dark status-bar text, build marked Calendar entries for the calendar
 * view library, and format one day's details as text. A static initializer reads a system property
 * by reflection once per class load and sets isMiui. getStatusBarMode checks that flag first, then
 * tries the reflective LayoutParams flag, then the platform light-status-bar flag. Every window
 * change goes through the activity passed to the constructor.
 */
package com.tortelix.mechanicalsowner.widget.calandar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.haibin.calendarview.Calendar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarPopupWindow extends PopupWindow {
    /**
     * Shared by all instances. It stays false if the reflective property lookup throws, since the
     * catch only logs.
     */
    public static boolean isMiui;
    private Activity activity;

    static {
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            String miuiVer = (String) get.invoke(clz, "ro.miui.ui.version.name");
            // String.compareTo orders the version name character by character, and the flag also
            // requires an SDK level below 24.
            isMiui = miuiVer.compareTo("V6") >= 0 && Build.VERSION.SDK_INT < 24;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StatusBarPopupWindow(Activity context) {
        super(context);
        this.activity = context;
    }

    public int getColor2(int color) {
        return activity.getResources().getColor(color);
    }

    @SuppressLint("InlinedApi")
    public int getStatusBarMode() {
        // The result names the approach that was applied: 1 when isMiui is set (nothing is changed
        // in that case), 2 when the reflective flag was written, and 3 when the platform flag was
        // set on level 23 or higher. It returns 0 below level 19, or on levels 19 to 22 when
        // neither of the first two checks succeeds.
        if (Build.VERSION.SDK_INT >= 19) {
            if (isMiui) {
                return 1;
            } else if (setMeizuDarkStatusBar(activity.getWindow(), true)) {
                // 魅族黑色字体
                return 2;
            }
            if (Build.VERSION.SDK_INT >= 23) {
                // LAYOUT_FULLSCREEN is combined in, so content is laid out beneath the status bar
                // as well as getting dark status-bar icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                return 3;
            }
        }
        return 0;
    }

    // 通过反射设置魅族状态栏黑色字体
    public static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        // Android 7.0 及以上不使用
        if (Build.VERSION.SDK_INT >= 24) {
            return false;
        }
        // Stays false for a null window and whenever either field is missing or inaccessible,
        // since the catch only logs.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, read with a null instance, while the flags
                // word is read from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example: with bit 4 and value 1, dark gives 5, and clearing from 5 gives 1.
                // Other bits in the word are kept either way.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params only take effect once they are handed back through
                // setAttributes.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public Calendar createScheme(int year, int month, int day, int color, String text) {
        Calendar mcalendar = new Calendar();
        mcalendar.setYear(year);
        mcalendar.setMonth(month);
        mcalendar.setDay(day);
        // No range checks are made, so the values reach the Calendar exactly as passed.
        mcalendar.setSchemeColor(color);
        mcalendar.setScheme(text);
        return mcalendar;
    }

    public void showAtBottom(View parent) {
        // Anchored at the bottom centre of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 格式化日历信息
     *
     * @param calendar calendar
     * @return string
     */
    public String formatCalendarInfo(Calendar calendar) {
        // getLunarCalendar() must be non-null. Null or empty festival and solar-term strings
        // become 无, and a leap month of 0 prints 否, while a value such as 4 prints 闰4月.
        @SuppressLint("DefaultLocale") String s = String.format("新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s",
                //日历
                calendar.getMonth() + "月" + calendar.getDay() + "日",
                //农历
                calendar.getLunarCalendar().getMonth() + "月" + calendar.getLunarCalendar().getDay() + "日",
                //公历节日
                TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                //农历节日
                TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                //节气
                TextUtils.isEmpty(calendar.getSolarTerm()) ? "无" : calendar.getSolarTerm(),
                //是否闰月
                calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth())
        );

        return s;
    }

    /**
     * 设置屏幕透明度
     *
     * @param isTran
     *            true: 透明 false: 正常
     */
    public void setBackgroundAlpha(boolean isTran) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (isTran) {
            // A value of 0.6 dims the whole activity window behind the popup. It stays dimmed
            // until this is called again with false, which restores 1.
            lp.alpha = 0.6f; // 0.0-1.0
        } else {
            lp.alpha = 1f;
        }
        window.setAttributes(lp);
    }

}
