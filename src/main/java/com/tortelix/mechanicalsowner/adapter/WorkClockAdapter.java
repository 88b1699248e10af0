package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;
import com.tortelix.mechanicalsowner.core.data.bean.ClockListBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @Description 打卡记录列表
 */
public class WorkClockAdapter extends BaseRecyclerAdapter<ClockListBean.DataBean.ClockRecordListBean> {

    List<ClockListBean.DataBean.ClockRecordListBean> clockList;

    public WorkClockAdapter(Context context, @Nullable List<ClockListBean.DataBean.ClockRecordListBean> data, int viewTypeItem) {
        super(context, data, viewTypeItem);
        this.clockList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockListBean.DataBean.ClockRecordListBean item, int position, List<Object> payloads) {
        if (item == null) {
            return;
        }
        TextView startClockTimeTv = helper.getView(R.id.start_clock_time);//打卡时间
        TextView updateClockTimeTv = helper.getView(R.id.update_clock_time);//更新打卡时间
        TextView startClockAddressTv = helper.getView(R.id.start_clock_address);//打卡地址
        View lineView = helper.getView(R.id.line_view);
        updateClockTimeTv.setVisibility(View.GONE);
        TextView downTimeTv = helper.getView(R.id.on_duty);
        downTimeTv.setVisibility(View.GONE);
        startClockAddressTv.setText(item.getClockAddress());
        lineView.setVisibility(View.VISIBLE);

        if (position == 0) {//第一条 显示上班
            downTimeTv.setVisibility(View.VISIBLE);
            downTimeTv.setText("上班");
            startClockTimeTv.setText("打卡时间：" + item.getClockTime());
        } else if (position == clockList.size() - 1) {//最后一条 显示下班 修改打卡记录
            downTimeTv.setVisibility(View.VISIBLE);
            downTimeTv.setText("下班");
            updateClockTimeTv.setVisibility(View.VISIBLE);
            startClockTimeTv.setText("打卡时间：" + item.getClockTime());
            lineView.setVisibility(View.GONE);
        } else {//非第一条非最后一条
            CommonViewUtils.setViewEnabledAlpha(startClockTimeTv,false);
            startClockTimeTv.setText(item.getClockTime() + "打卡无效，此记录已被更新");
        }

        updateClockTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    return;
                }
                EventBus.getDefault().post(new EventMessage(1024));
            }
        });
    }
}
