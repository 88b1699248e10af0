/*
 * Fills one row of the past-drivers list from a HistoryDriverBean query entity and, on tap, opens
 * DriverDetailActivity with isHistory set. It reuses the driver management row layout.
 * onBindViewHolder sets the name, type label, phone and bound period, and hides the bind state
 * view. The click handler converts the entity into a DriverManagementDetailBean, the same type
 * DriverManagementHolder puts under "bean".
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.HistoryDriverBean;
import com.tortelix.mechanicalsowner.core.view.activity.temporarydriver.DriverDetailActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class HistoryDriverListHolder extends AbsItemHolder<HistoryDriverBean.DataEntity.QueryResultEntity, HistoryDriverListHolder.ViewHolder> {
    public HistoryDriverListHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HistoryDriverBean.DataEntity.QueryResultEntity entity) {

        setText(holder.nameTv, entity.getDriverName());
        // Types 1, 2 and 3 get a label. Any other type leaves driverType untouched, so the view
        // keeps whatever text it last had, possibly from a recycled row.
        switch (entity.getDriverType()) {
            case 1:
                setText(holder.driverType, "我自己");
                break;
            case 2:
                setText(holder.driverType, "我的司机");
                break;
            case 3:
                setText(holder.driverType, "兼职司机");
                break;
            default:
                break;
        }

        setText(holder.phoneTv, entity.getDriverPhone());
        // Built by plain concatenation, so start "S" and end "E" give "绑定时间：S至E". A null date
        // would appear as "null".
        setText(holder.workDescTv, "绑定时间：" + entity.getStartDate() + "至" + entity.getEndDate());
        CommonViewUtils.setVisibleOrGone(holder.driverBindStateTv, false);
        // A new listener is attached on every bind and captures this entity, so a tapped recycled
        // row opens the driver it currently shows.
        holder.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only name, phone, id and driverId are copied into the new bean, and its other
                // fields keep their defaults. The isHistory extra set to true marks the launch as
                // coming from this list.
                DriverManagementDetailBean bean = new DriverManagementDetailBean();
                bean.setDriverName(entity.getDriverName());
                bean.setDriverPhone(entity.getDriverPhone());
                bean.setId(entity.getId());
                bean.setDriverId(entity.getDriverId());
                Intent intent = new Intent(mContext, DriverDetailActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("isHistory", true);
                mContext.startActivity(intent);
            }
        });

    }

    private void setText(TextView view, String value) {
        CommonViewUtils.setTextSafely(view, value);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mechanicals_driver_management;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.driver_type)
        TextView driverType;
        @BindView(R.id.driver_bind_state_tv)
        TextView driverBindStateTv;
        @BindView(R.id.driver_managemen_type_ll)
        LinearLayout driverManagemenTypeLl;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.work_desc_tv)
        TextView workDescTv;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
