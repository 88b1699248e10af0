/*
 * Hosts the full-time job list and two filter buttons, one for salary range and one for city. It
 * holds the chosen salary type, amounts and area code. After each choice it passes all of them to
 * the child list fragment through filter(). The child is created in initData, so filter() and
 * onRefreshAction depend on initData having run first.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.PopCityChoose;
import com.tortelix.mechanicalsowner.widget.pop.SalaryRangePop;
import com.lorvinix.base.BaseFragment;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机找工作：全职（长期职位）列表，可按薪资范围、工作地点筛选
 */
public class DriverLongJobFragment extends BaseFragment implements View.OnClickListener {

    private TextView leftTv;
    private TextView rightTv;
    private TempWorkListFragment listFragment;
    //薪资类型  0固定工资 1面议 -1不限
    private int payment = -1;
    /**
     * Both amounts stay empty until a fixed-salary range with both ends filled is picked.
     */
    private String startMoney = "";
    private String endMoney = "";
    //地区code
    private String areaId = "";

    public static DriverLongJobFragment newInstance() {
        return new DriverLongJobFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_job;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        leftTv = findView(R.id.left_tv);
        rightTv = findView(R.id.right_tv);
        leftTv.setText("薪资范围");
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        // The child list is created here with job_type set to the long-term value, and the
        // fragment keeps a reference to it so filter() and onRefreshAction can call it directly.
        listFragment = TempWorkListFragment.newInstance();
        Bundle args = new Bundle();
        args.putInt("job_type", TempWorkListFragment.JOB_TYPE_LONG);
        listFragment.setArguments(args);
        replaceChildFragment(listFragment, R.id.fragment_content);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too quickly after a previous one are dropped, so a double tap does not
        // open two pop-ups.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                // The current payment is passed in so the pop-up can show the last choice.
                SalaryRangePop salaryRangePop = new SalaryRangePop(activity, (type, min, max) -> {
                    payment = type;
                    // Type 0 stores the range only when both ends are given; if either end is
                    // empty, the label and previous amounts are kept, but payment still becomes 0
                    // and the filter still runs.
                    if (type == 0) {
                        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                            startMoney = min;
                            endMoney = max;
                            leftTv.setText(min + "-" + max);
                        }
                    } else if (type == 1) {
                        // The amounts are left as they were for type 1; only the label changes.
                        leftTv.setText("面议");
                    } else {
                        startMoney = "";
                        endMoney = "";
                        leftTv.setText("薪资范围");
                    }
                    filter();
                }, payment);
                salaryRangePop.showAsDropDown(leftTv);
                break;
            case R.id.right_tv:
                // When no city data is available, event 1033 is posted and the picker is not shown
                // for this tap.
                CityInfo cityInfo = AreaCodeUtil.getCityInfo(activity);
                if (null == cityInfo) {
                    ToastUtils.showToast("正在拉取数据");
                    EventBus.getDefault().post(new EventMessage(1033));
                    break;
                }
                PopCityChoose popCityChoose = new PopCityChoose(activity, cityInfo, (province, city) -> {
                    // An empty city leaves areaId, the label and the list unchanged.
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
        // The first argument is always 0, and the current values of all four filters are sent
        // together, so each new choice keeps the others in place.
        listFragment.filterLongTermJobs(0, payment, startMoney, endMoney, areaId);
    }

    @Override
    protected void onRefreshAction() {
        // Refresh is handed on to the child list, which owns the data.
        listFragment.onRefresh();
    }
}
