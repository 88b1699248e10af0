/*
 * Shows a drop-down list of string options at the top of the screen and reports the tapped option.
 * setData supplies the strings and a callback; each tap stores the row index, sends an
 * ItemTableBean with that index and its text, refreshes the highlight and dismisses. Because the
 * popup is top-aligned, BasePop does not show it, so the caller must show it, for example with
 * showAnchor.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.core.data.bean.ItemTableBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.ArrayList;

/**
 * 下拉选项弹窗
 */
public class TradingPullPop extends BasePop {

    /**
     * This initializer runs after BasePop's constructor and resets the value to 0; the constructor
     * then sets the real index.
     */
    int selectedIndex = 0;
    @BindView(R.id.list_view) ListView listView;
    private PullAdapter adapter;

    private ArrayList<String> items;

    private ValueCallback<ItemTableBean> itemCallback;

    public TradingPullPop(Activity activity1, int selectedIndex) {
        super(activity1, true, null);
        this.selectedIndex = selectedIndex;
        // listView has no initializer, so the value bound during BasePop's initPopup survives and
        // can take the adapter here.
        initAdapter();
    }


    private void initAdapter() {
        items = new ArrayList<>();
        adapter = new PullAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * The list is kept by reference, not copied. The callback must be set before any row is
     * tapped, because the click handler calls it with no null check.
     */
    public void setData(ArrayList<String> items, final ValueCallback<ItemTableBean> itemCallback) {
        this.items = items;
        this.itemCallback = itemCallback;

        adapter.notifyDataSetChanged();
        // Called after the adapter is notified, so the helper works on rows built from the new
        // items.
        CommonViewUtils.measureListViewHeight(listView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_trading_pull;
    }

    public class PullAdapter extends BaseAdapter {

        public PullAdapter() {
        }

        @Override public int getCount() {
            // Null items give an empty list rather than an exception.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the string; row text is read straight from items.
            return position;
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // The row is inflated without a parent, so its root layout params are not applied
                // from a parent.
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_pop_trading, null);
                holder = new ViewHolder();
                holder.typeTv = (TextView) convertView.findViewById(R.id.type_tv);
                holder.lineIv = (ImageView) convertView.findViewById(R.id.line_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.typeTv.setText(items.get(position));
            // The selected row uses color_007aff and every other row uses color_999999.
            updateTextColor(holder.typeTv, position == selectedIndex);
            // The listener is set again on every bind, because a recycled row can show a different
            // position and the lambda captures this call's position.
            CommonViewUtils.setClickListenerFiltered(holder.typeTv, view -> {
                selectedIndex = position;
                //1.根据position确定是否选择
                //2.刷新所有TextView颜色
                ItemTableBean item = new ItemTableBean();
                item.setCurrentPosition(selectedIndex);
                item.setName(items.get(position));
                itemCallback.onResult(item);
                // Notifying before dismiss keeps the new highlight in place if the same popup is
                // shown again.
                notifyDataSetChanged();
                dismiss();
            });
            return convertView;
        }

        private void updateTextColor(TextView textview, boolean selected) {
            textview.setTextColor(CommonViewUtils.getCompatColor(activity,
                selected ? R.color.color_007aff : R.color.color_999999));
        }

        public CharSequence[] getItemTexts() {
            return new CharSequence[0];
        }

        class ViewHolder {
            TextView typeTv;
            ImageView lineIv;
        }
    }
}
