/*
 * Renders one machine entry as a list row: the plate number, the score, a status badge chosen from
 * the audit and work state, and one inflated sub-row for each assigned driver. The list framework
 * inflates item_mechanmange and asks createViewHolder for a ViewHolder whose fields ButterKnife
 * fills. It then calls onBindViewHolder for each item it shows. Rows are recycled, so binding
 * first empties the driver container before it adds new sub-rows. Tapping a row opens the detail
 * screen with the machine ID.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.MechanListBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @Description 机械管理
 */
public class MechanicanManagerHolder extends AbsItemHolder<MechanListBean.DataBean.MachineListBean, MechanicanManagerHolder.ViewHolder> {


    public MechanicanManagerHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mechanmange;
    }

    /**
     * Its constructor binds the layout's views, so the item view must come from the layout that
     * getLayoutResId names.
     */
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The fields are package-private so that the generated binding class in the same package can
     * assign them.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.car_num)
        TextView carNum;
        @BindView(R.id.mechanical_status)
        TextView mechanicalStatus;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.driver_ll)
        LinearLayout driverLl;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;
        @BindView(R.id.bind_tv)
        TextView bindTv;
        @BindView(R.id.add_type_tv)
        TextView addTypeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finds the generated binding class for this type and runs it, which fills every
            // @BindView field or throws when a view is missing.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Delegates to createViewHolder and does nothing else.
     */
    public MechanicanManagerHolder.ViewHolder b(View itemView) {
        return createViewHolder(itemView);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MechanListBean.DataBean.MachineListBean mechanical) {
        // A recycled row still holds the driver sub-rows of its previous item; without this
        // clearing, drivers would pile up across binds.
        if (holder.driverLl.getChildCount() > 0)
            holder.driverLl.removeAllViews();
        holder.carNum.setText(mechanical.getMachineCardNo());
        // Concatenating with an empty string turns the numeric score into text.
        holder.score.setText(mechanical.getScore() + "");
        // confirmState 0 and 2 show the pending and rejected badges. Only confirmState 1 goes on
        // to read status, where 0 or 1 reads as idle and 2 as in progress with a blue style.
        if (mechanical.getConfirmState() == 0) {
            holder.mechanicalStatus.setText("审核中");
            holder.mechanicalStatus.setTextColor(mContext.getResources().getColor(R.color.color_ea6736));
            holder.mechanicalStatus.setBackgroundResource(R.drawable.shape_orange_light_7);
        } else if (mechanical.getConfirmState() == 2) {//未通过
            holder.mechanicalStatus.setText("未通过");
            holder.mechanicalStatus.setTextColor(mContext.getResources().getColor(R.color.color_ea6736));
            holder.mechanicalStatus.setBackgroundResource(R.drawable.shape_orange_light_7);
        } else if (mechanical.getConfirmState() == 1) {
            if (mechanical.getStatus() == 0 || mechanical.getStatus() == 1) {
                holder.mechanicalStatus.setText("空闲中");
                holder.mechanicalStatus.setTextColor(mContext.getResources().getColor(R.color.color_ea6736));
                holder.mechanicalStatus.setBackgroundResource(R.drawable.shape_orange_light_7);
            } else if (mechanical.getStatus() == 2) {
                holder.mechanicalStatus.setText("进行中");
                holder.mechanicalStatus.setTextColor(mContext.getResources().getColor(R.color.color_4a90e2));
                holder.mechanicalStatus.setBackgroundResource(R.drawable.shape_mechanicals_statue);
            }
        }
        // With at least one driver, the driver list is shown and both bind prompts are hidden;
        // with an empty list it is the other way round.
        if (mechanical.getDriverList().size() > 0) {
            holder.driverLl.setVisibility(View.VISIBLE);
            holder.bindTv.setVisibility(View.GONE);
            holder.addTypeTv.setVisibility(View.GONE);
        }else {
            holder.driverLl.setVisibility(View.GONE);
            holder.bindTv.setVisibility(View.VISIBLE);
            holder.addTypeTv.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < mechanical.getDriverList().size(); i++) {
            // Each driver gets its own sub-row, inflated without a parent and appended in list
            // order, so three drivers give three sub-rows.
            LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_driver_infor, null);
            holder.driverLl.addView(ll);
            TextView driverName = ll.findViewById(R.id.driver_name);
            TextView driverType =  ll.findViewById(R.id.driver_type);
            TextView tvWorking = ll.findViewById(R.id.working);
            driverName.setText(mechanical.getDriverList().get(i).getDriverName());
            // driverType values 1, 2 and 3 map to the three labels; any other value leaves the
            // freshly inflated text unchanged.
            if (mechanical.getDriverList().get(i).getDriverType() == 1) {
                driverType.setText("自己开");
            } else if (mechanical.getDriverList().get(i).getDriverType() == 2) {
                driverType.setText("我的司机");
            } else if (mechanical.getDriverList().get(i).getDriverType() == 3) {
                driverType.setText("兼职司机");
            }
            // workState 1 shows the on-duty label and 0 hides it.
            if (mechanical.getDriverList().get(i).getWorkState() == 0) {
                tvWorking.setVisibility(View.GONE);
            } else if (mechanical.getDriverList().get(i).getWorkState() == 1) {
                tvWorking.setVisibility(View.VISIBLE);
                tvWorking.setText("上班中");
            }
        }
        // Each bind replaces the listener, so a tap always acts on the item bound last.
        // isFastClick drops repeated taps, and the machine ID travels in the mechanicalId extra.
        holder.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick())return;
                Intent intent = new Intent(mContext, MechanDetailActivity.class);
                intent.putExtra("mechanicalId", mechanical.getId());
                ActivityNavigator.startActivityWithIntent(mContext, MechanDetailActivity.class, intent);
            }
        });
    }
}
