/*
 * Binds one bind-car history record to a list row. getLayoutResId names the row layout, and
 * createViewHolder wraps that row in a ViewHolder whose constructor wires the views through
 * ButterKnife. onBindViewHolder then writes the record's car number and bound period into those
 * views.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class BindCarRecordHolder extends AbsItemHolder<HistoryBindCarBean.DataEntity.QueryResultEntity, BindCarRecordHolder.ViewHolder> {
    public BindCarRecordHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The period is the formatted bind time and the formatted unbind time joined by 至, so start
     * "A" and end "B" give "A至B". bindTimeHint is not written here, so it keeps the text it has in
     * the layout.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HistoryBindCarBean.DataEntity.QueryResultEntity entity) {
        String bindStart;
        String bindEnd;
        CommonViewUtils.setTextSafely(holder.carNum,entity.getMachineCarNo());
        bindStart = ClickUtils.formatTime(entity.getBindTime());
        bindEnd = ClickUtils.formatTime(entity.getUnbindTime());
        CommonViewUtils.setTextSafely(holder.bindTime,bindStart+"至"+bindEnd);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_bind_car_record;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.car_num)
        TextView carNum;
        @BindView(R.id.bind_time_hint)
        TextView bindTimeHint;
        @BindView(R.id.bind_time)
        TextView bindTime;

        /**
         * ButterKnife.bind finds the generated BindCarRecordHolder$ViewHolder_ViewBinding for this
         * class and fills the three annotated fields from itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
