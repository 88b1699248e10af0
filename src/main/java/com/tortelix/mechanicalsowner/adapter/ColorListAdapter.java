package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.LinkSpan;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;

public class ColorListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> items;
    private static int[] colors = new int[]{-1, -1973791, 1118481, -13421773, 1355796431, -15658735,
            -1973791};
    private ColorItemListener listener;

    public ColorListAdapter(Context context, ArrayList<String> items, ColorItemListener listener) {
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ColorViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.test_item, null);

            viewHolder = new ColorViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv);
            viewHolder.colorTextView = (TextView) convertView.findViewById(R.id.text_color_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ColorViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(items.get(position));
        if (position < colors.length) {
            viewHolder.colorTextView.setText(String.valueOf("" + colors[position]));
            viewHolder.colorTextView.setTextColor(colors[position]);
        }

        LinkSpan oneLink = new LinkSpan(context, v -> ClickUtils.showToast(context, "查看计价规则》"));
        LinkSpan twoLink = new LinkSpan(context, v -> ClickUtils.showToast(context, "添加消纳场"));

        if (position == 40) {
            CommonViewUtils.setTwoLinkSpans(viewHolder.textView, "查看计价规则》，点击添加消纳场时，出现消消纳场选择，公里数，预计单价栏出现；此处最多三个消纳场",
                    "查看计价规则》",
                    "添加消纳场",
                    oneLink,
                    twoLink);
        }
        viewHolder.textView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            listener.onItemClick(position);
        });

        return convertView;
    }


    class ColorViewHolder {
        TextView textView;
        TextView colorTextView;
    }

    public CharSequence[] getTitles() {
        return new CharSequence[0];
    }

    public interface ColorItemListener {
        void onItemClick(int position);
    }
}
