/*
 * Shows one driver's attendance detail and handles paying for a record from it. initData reads the
 * driver, clock and machine extras, attaches an AttendanceDetailListFragment and an adapter-backed
 * ListView, then setupRefresh runs the first load. loadAttendance is the single reload path, used
 * by pull-to-refresh, the fragment callback and events 120 and 1030. It fills the ListView with
 * clock records and passes the summary list to the fragment. Event 1088 opens a PayPopWindow, and
 * the chosen pay type is sent through the shared payRequester, which also receives results in
 * onActivityResult.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.MyRecordAdapter;
import com.tortelix.mechanicalsowner.config.AppConfig;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAttendancePayDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverPayInfo;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.AttendanceDetailListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.MyRecordListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonUtils;
import com.tortelix.mechanicalsowner.widget.pop.PayPopWindow;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class AttendanceDetailActivity extends AbsLifecycleActivity<CommonModel> {


    /**
     * Defaults to 0 when the launching intent has no "driverId" extra; sent with every attendance
     * request.
     */
    int  driverId ;
    /**
     * Sent as the clock identifier in the detail request; null if the intent lacks "clockId".
     */
    String  clockId;
    /**
     * Replaced by the intent extra in initData, so it becomes null when "machineCarNo" is absent.
     */
    String machineCarNo = "";
    AttendanceDetailListFragment listFragment;

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.count_record_tv)
    TextView countRecordTv;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyRecordAdapter adapter;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        CommonUtils.initTitleBar(this, titleLayout, "考勤详情", true);

        driverId = getIntent().getIntExtra("driverId",0);
        clockId = getIntent().getStringExtra("clockId");
        machineCarNo =   getIntent().getStringExtra("machineCarNo");

        // The fragment must be created before setupRefresh, because loadAttendance's callback
        // calls listFragment.showRecords.
        listFragment = new AttendanceDetailListFragment();
        replaceFragment(listFragment, R.id.fragment_layout);

        // The adapter is attached before any load so the callback only has to call setRecords.
        adapter = new MyRecordAdapter(context);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::loadAttendance);

        // The fragment reports back with an integer that is ignored; any such report triggers a
        // full reload.
        listFragment.addBannerItem(integer -> loadAttendance());
        setupRefresh();

    }

    /**
     * Replaces the listener set in initData with one that first clears the spinner, then reloads;
     * it also performs the initial load.
     */
    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            loadAttendance();
        });
        loadAttendance();
    }

    /**
     * Shows the loading state and requests the pay detail for the current user, driverId, clockId
     * and keyword. A null response or null data leaves both views unchanged. Otherwise the clock
     * records are rebuilt into rows for the ListView, and the count list goes to the fragment only
     * when it is non-null.
     */
    private void loadAttendance() {
        showLoading();
        viewModel.requestWithCallback(viewModel.getApiService().getDriverAttendancePayDetail(com.tortelix.mechanicalsowner.config.UserSession.getUserId(), driverId,clockId,keyword), (ValueCallback<DriverAttendancePayDetailBean>) driverAttendancePayDetailBean -> {
                    if (driverAttendancePayDetailBean == null || driverAttendancePayDetailBean.getData() == null) {
                        return;
                    }
                    DriverAttendancePayDetailBean.DataEntity data = driverAttendancePayDetailBean.getData();
                    List<MyRecordBean> records = MyRecordListFragment.buildRecords(data.getClockRecordVo());
                    adapter.setRecords(records);
                    // Recomputed after setRecords so the height follows the new row count.
                    CommonUtils.setListViewHeight(listView);
                    List<CountRecordBean> listBean = data.getList();
                    if (listBean!=null) {
                        listFragment.showRecords(listBean);
                    }

                }
        );
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_detail;
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Starts empty and is passed as the last argument of each detail request.
     */
    String keyword= "";

    @Override
    public void handleEvent(EventMessage event) {

        if (event == null) {
            return;
        }
        // The event bundle must hold a MyRecordBean under "data". factAmount must parse as a
        // number, or parseDouble throws before the popup opens.
        if (event.getCode() == 1088) {
            MyRecordBean data = (MyRecordBean) event.getBundle().get("data");

            TempDriverPayInfo tempDriverPayInfo = new TempDriverPayInfo();
            tempDriverPayInfo.setPayMoney(Double.parseDouble(data.getFactAmount()));
            tempDriverPayInfo.setTotalWork(data.getTotalTrainNum() + "");
            new PayPopWindow((Activity) context, tempDriverPayInfo).setListener(new PayPopWindow.PayTypeListener() {
                @Override
                public void onPayTypeSelected(int typePostion) {
                    HashMap<String, Object> mp = new HashMap<>();
                    mp.put("clientType", 1);
                    mp.put("tradeType", 3);
                    mp.put("clockId", data.getClockId());
                    Double number = Double.parseDouble(data.getFactAmount());
                    // Formatted to two decimals, so a factAmount of "12.5" is sent as "12.50".
                    mp.put("tradeAmount", "" + new DecimalFormat("0.00").format(number));
                    mp.put("payerUserId", UserSession.getInstance.getUserId(context));
                    // Popup positions map to paymentMethod codes and requester calls: 0 gives 3
                    // (Alipay), 1 gives 2 (WeChat), 2 gives 1 (UnionPay) and 3 gives 4 (wallet).
                    // Any other position sends nothing.
                    if (typePostion == 0) {
                        mp.put("paymentMethod", 3);
                        payRequester.payWithAlipay(mp, AttendanceDetailActivity.this);
                    } else if (typePostion == 3) {
                        mp.put("paymentMethod", 4);
                        payRequester.payWithWallet(mp,activity);
                    } else  if (typePostion == 2) {
                        mp.put("paymentMethod", 1);
                        payRequester.payWithUnion(mp,AttendanceDetailActivity.this);
                    } else  if (typePostion == 1) {
                        mp.put("paymentMethod", 2);
                        payRequester.payWithWechat(mp,AttendanceDetailActivity.this);
                    }
                }
            });
        }else if (event.getCode() == 120) {
            FeedBackResultActivity.launch(context, "支付成功");
            loadAttendance();
        }else if (event.getCode() == 1030) {
            loadAttendance();
        }

    }

    /**
     * One requester instance is shared by the pay calls and onActivityResult, so a pending request
     * started here can be resolved when the result returns.
     */
    private com.tortelix.mechanicalsowner.util.pay.PayRequester payRequester = new com.tortelix.mechanicalsowner.util.pay.PayRequester();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理待处理的支付结果请求
        if (payRequester.getPendingRequest() != null) {
            payRequester.handleResult(payRequester.getPendingRequest(), requestCode, resultCode, data);
        }
    }
}
