/*
 * Supplies the list row for one driver account. The inflated item_driver_account layout is wrapped
 * in a ViewHolder bound by ButterKnife, and onBindViewHolder casts holder and item before bindData
 * fills the row from a DriverAccountBean.DataBean. bindData shows picture, phone, name and bound
 * machine card, and shows or hides the order link by the order flag. It also sets two click
 * actions: opening CurrentOrdersActivity with the account as an extra, and reporting an unbind
 * request with position and bean to the UnbindListener given to the constructor.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.CurrentOrdersActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

/**
 * 司机账号
 */

public class DriverAccountHolder extends AbsItemHolder {

    /**
     * These fields are the targets of DriverAccountHolder_ViewBinding; bindData works on the
     * ViewHolder's fields with the same ids instead.
     */
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.bind_mechanicals)
    TextView bindMechanicals;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.unbind)
    TextView unbind;
    @BindView(R.id.look_order)
    TextView lookOrder;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    private Context context;
    /**
     * May be null; the unbind tap then does nothing beyond the fast-click check.
     */
    private UnbindListener listener;
    public DriverAccountHolder(Context context, UnbindListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder viewHolder, @NonNull Object o) {
        bindData((DriverAccountHolder.ViewHolder) viewHolder, (DriverAccountBean.DataBean) o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_driver_account;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindData(@NonNull ViewHolder holder, @NonNull DriverAccountBean.DataBean data) {
        holder.lookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.lorvinix.util.ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, CurrentOrdersActivity.class);
                // The bean goes into the intent under the key DriverAccount, so its class must be
                // Serializable or Parcelable for this putExtra call to accept it.
                intent.putExtra("DriverAccount", data);
                context.startActivity(intent);
            }
        });

        CommonViewUtils.loadImageUrl(holder.icon, data.getChildImg());
        holder.phoneTv.setText(data.getPhone());
        // A null or empty card number shows the unbound label; otherwise the number follows a
        // fixed prefix.
        if (data.getMachineCardNo() != null && !TextUtils.isEmpty(data.getMachineCardNo())) {
            holder.bindMechanicals.setText("绑定机械：" + data.getMachineCardNo());
        } else {
            holder.bindMechanicals.setText("未绑定机械");
        }
        holder.nameTv.setText(data.getDriverRealName());
        holder.unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.lorvinix.util.ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    // getPosition runs at tap time, so the reported key is the row's position when
                    // tapped, not when it was bound.
                    listener.onUnbind(getPosition(holder), data);
                }
            }
        });
        // Flag 0 hides the order link and 1 shows it; any other value leaves the visibility from
        // the row's previous bind.
        if (data.getOrderFlag() == 0) {
            holder.lookOrder.setVisibility(View.GONE);
        } else if (data.getOrderFlag() == 1) {
            holder.lookOrder.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.bind_mechanicals)
        TextView bindMechanicals;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;
        @BindView(R.id.unbind)
        TextView unbind;
        @BindView(R.id.look_order)
        TextView lookOrder;
        @BindView(R.id.root_ll)
        LinearLayout rootLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * key receives the row position from getPosition; bean is the account shown in that row.
     */
    public interface UnbindListener {
        void onUnbind(int key, DriverAccountBean.DataBean bean);
    }
}
