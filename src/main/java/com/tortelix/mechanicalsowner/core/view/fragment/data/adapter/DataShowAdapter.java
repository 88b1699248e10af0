/*
 * Binds one route statistics row: the day, a vehicle figure, the trip count and the formatted
 * total amount, each with its unit suffix. Which vehicle figure appears depends on the date type
 * and same-day flag stored on each bean.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.data.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DataShowInfo;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class DataShowAdapter extends AbsItemHolder {

    private int viewType;

    public DataShowAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_data_show_layout;
    }


    @Override
    public BaseHolder createViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object item) {
        // Both casts rely on createHolder returning a DataShowHolder and on the list holding only
        // route beans.
        bindItem((DataShowHolder) holder, (DataShowInfo.DataBean.RouteListBean) item);
    }

    static class DataShowHolder extends BaseHolder {
        TextView dayText;
        TextView carNumberText;
        TextView countText;
        TextView moneyText;

        public DataShowHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.item_data_day);
            carNumberText = itemView.findViewById(R.id.item_data_car_number);
            countText = itemView.findViewById(R.id.item_data_count);
            moneyText = itemView.findViewById(R.id.item_data_money);
        }
    }

    public DataShowHolder createHolder(View view) {
        return new DataShowHolder(view);
    }

    protected void bindItem(@NonNull DataShowHolder holder, @NonNull DataShowInfo.DataBean.RouteListBean bean) {
        if (bean == null) return;
        holder.dayText.setText(bean.getDayTime());
        // Date type 1 shows the machine card number when the range is a single day and the machine
        // count otherwise; type 2 always shows the count. For example, type 1 with sameDay false
        // and a count of 3 shows "3辆". Any other type leaves the text as the holder last had it.
        if (bean.getDateType() == 1) {
            if (bean.isSameDay()) {
                holder.carNumberText.setText(bean.getMachineCardNo() + "辆");
            } else {
                holder.carNumberText.setText(bean.getMachineCount() + "辆");
            }
        } else if (bean.getDateType() == 2) {
            holder.carNumberText.setText(bean.getMachineCount() + "辆");
        }
        holder.countText.setText(bean.getRouteCount() + "趟");
        // The amount is formatted by CommonViewUtils.formatMoney with the adapter's context, and
        // then the currency suffix is appended.
        holder.moneyText.setText(CommonViewUtils.formatMoney(mContext, bean.getTotalAmount()) + "元");
    }

}
