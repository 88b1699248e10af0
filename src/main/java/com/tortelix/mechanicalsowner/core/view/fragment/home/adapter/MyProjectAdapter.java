/*
 * Shows a list of project orders as rows. getView reuses or inflates item_my_project, fills the
 * order's address, schedule and project name through a ButterKnife holder, and installs a click
 * that opens OrderDetailActivity for that order. The list reference comes from the constructor or
 * setData, and getCount and getView read it on every call.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

// 定义适配器类，继承自 BaseAdapter
public class MyProjectAdapter extends BaseAdapter {

    // 定义上下文对象和数据列表
    private Context context;
    private List<OrderInfor.DataBean.ListBean> data;
    public boolean enabled = true;

    // 定义回调函数
    private ValueCallback<Integer> listener;

    // 构造函数，初始化属性
    public MyProjectAdapter(Context context, List<OrderInfor.DataBean.ListBean> data, ValueCallback<Integer> listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    // 获取数据个数
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    // 获取指定位置的数据
    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the order stored there.
        return position;
    }

    // 获取指定位置的视图
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // 如果 convertView 为空，则创建一个新的 ViewHolder 对象，否则从 convertView 中获取
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_project, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // 获取当前数据对象
        final OrderInfor.DataBean.ListBean item = data.get(position);
        // 如果当前数据对象不为空，则设置相应信息
        if (item != null) {
            // A null entry skips all three setText calls, so a recycled row keeps the text of the
            // order it showed before.
            vh.workAddressTv.setText(item.getProjectAddress());
            // With start A and end B this reads 工期：A至B; a null date shows as the text null through
            // string concatenation.
            vh.workAgeTv.setText("工期：" + item.getStartDate() + "至" + item.getEndDate());
            vh.nameTv.setText(item.getProjectName());
        }

        // 设置点击监听器
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到订单详情页
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // order_type 1 and orderId are the extras handed to OrderDetailActivity. The id
                // comes from the item captured when this row was last bound, because every getView
                // call replaces the listener.
                intent.putExtra("order_type", 1);
                intent.putExtra("orderId", item.getOwnerOrderId());
                context.startActivity(intent);
            }
        });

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
        if (!TextUtils.isEmpty(value))
            CommonViewUtils.setTextSafely(tv, value);
    }

    /**
     * 设置数据列表
     */
    public void setData(List<OrderInfor.DataBean.ListBean> data) {
        // Replaces the list reference without calling notifyDataSetChanged, so the list does not
        // redraw until the adapter is notified.
        this.data = data;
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
     * 获取Item的ID
     */
    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id.
        return position;
    }

    /**
     * ViewHolder
     */
    class ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.work_age_tv)
        TextView workAgeTv;
        @BindView(R.id.work_address_tv)
        TextView workAddressTv;
        @BindView(R.id.item_temp_ll)
        LinearLayout itemTempLl;

        ViewHolder(View view) {
            // Fills the six @BindView fields through MyProjectAdapter$ViewHolder_ViewBinding; a
            // missing or mistyped view in item_my_project throws here.
            ButterKnife.bind(this, view);
        }

    }
}
