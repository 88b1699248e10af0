/*
 * Binds one long-term job entry (GetLongJobListBean.DataBean.QueryResult) into an
 * item_temp_driver_list_item row of a TRecyclerView list. createViewHolder wraps the inflated view
 * in LongJobViewHolder, which looks up the row's views once. On every bind, onBindViewHolder casts
 * the holder and the item and passes them to bindData. bindData writes the experience, pay, area
 * and date texts, installs a click listener that opens DriverInfoActivity with the job id, and
 * rebuilds the welfare chips in the FlowLayout from the comma-separated welfare fields. Every step
 * in bindData overwrites or clears what an earlier bind of the same row left behind.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.DriverInfoActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.widget.FlowLayout;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class LongJobHolder extends AbsItemHolder {

    /**
     * Context used to build and start the DriverInfoActivity intent from the row's click listener.
     */
    private Context context;
    /**
     * 占位文字
     */
    private String placeholder;

    public LongJobHolder(Context context) {
        super(context);
        this.context = context;
        this.placeholder = "";
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        // The casts require the item to be a GetLongJobListBean.DataBean.QueryResult and the
        // holder a LongJobViewHolder; anything else throws ClassCastException.
        bindData((LongJobViewHolder) holder, (GetLongJobListBean.DataBean.QueryResult) o);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    /**
     * Returns the specific LongJobViewHolder type, which createViewHolder hands back as a plain
     * BaseHolder.
     */
    public LongJobViewHolder newViewHolder(View view) {
        return new LongJobViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id looked up in LongJobViewHolder; ShortJobHolder inflates
        // this same layout.
        return R.layout.item_temp_driver_list_item;
    }

    protected void bindData(@NonNull LongJobViewHolder longJobViewHolder, @NonNull GetLongJobListBean.DataBean.QueryResult data) {
        // @NonNull is not enforced at runtime, so this check still returns before any view is
        // touched; a skipped bind leaves the row showing the previous item's values.
        if (null == data) {
            return;
        }
        //工作年限
        longJobViewHolder.yearCountTv.setText("" + JobOptionLabels.experienceLabel(data.getDriveYear()));
        //工作类型
        setText(longJobViewHolder.driverType, "");
        //自有品牌/车型
        setText(longJobViewHolder.driverWorkLastTime, placeholder);
        //佣金
        if (data.getPayment() == 0) {
            // Reached only when getPayment() is 0; the amount from getPayMoney() is turned into
            // text by concatenation, e.g. a payMoney of 5000 is shown as 5000.
            String payment = "" + data.getPayMoney();
            setText(longJobViewHolder.workMoney, payment);
        } else {
            // Any non-zero getPayment() writes a fixed text instead of the amount, so a reused row
            // never keeps the amount of an earlier item.
            setText(longJobViewHolder.workMoney, "");
        }
        //工作地点
        setText(longJobViewHolder.locationCityStreet, data.getWorkArea());
        //日期
        setText(longJobViewHolder.dateTv, DateUtils.formatDate(data.getUpdateTime()));
        //详情
        longJobViewHolder.driverLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isFastClick() is true are ignored.
                if (ClickUtils.isFastClick())
                    return;
                // The listener captures this bind's data, and setOnClickListener replaces the
                // earlier listener, so a reused row opens the job it currently shows under the key
                // jobId.
                Intent intent = new Intent(context, DriverInfoActivity.class);
                intent.putExtra("jobId", data.getId());
                context.startActivity(intent);
            }
        });

        //福利待遇
        String welfareStr = data.getWelfare();
        // Other welfare entries are appended after a comma so both fields split the same way; e.g.
        // welfare "a,b" and other welfare "c" give "a,b,c" and three chips.
        String otherWelfare = data.getOtherWelfare();
        if (!TextUtils.isEmpty(otherWelfare)) {
            welfareStr += "," + otherWelfare;
        }
        // Chips are rebuilt on every bind; without clearing, chips from items previously shown in
        // this row would pile up.
        longJobViewHolder.welfareLayout.removeAllViews();
        if (!TextUtils.isEmpty(welfareStr)) {
            longJobViewHolder.welfareLayout.setHorizontalSpacing(17f);
            longJobViewHolder.welfareLayout.setVerticalSpacing(17f);
            // Empty pieces, such as the one between two adjacent commas, fail the emptiness check
            // below and yield no chip.
            String[] unitArr = welfareStr.split(",");
            if (null != unitArr && unitArr.length > 0) {
                for (String welfare : unitArr) {
                    if (!TextUtils.isEmpty(welfare)) {
                        // The raw code is replaced by its display label before it becomes chip
                        // text.
                        welfare = JobOptionLabels.benefitLabel(welfare);
                        // Each chip is a single-line TextView ending in an ellipsis when too long;
                        // setPadding is in pixels while the text size is set in dip.
                        TextView textView = new TextView(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        textView.setPadding(16, 10, 16, 10);
                        textView.setLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setLayoutParams(layoutParams);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                        textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
                        textView.setBackground(mContext.getResources().getDrawable(
                                R.drawable.shape_gray_light_7));
                        textView.setText("" + welfare);
                        longJobViewHolder.welfareLayout.addView(textView);
                    }
                }
            }
        }

    }

    private String formatValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.equals("0") ? "" : "";
    }

    /**
     * 设置文字
     *
     * @param tv
     * @param text
     */
    private void setText(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv,text);
    }

    /**
     * Looks up the row's views once when the row is created, so bindData reads fields instead of
     * searching the view tree on every bind.
     */
    static class LongJobViewHolder extends BaseHolder {

        /**
         * 岗位福利
         */
        FlowLayout welfareLayout;
        /**
         * 详情
         */
        LinearLayout driverLinear;
        /**
         * 工作类型
         */
        TextView driverType;
        /**
         * 自为品牌/车型
         */
        TextView driverWorkLastTime;
        /**
         * 工作地点
         */
        TextView locationCityStreet;
        /**
         * 技术标签
         */
        TextView driverForWhat;
        /**
         * 薪资佣金
         */
        TextView workMoney;
        /**
         * 发布时间
         */
        TextView dateTv;
        /**
         * 年限
         */
        TextView yearCountTv;

        public LongJobViewHolder(View view) {
            super(view);
            // All nine ids are looked up in item_temp_driver_list_item.
            welfareLayout = view.findViewById(R.id.welfare_layout);
            driverLinear = view.findViewById(R.id.driver_linear);
            driverType = view.findViewById(R.id.driver_type);
            driverWorkLastTime = view.findViewById(R.id.driver_work_last_time);
            locationCityStreet = view.findViewById(R.id.location_city_street);
            driverForWhat = view.findViewById(R.id.driver_for_what);
            workMoney = view.findViewById(R.id.work_money);
            dateTv = view.findViewById(R.id.date_tv);
            yearCountTv = view.findViewById(R.id.year_count_tv);
        }

    }
}
