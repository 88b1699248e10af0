/*
 * Supplies the list row for managing one sub-account. The item_sub_account_manager_layout row is
 * wrapped in a SubAccountViewHolder that finds its views with findViewById, and onBindViewHolder
 * casts holder and item before bindData fills the row from a DriverAccountBean.DataBean. bindData
 * shows picture, phone and bound machine card, and shows or hides the order link by the order
 * flag. The order link opens CurrentOrdersActivity with the account, while reset-password and
 * delete taps go with position and bean to the AccountActionListener given to the constructor.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.CurrentOrdersActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

/**
 * 子账号管理
 */

public class SubAccountManagerHolder extends AbsItemHolder {

    private Context context;
    /**
     * May be null, in which case reset and delete taps are ignored.
     */
    AccountActionListener listener;

    public SubAccountManagerHolder(Context context, AccountActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder viewHolder, @NonNull Object o) {
        // The casts assume only SubAccountViewHolder and DataBean items reach this holder;
        // anything else throws ClassCastException.
        bindData((SubAccountManagerHolder.SubAccountViewHolder) viewHolder, (DriverAccountBean.DataBean) o);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public SubAccountViewHolder newViewHolder(View view) {
        return new SubAccountViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sub_account_manager_layout;
    }

    protected void bindData(final @NonNull SubAccountViewHolder holder, @NonNull DriverAccountBean.DataBean data) {
        holder.lookOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.lorvinix.util.ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, CurrentOrdersActivity.class);
                // Stored under the key DriverAccount; putExtra accepts the bean only as a
                // Serializable or Parcelable.
                intent.putExtra("DriverAccount", data);
                context.startActivity(intent);
            }
        });

        CommonViewUtils.loadImageUrl(holder.icon, data.getChildImg());
        holder.phoneTv.setText(data.getPhone());
        if (data.getMachineCardNo() != null && !TextUtils.isEmpty(data.getMachineCardNo())) {
            holder.bindMechanicalsTv.setText("绑定机械：" + data.getMachineCardNo());
        } else {
            holder.bindMechanicalsTv.setText("未绑定机械");
        }

        // Each bind installs fresh listeners that replace those set for the row's earlier data, so
        // taps always report the bean now shown; the position comes from getPosition at tap time.
        holder.resetPwdTv.setOnClickListener(v -> {
            if (com.lorvinix.util.ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onResetPassword(getPosition(holder), data);
            }
        });

        // Only flags 0 and 1 change visibility; any other value keeps the state from the previous
        // bind.
        if (data.getOrderFlag() == 0) {
            holder.lookOrderTv.setVisibility(View.GONE);
        } else if (data.getOrderFlag() == 1) {
            holder.lookOrderTv.setVisibility(View.VISIBLE);
        }
        holder.deleteTv.setOnClickListener(v -> {
            if (com.lorvinix.util.ClickUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.onDelete(getPosition(holder), data);
            }
        });
    }


    static class SubAccountViewHolder extends BaseHolder {
        public ImageView icon;
        public TextView phoneTv;
        public TextView bindMechanicalsTv;
        public TextView resetPwdTv;
        public TextView deleteTv;
        public TextView lookOrderTv;
        public LinearLayout rootLl;

        /**
         * Unlike the other holders, views are looked up directly. findViewById returns null for an
         * id absent from the layout, and bindData would then fail when it uses that view.
         */
        public SubAccountViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            phoneTv = itemView.findViewById(R.id.phone_tv);
            bindMechanicalsTv = itemView.findViewById(R.id.bind_mechanicals);
            resetPwdTv = itemView.findViewById(R.id.pwd_reset);
            deleteTv = itemView.findViewById(R.id.delete);
            lookOrderTv = itemView.findViewById(R.id.look_order);
            rootLl = itemView.findViewById(R.id.root_ll);
        }
    }

    public interface AccountActionListener {

        void onResetPassword(int key, DriverAccountBean.DataBean dataModel);

        void onDelete(int key, DriverAccountBean.DataBean bean);
    }


}
