package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.CountRecordGridAdapter;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.SelectMachineListBean;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.CountRecordFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ScreenUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.WheelDatePicker;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CountRecordActivity extends AbsLifecycleActivity<CommonModel> {

    private CountRecordFragment recordFragment;

    @BindView(R.id.toolbar_main)
    Toolbar toolbarMain;

    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.line_iv)
    ImageView lineIv;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.year_wheel_view)
    WheelView yearWheelView;

    @BindView(R.id.month_wheel_view)
    WheelView monthWheelView;

    @BindView(R.id.day_wheel_view)
    WheelView dayWheelView;

    @BindView(R.id.wheel_ll)
    LinearLayout wheelLl;

    @BindView(R.id.select_car_tv)
    TextView selectCarTv;

    @BindView(R.id.grid_view)
    GridView gridView;

    @BindView(R.id.reset_tv)
    TextView resetTv;

    @BindView(R.id.sure_tv)
    TextView sureTv;

    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.type_desc_ll)
    LinearLayout typeDescLl;

    @BindView(R.id.type_tv)
    TextView typeTv;

    @BindView(R.id.type1_tv)
    TextView type1Tv;


    String startDate, endDate;

    String defaultStartDate = "2019-01-01";

    int driverId, shortJobId;

    boolean drawerOpen = false;

    private WheelDatePicker datePicker;
    // 当前选择的是否为开始时间
    boolean pickingStart = true;
    //时间选择时间区间不合法
    boolean rangeInvalid = false;

    private List<SelectMachineListBean.DataEntity> machineList;
    private CountRecordGridAdapter gridAdapter;
    List<Integer> selectedIndexes;
    String selectedStartDate, selectedEndDate;
    String machineCarNo = "";

    boolean dateChosen = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_count_record;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();

        CommonViewUtils.setupTitleBar(this, titleLayout, "趟数记录", true);
        setTitleRightText("筛选");
        CommonViewUtils.loadImageRes(rightTitleIcon, R.mipmap.icon_count_record);
        setTitleRightTextColor(getColorRes(R.color.color_027cff));
        setTitleRightListener(view -> setDrawerOpen(!drawerOpen));
        machineCarNo = getIntent().getStringExtra("machineCarNo");
        driverId = getIntent().getIntExtra("driverId", 0);
        shortJobId = getIntent().getIntExtra("shortJobId", 0);

        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        initViews();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void initViews() {
        setVisible(typeTv,false);
        setTimeTabsSelected(true);
        recordFragment = new CountRecordFragment();
        Bundle b = new Bundle();
        b.putString("machineCarNo", machineCarNo);
        b.putString("startDate", startDate);
        b.putString("endDate", endDate);
        b.putInt("driverId", driverId);
        b.putInt("shortJobId", shortJobId);
        recordFragment.setArguments(b);
        addFragment(recordFragment, R.id.fragment_layout);

        int sw = ScreenUtils.getScreenWidth(context);
        CommonViewUtils.setViewWidth(rootRl, sw * 3 / 4);

        CommonViewUtils.setupDrawerToolbar(this, toolbarMain, drawerLayout);

        initDatePicker();
        selectedIndexes = new ArrayList<>();
        machineList = new ArrayList<>();
        gridAdapter = new CountRecordGridAdapter(context, machineList, result -> {
            if (result != null) {
                selectedIndexes.clear();
                for (int i = 0; i < result.size(); i++) {
                    try {
                        selectedIndexes.add(Integer.valueOf(result.get(i)));
                    } catch (Exception e) {
                        CommonViewUtils.logMessage("CountRecordGridAdapter_reuslt", e.toString());
                    }
                }

            }
        });

        gridView.setAdapter(gridAdapter);

        loadMachines();
    }

    @OnClick({R.id.end_time_tv, R.id.reset_tv, R.id.root_rl
            , R.id.start_time_tv, R.id.sure_tv})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.end_time_tv:
                setPickingStart(false);
                break;
            case R.id.reset_tv:
                resetFilter();
                break;
            case R.id.root_rl:
                setDrawerOpen(false);
                break;
            case R.id.start_time_tv:
                setPickingStart(true);
                break;
            case R.id.sure_tv:

                if (TextUtils.isEmpty(selectedStartDate)) {
                    ToastUtils.show( "请先选择开始时间");
                    return;
                }
                if (rangeInvalid) {
                    ToastUtils.show( "开始时间不能晚于结束时间");
                    return;
                }
                if (TextUtils.isEmpty(selectedEndDate)) {
                    ToastUtils.show( "请选择结束时间");
                    return;
                }


                setDrawerOpen(false);
                submitFilter();
                break;
        }


    }

    private void resetFilter() {
        selectedEndDate = "";
        initDatePicker();
        TextViewUtils.setText(endTimeTv, "结束时间");
        gridAdapter.clearSelection();
    }


    private void initDatePicker() {
        // 开始日期
        startDate = defaultStartDate;
        // 结束日期
        endDate = DateUtils.getCurrentDate();
        selectedStartDate = DateUtils.getCurrentDate();
        TextViewUtils.setText(startTimeTv, selectedStartDate);
        datePicker = new WheelDatePicker();

        datePicker.setupDatePicker(startDate, endDate, yearWheelView, monthWheelView, dayWheelView);
        datePicker.setOnDateSelectedListener(date -> {
            dateChosen = true;
            if (pickingStart) {
                selectedStartDate = date;
            } else {
                rangeInvalid = !DateUtils.isDateOrderValid(context, selectedStartDate, date);
                if (rangeInvalid) {
                    return;
                }
                selectedEndDate = date;
            }
            TextViewUtils.setText(pickingStart ? startTimeTv : endTimeTv, date);
        });
    }

    private void setTimeTabsSelected(boolean start) {
        startTimeTv.setBackgroundResource(start ? R.drawable.shape_line_blue_7 : R.drawable.shape_line_gray_6);
        endTimeTv.setBackgroundResource(start ? R.drawable.shape_line_gray_6 : R.drawable.shape_line_blue_7);
        startTimeTv.setTextColor(getColorRes(start ? R.color.color_027cff : R.color.text_gray));
        endTimeTv.setTextColor(getColorRes(start ? R.color.text_gray : R.color.color_027cff));
    }


    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        super.onBackPressed();
    }

    private void setDrawerOpen(boolean open) {
        drawerOpen = open;
        if (open) {
            drawerLayout.openDrawer(rootRl);
        } else {
            drawerLayout.closeDrawer(rootRl);
        }
    }

    private void setPickingStart(boolean start) {
        pickingStart = start;
        setTimeTabsSelected(start);
    }

    private void submitFilter() {
        if (TextUtils.isEmpty(selectedStartDate)) {
            return;
        }
        if (TextUtils.isEmpty(selectedEndDate)) {
            return;
        }

        recordFragment.applyFilter(machineCarNo, driverId, selectedStartDate, selectedEndDate, selectedIndexes);
    }

    private void loadMachines() {
        showLoading();
        viewModel.requestWithCallback(viewModel.getApiService().getMachineSelectList(UserSession.getUserId()), (ValueCallback<SelectMachineListBean>) bean -> {
            machineList.clear();
            if (bean != null && bean.getData() != null) {
                List<SelectMachineListBean.DataEntity> data = bean.getData();
                if (data != null && data.size() > 0) {
                    machineList.addAll(data);
                }
                gridAdapter.notifyDataSetChanged();
                CommonViewUtils.measureGridViewHeight(gridView, gridAdapter, 3);
            }
        });
    }

    public void showTypeSummary(int totalNums, String startDate, String endDate) {
        if (totalNums != 0) {
            typeDescLl.setVisibility(View.VISIBLE);
            setVisible(typeTv,dateChosen);
            TextViewUtils.setText(typeTv, startDate + "至" + endDate);
            TextViewUtils.setText(type1Tv, "趟数总计：" + totalNums + "趟");
        } else {
            typeDescLl.setVisibility(View.GONE);
        }
    }
}
