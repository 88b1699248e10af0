// Stand-in for com.contrarywind:Android-PickerView (builder.OptionsPickerBuilder): collects the options picker's
// settings; build() makes the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerStyle;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerStyle style = new PickerStyle();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        style.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        style.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        style.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        style.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        style.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        style.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        style.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        style.isDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, style, listener);
    }
}
