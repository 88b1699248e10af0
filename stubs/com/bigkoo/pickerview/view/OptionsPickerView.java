// Stand-in for com.contrarywind:Android-PickerView (view.OptionsPickerView): up to three linked option wheels
// (the second and third follow the first's selection); submit reports the three indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, PickerStyle style, OnOptionsSelectListener listener) {
        super(context, style);
        this.listener = listener;
        wheel1 = addWheel(style);
        wheel2 = addWheel(style);
        wheel3 = addWheel(style);
        // Changing the first wheel always puts the second and third back on their first item, as
        // the library does only when isRestoreItem(true) is set; by default the library keeps each
        // wheel's index, clamped to the new list.
        wheel1.setOnItemSelectedListener(index -> {
            wheel2.setCurrentItem(0);
            wheel3.setCurrentItem(0);
            refreshLinked();
        });
        wheel2.setOnItemSelectedListener(index -> {
            wheel3.setCurrentItem(0);
            refreshLinked();
        });
    }

    private WheelView addWheel(PickerStyle style) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(style.cyclic);
        wheel.setVisibility(View.GONE);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setAdapter(new ListAdapter<>(options1));
        wheel1.setVisibility(View.VISIBLE);
        wheel2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        refreshLinked();
    }

    private void refreshLinked() {
        int i1 = wheel1.getCurrentItem();
        if (options2 != null) {
            wheel2.setAdapter(new ListAdapter<>(i1 < options2.size() ? options2.get(i1) : Collections.<T>emptyList()));
        }
        if (options3 != null) {
            int i2 = wheel2.getCurrentItem();
            List<List<T>> group = i1 < options3.size() ? options3.get(i1) : Collections.<List<T>>emptyList();
            wheel3.setAdapter(new ListAdapter<>(i2 < group.size() ? group.get(i2) : Collections.<T>emptyList()));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), options2 != null ? wheel2.getCurrentItem() : 0,
                    options3 != null ? wheel3.getCurrentItem() : 0, v);
        }
    }

    static class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListAdapter(List<E> items) {
            this.items = items == null ? Collections.<E>emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            // An index outside the list throws IndexOutOfBoundsException here, unlike the
            // library's ArrayWheelAdapter, which gives an empty string.
            return items.get(index);
        }

        @Override
        public int indexOf(E o) {
            return items.indexOf(o);
        }
    }
}
