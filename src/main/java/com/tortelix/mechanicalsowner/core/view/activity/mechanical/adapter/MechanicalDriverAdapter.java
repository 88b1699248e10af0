/*
 * Adapter for a ListView that shows one row per driver, with the driver's phone, a type label, an
 * optional working-state label and an unbind button. Rows are built by ViewFinder from
 * adapter_mechanical_driver. A click on the unbind button goes to the listener set through
 * setOnDriverUnbindListener, together with that row's driver id.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalBean;
import com.tortelix.mechanicalsowner.util.ViewFinder;
import com.lorvinix.util.ClickUtils;

import java.util.List;

public class MechanicalDriverAdapter extends BaseAdapter {

    private Context context;
    /**
     * 司机列表数据
     */
    private List<MechanicalBean.DataBean.DriverListBean> driverList;

    //解绑点击监听器
    private OnDriverUnbindListener listener;

    //为外部提供调用的方法
    public void setOnDriverUnbindListener(OnDriverUnbindListener listener) {
        this.listener = listener;
    }

    //定义接口
    public interface OnDriverUnbindListener {
        /**
         * Receives the driver id from the row's bean, not the list position.
         */
        void onUnbind(int id);
    }

    public MechanicalDriverAdapter(Context context, List<MechanicalBean.DataBean.DriverListBean> driverList) {
        this.context = context;
        this.driverList = driverList;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the list shows as empty.
        return driverList == null ? 0 : driverList.size();
    }

    @Override
    public Object getItem(int position) {

        return driverList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewFinder finder = ViewFinder.get(convertView, parent.getContext(), R.layout.adapter_mechanical_driver);
        // A new holder is made on each call and is not attached to the row; it only groups the
        // row's views locally.
        DriverViewHolder holder = new DriverViewHolder();
        holder.phoneView = finder.findView(R.id.mechanical_driver_phone, TextView.class);
        holder.phoneView.setText(driverList.get(position).getDriverPhone());
        holder.typeView = finder.findView(R.id.mechanical_driver_type, TextView.class);
        // Driver types 1, 2 and 3 each map to a fixed label; any other value leaves the type text
        // unchanged.
        if (driverList.get(position).getDriverType() == 1) {
            holder.typeView.setText("自己开");
        } else if (driverList.get(position).getDriverType() == 2) {
            holder.typeView.setText("我的司机");
        } else if (driverList.get(position).getDriverType() == 3) {
            holder.typeView.setText("兼职司机");
        }
        holder.workTypeView = finder.findView(R.id.mechanical_driver_work_type, TextView.class);
        // Work state 0 hides the label and state 1 shows the working label; any other value leaves
        // both text and visibility unchanged.
        if (driverList.get(position).getWorkState() == 0) {
            holder.workTypeView.setVisibility(View.GONE);
            holder.workTypeView.setText(driverList.get(position).getDriverPhone());
        } else if (driverList.get(position).getWorkState() == 1) {
            holder.workTypeView.setText("上班中");
            holder.workTypeView.setVisibility(View.VISIBLE);
        }
        holder.unbindingView = finder.findView(R.id.mechanical_driver_unbinding, TextView.class);
        // A new listener is set on each getView call and captures this row's position, so a click
        // reports the driver at that position in driverList when the click happens.
        holder.unbindingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多次点击判断
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A click made before a listener has been set is ignored.
                if (listener != null) {
                    listener.onUnbind(driverList.get(position).getDriverId());
                }
            }
        });
        return finder.convertView;
    }

    static class DriverViewHolder {
        //司机手机号
        TextView phoneView;
        //司机类型
        TextView typeView;
        //司机状态
        TextView workTypeView;
        //解绑
        TextView unbindingView;
    }
}
