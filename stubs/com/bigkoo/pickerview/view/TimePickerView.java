// Stand-in for com.contrarywind:Android-PickerView (view.TimePickerView): year/month/day wheels (as the type
// flags say) within the range; submit reports the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final PickerStyle style;
    private final OnTimeSelectListener listener;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final int startYear;

    public TimePickerView(Context context, PickerStyle style, OnTimeSelectListener listener) {
        super(context, style);
        this.style = style;
        this.listener = listener;
        Calendar start = style.startDate != null ? style.startDate : rangeEdge(1900);
        Calendar end = style.endDate != null ? style.endDate : rangeEdge(2100);
        startYear = start.get(Calendar.YEAR);
        Calendar selected = style.date != null ? style.date : Calendar.getInstance();
        yearWheel = addWheel(style.type[0], new NumberAdapter(startYear, end.get(Calendar.YEAR), style.labels[0]));
        monthWheel = addWheel(style.type[1], new NumberAdapter(1, 12, style.labels[1]));
        // The day wheel always lists 1 to 31, and onSubmit clamps to the month's length. The
        // library's picker instead resizes the day wheel to the chosen month. It also builds hour,
        // minute and second wheels from type[3] to type[5], which this stub ignores, so the
        // reported date always has a zero time of day.
        dayWheel = addWheel(style.type[2], new NumberAdapter(1, 31, style.labels[2]));
        yearWheel.setCurrentItem(Math.max(0, selected.get(Calendar.YEAR) - startYear));
        monthWheel.setCurrentItem(selected.get(Calendar.MONTH));
        dayWheel.setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private static Calendar rangeEdge(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, 0, 1);
        return c;
    }

    private WheelView addWheel(boolean visible, WheelAdapter adapter) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(style.cyclic);
        wheel.setAdapter(adapter);
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, startYear + yearWheel.getCurrentItem());
        c.set(Calendar.MONTH, style.type[1] ? monthWheel.getCurrentItem() : 0);
        int day = style.type[2] ? dayWheel.getCurrentItem() + 1 : 1;
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (style.startDate != null && c.before(style.startDate)) {
            c = (Calendar) style.startDate.clone();
        }
        if (style.endDate != null && c.after(style.endDate)) {
            c = (Calendar) style.endDate.clone();
        }
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), v);
        }
    }

    /** 数字项：min..max，带单位 */
    static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final String label;

        NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o.replace(label, "")) - min;
        }
    }
}
