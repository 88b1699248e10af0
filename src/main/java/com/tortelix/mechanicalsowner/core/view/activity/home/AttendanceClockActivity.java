/*
 * Runs the attendance clock screen, showing a live date and time, the current place name from
 * location fixes, and either the clock buttons or the list of clock records. initData reads
 * driverThirdId, starts location updates, registers a time broadcast receiver, starts a one-second
 * ticker, sets up the list, then fetches records. Taps send clockIn or clockOut to ClockViewModel
 * with the user id, driverThirdId and cityName. The observers in dataObserver switch between
 * button and list layouts, and cityName is written by updateAddress and read by every clock call.
 * onDestroy undoes the receiver, ticker and location helper.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.WorkClockAdapter;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ClockInBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockListBean;
import com.tortelix.mechanicalsowner.core.vm.ClockViewModel;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤打卡
 */
public class AttendanceClockActivity extends AbsLifecycleActivity<ClockViewModel> {
    /**
     * These view fields are filled by AttendanceClockActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.start_rl)
    RelativeLayout start_rl;
    @BindView(R.id.end_rl)
    RelativeLayout end_rl;
    @BindView(R.id.start_ll)
    LinearLayout start_ll;
    @BindView(R.id.start_address)
    TextView start_address;
    @BindView(R.id.end_address)
    TextView end_address;
    @BindView(R.id.start_clock_time)
    TextView start_clock_time;
    @BindView(R.id.start_clock_address)
    TextView start_clock_address;
    @BindView(R.id.clock_rl)
    RelativeLayout clock_rl;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private WorkClockAdapter workClockAdapter;
    /**
     * The same list instance is handed to workClockAdapter, so the list observer must refill it in
     * place rather than replace it.
     */
    private ArrayList<ClockListBean.DataBean.ClockRecordListBean> clockRecords;
    private LocationHelper locationHelper;
    private TimeTickReceiver timeReceiver;
    /**
     * This Handler is created with the activity on the main thread, so timeTicker runs on the UI
     * thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Read from the launching intent and passed unchanged to every view-model call.
     */
    private String driverThirdId;
    /**
     * Holds the name of the first non-null POI from the latest location fix. It stays null until
     * such a fix arrives and is sent as-is with clock-in and clock-out.
     */
    private String cityName;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        setTitleText(getString(R.string.attendance_clock));
        if (getIntent() == null) {
            finish();
        }
        driverThirdId = getIntent().getStringExtra("driverThirdId");
        // Fills the date and time once, so the labels are not blank before the first tick or
        // broadcast.
        updateDate();
        updateTime();

        // Location
        locationHelper = new LocationHelper();
        locationHelper.setScanSpan(1000);
        // Each fix goes through updateAddress, which refreshes cityName and whichever address
        // labels are visible.
        locationHelper.setLocationListener(location -> updateAddress(location));

        // TimeReceiver
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered in
        // code, as here. The other actions cover manual clock, time zone and date changes.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        timeReceiver = new AttendanceClockActivity.TimeTickReceiver();
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(timeReceiver, filter);

        // Timer
        handler.post(timeTicker);

        // WorkClockList View
        clockRecords = new ArrayList<>();
        // The adapter keeps a reference to clockRecords, which is why the list observer mutates
        // that list and calls notifyDataSetChanged.
        workClockAdapter = new WorkClockAdapter(this, clockRecords, R.layout.item_work_clock);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(workClockAdapter);

        // Starts the first fetch. The list observer then decides whether the buttons or the
        // records are shown.
        loadClockRecords();
    }

    @OnClick({R.id.start_rl, R.id.end_rl})
    public void onClick(View view) {
        // A tap that ClickUtils reports as a fast click is dropped without any request.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.start_rl:// 打卡上班
                showLoadingDialog();
                // cityName can still be null here if no location fix with a POI has arrived yet.
                viewModel.clockIn(UserSession.getUserId(), driverThirdId, cityName);
                break;
            case R.id.end_rl:// 打卡下班
                showLoadingDialog();
                viewModel.clockOut(UserSession.getUserId(), driverThirdId, cityName);
                break;
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // This is a raw Observer, so the value is cast to ClockInBean. getClockInResult must emit
        // ClockInBean, or the cast throws.
        viewModel.getClockInResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object clockInBean) {
                handleClockIn((ClockInBean) clockInBean);
            }

            public void handleClockIn(@Nullable ClockInBean clockInBean) {
                if (clockInBean == null || clockInBean.getData() == null) {
                    return;
                }
                // A successful clock-in swaps the start button for the recorded start time and
                // address, and reveals the end button and end address.
                ToastUtils.show("打卡成功");
                start_rl.setVisibility(View.GONE);
                start_address.setVisibility(View.GONE);
                start_clock_time.setText("打卡时间：" + clockInBean.getData().getClock());
                // The start address shown is copied from the on-screen label, so it is whatever
                // updateAddress last wrote, not a value from the response.
                start_clock_address.setText(start_address.getText().toString().trim());

                start_ll.setVisibility(View.VISIBLE);
                end_rl.setVisibility(View.VISIBLE);
                end_address.setVisibility(View.VISIBLE);
                // Requests a fresh fix so the newly visible end_address gets filled. updateAddress
                // writes only to labels that are visible.
                locationHelper.requestLocation();
            }
        });

        // A successful clock-out hides the button area, shows the list and fetches again, so the
        // new record appears.
        viewModel.getClockOutResult().observe(this, clockOutBean -> {
            if (clockOutBean == null || clockOutBean.getData() == null) {
                return;
            }
            ToastUtils.show("打卡成功");
            clock_rl.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            loadClockRecords();
            locationHelper.requestLocation();
        });

        // The record count picks the layout. More than one record shows the list, exactly one
        // shows the clocked-in state with the end button, and zero leaves the button area in its
        // layout defaults.
        viewModel.getClockListResult().observe(this, clockListBean -> {
            if (clockListBean == null || clockListBean.getData() == null) {
                return;
            }
            List<ClockListBean.DataBean.ClockRecordListBean> clockRecordList =
                    clockListBean.getData().getClockRecordList();
            if (clockRecordList == null) {
                return;
            }
            // For example, two records, one in and one out, show the recycler. A single record
            // shows "打卡时间：" plus its clockTime and waits for clock-out.
            if (clockRecordList.size() > 1) {
                //显示打卡记录
                clock_rl.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                // Clears and refills the adapter's own list, then notifies it; assigning a new
                // list would leave the adapter showing stale data.
                clockRecords.clear();
                clockRecords.addAll(clockRecordList);
                workClockAdapter.notifyDataSetChanged();
            } else {
                //显示打卡按钮
                clock_rl.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                // This mirrors the view changes handleClockIn makes, so reopening the screen after
                // clocking in gives the same state.
                if (clockRecordList.size() == 1) {
                    start_rl.setVisibility(View.GONE);
                    start_address.setVisibility(View.GONE);
                    start_clock_time.setText("打卡时间：" + clockRecordList.get(0).getClockTime());
                    start_clock_address.setText(clockRecordList.get(0).getClockAddress());
                    start_ll.setVisibility(View.VISIBLE);
                    end_rl.setVisibility(View.VISIBLE);
                    end_address.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadClockRecords() {
        // The result arrives asynchronously through the getClockListResult observer, not as a
        // return value.
        viewModel.fetchClockList(UserSession.getUserId(), driverThirdId);
    }

    @Override
    protected void onDestroy() {
        // Each cleanup step undoes something initData started: the time receiver, the repeating
        // ticker and the location helper.
        super.onDestroy();
        if (timeReceiver != null) {
            unregisterReceiver(timeReceiver);
        }
        if (handler != null && timeTicker != null) {
            handler.removeCallbacks(timeTicker);
        }
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    // 更新日期
    private void updateDate() {
        // Every dash in the date string becomes a dot, so a yyyy-MM-dd value shows as yyyy.MM.dd.
        date_tv.setText(DateUtils.getCurrentDate().replace("-", "."));
    }

    // 更新时间
    private void updateTime() {
        // Only visible labels are refreshed, so a hidden label keeps its last text.
        if (start_time.getVisibility() == View.VISIBLE) {
            start_time.setText(DateUtils.getCurrentTime());
        }
        if (end_time.getVisibility() == View.VISIBLE) {
            end_time.setText(DateUtils.getCurrentTime());
        }
    }

    // 更新地址
    private void updateAddress(BDLocation bdLocation) {
        if (bdLocation == null) {
            ToastUtils.show("定位出错，未找到当前城市!");
            return;
        }
        // The name of the first non-null POI becomes cityName. If every entry is null, the
        // previous cityName is kept.
        List<Poi> poiList = bdLocation.getPoiList();
        for (Poi poi : poiList) {
            if (poi != null) {
                cityName = poi.getName();
                break;
            }
        }

        // Both address labels show the same cityName, but only while they are visible.
        if (start_address.getVisibility() == View.VISIBLE) {
            start_address.setText(cityName);
        }
        if (end_address.getVisibility() == View.VISIBLE) {
            end_address.setText(cityName);
        }
    }

    // 每秒更新一次时间
    Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            // Reposts itself after 1000 ms, so the time refreshes every second until
            // removeCallbacks in onDestroy stops the chain.
            updateTime();
            handler.postDelayed(timeTicker, 1000);
        }
    };


    /**
     * This is an inner class so it can call the activity's update methods. Tick, time and
     * time-zone changes refresh both date and time, while a date change refreshes only the date.
     */
    class TimeTickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_TIME_TICK:
                    updateDate();
                    updateTime();
                    break;
                case Intent.ACTION_TIME_CHANGED:
                    updateDate();
                    updateTime();
                    break;
                case Intent.ACTION_TIMEZONE_CHANGED:
                    updateDate();
                    updateTime();
                    break;
                case Intent.ACTION_DATE_CHANGED:
                    updateDate();
                    break;
            }
        }
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) return;
        // For code 1024 a confirmation dialog is shown. Confirming sends clockOut again with the
        // current cityName, and cancelling does nothing.
        if (message.getCode() == 1024) {// 下班打卡
            CommonHintDialog hintDialog = new CommonHintDialog(context);
            hintDialog.show();
            hintDialog.setMessage("是否确认更新下班打卡时间？");
            hintDialog.setConfirmText("确认");
            hintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoadingDialog();
                    viewModel.clockOut(UserSession.getUserId(), driverThirdId, cityName);
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (message.getCode() == 1032) {
            locationHelper.requestLocation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_clock;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
