/*
 * Feeds an adapter-backed list rows from a list of strings. getCount follows the list size, and
 * getView inflates item_home only when no recycled row is offered. It keeps a HomeViewHolder in
 * the view's tag so later calls can reuse it. The row is returned as inflated, with no value from
 * data written into it.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

public class HomeAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;

    private ValueCallback<Integer> listener;

    public boolean enabled = true;

    public HomeAdapter(Context context, List<String> data, ValueCallback<Integer> listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the string stored at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeViewHolder vh;
        // convertView is null only when the list has no recycled row to offer; otherwise its tag
        // holds the holder stored on first inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            vh = new HomeViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (HomeViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * 设置视图可见性
     */
    private void setViewEnabled(View v, boolean visible) {
        CommonViewUtils.setVisibleOrGone(v, visible);
    }

    /**
     * 设置TextView的文本内容
     */
    private void setTextIfNotEmpty(TextView tv, String value) {
        // A null or empty value leaves the view's current text untouched.
        if (!TextUtils.isEmpty(value))
            CommonViewUtils.setTextSafely(tv, value);
    }

    /**
     * 返回空的文本数组
     *
     * @return CharSequence[]
     */
    public CharSequence[] getItemTexts() {
        return new CharSequence[0];
    }

    /**
     * ViewHolder
     */
    class HomeViewHolder {

        public HomeViewHolder(View view) {
        }

    }
}
