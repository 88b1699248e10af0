package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.RefuseRuleInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.RouteStatueInfor;
import com.tortelix.mechanicalsowner.core.data.bean.SignCalendarInfor;
import com.tortelix.mechanicalsowner.core.data.bean.WorkDetailBean;
import com.tortelix.mechanicalsowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.TempClockedListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.BindingUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ui.HintDialogs;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.RatingBarView;
import com.tortelix.mechanicalsowner.widget.calandar.PopCalendar;
import com.tortelix.mechanicalsowner.widget.calandar.custom.CustomMonthView;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.haibin.calendarview.Calendar;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkDetailActivity extends AbsLifecycleActivity<CommonModel> {

    private int selectedYear;
    private String selectedMonth;
    private String selectedDate;
    private String calendarDate;
    private PopCalendar calendarPop;
    private List<SignCalendarInfor.BlueAndRedBean> blueAndRedList;

    private String unusedText;
    private int unusedCount;
    private int unusedIndex;

    private int workType;
    private WorkDetailBean.DataEntity workDetail;
    private TempClockedListFragment clockedListFragment;
    private String shortJobId;
    @BindView(R.id.work_publish_time)
    TextView workPublishTime;
    @BindView(R.id.driver_requirement)
    TextView driverRequirement;
    @BindView(R.id.appraise_tv)
    TextView appraiseTv;
    @BindView(R.id.work_location)
    TextView workLocation;
    @BindView(R.id.work_fee)
    TextView workFee;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_time_quantum)
    TextView workTimeQuantum;
    @BindView(R.id.work_quit_btn)
    TextView workQuitBtn;
    @BindView(R.id.cancel_ll)
    LinearLayout cancelLl;
    @BindView(R.id.driver_clocked_record_list)
    FrameLayout driverClockedRecordList;
    @BindView(R.id.call_service_tv)
    TextView callServiceTv;
    @BindView(R.id.temp_driver_tips_tv)
    TextView tempDriverTipsTv;
    @BindView(R.id.connect_btn)
    TextView connectBtn;
    @BindView(R.id.post_img_iv)
    CircleImageView postImgIv;
    @BindView(R.id.identification_tv)
    TextView identification_tv;
    @BindView(R.id.post_name_tv)
    TextView post_name_tv;
    @BindView(R.id.rating_bar)
    RatingBarView rating_bar;
    @BindView(R.id.score_tv)
    TextView score_tv;
    @BindView(R.id.day_choose_icon)
    ImageView dayChooseIcon;
    @BindView(R.id.score_owner_tv)
    TextView score_owner_tv;
    @BindView(R.id.call_iv)
    ImageView call_iv;
    @BindView(R.id.call_rl)
    RelativeLayout call_rl;
    private String ownerPhone, extraInfo = "", driverId = "";
    private boolean isDefaultMode = UserSession.accountRole == 0;
    private LinearLayout noRecordView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_detail_layout;
    }

    protected boolean useEventBus() {
        return true;
    }

    private String areaIdText = "";
    private String startDate;
    private String endDate;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleRightText("打卡记录");
        setTitleRightTextColor(getColorRes(R.color.color_027cff));
        shortJobId = getIntent().getStringExtra("shortJobId");
        driverId = getIntent().getStringExtra("driverId");
        workType = getIntent().getIntExtra("type", -1);
        CommonViewUtils.logMessage("type", "" + workType);
        CommonViewUtils.logMessage("shortJobId", "" + shortJobId);
        CommonViewUtils.logMessage("driverId", "" + driverId);
        setTitleRightListener(v -> {
            Intent intent = new Intent(context, MyRecordActivity.class);
            intent.putExtra("shortJobId", shortJobId);
            intent.putExtra("driverId", driverId);
            startActivity(intent);
        });
        String titleText = "工作详情";
        if (workType >= 0 && workType < statusLabels.length) {
            titleText = statusLabels[workType];
        }
        CommonViewUtils.setupTitleBar(this, titleLayout, titleText, false);
        initClockedList();
    }

    String[] statusLabels = {"已接单", "进行中", "已完结",};

    private void initClockedList() {
        CommonViewUtils.underlineText(driverRequirement);
        clockedListFragment = TempClockedListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("status", workType);
        bundle.putString("shortJobId", shortJobId);
        bundle.putString("driverId", driverId);
        clockedListFragment.setArguments(bundle);
        addFragment(clockedListFragment, R.id.driver_clocked_record_list);
        noRecordView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_no_clocked_record_layout, null);
        driverClockedRecordList.addView(noRecordView);
        updateActionButtons(-1);
    }

    @OnClick({R.id.driver_requirement, R.id.call_service_tv, R.id.day_choose_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.driver_requirement:
                ActivityNavigator.openChargeRules(activity, areaIdText);
                break;
            case R.id.call_service_tv:
                if ( workType == 2) {
                    callService();
                } else {
                    ActivityNavigator.showCallDialog(context, AppConstants.servicePhone);
                }
                break;
            case R.id.day_choose_icon:
                showCalendar();
                loadSignCalendar(calendarPop.getSelectedDate());
                break;
            default:
                break;
        }
    }

    private void callService() {
        ActivityNavigator.openEvaluateScore(context, shortJobId, "");
    }

    private void loadSignCalendar(String yearMonth) {
        shortJobId = ClickUtils.nullToEmpty(shortJobId);
        Map<String, Object> params = new HashMap<>();
        params.put("jobId", shortJobId);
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
        refreshCalendar();
    }

    private void checkRefuseRule() {
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getRule(UserSession.getUserId()), new ValueCallback<RefuseRuleInfor>() {
            @Override
            public void onResult(RefuseRuleInfor result) {
                if (result != null && result.getData() != null) {
                    RefuseRuleInfor.DataBean dataBean = result.getData();
                    int condition = dataBean.getCondition();
                    long timestamp = dataBean.getTimestamp();
                    if (condition != -1) {
                        if (TextUtils.isEmpty(startDate)) {
                            return;
                        }
                        long startTime = DateUtils.toMillis(startDate);
                        long interval = (startTime - timestamp) / 1000 / 60 / 60;
                        if (interval >= condition) {
                            showCancelConfirm();
                        } else {
                            showCancelPenaltyDialog();
                        }
                    }
                }
            }
        });
    }

    private void showCancelConfirm() {
        CommonHintDialog mCancelOrderDialog = new CommonHintDialog(context);
        mCancelOrderDialog.show();
        mCancelOrderDialog.setMessage("确认取消");
        mCancelOrderDialog.setMessageColor(R.color.color_999999);
        mCancelOrderDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                cancelOrder();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showCancelPenaltyDialog() {
        CommonHintDialog punishDialog = new CommonHintDialog(context);
        punishDialog.show();
        if (workType == 0) {
            punishDialog.setMessageWithTitle("开工前2小时内取消订单，会扣除您的信用分哦！", "取消订单");
        } else if (workType == 1) {
            punishDialog.setMessageWithTitle("取消订单会扣除您的信用分哦！", "取消订单");
        }
        punishDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                cancelOrder();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loadWorkDetail() {
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getShortJobDetail(UserSession.getUserId(), shortJobId), new ValueCallback<WorkDetailBean>() {
            @Override
            public void onResult(WorkDetailBean result) {
                if (result != null && result.getData() != null) {
                    workDetail = result.getData();
                    areaIdText = workDetail.getAreaId() + "";
                    ownerPhone = ClickUtils.nullToEmpty(workDetail.getOwnerPhone() + "");
                    startDate = ClickUtils.nullToEmpty(workDetail.getStartDate());
                    endDate = ClickUtils.nullToEmpty(workDetail.getEndDate());
                    TextViewUtils.setText(workPublishTime, workDetail.getWorkArea());
                    TextViewUtils.setText(workLocation, workDetail.getCarAddress());
                    TextViewUtils.setText(workTime, "" + startDate + "至" + endDate);
                    TextViewUtils.setText(workTimeQuantum, ClickUtils.nullToEmpty(workDetail.getTimeFrameStart()) + "-" + ClickUtils.nullToEmpty(workDetail.getTimeFrameEnd()));
                    TextViewUtils.setText(workFee, CommonViewUtils.formatMoneyOrZero(context, workDetail.getExpectedPay()) + "元");
                    shortJobId = ClickUtils.nullToEmpty(workDetail.getShortJobId() + "");
                    clockedListFragment.setJobParams(workType, workDetail.getShortJobId() + "", workDetail.getAreaId(), extraInfo);
                    int mWorkStatus = workType;
                    bindHeader();
                }
                updateActionButtons(workDetail.getState());
            }
        });
    }


    /**
     * 绑定头部数据
     */
    private void bindHeader() {
        if (workDetail == null) {
            return;
        }
        BindingUtils.bindDriverInfo(postImgIv, post_name_tv,
                rating_bar, score_tv, call_rl,
                workDetail.getOwnerHeadImg(),
                workDetail.getOwnerUserName(),
                workDetail.getOwnerScore(),
                workDetail.getOwnerPhone());
    }

    /**
     * 根据状态更新底部按钮：0=已接单(取消订单)，1=进行中(退场+联系客服)，2=已完结(评价)，其它=隐藏。
     */
    private void updateActionButtons(int orderStatus) {
        switch (orderStatus) {
            case 0:
                setVisible(appraiseTv, true);
                setVisible(cancelLl, false);
                TextViewUtils.setText(appraiseTv, "取消订单");
                CommonViewUtils.setClickListenerFiltered(appraiseTv, v -> sendCancelRequest());
                break;
            case 1:
                setVisible(appraiseTv, false);
                setVisible(cancelLl, true);
                CommonViewUtils.setClickListenerFiltered(workQuitBtn, v -> sendCancelRequest());
                CommonViewUtils.setClickListenerFiltered(callServiceTv, v -> ActivityNavigator.showCallDialog(context, AppConstants.servicePhone));
                break;
            case 2:
                setVisible(appraiseTv, true);
                setVisible(cancelLl, false);
                TextViewUtils.setText(appraiseTv, "评价");
                CommonViewUtils.setClickListenerFiltered(appraiseTv, v -> openEvaluate());
                break;
            default:
                setVisible(appraiseTv, false);
                setVisible(cancelLl, false);
                break;
        }
    }

    private void toggleTips(boolean showTips) {
        setVisible(noRecordView, !showTips);
        setVisible(tempDriverTipsTv, showTips);
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shortJobId);
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().driverCancelOrder(UserSession.getUserId(), params), new ValueCallback<RequestResultBean>() {
            @Override
            public void onResult(RequestResultBean result) {
                EventMessage eventMessage = new EventMessage(1045);
                HashMap<String, Object>  map = new HashMap<>();
                map.put("cancelOrder",shortJobId);
                map.put("type",workType);
                eventMessage.setMap(map);
                EventBus.getDefault().post(eventMessage);
                finish();
            }
        });
    }

    private void showCalendar() {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return;
        }
        if (!isCalendarShowing()) {
            calendarPop = new PopCalendar(this, new PopCalendar.OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar calendar) {
                    selectedYear = calendar.getYear();
                    int selectMth = calendar.getMonth();
                    int selectDay = calendar.getDay();
                    if (selectMth < 10) {
                        selectedMonth = "0" + selectMth;
                    } else {
                        selectedMonth = selectMth + "";
                    }
                    if (selectDay < 10) {
                        selectedDate = "0" + selectDay;
                    } else {
                        selectedDate = selectDay + "";
                    }
                    String selectDate = selectedYear + "-" + selectedMonth + "-" + selectedDate;
                    clockedListFragment.setDate(selectDate);
                }

                @Override
                public void onYearMonthChanged(String yearMonth) {
                    CommonViewUtils.logMessage("calendar", yearMonth);
                    loadSignCalendar(yearMonth);
                }
            });
            if (TextUtils.isEmpty(calendarDate)) {
                calendarDate = DateUtils.getToday();
            }
            selectCalendarRange(startDate, endDate);
            selectCalendarDate(calendarDate);
            refreshCalendar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadWorkDetail();
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null){
            return;
        }
        switch (eventMessage.getCode()){
            case 1028:
                toggleTips(false);
                break;
            case 1029:
                toggleTips(true);
                break;
            default:
                break;
        }

    }

    private void selectCalendarRange(String start, String end) {
        calendarPop.setRange(start, end);
    }

    private void selectCalendarDate(String dateText) {
        calendarPop.setSelectedDate(dateText);
    }

    public void refreshCalendar() {
        if (isCalendarShowing()) {
            calendarPop.refreshCalendar();
        }
    }

    private boolean isCalendarShowing() {
        return calendarPop != null && calendarPop.isShowing();
    }



    private void showRecordDialog(int status) {
        CommonViewUtils.logMessage("showCancelOrDelete", "");
        HintDialogs.getInstance().showHint(context, status, workDetail.getMachineCardNo(), total -> {
            showCancelPenaltyDialog();
        });
    }



    private void sendCancelRequest() {
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().confirmOrderCancel(UserSession.getUserId(), "3", startDate), new ValueCallback<BaseBean>() {
            @Override
            public void onResult(BaseBean result) {

            }
        });
    }

    private void openEvaluate() {
        Intent intent = new Intent(context, EvaluateScoreActivity.class);
        intent.putExtra("jobId", workDetail.getShortJobId() + "");
        startActivity(intent);
    }

    @Override
    protected void onRequestError(String  msg) {
        if (getErrorCode(msg) == 10062 || getErrorCode(msg) == 10063) {
            CommonHintDialog dia = new CommonHintDialog(context);
            dia.setMessage(getErrorMessage(msg));
            dia.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    cancelOrder();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
