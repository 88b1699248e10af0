/*
 * Shows one trip's start and end places, time, mileage, amount, plate number and normal/abnormal
 * state, with a Baidu MapView placed in the map frame. Intent extras give the first values for the
 * addresses and state. initData then requests RouteInfo by routeId, and showRouteInfo overwrites
 * fields with the server's data. The activity forwards resume, pause and destroy to the MapView,
 * which it creates in code.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.MapView;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RouteInfo;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 行驶轨迹：一趟运输的起止地点、时间、里程、金额，地图上显示轨迹
 * 入参 routeId、start_address、end_address、state（1 为异常）
 */
public class TravelingTrackActivity extends AbsLifecycleActivity<OrderViewModel> {

    @BindView(R.id.track_map_fl)
    FrameLayout trackMapFl;
    @BindView(R.id.track_start_address_tv)
    TextView trackStartAddressTv;
    @BindView(R.id.track_end_address_tv)
    TextView trackEndAddressTv;
    @BindView(R.id.track_state_tv)
    TextView trackStateTv;
    @BindView(R.id.track_time_tv)
    TextView trackTimeTv;
    @BindView(R.id.track_mileage_tv)
    TextView trackMileageTv;
    @BindView(R.id.track_amount_tv)
    TextView trackAmountTv;
    @BindView(R.id.track_car_no_tv)
    TextView trackCarNoTv;

    private MapView mapView;
    /**
     * Stays 0 when the Intent carries no usable routeId, and that 0 is still sent in the route
     * request.
     */
    private long routeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traveling_track;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("行驶轨迹");
        mapView = new MapView(this);
        trackMapFl.addView(mapView);

        // The id is read as a plain Object so it may arrive as a Long, Integer or String. toString
        // then parseLong turns 57 or "57" alike into 57L, while a non-numeric string throws
        // NumberFormatException.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("routeId");
        if (id != null && !TextUtils.isEmpty(id.toString())) {
            routeId = Long.parseLong(id.toString());
        }
        trackStartAddressTv.setText(getIntent().getStringExtra("start_address"));
        trackEndAddressTv.setText(getIntent().getStringExtra("end_address"));
        // Only state 1 shows abnormal; any other value, or a missing extra, shows normal.
        trackStateTv.setText(getIntent().getIntExtra("state", 0) == 1 ? "异常" : "正常");

        viewModel.getRouteInfo().observe(this, routeInfo -> showRouteInfo(routeInfo));
        viewModel.loadRouteInfo(UserSession.getUserId(), routeId);
    }

    private void showRouteInfo(RouteInfo routeInfo) {
        if (routeInfo == null || routeInfo.getData() == null) {
            return;
        }
        RouteInfo.DataBean data = routeInfo.getData();
        // Server addresses replace the Intent's only when non-empty, so an empty response keeps
        // what the caller passed.
        if (!TextUtils.isEmpty(data.getProjectAddress())) {
            trackStartAddressTv.setText(data.getProjectAddress());
        }
        if (!TextUtils.isEmpty(data.getSiteAddress())) {
            trackEndAddressTv.setText(data.getSiteAddress());
        }
        // A trip without an end time shows "08:00 - " rather than "08:00 - null".
        String endTime = TextUtils.isEmpty(data.getEndTime()) ? "" : data.getEndTime();
        trackTimeTv.setText(data.getStartTime() + " - " + endTime);
        // Actual mileage and amount are shown when present; otherwise the estimates are shown.
        trackMileageTv.setText(TextUtils.isEmpty(data.getFactMileage()) ? data.getEstimateMiles() : data.getFactMileage());
        trackAmountTv.setText(TextUtils.isEmpty(data.getAmount()) ? data.getEstimatePrice() : data.getAmount());
        trackCarNoTv.setText(data.getMachineCardNo());
        // A non-zero abnormal type switches the state to abnormal, but zero never resets an
        // abnormal state that came from the Intent.
        if (data.getAbnormalType() != 0) {
            trackStateTv.setText("异常");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown and then nulled, so the resume
        // and pause checks skip it afterwards.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroy();
    }
}
