package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

public class MyChauffeurHolder extends AbsItemHolder<DriverManagementDetailBean, MyChauffeurHolder.ViewHolder> {

    static class ViewHolder extends BaseHolder {

        @BindView(R.id.mechanical_driver_name)
        TextView mechanicalDriverName;
        @BindView(R.id.mechanical_driver_phone)
        TextView mechanicalDriverPhone;
        @BindView(R.id.mechanical_driver_type)
        TextView mechanicalDriverType;
        @BindView(R.id.mechanical_driver_content)
        TextView mechanicalDriverContent;
        @BindView(R.id.item_mechanicals_my_chauffeur_ll)
        LinearLayout itemMechanicalsMyChauffeurLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context context;

    public MyChauffeurHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DriverManagementDetailBean bean) {
        holder.mechanicalDriverName.setText(bean.getDriverName());
        holder.mechanicalDriverPhone.setText(bean.getDriverPhone());
        if (bean.getDriverType() == 1) {
            //自己开
            holder.mechanicalDriverType.setText("自己开");
            PersonInfor.DataBean person_nforv_user_bean = (PersonInfor.DataBean) DataCache.get(context).getAsObject("person_nforv_user_bean");
            if (person_nforv_user_bean.getOwnerConfirmStatus() == 0) {
                holder.mechanicalDriverName.setText("待实名");
            }
            if (bean.getBindState() == 0) {
                holder.mechanicalDriverContent.setVisibility(View.GONE);
                holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.white);
            } else if (bean.getBindState() == 1) {
                holder.mechanicalDriverContent.setVisibility(View.VISIBLE);
                holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.color_eeeeee);
                holder.mechanicalDriverContent.setText("已绑定" + bean.getMachineCardNo());
            }
            holder.itemMechanicalsMyChauffeurLl.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                if (bean.getBindState() == 1) {
                    ToastUtils.show("该司机已绑定车辆");
                    return;
                }
                if (listener != null) {
                    listener.onDriverSelected(bean.getDriverId(), bean.getDriverName());
                }
            });
        } else if (bean.getDriverType() == 2) {
            //我的司机
            holder.mechanicalDriverType.setText("我的司机");
            if (bean.getBindState() == 0) {
                holder.mechanicalDriverContent.setVisibility(View.GONE);
                holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.white);
            } else if (bean.getBindState() == 1) {
                holder.mechanicalDriverContent.setVisibility(View.VISIBLE);
                holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.color_eeeeee);
                holder.mechanicalDriverContent.setText("已绑定" + bean.getMachineCardNo());
            }
            holder.itemMechanicalsMyChauffeurLl.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                if (bean.getBindState() == 1) {
                    ToastUtils.show("该司机已绑定车辆");
                    return;
                }
                if (listener != null) {
                    listener.onDriverSelected(bean.getDriverId(), bean.getDriverName());
                }
            });
        } else if (bean.getDriverType() == 3) {
            //兼职司机
            holder.mechanicalDriverType.setText("兼职司机");
            if (TextUtils.isEmpty(bean.getStartDate()))
                return;
            if (DateUtils.toMillis(bean.getStartDate()) - DateUtils.toMillis(DateUtils.getCurrentDate()) > 0) {
                holder.mechanicalDriverContent.setVisibility(View.VISIBLE);
                holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.color_eeeeee);
                holder.mechanicalDriverContent.setText(bean.getStartDate() + "开始工作");
            } else {
                if (bean.getBindState() == 0) {
                    holder.mechanicalDriverContent.setVisibility(View.GONE);
                    holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.white);
                } else if (bean.getBindState() == 1) {
                    holder.mechanicalDriverContent.setVisibility(View.VISIBLE);
                    holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.color_eeeeee);
                    holder.mechanicalDriverContent.setText("已绑定" + bean.getMachineCardNo());
                }
            }
            holder.itemMechanicalsMyChauffeurLl.setOnClickListener(v -> {
                if (ClickUtils.isFastClick()) return;
                if (bean.getBindState() == 1) {
                    ToastUtils.show("该司机已绑定车辆");
                    return;
                }
                if (DateUtils.toMillis(bean.getStartDate()) - DateUtils.toMillis(DateUtils.getCurrentDate()) > 0) {
                    holder.mechanicalDriverContent.setVisibility(View.VISIBLE);
                    holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.color_eeeeee);
                    holder.mechanicalDriverContent.setText(bean.getStartDate() + "开始工作");
                    ToastUtils.show("该司机已于"+bean.getStartDate() + "开始工作");
                } else {
                    if (bean.getBindState() == 0) {
                        holder.mechanicalDriverContent.setVisibility(View.GONE);
                        holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.white);
                        if (listener != null) {
                            listener.onDriverSelected(bean.getDriverId(), bean.getDriverName());
                        }
                    } else if (bean.getBindState() == 1) {
                        holder.mechanicalDriverContent.setVisibility(View.VISIBLE);
                        holder.itemMechanicalsMyChauffeurLl.setBackgroundResource(R.color.color_eeeeee);
                        holder.mechanicalDriverContent.setText("已绑定" + bean.getMachineCardNo());
                        ToastUtils.show("该司机已绑定车辆");
                    }
                }
            });

        }
    }

    public interface DriverSelectListener {
        void onDriverSelected(int driverId, String driverName);
    }

    private DriverSelectListener listener;

    public void setListener(DriverSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mechanicals_my_chauffeur;
    }

}
