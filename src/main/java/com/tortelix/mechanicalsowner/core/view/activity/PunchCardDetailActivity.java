/*
 * Shows the punch-card details of one order. It reads the order id, date range and order type from
 * the launching intent, works out a month to query and a date to display, and hosts a
 * PunchCardFragment given the order id and that date. Tapping the title's right icon builds a
 * date-picking popup and asks the view model for route status in the chosen month. The observed
 * result feeds the calendar month view and refreshes the popup if it is open. Picking a day
 * updates the date label and the fragment, while changing the month only sets the month for the
 * next query.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RouteStatueInfor;
import com.tortelix.mechanicalsowner.core.view.fragment.order.PunchCardFragment;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.calandar.PopCalendar;
import com.tortelix.mechanicalsowner.widget.calandar.custom.CustomMonthView;
import com.haibin.calendarview.Calendar;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.List;

/**
 * 打卡详情
 */
public class PunchCardDetailActivity extends AbsLifecycleActivity<OrderViewModel> {
    private String orderId = "", startDate, endDate;
    private PunchCardFragment fragment;
    @BindView(R.id.select_date)
    TextView selectDate;
    private PopCalendar calendarPopup;
    /**
     * Month sent with the route-status query. It stays empty unless the order type is 2, 3 or 5,
     * or the popup reports a month change.
     */
    private String queryMonth = "";
    private int orderType;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        orderId = getIntent().getStringExtra("orderId");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        orderType = getIntent().getIntExtra("orderType",0);
        CommonViewUtils.logMessage("orderType",orderType+"");
        // Types 2 and 5 query the current month, and type 3 queries the first seven characters
        // (the year-month part) of endDate. Any other type leaves queryMonth empty.
        if(orderType==2){
            queryMonth = DateUtils.getCurrentMonth();
        }else if(orderType==3){
            // The length check skips endDate values of seven characters or fewer, so substring(0,
            // 7) cannot go out of range.
            if(!TextUtils.isEmpty( endDate)&& endDate.length()>7){
                queryMonth = endDate.substring(0, 7);
            }
        }else if(orderType==5){
            queryMonth = DateUtils.getCurrentMonth();
        }
        setTitleText(this.getResources().getString(R.string.view_details));
        findViewById(R.id.iv_base_title_right).setContentDescription("选择日期");
        // Rapid repeat taps are ignored. Each accepted tap builds a new popup before querying, so
        // the query's result can refresh that popup.
        setTitleRightIcon(R.mipmap.blue_date_icon, v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            initCalendar();
            queryPunchCard();
        });
        // Type 2 shows today's date and passes it to the fragment. Every other type uses endDate
        // exactly as received, which may be null.
        TextViewUtils.setText(selectDate, orderType==2 ? DateUtils.getCurrentDate() : endDate);
        fragment = new PunchCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("endDate", orderType==2? DateUtils.getCurrentDate() : endDate);
        fragment.setArguments(bundle);
        addFragment(fragment, R.id.fragment_content);
    }

    private void queryPunchCard() {
        showLoading();
        // orderId must hold a decimal number here, because Long.parseLong throws for null or
        // non-numeric text.
        viewModel.loadRouteStatus(UserSession.getToken(), Long.parseLong(orderId), queryMonth);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((OrderViewModel) viewModel).getRouteStatus().observe(this, routeStatueInfor -> handleRouteStatus(routeStatueInfor));
    }

    public void handleRouteStatus(@Nullable RouteStatueInfor infor) {
        // Null responses and empty lists are ignored, so the month view keeps whatever data it had
        // before.
        if (infor == null || infor.getData() == null) {
            return;
        }
        List<RouteStatueInfor.DataBean.DateAndHasErrorListBean> dataBeans = infor.getData().getDateAndHasErrorList();
        if (dataBeans != null && dataBeans.size() > 0) {
            // setData is called on the CustomMonthView class rather than on one popup, so the data
            // is shared at class level.
            CustomMonthView.setData(dataBeans);
            dismissCalendar();
        }
    }

    private void initCalendar() {
        calendarPopup = new PopCalendar(PunchCardDetailActivity.this, new PopCalendar.OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar date) {
                int years = date.getYear();
                int months = date.getMonth();
                int days = date.getDay();
                String month = "";
                String day = "";
                // Month and day are zero-padded to two digits, so month 4 and day 7 become "04"
                // and "07" in the label.
                if (months >= 10) {
                    month = months + "";
                } else {
                    month = "0" + months;
                }
                if (days >= 10) {
                    day = days + "";
                } else {
                    day = "0" + days;
                }
                if (selectDate != null) {
                    selectDate.setText(years + "-" + month + "-" + day);
                    // The fragment receives the label text that was just set, so the label and the
                    // fragment show the same date.
                    fragment.setEndDate(selectDate.getText().toString().trim());
                }
            }

            @Override
            public void onYearMonthChanged(String yearAndMonth) {
                // This only records the month. No query runs until the next icon tap.
                queryMonth = yearAndMonth;
            }
        });
    }

    public void dismissCalendar() {
        // Refreshes the popup only when one has been built and is showing. It does not close the
        // popup.
        if (isCalendarShowing()) {
            calendarPopup.refreshCalendar();
        }
    }

    private boolean isCalendarShowing() {
        if (calendarPopup != null && calendarPopup.isShowing()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_detail;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
