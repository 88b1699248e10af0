/*
 * Shows one driver resume in a recycler list row and opens its detail screen on tap. The holder
 * inflates R.layout.item_driver_resume and builds a ViewHolder whose fields ButterKnife fills
 * through the matching _ViewBinding class. onBindViewHolder then copies the bean's photo, name,
 * location, update date, seniority and pay into those views. The Activity passed in goes to the
 * base class and is also kept for starting DriverResumeDetailActivity.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeList;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.DriverResumeDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class DriverResumeItemHolder extends AbsItemHolder<DriverResumeList.DataBean.QueryResultBean, DriverResumeItemHolder.ViewHolder> {


    /**
     * Kept in its own field because the row click listener calls startActivity on it.
     */
    private Activity activity;

    public DriverResumeItemHolder(Activity context) {
        super(context);
        activity = context;
    }

    public ViewHolder b(View view) {
        return createViewHolder(view);
    }

    public class ViewHolder extends BaseHolder {
        @BindView(R.id.driver_img)
        ImageView driverImg;
        @BindView(R.id.driver_name)
        TextView driverName;
        @BindView(R.id.car_type)
        TextView carType;
        @BindView(R.id.work_year)
        TextView workYear;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.salary)
        TextView salary;
        @BindView(R.id.parent_rl)
        RelativeLayout parentRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds DriverResumeItemHolder$ViewHolder_ViewBinding by this class's
            // name and runs it, so every @BindView id must exist in the row layout or binding
            // throws.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DriverResumeList.DataBean.QueryResultBean queryResultBean) {

        if (queryResultBean == null) {
            return;
        }
        // The listener is replaced on every bind, so a recycled row opens the resume of the bean
        // bound last; a tap is dropped when ClickUtils.isFastClick returns true.
        viewHolder.parentRl.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(activity, DriverResumeDetailActivity.class);
            intent.putExtra("resumeId", queryResultBean.getResumeId());
            activity.startActivity(intent);

        });
        CommonViewUtils.loadImageUrl(viewHolder.driverImg, queryResultBean.getHeadImg());
        // Appending "" turns the pay into text: a pay of 8000 with payment 0 shows "8000元/月",
        // payment 1 shows "面议", and any other payment code skips setting the salary view.
        String payMoney = queryResultBean.getPayMoney() + "";
        if (queryResultBean.getPayment() == 0) {
            setTextValue(viewHolder.salary, payMoney + "元/月");
        } else if (queryResultBean.getPayment() == 1) {
            setTextValue(viewHolder.salary, "面议");

        }


        setTextValue(viewHolder.driverName, queryResultBean.getName());
        setTextValue(viewHolder.address, queryResultBean.getJobLocation());

        // The vehicle type is fixed text and is not read from the bean.
        setTextValue(viewHolder.carType, "泥头车");
        setTextValue(viewHolder.time, DateUtils.extractMonthDay(queryResultBean.getUpdateTime()));
        // A space and a bar are appended to whatever label seniorityLabel returns for the driver
        // year.
        setTextValue(viewHolder.workYear, JobOptionLabels.seniorityLabel(queryResultBean.getDriverYear()) + " |");
    }

    private void setTextValue(TextView textView, String value) {
        CommonViewUtils.setTextSafely(textView, value);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_driver_resume;
    }
}
