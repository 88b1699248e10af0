/*
 * Backs a list of punch-card record rows from a list of strings. It inflates
 * R.layout.item_punching_card_record and caches a ButterKnife-bound holder in each row's tag, and
 * getCount reports zero for a null list. An Integer ValueCallback is kept as the listener, and two
 * private helpers wrap CommonViewUtils for showing or hiding views and for setting text. setItems
 * swaps the list but does not call notifyDataSetChanged, so callers must trigger the refresh
 * themselves.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

public class PunchingCardRecordAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * Receives Integer values and is set once at construction.
     */
    private ValueCallback<Integer> listener;

    public PunchingCardRecordAdapter(Context context, List<String> items, ValueCallback<Integer> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        PunchingCardViewHolder viewHolder;
        // Inflate and bind only when no view is offered for reuse. Otherwise the holder comes back
        // from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_punching_card_record, null);
            viewHolder = new PunchingCardViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PunchingCardViewHolder) convertView.getTag();
        }

        return convertView;
    }

    private void setViewVisible(View view, boolean visible) {
        // Leaves the visibility choice to CommonViewUtils.setVisibleOrGone with the given flag.
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    private void setTextIfNotEmpty(TextView tv, String content) {
        // Null or empty content leaves the view's current text in place, since TextUtils.isEmpty
        // is true for both.
        if (!TextUtils.isEmpty(content)) CommonViewUtils.setTextSafely(tv, content);
    }

    public void setItems(List<String> items) {
        // No redraw happens here; notifyDataSetChanged must follow for the list to pick up the new
        // items.
        this.items = items;
    }

    class PunchingCardViewHolder {
        public PunchingCardViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CharSequence[] getTitles() {
        return new CharSequence[0];
    }
}
