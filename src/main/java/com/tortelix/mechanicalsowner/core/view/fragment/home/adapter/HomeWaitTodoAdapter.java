/*
 * Fills rows of the item_home_wait_todo layout, with fixed texts for the first two positions.
 * getView recycles rows through a ViewHolder stored in the view tag and toggles the title and
 * divider views by editMode. It then picks which of two action views to show and fills the row's
 * texts by position. Tapping the visible action view shows a toast. The items list only sets the
 * row count; its strings are not read.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

public class HomeWaitTodoAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private ValueCallback<Integer> callback;
    /**
     * Public and read on each getView call. When true, titleTv and lineIv are hidden. A change
     * takes effect only on rows bound after it.
     */
    public boolean editMode = true;

    public HomeWaitTodoAdapter(Context context, List<String> items, ValueCallback<Integer> callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null items list counts as zero rows.
        return null == items ? 0 : items.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_wait_todo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The settingsTv2 visibility set here is overridden by selectSettingsTv two lines below,
        // which decides it by position alone.
        setViewVisible(holder.titleTv, !editMode);
        setViewVisible(holder.lineIv, !editMode);
        setViewVisible(holder.settingsTv2, !editMode);
        // Position 0 uses settingsTv2 and every later position uses settingsTv. For example,
        // position 1 passes true, which shows settingsTv and hides settingsTv2.
        TextView settingsTv = selectSettingsTv(holder, 0 != position);
        // Only positions 0 and 1 get text. From position 2 on, nothing is written, so a recycled
        // row keeps the texts of the row it showed before.
        switch (position) {
            case 0: {
                setTextIfNotEmpty(holder.itemTitleTv, "鄂A12345");
                setTextIfNotEmpty(settingsTv, "去添加");
                setTextIfNotEmpty(holder.descTv, "该泥头车有订单正在进行中请尽快添加司机");
                // needPayTv is hidden for the first row and shown for the second.
                setViewVisible(holder.needPayTv, false);
            }
            break;
            case 1: {
                setTextIfNotEmpty(holder.itemTitleTv, "李明  13900000000");
                setTextIfNotEmpty(settingsTv, "去支付");
                setTextIfNotEmpty(holder.descTv, "兼职司机工资支付");
                setViewVisible(holder.needPayTv, true);
            }
            break;
            default: {
            }
            break;
        }
        // The click handler is set on every bind, so the toast matches this row's position.
        // Position 0 shows its own action label; any other position shows the label used for
        // position 1.
        CommonViewUtils.setClickListenerFiltered(settingsTv, v->{
            CommonViewUtils.showToast(0 == position ? "去添加" : "去支付");
        });
        return convertView;
    }

    /**
     * 获取settings_tv 或者 settings_tv2
     *
     * @param select settings_tv 或者 settings_tv2
     */
    private TextView selectSettingsTv(ViewHolder holder, boolean select) {
        // Shows exactly one of the two action views and returns it, so the caller writes text and
        // click handling only to the visible one.
        setViewVisible(holder.settingsTv, select);
        setViewVisible(holder.settingsTv2, !select);
        return select ? holder.settingsTv : holder.settingsTv2;
    }

    private void setViewVisible(View view, boolean visible) {
        CommonViewUtils.setVisibleOrGone(view, visible);
    }

    /**
     * 文本不为空时设置文本
     */
    private void setTextIfNotEmpty(TextView view, String content) {
        // Null or empty content leaves the view's current text untouched.
        if (!TextUtils.isEmpty(content)) {
            CommonViewUtils.setTextSafely(view, content);
        }
    }

    class ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.item_title_tv)
        TextView itemTitleTv;
        @BindView(R.id.enter_iv)
        ImageView enterIv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.need_pay_tv)
        TextView needPayTv;
        @BindView(R.id.from_now_time_tv)
        TextView fromNowTimeTv;
        @BindView(R.id.settings_tv)
        TextView settingsTv;
        @BindView(R.id.settings_tv2)
        TextView settingsTv2;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.line_iv)
        ImageView lineIv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CharSequence[] getOptions() {
        return new CharSequence[]{
        };
    }
}
