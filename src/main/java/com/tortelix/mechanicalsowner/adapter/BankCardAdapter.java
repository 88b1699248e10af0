/*
 * Lists a set of strings as selectable rows and tracks one selected row index. getView inflates or
 * reuses a row, shows the check icon only on the row that matches selectedPosition, and attaches a
 * click handler. That handler updates the index, reports the position to the listener and calls
 * notifyDataSetChanged so every visible row redraws its icon. Callers can also read or preset the
 * index, but setSelectedPosition does not trigger a redraw by itself.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;

public class BankCardAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> items;
    private ColorListAdapter.ColorItemListener listener;
    /**
     * Index of the chosen row. It starts at 0, so the first row shows as selected until a click or
     * setSelectedPosition changes it.
     */
    private int selectedPosition = 0;

    public BankCardAdapter(Context context, ArrayList<String> items, ColorListAdapter.ColorItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a list element, so callers get an Integer equal
        // to the argument.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCardViewHolder viewHolder;
        // Inflate and look up child views only for a new row. A recycled row already carries its
        // holder in its tag, so the findViewById lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_bank_card, null);

            viewHolder = new BankCardViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.bank_card_icon_iv);
            viewHolder.descText = (TextView) convertView.findViewById(R.id.bank_desc_tv);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.bank_card_tv);
            viewHolder.chooseIcon = (ImageView) convertView.findViewById(R.id.choose_icon_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BankCardViewHolder) convertView.getTag();
        }

        // Visibility must be set on every bind, since a recycled view may still show the icon from
        // the row it held before.
        if (position == selectedPosition) {
            setImageVisible(viewHolder.chooseIcon, true);
        } else {
            setImageVisible(viewHolder.chooseIcon, false);
        }

        // The listener is replaced on each bind so the captured position matches the row this view
        // now shows.
        convertView.setOnClickListener(v -> {
            // Clicks rejected by ClickUtils.isFastClick return before any state changes or
            // callbacks.
            if (ClickUtils.isFastClick()) return;
            selectedPosition = position;
            listener.onItemClick(position);
            // Redraw all rows so the previously selected row hides its icon and the new one shows
            // it.
            notifyDataSetChanged();
            ClickUtils.showToast(context, position + "  ");
        });

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void setImageVisible(ImageView imageView, boolean visible) {
        if (visible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so row layout does not shift when the selection
            // moves.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    public interface BankCardListener {
        void onItemClick(int position);
    }

    class BankCardViewHolder {
        ImageView icon;
        TextView nameText;
        TextView descText;
        ImageView chooseIcon;
    }
}
