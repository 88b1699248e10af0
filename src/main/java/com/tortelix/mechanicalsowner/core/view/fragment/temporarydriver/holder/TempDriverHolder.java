/*
 * Binds one part-time driver row of the driver order lists: photo, name, work period, a status
 * badge, driving experience, a pay marker, and call, dismiss and open actions. The state passed to
 * the constructor is fixed for every row of this holder and decides the badge text and style and
 * whether the call area shows. Tapping the row opens DriverClockedActivity for that driver and job
 * and carries the same state along.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverListInfo;
import com.tortelix.mechanicalsowner.core.view.activity.temporarydriver.DriverClockedActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class TempDriverHolder extends AbsItemHolder<TempDriverListInfo.DataBean.DriverListBean, TempDriverHolder.ViewHolder> {

    /**
     * Status index for every row of this holder; bindJobType acts only for 0, 1 or 2.
     */
    int state;
    /**
     * colorRes and backgroundRes are indexed together: index 0 styles states 0 and 1, index 2
     * styles state 2, and index 1 is used only by setActiveStyle.
     */
    int[] colorRes = {R.color.color_4a90e2, R.color.color_ea6736, R.color.color_b1bec7};
    int[] backgroundRes = {R.drawable.shape_blue_light_7, R.drawable.shape_orange_light_7, R.drawable.shape_gray_light1_7};
    /**
     * Index 0 is the blank label for unknown experience, and driver years 0 to 3 map to indices 1
     * to 4.
     */
    String[] ageLabels = new String[]{"", "新手", "一年以上", "三年以上", "五年以上"};
    /**
     * Indices 0 to 2 match the holder states; index 3 can be reached only through an item's
     * jobStatus in state 2.
     */
    String[] statusLabels={"已接单","进行中","已完结","已取消"};
    public TempDriverHolder(Context context, int state) {
        super(context);
        this.state = state;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TempDriverListInfo.DataBean.DriverListBean item) {
        CommonViewUtils.loadImageUrl(holder.imgIv, item.getDriverImg());
        holder.nameTv.setText(item.getRealName());
        // The start and end times are each formatted by ClickUtils.formatTime and joined by a
        // colon after the label.
        setText(holder.workAgeTv, "工期:" + ClickUtils.formatTime(item.getWorkTimeStart()) + ":" + ClickUtils.formatTime(item.getWorkTimeEnd()));
        bindJobType(holder, item);
        setDriverAge(holder.driverAgeTv, item.getDriverYear());
        CommonViewUtils.setVisibleOrInvisible(holder.typePayTv, item.getPayState() == 1);
        CommonViewUtils.setClickListenerFiltered(holder.callDriverTv, view -> ClickUtils.callPhone(mContext, item.getPhone()));
        CommonViewUtils.setClickListenerFiltered(holder.fireTv, view -> CommonViewUtils.showToast("解雇"));
        // The row click passes the item's jobId as "shortJobId" and this holder's state, not the
        // item's jobStatus, to DriverClockedActivity.
        CommonViewUtils.setClickListenerFiltered(holder.itemTempLl, view -> {
            Intent intent = new Intent(mContext, DriverClockedActivity.class);
            intent.putExtra("driver_id", item.getDriverId());
            intent.putExtra("shortJobId", item.getJobId());
            intent.putExtra("state", state);
            mContext.startActivity(intent);

        });

    }

    private void setText(TextView textView, String text) {
        CommonViewUtils.setTextSafely(textView, text);
    }

    private void bindJobType(ViewHolder holder, TempDriverListInfo.DataBean.DriverListBean item) {
        // Outside 0 to 2 the method returns early and leaves the badge and the call area as they
        // were.
        if (state < 0 || state > 2)
            return;
        // The call area shows for states 0 and 1 and is hidden for state 2.
        CommonViewUtils.setVisibleOrGone(holder.callDriverRv, state != 2);
        TextView typeTv = holder.typeTv;
        setTypeStyle(typeTv, state == 2 ? true : false);
        switch (state) {
            case 0:
            case 1:
                setText(typeTv, statusLabels[state]);
                break;
            // In state 2 the badge text comes from the item's own jobStatus, so jobStatus 3 shows
            // statusLabels[3]; a jobStatus outside 0 to 3 leaves the text unchanged, though the
            // style has already been set.
            case 2:
                int jobstatus = item.getJobStatus();
                if (jobstatus >= 0 && jobstatus < 4) {
                    setText(typeTv, statusLabels[jobstatus]);
                }
                break;
        }
    }

    private void setTypeStyle(TextView tv, boolean completed) {
        int idx = completed ? 2 : 0;
        tv.setTextColor(CommonViewUtils.getCompatColorValue(mContext, colorRes[idx]));
        tv.setBackgroundResource(backgroundRes[idx]);
    }

    private void setActiveStyle(TextView tv) {
        tv.setTextColor(CommonViewUtils.getCompatColorValue(mContext, colorRes[1]));
        tv.setBackgroundResource(backgroundRes[1]);

    }

    private void setDriverAge(TextView tv, int year) {
        // Example: year 2 gives ageLabels[3], while year -1 or any other value outside 0 to 3
        // keeps the blank label at index 0.
        String ageStr = ageLabels[0];
        if (year >= 0 && year < 4)
            ageStr = ageLabels[year + 1];
        else if (year == -1) {
            ageStr = ageLabels[0];
        }
        setText(tv, "驾龄：" + ageStr);
    }

    private void onEmpty() {

    }


    static class ViewHolder extends BaseHolder {

        @BindView(R.id.item_temp_ll)
        LinearLayout itemTempLl;
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.type_pay_tv)
        TextView typePayTv;
        @BindView(R.id.driver_age_tv)
        TextView driverAgeTv;
        @BindView(R.id.work_age_tv)
        TextView workAgeTv;
        @BindView(R.id.call_driver_tv)
        TextView callDriverTv;
        @BindView(R.id.fire_tv)
        TextView fireTv;
        @BindView(R.id.call_driver_rv)
        RelativeLayout callDriverRv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_temp_driver_layout;
    }
}
