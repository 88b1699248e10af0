/*
 * Fills one row of the driver management list from a DriverManagementDetailBean and opens
 * DriverDetailActivity when the row is tapped. onBindViewHolder picks texts and visibility from
 * the driver type, bind state, pay state and end date. It writes them through the private setText
 * helper or directly on the view. The ViewHolder it fills comes from createViewHolder and is wired
 * by ButterKnife.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.view.activity.temporarydriver.DriverDetailActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class DriverManagementHolder extends AbsItemHolder<DriverManagementDetailBean, DriverManagementHolder.ViewHolder> {

    private Context context;

    public DriverManagementHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DriverManagementDetailBean bean) {
        // Each bind starts with the work description hidden, so a recycled row cannot keep the
        // previous driver's text or visibility. Only the part-time branch shows it again.
        CommonViewUtils.setVisibleOrGone(holder.workDescTv, false);
        setText(holder.nameTv, bean.getDriverName());
        switch (bean.getDriverType()) {
            // 2: own driver, 3: part-time driver, anything else: the owner drives
            case 2:
                setText(holder.driverType, "我的司机");
                CommonViewUtils.setVisibleOrGone(holder.driverType, true);
                CommonViewUtils.setVisibleOrGone(holder.workDescTv, false);

                // Bind state 0 shows the unbound label. Any other value shows the card number,
                // made a String by appending "", so a null reference prints as "null".
                if (bean.getBindState() == 0) {
                    setText(holder.driverBindStateTv, "未绑定车辆");
                } else {
                    setText(holder.driverBindStateTv, bean.getMachineCardNo() + "");
                }

                break;
            case 3:
                setText(holder.driverType, "兼职司机");
                CommonViewUtils.setVisibleOrGone(holder.driverType, true);
                CommonViewUtils.setVisibleOrGone(holder.workDescTv, true);
                // work period already over
                if (DateUtils.toMillis(bean.getEndDate()) - DateUtils.toMillis(DateUtils.currentDate()) < 0) {
                    // Both pay-state branches below overwrite this text, so the bind state view
                    // ends with either 去支付 or the unbound label.
                    setText(holder.driverBindStateTv, bean.getMachineCardNo() + "");
                    CommonViewUtils.setVisibleOrGone(holder.workDescTv, true);
                    // Pay state 0 pairs the pay prompt with the unpaid-wages description. Any
                    // other value hides the description.
                    if (bean.getPayState() == 0) {
                        setText(holder.driverBindStateTv, "去支付");
                        setText(holder.workDescTv, "司机工作已结束，还有工资未支付");
                        CommonViewUtils.setVisibleOrGone(holder.workDescTv, true);
                    } else {
                        setText(holder.driverBindStateTv, "未绑定车辆");
                        CommonViewUtils.setVisibleOrGone(holder.workDescTv, false);
                    }
                } else {
                    CommonViewUtils.setVisibleOrGone(holder.workDescTv, true);
                    holder.workDescTv.setText(bean.getEndDate() + "结束工作");
                    if (bean.getBindState() == 0) {
                        setText(holder.driverBindStateTv, "未绑定车辆");
                    } else {
                        setText(holder.driverBindStateTv, bean.getMachineCardNo() + "");
                    }
                }
                break;
            default:
                // Any type other than 2 or 3 is shown as the owner: the name becomes 我自己 and the
                // type label is hidden.
                setText(holder.nameTv, "我自己");
                CommonViewUtils.setVisibleOrGone(holder.driverType, false);
                CommonViewUtils.setVisibleOrGone(holder.workDescTv, false);
                if (bean.getBindState() == 0) {
                    setText(holder.driverBindStateTv, "未绑定车辆");
                } else {
                    setText(holder.driverBindStateTv, bean.getMachineCardNo() + "");
                }
                break;
        }


        setText(holder.phoneTv, bean.getDriverPhone() + "");

        // The listener is set again on every bind and captures this bean, so a recycled row opens
        // the driver it shows now. putExtra accepts the bean only because its type is Serializable
        // or Parcelable.
        CommonViewUtils.setClickListenerFiltered(holder.rootLl, v -> {
            Intent intent = new Intent(mContext, DriverDetailActivity.class);
            intent.putExtra("bean", bean);
            mContext.startActivity(intent);

        });

    }

    private void setText(TextView view, String value) {
        CommonViewUtils.setTextSafely(view, value);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mechanicals_driver_management;
    }

    static class ViewHolder extends BaseHolder {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.driver_type)
        TextView driverType;
        @BindView(R.id.driver_bind_state_tv)
        TextView driverBindStateTv;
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
