package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ChartLineBean;
import com.tortelix.mechanicalsowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerStatisticsBean;
import com.tortelix.mechanicalsowner.core.view.activity.datashow.DateChooseActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.order.DetailFromMechanicalFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ScreenUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.widget.ChartLineView;
import com.tortelix.mechanicalsowner.widget.pop.DetailFromChartLinePop;
import com.tortelix.mechanicalsowner.widget.pop.DetailFromTimePop;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import rx.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 数据统计（时间和机械)
 */
public class DetailFromTimeActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.back11_iv)
    ImageView backIv;
    @BindView(R.id.right_point_iv)
    ImageView rightPointIv;
    @BindView(R.id.title11_tv)
    TextView titleTv;
    @BindView(R.id.title11_iv)
    ImageView titleIv;
    @BindView(R.id.title11_ll)
    LinearLayout title11Ll;
    @BindView(R.id.detail_from_time_title_rl)
    RelativeLayout detailFromTimeTitleRl;
    @BindView(R.id.look_error_tv)
    TextView lookErrorTv;
    @BindView(R.id.date_desc_tv)
    TextView dateDescTv;
    @BindView(R.id.day_choose_icon)
    ImageView dayChooseIcon;
    @BindView(R.id.detail_from_desc1_tv)
    TextView detailFromDesc1Tv;
    @BindView(R.id.detail_from_desc2_tv)
    TextView detailFromDesc2Tv;
    @BindView(R.id.detail_from_desc3_tv)
    TextView detailFromDesc3Tv;
    @BindView(R.id.detail_from_desc4_tv)
    TextView detailFromDesc4Tv;
    @BindView(R.id.detail_from_desc5_tv)
    TextView detailFromDesc5Tv;
    @BindView(R.id.detail_from_time_rl)
    RelativeLayout detailFromTimeRl;
    @BindView(R.id.detail_from_frame_layout)
    FrameLayout detailFromFrameLayout;
    @BindView(R.id.count_num_tv)
    TextView countNumTv;
    @BindView(R.id.money_num_tv)
    TextView moneyNumTv;
    @BindView(R.id.detail_from_bottom_ll)
    LinearLayout detailFromBottomLl;
    @BindView(R.id.chart_line)
    ChartLineView chartLine;
    @BindView(R.id.detail_from1_frame_layout)
    FrameLayout detailFrom1FrameLayout;
    @BindView(R.id.mouth1_tv)
    TextView mouth1Tv;
    @BindView(R.id.mouth2_tv)
    TextView mouth2Tv;
    @BindView(R.id.mouth3_tv)
    TextView mouth3Tv;
    @BindView(R.id.detail_from21_rl)
    RelativeLayout detailFrom21Rl;
    @BindView(R.id.detail_from22_rl)
    RelativeLayout detailFrom22Rl;
    @BindView(R.id.left_point_iv)
    ImageView leftPointIv;
    @BindView(R.id.center_point_iv)
    ImageView centerPointIv;
    @BindView(R.id.chart_line_center_iv)
    ImageView chartLineCenterIv;


    private DetailFromMechanicalFragment timeFragment;
    private DetailFromMechanicalFragment machineFragment;
    //是否是按时间
    boolean timeMode = true;
    boolean firstChange = true;
    String searchDate = "";
    private int leftMarginPx, rightMarginPx, centerOffsetPx, screenWidth, pointRadiusPx;
    TextView[] descTvs;
    TextView[] monthTvs;
    private HashMap<String, Object> requestParams;
    private ArrayList<ChartLineBean> chartData;
    String[] machineNumArr = new String[3];
    String[] totalCountArr = new String[3];
    String[] totalAmountArr = new String[3];

    String[] timeLabels = new String[]{"项/时间", "昨天", "前天", "本周", "本月"};
    String[] machineLabels = new String[]{"车牌号", "完结趟数", "总金额", "异常趟数"};
    String[] xLabels = new String[]{"四月", "五月", "六月"};
    String[] yLabels = new String[]{"平均车辆", "趟数", "金额"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        setStatusHeight(detailFromTimeRl);
        setupViews();
    }

    private void setupViews() {
        adjustViewForStatusBar(lookErrorTv, false);

        initData();

        pointViews = new View[]{leftPointIv, chartLineCenterIv, rightPointIv};
        TextViewUtils.setText(dateDescTv, ClickUtils.getCurrentDate());
        descTvs = new TextView[]{detailFromDesc1Tv, detailFromDesc2Tv, detailFromDesc3Tv, detailFromDesc4Tv, detailFromDesc5Tv};
        monthTvs = new TextView[]{mouth1Tv, mouth2Tv, mouth3Tv};
        refreshTitleAndViews();

        requestStatistics(true, false, "", "");
    }

    @OnClick({R.id.back11_iv, R.id.title11_ll, R.id.look_error_tv, R.id.day_choose_icon})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title11_ll:
                showTimePop();
                break;
            case R.id.back11_iv:
                onBackPressed();
                break;
            case R.id.look_error_tv:
                //异常记录
                ActivityNavigator.startActivity(context, IssueExceptionActivity.class);
                break;
            case R.id.day_choose_icon:
                openDateChooser();
                break;
            default:
                break;
        }
    }

    private void showTimePop() {
        titleIv.setImageResource(R.mipmap.shangla_blue);
        DetailFromTimePop timePop = new DetailFromTimePop(this, getModeTitle(!timeMode), new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                if (integer == 1) {
                    timeMode = !timeMode;
                    refreshTitleAndViews();

                    if (firstChange) {
                        requestStatistics(false, false, "", "");
                    }
                    firstChange = false;
                }
            }
        });
        timePop.showAsDropDown(detailFromTimeTitleRl);
        timePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleIv.setImageResource(R.mipmap.xiala_gray);
            }
        });
    }

    private String getModeTitle(boolean timeMode) {
        String title;
        if (timeMode) {
            title = "按时间";
        } else {
            title = "按机械";
        }
        return title;
    }

    private void refreshTitleAndViews() {
        titleTv.setText(getModeTitle(timeMode));
        adjustViewForStatusBar(detailFrom21Rl, !timeMode);
        adjustViewForStatusBar(detailFrom22Rl, !timeMode);
        adjustViewForStatusBar(detailFromBottomLl, timeMode);
        setDescLabels(timeMode ? timeLabels : machineLabels);
        refreshFragments();
        measurePoints();
    }

    private void setDescLabels(String[] labels) {
        for (int i = 0; i < labels.length; i++) {
            TextViewUtils.setText(descTvs[i], labels[i]);
        }
        adjustViewForStatusBar(descTvs[4], timeMode);
    }

    private void ensureFragment() {
        if (timeMode) {
            if (timeFragment == null) {
                timeFragment = new DetailFromMechanicalFragment();
                replaceFragment(timeFragment, R.id.detail_from_frame_layout);
            }
        } else {
            if (machineFragment == null) {
                machineFragment = new DetailFromMechanicalFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("type_from", false);
                machineFragment.setArguments(bundle);
                replaceFragment(machineFragment, R.id.detail_from1_frame_layout);
            }
        }
    }

    private void refreshFragments() {
        ensureFragment();
        adjustViewForStatusBar(detailFromFrameLayout, timeMode);
        adjustViewForStatusBar(detailFrom1FrameLayout, !timeMode);
    }

    private void initData() {
        requestParams = new HashMap<>();
        chartData = new ArrayList<>();
        showChart(chartData);
    }

    private void fillChartData() {
        for (int i = 0; i < 3; i++) {
            ChartLineBean chartLineBean = new ChartLineBean();
            chartLineBean.setDescX(xLabels[i]);
            chartLineBean.setDescY(yLabels[i]);
            ArrayList<ChartLineBean.Entity> list = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                ChartLineBean.Entity entity = new ChartLineBean.Entity();
                entity.setProgress(10 + ClickUtils.randomInt(90));
                list.add(entity);
            }
            chartLineBean.setList(list);
            chartData.add(chartLineBean);
        }
    }

    private void showChart(ArrayList<ChartLineBean> chartData) {
        if (chartData == null || chartData.size() == 0) {
            return;
        }
        chartLine.setData(chartData);
        chartLine.setOnTouchListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer po) {
                if (po >= 0) {
                    showChartPop(po);
                }
            }
        });
    }

    View[] pointViews;
    int[] locationInWindow = new int[]{0, 0};
    int popYOffset = 0, popX = 0;
    View selectedView = null;

    private void showChartPop(int po) {
        int po1 = po - 1;
        int popX = getPopXOffset(po1);
        DetailFromChartLinePop.setFirstPoint(po == 1);
        DetailFromChartLinePop chartLinePop = new DetailFromChartLinePop(activity);
        chartLinePop.setData(machineNumArr[po1], totalCountArr[po1], totalAmountArr[po1]);
        chartLinePop.showAtLocation(centerPointIv, Gravity.NO_GRAVITY, popX, popYOffset);
        try {
            for (int i = 1; i <= pointViews.length; i++) {
                if (i == po) {
                    selectedView = pointViews[i - 1];
                }
                adjustViewForStatusBar(pointViews[i - 1], i == po);
            }
        } catch (Exception e) {
            CommonViewUtils.logMessage("showChartPop", e.toString());
        }
        chartLinePop.setOnDismissListener(() -> {
            if (selectedView != null) {
                adjustViewForStatusBar(selectedView, false);
            }
        });
    }

    private void measurePoints() {
        centerPointIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                centerPointIv.getLocationInWindow(locationInWindow);

                leftMarginPx = CommonViewUtils.getDimenPixel(context, R.dimen.qb_px_88);
                rightMarginPx = CommonViewUtils.getDimenPixel(context, R.dimen.qb_px_58);
                centerOffsetPx = CommonViewUtils.getDimenPixel(context, R.dimen.qb_px_342);
                screenWidth = ScreenUtils.getScreenWidth(context);
                popYOffset = locationInWindow[1] - 20;
                pointRadiusPx = ChartLineView.dpToPx(context, 3.0F);
            }
        }, 150);
    }

    private int getPopXOffset(int po) {
        switch (po) {
            case 0:
                popX = leftMarginPx - pointRadiusPx - 5;
                break;
            case 1:
                popX = screenWidth / 2 - centerOffsetPx;
                break;
            case 2:
                popX = screenWidth - rightMarginPx - centerOffsetPx;
                break;
        }
        return popX;
    }

    private void requestStatistics(boolean isTimeMode, boolean isMonth, String time, String endTime) {
        requestParams.clear();
        putIntParam("statisticsType", !isTimeMode ? 1 : 0);
        requestParams.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(context));
        if (!isTimeMode) {
            if (isMonth) {
                putStringParam("monthDate", time);
            } else {
                putStringParam("startDate", time);
                putStringParam("endDate", endTime);
            }
        }
        showLoading();
        Observable call = viewModel.getApiService().queryOwnerOrderStatistics(UserSession.getUserId(), requestParams);
        viewModel.requestWithCallback(call, new ValueCallback<OwnerStatisticsBean>() {
            @Override
            public void onResult(OwnerStatisticsBean data) {
                if (data == null || data.getData() == null) {
                    updateMachineList((OwnerStatisticsBean.DataEntity.MachineDataEntity) null);
                    return;
                }

                OwnerStatisticsBean.DataEntity dataEntity = data.getData();
                if (isTimeMode) {
                    List<OwnerStatisticsBean.DataEntity.DateDataListEntity> dateDataList = dataEntity.getDateDataList();
                    if (dateDataList == null || dateDataList.size() <= 0) {
                        return;
                    }
                    OwnerStatisticsBean.DataEntity.DateDataListEntity dateDataListEntity = dateDataList.get(0);
                    if (dateDataListEntity != null) {
                        List<Double> finishCountList = dateDataListEntity.getFinishCountList();
                        List<Double> finishAmountList = dateDataListEntity.getFinishAmountList();
                        List<Double> abnormalCountList = dateDataListEntity.getAbnormalCountList();
                        ArrayList<DetailFromMechanicalBean> list = new ArrayList<>();
                        list.add(getDetailFromMechanicalBean(finishCountList, "完结趟数", true));
                        list.add(getDetailFromMechanicalBean(finishAmountList, "总金额", false));
                        list.add(getDetailFromMechanicalBean(abnormalCountList, "异常趟数", true));
                        timeFragment.showDetailList(list);
                    }
                    updateChartFromLines(dataEntity);
                } else {
                    OwnerStatisticsBean.DataEntity.MachineDataEntity machineData = dataEntity.getMachineData();
                    updateMachineList(machineData);
                }
            }
        });

    }

    private DetailFromMechanicalBean getDetailFromMechanicalBean(List<Double> finishCountList, String completeName, boolean notFormat) {
        DetailFromMechanicalBean completeBean = new DetailFromMechanicalBean();
        completeBean.setDesc(completeName);
        if (finishCountList != null && finishCountList.size() > 0) {
            for (int i = 0; i < finishCountList.size(); i++) {
                double d = finishCountList.get(i);
                String strCount = "";
                if (notFormat) {
                    strCount = (int) d + "";
                } else {
                    strCount = CommonViewUtils.formatMoneyOrZero(context, d);
                }
                switch (i) {
                    case 0:
                        completeBean.setText1(strCount);
                        break;
                    case 1:
                        completeBean.setText2(strCount);
                        break;
                    case 2:
                        completeBean.setText3(strCount);
                        break;
                    case 3:
                        completeBean.setText4(strCount);
                        break;
                    default:
                        break;
                }
            }
        }
        return completeBean;
    }

    private void updateChartFromLines(OwnerStatisticsBean.DataEntity dataEntity) {
        List<OwnerStatisticsBean.DataEntity.LineDataListEntity> lineDataList = dataEntity.getLineDataList();
        double maxMachineNum = dataEntity.getMaxMachineNum();
        double maxTotalAmount = dataEntity.getMaxTotalAmount();
        long maxTotalCount = dataEntity.getMaxTotalCount();
        if (lineDataList != null && lineDataList.size() > 0) {
            ArrayList<ChartLineBean> lineBeanList = new ArrayList<>();
            ChartLineBean chartLineBean1 = new ChartLineBean();
            ChartLineBean chartLineBean2 = new ChartLineBean();
            ChartLineBean chartLineBean3 = new ChartLineBean();
            ArrayList<ChartLineBean.Entity> entityList1 = new ArrayList<>();
            ArrayList<ChartLineBean.Entity> entityList2 = new ArrayList<>();
            ArrayList<ChartLineBean.Entity> entityList3 = new ArrayList<>();
            for (int i = 0; i < lineDataList.size(); i++) {
                OwnerStatisticsBean.DataEntity.LineDataListEntity lineDataListEntity = lineDataList.get(i);
                if (i < 3) {
                    TextViewUtils.setText(monthTvs[i], lineDataListEntity.getMonthStr());
                    machineNumArr[i] = lineDataListEntity.getMachineNum() + "";
                    totalCountArr[i] = lineDataListEntity.getTotalCount() + "";
                    totalAmountArr[i] = CommonViewUtils.formatMoney(context, lineDataListEntity.getTotalAmount());

                    ChartLineBean.Entity entity1 = new ChartLineBean.Entity();
                    ChartLineBean.Entity entity2 = new ChartLineBean.Entity();
                    ChartLineBean.Entity entity3 = new ChartLineBean.Entity();

                    int progress1 = calcProgress(maxMachineNum, lineDataListEntity.getMachineNum());
                    int progress2 = calcProgress(maxTotalCount, lineDataListEntity.getTotalCount());
                    int progress3 = calcProgress(maxTotalAmount, lineDataListEntity.getTotalAmount());

                    CommonViewUtils.logMessage("progress1", "maxMachineNum=" + maxMachineNum + "getMachineNum=" + lineDataListEntity.getMachineNum() + "progress1=" + progress1);
                    CommonViewUtils.logMessage("progress2", "maxTotalCount=" + maxTotalCount + "getTotalCount=" + lineDataListEntity.getTotalCount() + "progress2=" + progress2);
                    CommonViewUtils.logMessage("progress3", "maxTotalAmount=" + maxTotalAmount + "getTotalAmount=" + lineDataListEntity.getTotalAmount() + "progress3=" + progress3);

                    entity1.setProgress(progress1);
                    entity2.setProgress(progress2);
                    entity3.setProgress(progress3);
                    entityList1.add(entity1);
                    entityList2.add(entity2);
                    entityList3.add(entity3);
                }
            }
            chartLineBean1.setList(entityList1);
            chartLineBean2.setList(entityList2);
            chartLineBean3.setList(entityList3);
            lineBeanList.add(chartLineBean1);
            lineBeanList.add(chartLineBean2);
            lineBeanList.add(chartLineBean3);
            showChart(lineBeanList);
        }
    }

    private void updateMachineList(OwnerStatisticsBean.DataEntity.MachineDataEntity machineData) {
        ArrayList<DetailFromMechanicalBean> list = new ArrayList<>();
        if (machineData != null) {
            TextViewUtils.setText(countNumTv, "总趟数：" + machineData.getTotalRouteCount() + "趟");
            TextViewUtils.setText(moneyNumTv, "总收入：" + CommonViewUtils.formatMoney(context, machineData.getTotalAmount()) + "元");
            List<OwnerStatisticsBean.DataEntity.MachineDataEntity.MachineDataListEntity> machineDataListEntities = machineData.getMachineDataList();
            if (machineDataListEntities != null && machineDataListEntities.size() > 0) {
                for (int i = 0; i < machineDataListEntities.size(); i++) {
                    OwnerStatisticsBean.DataEntity.MachineDataEntity.MachineDataListEntity machineDataListEntity = machineDataListEntities.get(i);
                    if (machineDataListEntity != null) {
                        DetailFromMechanicalBean mechanicalBean = new DetailFromMechanicalBean();
                        mechanicalBean.setDesc(machineDataListEntity.getMachineCardNo());
                        mechanicalBean.setText1(machineDataListEntity.getFinishRouteCount());
                        mechanicalBean.setText2(CommonViewUtils.formatMoneyOrZero(context, machineDataListEntity.getTotalAmount()));
                        mechanicalBean.setText3(machineDataListEntity.getAbnormalCount());
                        list.add(mechanicalBean);
                    }
                }
            }
        }
        machineFragment.showDetailList(list);
    }

    private void openDateChooser() {
        Intent intent = new Intent(context, DateChooseActivity.class);
        startActivityForResult(intent, 1002);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_from_time;
    }

    private void putStringParam(String key, String time) {
        String param = ClickUtils.formatDate(time);
        requestParams.put(key, param);
    }

    private void putIntParam(String key, Integer typeFrom) {
        if (typeFrom != null) {
            requestParams.put(key, typeFrom);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String typeFrom = data.getStringExtra("searchType");
            String startDate = data.getStringExtra("startDate");
            String endDate = data.getStringExtra("endDate");
            int typeInt = Integer.valueOf(typeFrom) + 1;
            if (typeInt == 1) {
                TextViewUtils.setText(dateDescTv, startDate + "至" + endDate);
                requestStatistics(false, false, startDate, endDate);
            } else if (typeInt == 2) {
                TextViewUtils.setText(dateDescTv, startDate);
                requestStatistics(false, true, startDate, "");
            }
        }
    }

    private int calcProgress(double maxNum, double lineDataNum) {
        int progress = 0;
        if (lineDataNum <= 0) {
            progress = 0;
        } else if (maxNum <= 0 || maxNum <= lineDataNum) {
            progress = 100;
        } else {
            progress = (int) (100.0 * lineDataNum / maxNum);
        }

        if (progress == 0) {
            if (lineDataNum > 0) {
                progress = 1;
            }
        } else {
            if (progress == 100) {
                if (lineDataNum < maxNum) {
                    progress = 99;
                }
            }
        }
        return progress;
    }
}
