/*
 * Binds one taken-work entry (GetTakeWorkBean.DataEntity.DriverJobListEntity) into an
 * item_work_manage_new row of a TRecyclerView list. ButterKnife fills the ViewHolder fields when
 * the holder is created. bindData then sets the time-range and address texts and a status text
 * chosen from state and payFlag. It also sets a row click that opens the work detail for the
 * configured jobType, and a click on the fee view that shows a call dialog for the entry's phone.
 * jobType is read when a row is clicked, so setJobType affects rows that were bound earlier too.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class WorkHolder extends AbsItemHolder {
    /**
     * 状态标示
     */
    String label = "";
    /**
     * Parallel arrays: one index picks both a text color and the matching background in
     * applyStateStyle, which only ever uses indexes 0 and 2.
     */
    int[] textColors = new int[]{R.color.color_4a90e2, R.color.color_ea6736, R.color.color_b1bec7};
    int[] backgrounds = new int[]{R.drawable.shape_blue_light_7, R.drawable.shape_orange_light_7, R.drawable.shape_gray_light1_7};

    String[] placeholders = new String[]{"", ""
            ,"", ""};
    /**
     * Read at click time rather than at bind time, so the latest setJobType value applies to every
     * row; if never set, it is 0.
     */
    int jobType;

    public WorkHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object o) {
        bindData((ViewHolder) holder, (GetTakeWorkBean.DataEntity.DriverJobListEntity) o);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_work_manage_new;
    }

    protected void bindData(@NonNull ViewHolder holder, @NonNull GetTakeWorkBean.DataEntity.DriverJobListEntity data) {
        // Both listeners are reinstalled on every bind and capture this bind's entry, so a reused
        // row acts on the item it currently shows.
        CommonViewUtils.setClickListenerFiltered(holder.workLinear, v ->
                ActivityNavigator.openWorkDetail(mContext, jobType, data.getOrderId(), data.getShortJobId(), data.getDriverId() + ""));
        // The start and end times are formatted into the R.string.work_start_to_end resource as
        // its two arguments.
        String startToEnd = CommonViewUtils.formatStringResWithArgs(mContext, R.string.work_start_to_end, data.getWorkTimeStart(), data.getWorkTimeEnd());
        setText(holder.workStartToEnd, "" + startToEnd);
        setText(holder.locationCityStreet, data.getCarAddress());
        CommonViewUtils.setClickListenerFiltered(holder.workFee, v ->
                ActivityNavigator.showCallDialog(mContext, data.getPhone()));
        // The status text depends on state: 0; 1, split further by payFlag 0 versus any other
        // value; 2; and 3 to 5 sharing one branch. Any other state leaves workType untouched.
        if(data.getState()==0){
            holder.workType.setText("");

        }else if(data.getState()==1){
            if(data.getPayFlag()==0){
                holder.workType.setText("");

            }else{
                holder.workType.setText("");
            }

        }else if(data.getState()==2){
            holder.workType.setText("");

        }else if(data.getState()==3||data.getState()==4||data.getState()==5){
            holder.workType.setText("");

        }

    }

    /**
     * 状态文本设置
     */
    private void applyStateStyle(TextView tv, boolean isLabel) {
        // Index 2 is used for a labelled state and 0 otherwise, into both textColors and
        // backgrounds; e.g. isLabel true picks color_b1bec7 text on shape_gray_light1_7.
        int color = 0;
        if (isLabel) {
            //有状态的显示灰色的
            color = 2;
        } else {
            //无状态的显示蓝色的
            color = 0;
        }

        tv.setTextColor(CommonViewUtils.getCompatColorValue(mContext, textColors[color]));
        tv.setBackgroundResource(backgrounds[color]);

    }

    /**
     * 文本设置
     */
    private void setText(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv, text);
    }

    /**
     * 设置状态标示
     *
     * @param label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 设置作业类型
     *
     * @param jobType
     */
    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    /**
     * Inner class; ButterKnife.bind in the constructor fills its annotated fields through
     * WorkHolder$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseHolder {
        /**
         * 标题tv
         */
        @BindView(R.id.work_title_tv)
        TextView workTitleTv;
        /**
         * 作业类型
         */
        @BindView(R.id.work_type)
        TextView workType;
        /**
         * 起始时间结束时间
         */
        @BindView(R.id.work_start_to_end)
        TextView workStartToEnd;
        @BindView(R.id.location_city_street)
        TextView locationCityStreet;
        @BindView(R.id.work_fee)
        TextView workFee;
        @BindView(R.id.work_count)
        TextView workCount;
        @BindView(R.id.bottom_ll)
        LinearLayout bottomLl;
        @BindView(R.id.work_linear)
        LinearLayout workLinear;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
