/*
 * Binds CarNumberBean.DataBean items to recycler rows: the constructor hands the context, the
 * possibly null list and the row layout to BaseRecyclerAdapter, and convert fills each row.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.BaseRecyclerAdapter;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;
import com.tortelix.mechanicalsowner.core.data.bean.CarNumberBean;

import java.util.List;

/**
 * 车牌号下拉列表
 */
public class PlateNumberAdapter extends BaseRecyclerAdapter<CarNumberBean.DataBean> {

    public PlateNumberAdapter(Context context, @Nullable List<CarNumberBean.DataBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarNumberBean.DataBean item, int position, List<Object> payloads) {
        // Only the machine card number is shown, and the payloads argument is never read, so a
        // partial update redraws the same text.
        TextView carNumberTv = (TextView) helper.getView(R.id.car_number);
        carNumberTv.setText(item.getMachineCardNo());
    }
}
