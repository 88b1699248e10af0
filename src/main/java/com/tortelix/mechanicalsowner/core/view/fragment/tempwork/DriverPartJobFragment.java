package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.DateChooseDialog;
import com.tortelix.mechanicalsowner.widget.pop.PopCityChoose;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 司机找工作：兼职（短期职位）列表，可按工作日期、工作地点筛选
 */
public class DriverPartJobFragment extends BaseFragment implements View.OnClickListener {

    private TextView leftTv;
    private TextView rightTv;
    private TempWorkListFragment listFragment;
    private String startDate = "";
    private String endDate = "";
    //地区code
    private String areaId = "";

    public static DriverPartJobFragment newInstance() {
        return new DriverPartJobFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_job;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        leftTv = findView(R.id.left_tv);
        rightTv = findView(R.id.right_tv);
        leftTv.setText("工作日期");
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        listFragment = TempWorkListFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt("job_type", TempWorkListFragment.JOB_TYPE_PART_TIME);
        listFragment.setArguments(args);
        replaceChildFragment(listFragment, R.id.fragment_content);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                DateChooseDialog dialog = new DateChooseDialog(activity, DateUtils.formatDate(Calendar.getInstance()), "2030-10-01");
                dialog.setOnDateRangeSelectListener((start, end) -> {
                    if (start.compareTo(end) > 0) {
                        ToastUtils.show("结束时间不得小于开始时间");
                        return;
                    }
                    startDate = start;
                    endDate = end;
                    leftTv.setText(start + "至" + end);
                    filter();
                });
                break;
            case R.id.right_tv:
                CityInfo cityInfo = AreaCodeUtil.getCityInfo(activity);
                if (null == cityInfo) {
                    ToastUtils.showToast("正在拉取数据");
                    EventBus.getDefault().post(new EventMessage(1033));
                    break;
                }
                PopCityChoose popCityChoose = new PopCityChoose(activity, cityInfo, (province, city) -> {
                    if (TextUtils.isEmpty(city)) {
                        return;
                    }
                    areaId = AreaCodeUtil.getAreaCode(province, city, activity);
                    rightTv.setText(city);
                    filter();
                });
                popCityChoose.showAnchor(rightTv);
                break;
        }
    }

    private void filter() {
        listFragment.filterPartTimeJobs(0, startDate, endDate, areaId);
    }

    @Override
    protected void onRefreshAction() {
        listFragment.onRefresh();
    }
}
