/*
 * Provides the calendar library's week header from an inflated layout. When the first weekday
 * changes it renames the seven labels, and when a date is selected it marks the label for that
 * date's weekday, clearing the mark from the previously selected label.
 */
package com.tortelix.mechanicalsowner.widget.calandar.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

/**
 * 自定义周视图
 */
public class CustomWeekBar extends WeekBar {

    /**
     * Inflating with attachToRoot true returns this bar itself, which then holds the label
     * children.
     */
    private final View rootView;
    /**
     * 当前选中项
     */
    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean showLunar) {
        // selectedIndex starts at 0, so the first selection clears child 0. Clearing the old child
        // before setting the new one keeps only one label selected.
        getChildAt(selectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Assumes the layout holds at least seven children and that each is a TextView; otherwise
        // getChildAt or the cast fails.
        for (int i = 0; i < 7; i++) {
            TextView tvWeek = (TextView) getChildAt(i);
            tvWeek.setText(getWeekName(i, weekStart));
        }
    }

    private String getWeekName(int index, int weekStart) {
        // The array is fetched on every call, once per label during onWeekStartChange, and must
        // hold at least seven entries.
        String[] weekStrings = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        index = index % 7;
        // weekStart 1 uses the index directly. The value 2 and any other value shift by one and
        // wrap, so index 0 reads entry 1 and index 6 reads entry 0.
        switch (weekStart) {
            case 1:
                return weekStrings[index];
            case 2:
                return weekStrings[index == 6 ? 0 : index + 1];
            default:
                return weekStrings[index == 6 ? 0 : index + 1];
        }
    }
}
