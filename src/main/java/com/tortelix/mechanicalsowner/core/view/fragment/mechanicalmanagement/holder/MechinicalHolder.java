/*
 * Renders one machine card with its number, status, score and certificate warnings, and forwards
 * order-toggle and delete taps to listeners that the owner sets. The list framework inflates
 * item_mechanicals_audited_layout, builds a ViewHolder through createViewHolder and calls
 * onBindViewHolder for each shown item. Binding first makes the optional sections visible again
 * and then hides some of them by audit state, work status and certificate flags, so a recycled
 * card carries nothing over from its previous item. The click handlers read the listener fields
 * only when a tap happens, so a listener set after binding still takes effect.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.SubAccountStatus;
import com.tortelix.mechanicalsowner.core.data.bean.MechanListBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * @Description 机械状态Holder
 */
public class MechinicalHolder extends AbsItemHolder<MechanListBean.DataBean.MachineListBean, MechinicalHolder.ViewHolder> {

    /**
     * Both listeners may stay null, and taps then do nothing.
     */
    private OnOrderChangeListener orderChangeListener;
    private OnDeleteListener deleteListener;

    /**
     * Used for color and drawable lookups and to start the detail screen.
     */
    private Context context;

    public MechinicalHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_mechanicals_audited_layout;
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public ViewHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    /**
     * The fields are package-private so that the generated binding class in this package can
     * assign them.
     */
    static class ViewHolder extends BaseHolder {
        @BindView(R.id.mechanical_number)
        TextView mechanicalNumber;
        @BindView(R.id.mechanical_status)
        TextView mechanicalStatus;
        @BindView(R.id.mechanical_point)
        TextView mechanicalPoint;
        @BindView(R.id.mechanical_describe)
        TextView mechanicalDescribe;
        @BindView(R.id.mechanical_status_change_btn)
        TextView mechanicalStatusChangeBtn;
        @BindView(R.id.mechanical_item_linear)
        LinearLayout mechanicalItemLinear;
        @BindView(R.id.score_ll)
        LinearLayout score_ll;
        @BindView(R.id.child_account_rl)
        RelativeLayout child_account_rl;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.not_get_order)
        TextView notGetOrder;
        @BindView(R.id.get_order)
        TextView getOrder;
        @BindView(R.id.change_order_rl)
        RelativeLayout changeOrderRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MechanListBean.DataBean.MachineListBean mechanical) {
        // The branches below only ever hide these sections, and a recycled card may still have
        // them hidden, so all four are made visible first.
        holder.score_ll.setVisibility(View.VISIBLE);
        holder.changeOrderRl.setVisibility(View.VISIBLE);
        holder.child_account_rl.setVisibility(View.VISIBLE);
        holder.mechanicalDescribe.setVisibility(View.VISIBLE);
        // tag of the item view: 1 when the audit was rejected, otherwise -1
        int itemTag = -1;
        // 0待审核,1审核通过,2不通过
        if (mechanical.getConfirmState() == 0) {
            // A pending audit hides the score, the order toggle and the description but keeps the
            // child account row; a rejection hides that row as well and sets the tag to 1.
            holder.mechanicalStatus.setText("审核中");
            holder.score_ll.setVisibility(View.GONE);
            holder.changeOrderRl.setVisibility(View.GONE);
            holder.mechanicalDescribe.setVisibility(View.GONE);
        } else if (mechanical.getConfirmState() == 2) {
            holder.mechanicalStatus.setText("未通过");
            holder.score_ll.setVisibility(View.GONE);
            holder.child_account_rl.setVisibility(View.GONE);
            holder.changeOrderRl.setVisibility(View.GONE);
            holder.mechanicalDescribe.setVisibility(View.GONE);
            itemTag = 1;
        } else {
            // The status name comes from SubAccountStatus; statuses 0, 3 and 4 hide the order
            // toggle and other statuses show it.
            holder.mechanicalStatus.setText(SubAccountStatus.getNameByStatus(mechanical.getStatus()));
            if (mechanical.getStatus() != 3 && mechanical.getStatus() != 4 && mechanical.getStatus() != 0) {
                holder.changeOrderRl.setVisibility(View.VISIBLE);
                // 1表示不接单
                if (mechanical.getStatus() == 1) {
                    // Status 1 puts the not-taking-orders option in white on the blue shape and
                    // clears the other option; status 2 does the same for the taking-orders
                    // option.
                    holder.notGetOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.getOrder.setTextColor(ContextCompat.getColor(context, R.color.color_3b4161));
                    holder.notGetOrder.setBackground(context.getDrawable(R.drawable.shape_default_blue_43));
                    holder.getOrder.setBackground(null);
                } else if (mechanical.getStatus() == 2) {
                    holder.getOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.notGetOrder.setTextColor(ContextCompat.getColor(context, R.color.color_3b4161));
                    holder.getOrder.setBackground(context.getDrawable(R.drawable.shape_default_blue_43));
                    holder.notGetOrder.setBackground(null);
                }
            } else {
                holder.changeOrderRl.setVisibility(View.GONE);
            }
            // Registered only for approved machines, this handler passes the ID as text with the
            // status held at bind time, so machine 12 in status 2 sends "12" and 2.
            holder.changeOrderRl.setOnClickListener(view -> {
                if (ClickUtils.isFastClick()) return;
                if (orderChangeListener != null)
                    orderChangeListener.onOrderChange(String.valueOf(mechanical.getId()), mechanical.getStatus());
            });
        }
        holder.mechanicalNumber.setText(mechanical.getMachineCardNo());
        // The case where both certificates have expired is checked first, so the combined warning
        // takes precedence; otherwise each single expiry gets its own text, all in the same red.
        if (mechanical.getDrivingLicenseState() == 1 && mechanical.getOperationCertificateState() == 1) {
            holder.mechanicalDescribe.setText("证件都已过期");
            holder.mechanicalDescribe.setTextColor(ContextCompat.getColor(context, R.color.color_e74f18));
        } else if (mechanical.getDrivingLicenseState() == 1) {//行驶证过期
            holder.mechanicalDescribe.setText("行驶证已过期");
            holder.mechanicalDescribe.setTextColor(ContextCompat.getColor(context, R.color.color_e74f18));
        } else if (mechanical.getOperationCertificateState() == 1) {//营运证过期
            holder.mechanicalDescribe.setText("营运证已过期");
            holder.mechanicalDescribe.setTextColor(ContextCompat.getColor(context, R.color.color_e74f18));
        } else {
            // When neither certificate has expired, an approved machine in status 0 gets a grey
            // hint and its order toggle is hidden; every other case gets empty grey text.
            if (mechanical.getStatus() == 0 && mechanical.getConfirmState() == 1) {
                holder.mechanicalDescribe.setText("未添加机械账号");
                holder.mechanicalDescribe.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                holder.changeOrderRl.setVisibility(View.GONE);
            } else {
                holder.mechanicalDescribe.setText("");
                holder.mechanicalDescribe.setTextColor(ContextCompat.getColor(context, R.color.color_999999));

            }
        }
        // The tag is set on every bind, so a recycled card never keeps an old tag.
        holder.mechanicalItemLinear.setTag(itemTag);
        // A score of 0 is shown as 5.0 with no suffix; any other score is shown followed by 分.
        holder.mechanicalPoint.setText(mechanical.getScore() == 0 ? "5.0" : mechanical.getScore() + "分");
        // Opens the detail screen with the machine ID in the mechanicalId extra; isFastClick drops
        // repeated taps.
        holder.mechanicalItemLinear.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            Intent intent = new Intent(context, MechanDetailActivity.class);
            intent.putExtra("mechanicalId", mechanical.getId());
            ActivityNavigator.startActivityWithIntent(context, MechanDetailActivity.class, intent);
        });
        // Wired for every audit state, this handler passes the machine ID as text together with
        // its confirmState.
        holder.tvDelete.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (deleteListener != null)
                deleteListener.onDelete(String.valueOf(mechanical.getId()), mechanical.getConfirmState());
        });

    }

    public void setOrderChangeListener(OnOrderChangeListener orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * status is the value the card was bound with, not a value read again at tap time.
     */
    public interface OnOrderChangeListener {
        void onOrderChange(String machineId, int status);
    }

    /**
     * confirmState is the value the card was bound with.
     */
    public interface OnDeleteListener {
        void onDelete(String machineId, int confirmState);
    }

}
