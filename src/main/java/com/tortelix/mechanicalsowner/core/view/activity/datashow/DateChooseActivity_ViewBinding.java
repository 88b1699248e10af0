/*
 * Links the views that DateChooseActivity declares with @BindView to their layout ids, and sends
 * clicks from the month label, the begin and end tabs and the delete icon to the activity's
 * onClick. These four clickable views are also kept in fields of this binding, so unbind can
 * remove their listeners. unbind then nulls every field on the activity. The binding refers to the
 * activity until then, and unbind may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.datashow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.GYSwitch;

public class DateChooseActivity_ViewBinding implements Unbinder {
    private DateChooseActivity target;

    /**
     * These four fields exist only so that unbind can find the views whose listeners it must
     * clear.
     */
    private View timePickerMonthView;
    private View timePickerBeginTxtView;
    private View timePickerEndTxtView;
    private View timePickerDeleteIconView;

    @UiThread
    public DateChooseActivity_ViewBinding(DateChooseActivity target) {
        // The whole window's decor view is the lookup root, so every id must be present in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DateChooseActivity_ViewBinding(final DateChooseActivity target, View source) {
        this.target = target;

        View view;
        target.timePickTypeChange = Utils.findRequiredViewAsType(source, R.id.time_pick_type_change, "field 'timePickTypeChange'", GYSwitch.class);
        // findRequiredView followed by castView both checks that the view exists and checks its
        // type. The description names both the field and the onClick method, so an error says
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.time_picker_month, "field 'timePickerMonth' and method 'onClick'");
        target.timePickerMonth = Utils.castView(view, R.id.time_picker_month, "field 'timePickerMonth'", TextView.class);
        timePickerMonthView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession and
        // then passes the clicked view to onClick, which switches on its id. Every listener below
        // works the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The target is declared final in the constructor so these anonymous listeners can
                // capture it.
                target.onClick(clickedView);
            }
        });
        target.timePickerMonthChooseLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_month_choose_linear, "field 'timePickerMonthChooseLinear'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.time_picker_begin_txt, "field 'timePickerBeginTxt' and method 'onClick'");
        target.timePickerBeginTxt = Utils.castView(view, R.id.time_picker_begin_txt, "field 'timePickerBeginTxt'", TextView.class);
        timePickerBeginTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The indicator is only needed as a View for setBackgroundColor, so no type check or cast
        // is done.
        target.timePickerBeginIndicator = Utils.findRequiredView(source, R.id.time_picker_begin_indicator, "field 'timePickerBeginIndicator'");
        target.timePickerBeginLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_begin_linear, "field 'timePickerBeginLinear'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.time_picker_end_txt, "field 'timePickerEndTxt' and method 'onClick'");
        target.timePickerEndTxt = Utils.castView(view, R.id.time_picker_end_txt, "field 'timePickerEndTxt'", TextView.class);
        timePickerEndTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.timePickerEndIndicator = Utils.findRequiredView(source, R.id.time_picker_end_indicator, "field 'timePickerEndIndicator'");
        target.timePickerEndLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_end_linear, "field 'timePickerEndLinear'", RelativeLayout.class);
        target.timePickerCenterTxt = Utils.findRequiredViewAsType(source, R.id.time_picker_center_txt, "field 'timePickerCenterTxt'", TextView.class);
        target.timePickerDayChooseLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_day_choose_linear, "field 'timePickerDayChooseLinear'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.time_picker_delete_icon, "field 'timePickerDeleteIcon' and method 'onClick'");
        target.timePickerDeleteIcon = Utils.castView(view, R.id.time_picker_delete_icon, "field 'timePickerDeleteIcon'", ImageView.class);
        timePickerDeleteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.yearWheelview = Utils.findRequiredViewAsType(source, R.id.year_wheelview, "field 'yearWheelview'", WheelView.class);
        target.monthWheelview = Utils.findRequiredViewAsType(source, R.id.month_wheelview, "field 'monthWheelview'", WheelView.class);
        target.dayWheelview = Utils.findRequiredViewAsType(source, R.id.day_wheelview, "field 'dayWheelview'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DateChooseActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled on the local copy, since this.target was cleared just above.
        target.timePickTypeChange = null;
        target.timePickerMonth = null;
        target.timePickerMonthChooseLinear = null;
        target.timePickerBeginTxt = null;
        target.timePickerBeginIndicator = null;
        target.timePickerBeginLinear = null;
        target.timePickerEndTxt = null;
        target.timePickerEndIndicator = null;
        target.timePickerEndLinear = null;
        target.timePickerCenterTxt = null;
        target.timePickerDayChooseLinear = null;
        target.timePickerDeleteIcon = null;
        target.yearWheelview = null;
        target.monthWheelview = null;
        target.dayWheelview = null;

        // Removing each listener breaks the link from the view back to this binding and to the
        // activity's onClick; the stored view is then dropped as well.
        timePickerMonthView.setOnClickListener(null);
        timePickerMonthView = null;
        timePickerBeginTxtView.setOnClickListener(null);
        timePickerBeginTxtView = null;
        timePickerEndTxtView.setOnClickListener(null);
        timePickerEndTxtView = null;
        timePickerDeleteIconView.setOnClickListener(null);
        timePickerDeleteIconView = null;
    }
}
