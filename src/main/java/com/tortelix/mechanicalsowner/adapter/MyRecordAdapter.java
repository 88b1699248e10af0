/*
 * Lists MyRecordBean records, with each row filled by MyRecordHolder.fillRecord through a cached
 * MyRecordHolder.ViewHolder. The adapter starts with no records and shows zero rows until
 * setRecords supplies a list, which also refreshes the attached view. The list reference is kept
 * as given, so later changes to it show only after another refresh.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MyRecordBean;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder.MyRecordHolder;

import java.util.List;

public class MyRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setRecords is called; getCount treats null as empty.
     */
    private List<MyRecordBean> records;

    public MyRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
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
        MyRecordHolder.ViewHolder holder;
        // Create and tag the holder once per row view; recycled views reuse it from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_record, null);
            holder = new MyRecordHolder.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyRecordHolder.ViewHolder) convertView.getTag();
        }

        // Runs on every bind so a recycled view shows the record at this position rather than its
        // previous one.
        MyRecordHolder.fillRecord(holder, records.get(position));

        return convertView;
    }

    public void setRecords(List<MyRecordBean> records) {
        this.records = records;
        // Makes the list requery getCount and rebind visible rows. Passing null results in zero
        // rows.
        notifyDataSetChanged();
    }

    public CharSequence[] getTitles() {
        return new CharSequence[0];
    }

}
