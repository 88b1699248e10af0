/*
 * Shows a list of strings as home rows built from R.layout.item_home, capped at two rows. Views
 * are inflated once and reused through a holder stored in the view's tag, and the holder binds
 * through ButterKnife. getView returns the inflated or recycled row as is. The listener is stored
 * at construction.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;

import java.util.ArrayList;

public class HomeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> items;
    private HomeItemListener listener;

    public HomeAdapter(Context context, ArrayList<String> items, HomeItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // At most two entries are shown.
    @Override
    public int getCount() {
        // A null list counts as empty rather than throwing.
        if (this.items == null) {
            return 0;
        }
        // Example: a list of five strings yields a count of 2, so only positions 0 and 1 are ever
        // bound.
        if (this.items.size() > 2) {
            return 2;
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeViewHolder viewHolder;
        // A recycled view already holds its bound holder in its tag, so binding runs only on first
        // inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            viewHolder = new HomeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HomeViewHolder) convertView.getTag();
        }
        return convertView;
    }

    public CharSequence[] getTitles() {
        return new CharSequence[0];
    }

    public class HomeViewHolder {
        HomeViewHolder(View view) {
            // Binds this holder's annotated fields to child views of the row.
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void onItemClick(int position);
    }
}
