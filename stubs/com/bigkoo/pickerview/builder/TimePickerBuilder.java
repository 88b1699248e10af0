// Stand-in for com.contrarywind:Android-PickerView (builder.TimePickerBuilder): collects the time picker's
// settings; build() makes the TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerStyle;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final PickerStyle style = new PickerStyle();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 年月日时分秒是否显示 */
    public TimePickerBuilder setType(boolean[] type) {
        style.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        style.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        style.submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        style.titleText = text;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        style.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        style.titleSize = size;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        style.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        style.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        style.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        style.titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        style.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        style.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        style.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        style.bgColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        style.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        style.startDate = startDate;
        style.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minute, int seconds) {
        style.textXOffset = new int[]{year, month, day, hours, minute, seconds};
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        style.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        style.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        style.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, style, listener);
    }
}
