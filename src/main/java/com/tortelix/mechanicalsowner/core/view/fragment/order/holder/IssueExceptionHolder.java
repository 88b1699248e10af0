/*
 * Shows one abnormal trip in a list: project name, machine card number, a status icon and a tag
 * naming which check failed. The framework inflates the layout from getLayoutResId and builds the
 * ViewHolder via createViewHolder. It then calls onBindViewHolder, which casts the item and passes
 * it to bindAbnormal. Tapping the card opens ExceptionDealProgressActivity with the trip's route
 * id and state.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.mechanicalsowner.core.view.activity.order.ExceptionDealProgressActivity;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class IssueExceptionHolder extends AbsItemHolder {
    public IssueExceptionHolder(Context context, int viewType) {
        super(context);
        // The field's initializer to 0 runs before this constructor body, so the passed viewType
        // is the value that stays.
        this.viewType = viewType;
    }

    private int viewType = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.item_issue_exception;
    }

    public IssueExceptionHolder.ViewHolder createViewHolder(View view) {
        return new IssueExceptionHolder.ViewHolder(view);
    }

    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        // Unchecked cast: items must be AbnormalListBean instances.
        bindAbnormal((ViewHolder) holder, (IssueExceptionInfor.DataBean.AbnormalListBean) data);
    }

    protected void bindAbnormal(@NonNull final ViewHolder holder, @NonNull final IssueExceptionInfor.DataBean.AbnormalListBean abnormal) {
        if (abnormal == null) {
            return;
        }

        // Made visible first because a recycled row may have been hidden by the else branch for an
        // earlier item.
        holder.issueIcon.setVisibility(View.VISIBLE);
        // States 0 to 3 each pick their own icon, and any other state hides the icon.
        if (abnormal.getState() == 0) {
            holder.issueIcon.setImageResource(R.mipmap.issue_icon);
        } else if (abnormal.getState() == 1) {
            holder.issueIcon.setImageResource(R.mipmap.wait_check);
        } else if (abnormal.getState() == 2) {
            holder.issueIcon.setImageResource(R.mipmap.already_deal);
        } else if (abnormal.getState() == 3) {
            holder.issueIcon.setImageResource(R.mipmap.paid_icon);
        } else {
            holder.issueIcon.setVisibility(View.GONE);
        }

        // Checked in order: a missing start time wins even if the end time is missing too. The
        // mileage label appears only when both times are present.
        if (TextUtils.isEmpty(abnormal.getStartTime())) {
            holder.siteClockTag.setText("施工场未打卡");
        } else if (TextUtils.isEmpty(abnormal.getEndTime())) {
            holder.siteClockTag.setText("消纳场未打卡");
        } else {
            holder.siteClockTag.setText("公里数异常");
        }

        holder.carNumber.setText(abnormal.getMachineCardNo());
        holder.projectName.setText(abnormal.getProjectName());
        // A new listener replaces the old one on every bind, so a recycled card always opens the
        // trip it currently shows. abnormal is final so the listener can capture it.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick returns true the tap is dropped and nothing starts.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // mContext is inherited from AbsItemHolder and set by the constructor's super
                // call.
                Intent intent = new Intent(IssueExceptionHolder.this.mContext, ExceptionDealProgressActivity.class);
                // The opened screen reads these two extras under the keys routeId and state.
                intent.putExtra("routeId", abnormal.getRouteId());
                intent.putExtra("state", abnormal.getState());
                IssueExceptionHolder.this.mContext.startActivity(intent);
            }
        });
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.project_name)
        TextView projectName;
        @BindView(R.id.car_number)
        TextView carNumber;
        @BindView(R.id.site_clock_tag)
        TextView siteClockTag;
        @BindView(R.id.issue_icon)
        ImageView issueIcon;
        @BindView(R.id.root_view)
        CardView rootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
