package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MyRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.RouteStatueInfor;
import com.tortelix.mechanicalsowner.core.data.bean.SignCalendarInfor;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverPayInfo;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.MyRecordListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.pay.PayRequester;
import com.tortelix.mechanicalsowner.widget.calandar.PopCalendar;
import com.tortelix.mechanicalsowner.widget.calandar.custom.CustomMonthView;
import com.tortelix.mechanicalsowner.widget.pop.PayPopWindow;
import com.haibin.calendarview.Calendar;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRecordActivity extends AbsLifecycleActivity<CommonModel> {

    private MyRecordListFragment recordFragment;
    private PopCalendar calendarPop;
    private List<SignCalendarInfor.BlueAndRedBean> blueAndRedList;
    String shortJobId, driverId;
    String yearMonth = "2018-08";
    String selectedDay = "";
    String currentDate = "";
    private PayRequester payHelper = new PayRequester();
    /**
     * 层级容器
     */
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    protected boolean useEventBus() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        CommonViewUtils.setupTitleBar(this,titleLayout,"打卡记录",true);
        shortJobId = getIntent().getStringExtra("shortJobId");
        driverId = getIntent().getStringExtra("driverId");
        CommonViewUtils.logMessage("shortJobId", "" + shortJobId);
        CommonViewUtils.logMessage("driverId", "" + driverId);
        findViewById(R.id.iv_base_title_right).setContentDescription("选择日期");
        setTitleRightIcon(R.mipmap.blue_date_icon, v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
           showCalendar();
        });
        initRecordFragment();
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null){
            return;
        }
        if (1088 == eventMessage.getCode()){
            MyRecordBean data= (MyRecordBean) eventMessage.getBundle().get("data");
            TempDriverPayInfo orderInfo=new TempDriverPayInfo();
            orderInfo.setPayMoney(Double.parseDouble(data.getFactAmount()));
            orderInfo.setTotalWork(data.getTotalTrainNum()+"");
            PayPopWindow payPopWindow = new PayPopWindow((Activity) context, orderInfo);
            payPopWindow.setListener(new PayPopWindow.PayTypeListener() {
                @Override
                public void onPayTypeSelected(int payType) {
                    HashMap<String, Object> payMap = new HashMap<>();
                    payMap.put("clientType", 1);
                    payMap.put("tradeType", 3);
                    payMap.put("clockId", data.getClockId());
                    Double payMoney = Double.parseDouble(data.getFactAmount());
                    payMap.put("tradeAmount", "" + new DecimalFormat("0.00").format(payMoney));
                    payMap.put("payerUserId", com.lorvinix.user.UserSession.getInstance.getUserId(MyRecordActivity.this.context));
                    if (payType == 0) {
                        payMap.put("paymentMethod", 3);
                        payHelper.payByBalance(payMap, MyRecordActivity.this);
                    } else if (payType == 3) {
                        payMap.put("paymentMethod", 4);
                        payHelper.payByCredit(payMap, MyRecordActivity.this.activity);
                    } else if (payType == 2) {
                        payMap.put("paymentMethod", 1);
                        payHelper.payByWechat(payMap, MyRecordActivity.this);
                    } else if (payType == 1) {
                        payMap.put("paymentMethod", 2);
                        payHelper.payByAlipay(payMap, MyRecordActivity.this);
                    }
                }
            });
        }else if (eventMessage.getCode() == 120) {
            if (recordFragment != null){
                recordFragment.reloadRecords();
            }
        }
    }
    /**
     * 转交支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (payHelper.getPendingHandler() != null) {
            payHelper.handleActivityResult(payHelper.getPendingHandler(), requestCode, resultCode, data);
        }
    }
    private void initRecordFragment() {
        currentDate = DateUtils.getCurrentDate();
        recordFragment = new MyRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shortJobId", shortJobId);
        bundle.putString("driverId", driverId);
        recordFragment.setArguments(bundle);
        addFragment(recordFragment,R.id.fragment_layout);
    }

    private void showCalendar() {
        calendarPop = new PopCalendar(this, new PopCalendar.OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar) {
                int selectYear = calendar.getYear();
                int selectMth = calendar.getMonth();
                int selectDay = calendar.getDay();
                String currentSelectMth = "";
                if (selectMth < 10) {
                    currentSelectMth = "0" + selectMth;
                } else {
                    currentSelectMth = selectMth + "";
                }
                String currentSelectDay = "";
                if (selectDay < 10) {
                    currentSelectDay = "0" + selectDay;
                } else {
                    currentSelectDay = selectDay + "";
                }
                currentDate = selectYear + "-" + currentSelectMth + "-" + currentSelectDay;
                recordFragment.setFilter(shortJobId, currentDate);
            }

            @Override
            public void onYearMonthChanged(final String yearMonth) {
                loadSignCalendar(yearMonth);
            }
        });
        selectCalendarRange(yearMonth, selectedDay);
        selectCalendarDate(currentDate);
        updateCalendarPopup();
        loadSignCalendar(currentDate);
    }

    private void selectCalendarRange(String start, String end) {
        calendarPop.setRange(start, end);
    }

    private void selectCalendarDate(String dateText) {
        calendarPop.setSelectedDate(dateText);
    }

    public void updateCalendarPopup() {
        if (isCalendarShowing()) {
            calendarPop.refreshCalendar();
        }
    }

    private boolean isCalendarShowing() {
        return calendarPop != null && calendarPop.isShowing();
    }

    private void loadSignCalendar(String yearMonth) {
        shortJobId = ClickUtils.nullToEmpty(shortJobId);
        Map<String, Object> params = new HashMap<>();
        int shortJobInt = 0;
        try {
            shortJobInt = Integer.valueOf(shortJobId);
        } catch (Exception e) {
            CommonViewUtils.logMessage("postGetPoint", e.toString());
        }
        params.put("jobId", shortJobInt);
        params.put("yearMonth", yearMonth);
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getJobSignCalendar(UserSession.getUserId(), shortJobId, yearMonth), new ValueCallback<SignCalendarInfor>() {
            @Override
            public void onResult(SignCalendarInfor result) {
                if (result != null && result.getData() != null) {
                    blueAndRedList = result.getData();
                    if (blueAndRedList != null && blueAndRedList.size() > 0) {
                        applyCalendarMarks();
                    }
                }
            }
        });
    }

    private void applyCalendarMarks() {
        ArrayList<RouteStatueInfor.DataBean.DateAndHasErrorListBean> dataList = new ArrayList<>();
        if (blueAndRedList != null && blueAndRedList.size() > 0) {
            for (int j = 0; j < blueAndRedList.size(); j++) {
                SignCalendarInfor.BlueAndRedBean blueAndRedBean = blueAndRedList.get(j);
                if (blueAndRedBean != null) {
                    RouteStatueInfor.DataBean.DateAndHasErrorListBean dateAndHasErrorListBean = new RouteStatueInfor.DataBean.DateAndHasErrorListBean();
                    dateAndHasErrorListBean.setDate(ClickUtils.nullToEmpty(blueAndRedBean.getDate()));
                    dateAndHasErrorListBean.setHasError(CustomMonthView.isErrorColor(blueAndRedBean.getColor()));
                    dataList.add(dateAndHasErrorListBean);
                }
            }
        }
        CustomMonthView.setData(dataList);
        updateCalendarPopup();
    }

}
