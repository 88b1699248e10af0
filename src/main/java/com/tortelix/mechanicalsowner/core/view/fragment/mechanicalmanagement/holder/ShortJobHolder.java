/*
 * Binds one short-term job entry (OwnerShortJobListBean.DataBean.QueryResult) into the same
 * item_temp_driver_list_item layout that LongJobHolder uses. createViewHolder wraps the view in
 * ShortJobViewHolder, and onBindViewHolder casts the holder and the item for bindData. bindData
 * fills the texts, shows the score and work-time views, hides driver_for_what and sets a click
 * listener that opens TempJobInforActivity with the job id. Unlike the long-job row, it builds no
 * welfare chips and takes the date from the creation time.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.TempJobInforActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

/**
 * 短工holder
 */
public class ShortJobHolder extends AbsItemHolder {

    /**
     * Used to create and start the TempJobInforActivity intent from the row's click listener.
     */
    private Context context;
    /**
     * 占位文字
     */
    private String placeholder;
    /**
     * 价格后缀
     */
    private String suffix = "";

    public ShortJobHolder(Context context) {
        super(context);
        this.context = context;
        this.placeholder = "";
    }

    @Override
    protected void onBindViewHolder(BaseHolder holder, @NonNull Object o) {
        // Throws ClassCastException if the item is not an
        // OwnerShortJobListBean.DataBean.QueryResult or the holder not a ShortJobViewHolder.
        bindData((ShortJobViewHolder) holder, (OwnerShortJobListBean.DataBean.QueryResult) o);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public ShortJobViewHolder newViewHolder(View view) {
        return new ShortJobViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_temp_driver_list_item;
    }

    /**
     * Unlike LongJobHolder.bindData, there is no null check here, so data must be non-null.
     */
    protected void bindData(ShortJobViewHolder longJobViewHolder, @NonNull OwnerShortJobListBean.DataBean.QueryResult data) {
        //工作类型
        setText(longJobViewHolder.driverType, "");
        //自有品牌/车型
        setText(longJobViewHolder.driverWorkLastTime, placeholder);
        //佣金
        if (data.getJxcDriverTeamCostVo() != null) {
            // The price is written only when the cost object exists, followed by suffix; when it
            // is null, workMoney is not written and keeps whatever it showed before.
            String payment = "" + data.getJxcDriverTeamCostVo().getDriverTeamPrice();
            setText(longJobViewHolder.workMoney,payment+suffix);
        }
        //工作年限
        longJobViewHolder.yearCountTv.setText("" + JobOptionLabels.experienceLabel(data.getDriveYear()));
        //评分
        longJobViewHolder.driverScore.setVisibility(View.VISIBLE);
        // The owner score is turned into text by concatenation; the visibility calls around it run
        // on every bind because the shared layout's optional views must match this row type.
        longJobViewHolder.driverScore.setText("" + data.getOwnerScore());
        //工作地点
        setText(longJobViewHolder.locationCityStreet, data.getWorkArea());
        //工作时间
        longJobViewHolder.driverWorkTime.setVisibility(View.VISIBLE);
        //目标客户
        longJobViewHolder.driverForWhat.setVisibility(View.GONE);
        //日期
        setText(longJobViewHolder.dateTv, DateUtils.formatDate(data.getCreateTime()));
        //起始时间结束时间
        setRangeText(longJobViewHolder.driverWorkTime, data.getWorkTimeStart(),data.getWorkTimeEnd());
        //详情
        longJobViewHolder.driverLinear.setOnClickListener(v -> {
            // Taps for which ClickUtils.isFastClick() is true are ignored; the lambda captures
            // this bind's data, so the replaced listener opens the job currently shown.
            if (ClickUtils.isFastClick())
                return;
            Intent intent = new Intent(context, TempJobInforActivity.class);
            intent.putExtra("jobId", data.getId());
            context.startActivity(intent);
        });
    }

    private String formatValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value.equals("0") ? "" : "";
    }

    /**
     * 时间设置
     *
     * @param tv
     * @param startStr
     * @param endStr
     */
    private void setRangeText(TextView tv, String startStr, String endStr) {
        // Nulls are normalised first so the emptiness check below catches both null and empty
        // values; if either bound is missing, or tv is null, the view keeps its previous text.
        startStr = ClickUtils.nullToEmpty(startStr);
        endStr = ClickUtils.nullToEmpty(endStr);
        if ((tv == null) || TextUtils.isEmpty(startStr) || TextUtils.isEmpty(endStr)) {
            return;
        }
        tv.setText(startStr + "" + endStr);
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
     * Holds the row's views, looked up once at creation; it covers the views LongJobViewHolder
     * reads except the welfare layout, plus the work-time and score views.
     */
    static class ShortJobViewHolder extends BaseHolder {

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
         * 薪资
         */
        TextView workMoney;
        /**
         * 发布时间
         */
        TextView dateTv;
        /**
         * 短工：工作时间
         */
        TextView driverWorkTime;
        /**
         * 评分
         */
        TextView driverScore;
        /**
         * 年限
         */
        TextView yearCountTv;

        public ShortJobViewHolder(View view) {
            super(view);
            // All ten ids are looked up in item_temp_driver_list_item.
            driverLinear = view.findViewById(R.id.driver_linear);
            driverType = view.findViewById(R.id.driver_type);
            driverWorkLastTime = view.findViewById(R.id.driver_work_last_time);
            locationCityStreet = view.findViewById(R.id.location_city_street);
            driverForWhat = view.findViewById(R.id.driver_for_what);
            driverWorkTime = view.findViewById(R.id.driver_work_time);
            workMoney = view.findViewById(R.id.work_money);
            dateTv = view.findViewById(R.id.date_tv);
            driverScore = view.findViewById(R.id.driver_score);
            yearCountTv = view.findViewById(R.id.year_count_tv);
        }

    }
}
