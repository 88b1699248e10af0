/*
 * Drives two or three WheelView columns from the year groups that DateRangeLoader builds between a
 * min and a max date string. A setup method fills the year labels, selects the current year and
 * calls updateMonths. updateMonths rebuilds the month column and then calls updateDays in
 * three-column mode or notifies the year-month listener. updateDays rebuilds the days and notifies
 * the date listener. The wheel listeners re-enter the same chain, so a year change cascades to
 * month and day. Register the listeners before setup so that the first selection is reported too.
 */
package com.tortelix.mechanicalsowner.util;

import android.annotation.SuppressLint;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.adapter.StringPickerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期时间选择器工具（基于 WheelView + StringPickerAdapter）
 *
 * 支持功能：
 * 1. 设置年月日三级联动选择（setupDatePicker）
 * 2. 设置年月二级联动选择（setupYearMonthPicker）
 * 3. 初始化为系统当前日期，并支持滚动时自动更新月份和日期
 * 4. 通过回调监听日期选择结果
 * 5. 通过起止日期设置可选范围
 *
 * 使用方式：
 * 1. 实例化 WheelDatePicker
 * 2. 调用 setupDatePicker() 或 setupYearMonthPicker() 绑定组件
 * 3. 调用 setOnDateSelectedListener(...) 或 setOnYearMonthSelectedListener(...) 获取结果
 */
@SuppressLint("WrongConstant")
public class WheelDatePicker {

    /** 年份数据源对象，用于年月日联动 */
    private List<DateRangeLoader.YearGroup> dataList = null;

    /** 年份、月份、日期显示字符串列表 */
    private ArrayList<String> yearItems = new ArrayList<>();
    /**
     * Each list is cleared and refilled in place when its column changes, and it is wrapped in a
     * new adapter every time.
     */
    private ArrayList<String> monthItems = new ArrayList<>();
    private ArrayList<String> dayItems = new ArrayList<>();

    /** 年月日三个滚轮（两级或三级） */
    private WheelView yearWheel, monthWheel, dayWheel;

    /** 滚轮当前选中索引 */
    private int yearIndex, monthIndex, dayIndex;

    /** 当前选中的年、月、日（int类型） */
    private int selectedYear, selectedMonth, selectedDay;

    /** 当前系统日期的年、月、日 */
    private int currentYear, currentMonth, currentDay;

    /** 适配器：用于绑定字符串列表到滚轮 */
    private StringPickerAdapter monthAdapter, dayAdapter, yearAdapter;

    /** 日期和年月选择结果回调接口 */
    private OnDateSelectedListener dateListener;
    private OnYearMonthSelectedListener yearMonthListener;

    /** 是否启用日选项 */
    private boolean hasDayWheel;

    /** 年份滚轮选择监听器：刷新月份数据 */
    private OnItemSelectedListener yearSelectListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // Reads the year from the first four characters of a label such as "2023年". yearIndex
            // is not updated here; only selectedYear is.
            selectedYear = Integer.valueOf(yearItems.get(index).substring(0, 4));
            updateMonths(selectedYear);
        }
    };

    /** 月份滚轮选择监听器：刷新日数据或回调结果 */
    private OnItemSelectedListener monthSelectListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            monthIndex = index;
            // "7月" has length 2 and yields "7", while "12月" has length 3 and yields "12". The same
            // rule parses the day labels.
            if (monthItems.get(index).length() > 2) {
                selectedMonth = Integer.valueOf(monthItems.get(index).substring(0, 2));
            } else {
                selectedMonth = Integer.valueOf(monthItems.get(index).substring(0, 1));
            }
            // Only the last column notifies: in three-column mode the month change cascades to the
            // days, which report the full date.
            if (hasDayWheel) {
                updateDays(selectedYear, selectedMonth);
            } else {
                notifyYearMonthSelected();
            }
        }
    };

    /** 日期滚轮选择监听器：最终确认日期 */
    private OnItemSelectedListener daySelectListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            dayIndex = index;
            if (dayItems.get(index).length() > 2) {
                selectedDay = Integer.valueOf(dayItems.get(index).substring(0, 2));
            } else {
                selectedDay = Integer.valueOf(dayItems.get(index).substring(0, 1));
            }
            notifyDateSelected();
        }
    };

    /** 系统当前日期实例，用于默认定位初始化 */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Calendar.MONTH counts from zero, so 1 is added; July gives 6 + 1 = 7. currentMonth and
     * currentDay seed the first selection, and updateMonths and updateDays later set them to 0.
     */
    public WheelDatePicker() {
        // 获取当前系统日期（从 1 开始计数月份）
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 设置年月联动选择器（不含“日”）
     *
     * @param minDate     最小日期
     * @param maxDate     最大日期
     * @param yearWheel   年份滚轮控件
     * @param monthWheel  月份滚轮控件
     */
    public void setupYearMonthPicker(String minDate, String maxDate, WheelView yearWheel, WheelView monthWheel) {
        // With this flag false, month changes notify the year-month listener and no day column is
        // touched.
        this.hasDayWheel = false;
        DateRangeLoader dateRangeLoader = new DateRangeLoader();

        // 加载生成数据源
        dateRangeLoader.loadYearMonthRange(minDate, maxDate);
        this.dataList = dateRangeLoader.yearGroups;
        // On a null data source or a null wheel the method returns before any wheel is bound, and
        // no listener fires.
        if (dataList == null) return;

        // 绑定滚轮控件
        if (yearWheel == null || monthWheel == null) return;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;

        // 设置滚轮属性和监听器
        yearWheel.setCyclic(false);
        yearWheel.setOnItemSelectedListener(yearSelectListener);
        monthWheel.setCyclic(false);
        monthWheel.setOnItemSelectedListener(monthSelectListener);

        // 显示年份并设置默认选中项（当前年）
        for (int i = 0; i < dataList.size(); i++) {
            DateRangeLoader.YearGroup yearGroupData = dataList.get(i);
            // yearItems is only appended to here, never cleared.
            yearItems.add(yearGroupData.year + "年"); // 显示格式：2023年
        }

        yearAdapter = new StringPickerAdapter(yearItems);
        yearWheel.setAdapter(yearAdapter);

        // If the current year is outside the range, no label matches, yearIndex keeps its earlier
        // value (0 on a new instance) and the first year is selected.
        for (int i = 0; i < yearItems.size(); i++) {
            if (currentYear == Integer.valueOf(yearItems.get(i).substring(0, 4))) {
                yearIndex = i;
                break;
            }
        }
        // The index is read back from the wheel, so selectedYear reflects what the wheel actually
        // shows.
        yearWheel.setCurrentItem(yearIndex);

        // 同步当前年、月数据
        int index = yearWheel.getCurrentItem();
        selectedYear = Integer.valueOf(yearItems.get(index).substring(0, 4));
        // Starts the cascade that fills the months, and the days in three-column mode, and then
        // reports the initial selection.
        updateMonths(selectedYear);
    }

    /**
     * 设置三级联动日期选择器（年月日）
     *
     * @param minDate    最小日期
     * @param maxDate    最大日期
     * @param yearWheel  年份滚轮控件
     * @param monthWheel 月份滚轮控件
     * @param dayWheel   日期滚轮控件
     */
    public void setupDatePicker(String minDate, String maxDate, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        // With this flag true, month changes rebuild the day column and only the day step notifies
        // the date listener.
        this.hasDayWheel = true;
        DateRangeLoader dateRangeLoader = new DateRangeLoader();

        // 加载生成数据源
        dateRangeLoader.loadDateRange(minDate, maxDate);
        this.dataList = dateRangeLoader.yearGroups;
        if (dataList == null) return;

        // 绑定滚轮控件
        if (yearWheel == null || monthWheel == null || dayWheel == null) return;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;

        // 设置滚轮属性和监听器
        yearWheel.setCyclic(false);
        yearWheel.setOnItemSelectedListener(yearSelectListener);
        monthWheel.setCyclic(false);
        monthWheel.setOnItemSelectedListener(monthSelectListener);
        dayWheel.setCyclic(false);
        dayWheel.setOnItemSelectedListener(daySelectListener);

        // 显示年份并设置默认选中项（当前年）
        for (int i = 0; i < dataList.size(); i++) {
            DateRangeLoader.YearGroup yearGroupData = dataList.get(i);
            yearItems.add(yearGroupData.year + "年"); // 显示格式：2023年
        }

        yearAdapter = new StringPickerAdapter(yearItems);
        yearWheel.setAdapter(yearAdapter);

        for (int i = 0; i < yearItems.size(); i++) {
            if (currentYear == Integer.valueOf(yearItems.get(i).substring(0, 4))) {
                yearIndex = i;
                break;
            }
        }
        yearWheel.setCurrentItem(yearIndex);

        // 同步当前年、月数据
        int index = yearWheel.getCurrentItem();
        // Same read-back as in setupYearMonthPicker, then the cascade runs down to the days.
        selectedYear = Integer.valueOf(yearItems.get(index).substring(0, 4));
        updateMonths(selectedYear);
    }

    /********************* 以下为内部响应方法和数据处理 *********************/

    /** 通知外部：三级联动日期已选中 */
    private void notifyDateSelected() {
        if (dateListener != null) {
            String y = String.valueOf(selectedYear);
            // Pads to two digits: year 2023, month 7 and day 10 give "2023-07-10".
            String m = selectedMonth < 10 ? "0" + selectedMonth : String.valueOf(selectedMonth);
            String d = selectedDay < 10 ? "0" + selectedDay : String.valueOf(selectedDay);
            dateListener.onDateSelected(y + "-" + m + "-" + d); // 输出格式：2023-07-10
        }
    }

    /** 通知外部：年月联动日期已选中 */
    private void notifyYearMonthSelected() {
        if (yearMonthListener != null) {
            String y = String.valueOf(selectedYear);
            String m = selectedMonth < 10 ? "0" + selectedMonth : String.valueOf(selectedMonth);
            yearMonthListener.onYearMonthSelected(y + "-" + m); // 输出格式：2023-07
        }
    }

    /** 更新月份数据源，并联动日 */
    private void updateMonths(int year) {
        // An empty result leaves monthItems empty, and the read-back of the current item below
        // then has no label to parse.
        ArrayList<Integer> monthList = getMonthsOfYear(year);

        if (!monthItems.isEmpty()) {
            monthItems.clear();
        }

        for (int i = 0; i < monthList.size(); i++) {
            monthItems.add(monthList.get(i) + "月");
        }

        monthAdapter = new StringPickerAdapter(monthItems);
        monthWheel.setAdapter(monthAdapter);

        // Today's month is applied only until the first match; currentMonth is then set to 0, so
        // later year changes keep monthIndex. In July, with labels "1月" to "12月", index 6 is
        // chosen.
        if (currentMonth != 0) {
            for (int i = 0; i < monthItems.size(); i++) {
                int selected = monthItems.get(i).length() > 2
                        ? Integer.valueOf(monthItems.get(i).substring(0, 2))
                        : Integer.valueOf(monthItems.get(i).substring(0, 1));

                if (selected == currentMonth) {
                    monthIndex = i;
                    currentMonth = 0;
                    break;
                }
            }
        } else {
            // Keeps the previous month position when the new year still has it. Going from index
            // 11 to a year with 5 months resets it to 0.
            if (monthIndex >= monthItems.size()) {
                monthIndex = 0;
            }
        }

        monthWheel.setCurrentItem(monthIndex);

        // The month is read from the wheel's current item, so selectedMonth matches the visible
        // label.
        int index = monthWheel.getCurrentItem();
        if (monthItems.get(index).length() > 2) {
            selectedMonth = Integer.valueOf(monthItems.get(index).substring(0, 2));
        } else {
            selectedMonth = Integer.valueOf(monthItems.get(index).substring(0, 1));
        }

        if (hasDayWheel) {
            updateDays(year, selectedMonth);
        } else {
            notifyYearMonthSelected();
        }
    }

    /** 更新日期数据源 */
    private void updateDays(int year, int month) {
        // Days come from the loaded range, so a partial first or last month has only the days
        // inside minDate to maxDate.
        ArrayList<Integer> dayList = getDaysOfMonth(year, month);

        if (!dayItems.isEmpty()) {
            dayItems.clear();
        }

        for (int i = 0; i < dayList.size(); i++) {
            dayItems.add(dayList.get(i) + "日");
        }

        dayAdapter = new StringPickerAdapter(dayItems);
        dayWheel.setAdapter(dayAdapter);

        // Today's day seeds the first selection only; currentDay is then set to 0, so later month
        // changes keep dayIndex.
        if (currentDay != 0) {
            for (int i = 0; i < dayItems.size(); i++) {
                int selected = dayItems.get(i).length() > 2
                        ? Integer.valueOf(dayItems.get(i).substring(0, 2))
                        : Integer.valueOf(dayItems.get(i).substring(0, 1));

                if (selected == currentDay) {
                    dayIndex = i;
                    currentDay = 0;
                    break;
                }
            }
        } else {
            // dayIndex 30 with a 28-day month resets to 0, which is the first listed day.
            if (dayIndex >= dayItems.size()) {
                dayIndex = 0;
            }
        }

        dayWheel.setCurrentItem(dayIndex);

        int index = dayWheel.getCurrentItem();
        if (dayItems.get(index).length() > 2) {
            selectedDay = Integer.valueOf(dayItems.get(index).substring(0, 2));
        } else {
            selectedDay = Integer.valueOf(dayItems.get(index).substring(0, 1));
        }

        // Each day rebuild reports a date, so changing the year or the month also notifies the
        // date listener.
        notifyDateSelected();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date); // 输出示例：2025-07-17
    }

    public interface OnYearMonthSelectedListener {
        void onYearMonthSelected(String date); // 输出示例：2025-07
    }

    /**
     * Returns the month numbers of the first group whose year matches, in the group's order. If no
     * group matches, the list is empty.
     */
    private ArrayList<Integer> getMonthsOfYear(int year) {
        ArrayList<Integer> months = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            DateRangeLoader.YearGroup yearGroup = dataList.get(i);
            if (yearGroup.year == year) {
                for (int j = 0; j < yearGroup.months.size(); j++) {
                    months.add(yearGroup.months.get(j).month);
                }
                return months;
            }
        }
        return months;
    }

    /**
     * Copies the day numbers of the matching year and month. If either is missing, the list is
     * empty.
     */
    private ArrayList<Integer> getDaysOfMonth(int year, int month) {
        ArrayList<Integer> days = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            DateRangeLoader.YearGroup yearGroup = dataList.get(i);
            if (yearGroup.year == year) {
                for (int j = 0; j < yearGroup.months.size(); j++) {
                    if (yearGroup.months.get(j).month == month) {
                        days.addAll(yearGroup.months.get(j).days);
                        return days;
                    }
                }
                return days;
            }
        }
        return days;
    }

    /**
     * Set this before setupDatePicker; the setup call already notifies, and a null listener drops
     * the result.
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setOnYearMonthSelectedListener(OnYearMonthSelectedListener listener) {
        this.yearMonthListener = listener;
    }

}
