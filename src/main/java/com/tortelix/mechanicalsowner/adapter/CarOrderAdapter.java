/*
 * Supplies a ListView with one row per CarOrderBean, built from item_fragment_car_map and reused
 * through a holder kept in the row's tag. A tap on a row reports its position to the ValueCallback
 * given at construction. The row count follows the list passed in. setSelection only records a
 * position and an index for other code to read.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CarOrderBean;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.ArrayList;

/**
 * ListView的适配器
 */
public class CarOrderAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so the caller's later edits show up on the next redraw; a
     * null list yields zero rows.
     */
    private ArrayList<CarOrderBean> orders;

    private Context context;

    /**
     * A value of -1 means no row is selected; setSelection is the only method here that writes
     * these two values.
     */
    int selectedPosition = -1;
    int selectedIndex = 0;

    // 设置选中的位置和索引
    public void setSelection(int position, int setSelectedIndex) {
        this.selectedPosition = position;
        this.selectedIndex = setSelectedIndex;
    }

    /**
     * May be null; the click handler checks it before calling.
     */
    ValueCallback<Integer> listener;

    public CarOrderAdapter(Context context, ArrayList<CarOrderBean> list, ValueCallback<Integer> lis) {
        this.context = context;
        this.orders = list;
        this.listener = lis;
    }

    public int getCount() {

        if (orders == null) return 0;
        return orders.size();
    }

    public CharSequence[] getOptions() {
        return new CharSequence[0];
    }

    /**
     * Returns the position itself rather than the bean, so callers get an Integer equal to the
     * argument.
     */
    public Object getItem(int position) {

        return position;
    }

    public long getItemId(int position) {

        return position;
    }

    public static class CarOrderHolder {

        CarOrderHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        CarOrderHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_car_map, null);
            holder = new CarOrderHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarOrderHolder) convertView.getTag();
        }
        final CarOrderBean bean = orders.get(position);

        // The listener is attached again on every call because a recycled row may now stand for
        // another position; the lambda captures the current one, so a row reused from position 3
        // for position 7 reports 7.
        CommonViewUtils.setClickListenerFiltered(convertView,itemView -> {
            if (listener != null) {
                listener.onResult(position);
            }
        });
        return convertView;
    }

    private void setTextValue(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv,text);
    }

}
