/*
 * Drives a driver's home map screen from a car record passed in the "data" argument or later
 * through setCarData, which updateCarInfo turns into an off-duty or an on-duty layout, a
 * one-second work timer and started push and map services. Clock-in and clock-out clicks set
 * isClockIn and ask the view model for the work status, and handleWorkStatus then clocks in
 * directly, opens a handover or scan screen, or shows a dialog. A LocationHelper set to a 10000
 * span feeds handleLocation, which keeps the latest coordinates and address, uploads the position
 * while working and recenters the map after a locate click. EventBus codes 1067 and 1069 carry
 * scan results that start a handover or site request, and several results post code 1068.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.BaiduPushManager;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.baiduUtils.MapHelper;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockIn;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.ElectronicGivenCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.CarQrCodeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.ScanActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.ScanSuccessOrFailActivity;
import com.tortelix.mechanicalsowner.core.vm.HomeViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.map.MapNavigator;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.util.PermissionUtil;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 司机
 */
public class CarMapFragment extends AbsLifecycleFragment<HomeViewModel> {

    @BindView(R.id.scan_img)
    ImageView scanImg;

    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.clock_in)
    TextView clockIn;
    @BindView(R.id.locate_current_address)
    ImageView locateCurrentAddress;
    @BindView(R.id.bottom_clock_ll)
    LinearLayout bottomClockLl;
    @BindView(R.id.child_bottom_ll)
    LinearLayout childBottomLl;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.address_iv)
    ImageView addressIv;
    @BindView(R.id.space_iv)
    ImageView spaceIv;
    @BindView(R.id.go_work_address_tv)
    TextView goWorkAddressTv;
    @BindView(R.id.navigation_tv)
    TextView navigationTv;
    @BindView(R.id.clock_iv)
    ImageView clockIv;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.clock_out_tv)
    TextView clockOutTv;
    @BindView(R.id.bottom_clock_rl)
    RelativeLayout bottomClockRl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.child_get_order)
    TextView childGetOrder;
    @BindView(R.id.child_work)
    TextView childWork;
    @BindView(R.id.electronic_coupon)
    TextView electronicCoupon;
    @BindView(R.id.electronic_hint)
    TextView electronicHint;
    @BindView(R.id.map_rl)
    RelativeLayout mapRl;
    @BindView(R.id.map_lv)
    ListView mapLv;
    @BindView(R.id.entity_coupon)
    TextView entityCoupon;
    @BindView(R.id.get_order)
    ImageView getOrder;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.code_img)
    ImageView codeImg;
    /**
     * Route of the current car record; a 1067 event overwrites it, and when empty the on-duty
     * layout shows the project address instead of the site.
     */
    private String routeId;
    private int driverId;
    /**
     * Set from the 1069 event map and sent by submitScanSite.
     */
    private int siteId;
    private String tag;

    private HomeCarBean.DataEntity carData;
    /**
     * Kept as text: project coordinates while off duty, site coordinates while on duty, parsed to
     * double only when navigation is confirmed.
     */
    private String destLat, destLng;
    private LocationHelper locator;
    /**
     * Name of the first non-null POI of the latest fix; both submit methods replace an empty value
     * with a fixed placeholder before sending it.
     */
    private String currentAddress;
    /**
     * Formatted by ClickUtils.formatCoordinate; these stay null until the first fix, and
     * submitScanSite refuses to send while either is empty.
     */
    private String latitudeText;
    private String longitudeText;
    /**
     * An intoFlag other than "0" or "1" keeps the previous value, so a new record without the flag
     * inherits the last choice.
     */
    private boolean useQrCode = true;//相应标识是否使用二维码 或 实体码 0:使用实体码,1使用二维码
    private String address;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (getArguments() != null) {
            // updateCarInfo writes to bound views, so it runs here before the locator is created.
            carData = (HomeCarBean.DataEntity) getArguments().getSerializable("data");
            updateCarInfo(carData);
        }
        initLocation();
    }

    private void initLocation() {
        locator = new LocationHelper();
        // Requests a periodic fix every 10000 ms. Every result, including the one-shot locate
        // request, goes through handleLocation.
        locator.setScanSpan(10000);
        locator.setLocationListener(location -> handleLocation(location));
    }

    @Override
    public void onResume() {
        super.onResume();
        MapHelper.getInstance().onResume();
        // A location-service hint dialog left open is closed once location permission has been
        // granted in the meantime.
        if (PermissionUtil.hasLocationPermission((Context) activity) && hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MapHelper.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and location updates and releases the shared map helper, so nothing
        // keeps ticking after the fragment is gone.
        releaseLocation();
    }

    private void handleLocation(BDLocation location) {
        // A null fix only shows a toast. The stored coordinates and address keep their previous
        // values.
        if (location == null) {
            ToastUtils.show("定位出错，未找到当前城市!");
            return;
        }
        //更新地址信息
        latitudeText = ClickUtils.formatCoordinate(location.getLatitude() + "");
        longitudeText = ClickUtils.formatCoordinate(location.getLongitude() + "");
        List<Poi> poiList = location.getPoiList();
        // Only the first non-null POI is used. If there are none, currentAddress keeps whatever
        // the previous fix gave it.
        for (Poi poi : poiList) {
            if (poi == null) {
                continue;
            }
            currentAddress = poi.getName();
            break;
        }
        // The position is reported only while on duty, that is, after updateCarInfo saw isWork 1
        // and before a handover cleared the flag.
        if (isWorking) { //上报当前位置
            Log.e("", "isWorking " + isWorking);
            HashMap<String, Object> map = new HashMap<>();
            map.put("driverId", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
            map.put("longitude", location.getLongitude());
            map.put("latitude", location.getLatitude());
            viewModel.uploadLocation(UserSession.getUserId(), map);
        }

        // One-shot flag set by the locate button, so only the fix it requested moves the map, not
        // the periodic ones.
        if (pendingLocate) {
            pendingLocate = false;
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapHelper.getInstance().moveTo(ll, true);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Result of the status check started by requestClock. handleWorkStatus reads isClockIn to
        // tell a clock-in from a clock-out.
        viewModel.getWorkStatusData().observe(this, new Observer<CheckDriverWorkStatusBean>() {
            @Override
            public void onChanged(@Nullable CheckDriverWorkStatusBean data) {
                handleWorkStatus(data);
            }
        });

        viewModel.getClockInData().observe(this, new Observer<ClockIn>() {
            @Override
            public void onChanged(@Nullable ClockIn data) {
                // Broadcasts code 1068 on the default bus after a clock-in result; the layout
                // itself is not changed here.
                EventBus.getDefault().post(new EventMessage(1068));
            }
        });

        viewModel.getClockOutData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean data) {
                // Clock-out stops the work timer and the push service, then broadcasts the same
                // code 1068.
                handler.removeCallbacks(timerRunnable);
                EventBus.getDefault().post(new EventMessage(1068));

                BaiduPushManager.getInstance().stop();

            }
        });

        viewModel.getHandoverData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean data) {
                // After a handover this car is no longer on duty, so handleLocation stops
                // uploading positions.
                isWorking = false;
                ToastUtils.show("");
                EventBus.getDefault().post(new EventMessage(1068));
            }
        });

        viewModel.getScanSiteData().observe(this, new Observer<ScanSiteAdminBean>() {
            @Override
            public void onChanged(@Nullable ScanSiteAdminBean data) {
                // A result without data is ignored. Otherwise the code broadcasts 1068 and opens
                // the result screen with type 1.
                if (data == null || data.getData() == null) {
                    return;
                }
                ToastUtils.show("");
                EventBus.getDefault().post(new EventMessage(1068));
                Intent intent = new Intent(activity, ScanSuccessOrFailActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // Location uploads need no reaction, so their result is observed but ignored.
        viewModel.getLocationUploadData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean data) {

            }
        });

    }

    /**
     * A null record is ignored. Both images are hidden first so that only the one the branch below
     * picks is shown. An isWork value other than 0 or 1 changes only routeId, useQrCode and those
     * images.
     */
    private void updateCarInfo(HomeCarBean.DataEntity entity) {
        if (entity == null) {
            return;
        }
        carData = entity;
        routeId = entity.getRouteId();
        scanImg.setVisibility(View.GONE);
        codeImg.setVisibility(View.GONE);
        if (TextUtils.equals("0", entity.getIntoFlag())) {
            useQrCode = false;
        } else if (TextUtils.equals("1", entity.getIntoFlag())) {
            useQrCode = true;
        }

        // Off duty: push stops and the project location is the destination. Main accounts get the
        // clock-in button, and any other accountRole gets the sub-account bar instead.
        if (entity.getIsWork() == 0) { //未上班
            isWorking = false;
            BaiduPushManager.getInstance().stop();
            destLat = entity.getProjectLat();
            destLng = entity.getProjectLng();
            tipsTv.setVisibility(View.GONE);
            clockIn.setVisibility(View.VISIBLE);
            locateCurrentAddress.setVisibility(View.GONE);
            bottomClockLl.setVisibility(View.INVISIBLE);
            address_tv.setText(entity.getProjectAddress());
            address = entity.getProjectAddress();
            addressIv.setImageResource(R.mipmap.icon_car_address);
            goWorkAddressTv.setText("");
            electronicCoupon.setVisibility(View.GONE);
            electronicHint.setVisibility(View.GONE);
            entityCoupon.setVisibility(View.GONE);
            //子账号显示底部操作栏
            if (UserSession.accountRole != 0) {
                childBottomLl.setVisibility(View.VISIBLE);
                clockIn.setVisibility(View.GONE);
            }
        } else if (entity.getIsWork() == 1) {
            /*   已经上班，*/
            if (!TextUtils.isEmpty(entity.getDriverId())) {
                driverId = Integer.valueOf(entity.getDriverId());
            }
            isWorking = true;
            locateCurrentAddress.setVisibility(View.VISIBLE);
            destLat = entity.getSiteLat();
            destLng = entity.getSiteLng();
            // Resumes the timer from the recorded start. For example, if workInTime parses to a
            // moment 30 minutes ago, elapsedMillis starts at 1,800,000 and grows by 1000 each
            // second.
            elapsedMillis = System.currentTimeMillis() - DateUtils.parseTime(entity.getWorkInTime());
            // Removing before posting keeps one timer chain even when updateCarInfo runs again;
            // two chains would add 2000 per second.
            handler.removeCallbacks(timerRunnable);
            handler.postDelayed(timerRunnable, 1000);

            BaiduPushManager.getInstance().start();
            // The map view is bound before the shared MapHelper starts, and only on the on-duty
            // path.
            MapHelper.getInstance().bindMapView(mapView);
            MapHelper.getInstance().start();

            tipsTv.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.VISIBLE);
            clockIn.setVisibility(View.GONE);
            showOrderButton();
            // With a route, the site address and coupon views are shown, and useQrCode picks the
            // code image or the scan image. Without a route, the project address and code image
            // are shown and the coupons stay hidden.
            if (!TextUtils.isEmpty(routeId)) { //routeId为空时显示工地地址
                addressIv.setImageResource(R.mipmap.icon_car_given_field);
                bottomClockLl.setVisibility(View.VISIBLE);
                address_tv.setText(entity.getSiteAddress());
                address = entity.getSiteAddress();
                goWorkAddressTv.setText("");
                updateCouponView();
                if (useQrCode) {
                    codeImg.setVisibility(View.VISIBLE);
                } else {
                    scanImg.setVisibility(View.VISIBLE);
                }
            } else {
                addressIv.setImageResource(R.mipmap.icon_car_address);
                codeImg.setVisibility(View.VISIBLE);
                address = entity.getProjectAddress();
                bottomClockLl.setVisibility(View.VISIBLE);
                address_tv.setText(entity.getProjectAddress());
                goWorkAddressTv.setText("");
                electronicCoupon.setVisibility(View.GONE);
                electronicHint.setVisibility(View.GONE);
                entityCoupon.setVisibility(View.GONE);
            }
        }
        Log.e("", "address " + address);
    }

    /**
     * Reads carData, so it relies on updateCarInfo having stored the record. cardType 2 shows the
     * underlined electronic link, 1 shows the physical coupon, and other values leave visibility
     * as it was.
     */
    private void updateCouponView() {
        if (carData.getCardType() == 2) {
            electronicCoupon.setVisibility(View.VISIBLE);
            electronicHint.setVisibility(View.VISIBLE);
            // setFlags replaces every paint flag with underline only, which is why anti-aliasing
            // is switched back on next.
            electronicCoupon.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            electronicCoupon.getPaint().setAntiAlias(true);//抗锯齿
        } else if (carData.getCardType() == 1) {
            electronicCoupon.setVisibility(View.GONE);
            entityCoupon.setVisibility(View.VISIBLE);
            electronicHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reschedules itself every second until removed by the clock-out observer, by releaseLocation
     * or by the next updateCarInfo. The null check covers ticks that arrive after the views are
     * unbound.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            if (workTime != null) {
                workTime.setText(DateUtils.formatDuration(elapsedMillis) + "");
            }
            handler.postDelayed(timerRunnable, 1000);
        }
    };

    private long elapsedMillis = 0;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so ticks
     * run there.
     */
    private Handler handler = new Handler();

    private void showOrderButton() {
        // Only accounts whose role is not 0 get the order button.
        if (UserSession.accountRole != 0) {
            getOrder.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.get_order, R.id.child_get_order, R.id.scan_img, R.id.navigation_tv, R.id.clock_in, R.id.clock_out_tv,
            R.id.child_work, R.id.locate_current_address, R.id.code_img, R.id.electronic_coupon, R.id.entity_coupon})
    public void onClick(View view) {
        // Repeated fast taps are dropped before any case runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_order: //网约单
            case R.id.child_get_order:
                Intent getOrder = new Intent(activity, OrderListActivity.class);
                // Machine, area and order mode come from the current car record, so carData must
                // be set before this button is used.
                getOrder.putExtra("machineId", carData.getMachineId());
                getOrder.putExtra("areaId", carData.getAreaId());
                getOrder.putExtra("orderMode", carData.getMode());
                startActivity(getOrder);
                break;
            case R.id.clock_in:     //开始计时
            case R.id.child_work:
                // isClockIn must be set before requestClock because the status result arrives
                // later and is read against it.
                isClockIn = true;
                requestClock();
                break;
            case R.id.clock_out_tv: //下班
                isClockIn = false;
                requestClock();
                break;
            case R.id.navigation_tv:
                if (!PermissionUtil.hasLocationPermission((Context) activity)) {
                    // The returned dialog is kept so onResume can dismiss it once permission is
                    // granted.
                    hintDialog = CommonViewUtils.showLocationServiceDialog(activity, hintDialog);
                    return;
                }
                if (PermissionUtil.hasPermissions(activity, new String[]{})) {
                    CommonHintDialog mCommonHintDialog = new CommonHintDialog(activity);
                    mCommonHintDialog.setContent("");
                    mCommonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {//导航
                            // destLat and destLng must hold numeric text here: parseDouble throws
                            // NullPointerException on null and NumberFormatException on anything
                            // else.
                            MapNavigator.navigate(activity, Double.parseDouble(destLat), Double.parseDouble(destLng));
                        }
                    });
                }
                break;
            case R.id.scan_img:
                Intent intoScan = new Intent(activity, ScanActivity.class);
                // 10003 and the type values below are passed as extras for the opened screens.
                intoScan.putExtra("type", 10003);
                startActivity(intoScan);
                break;
            case R.id.code_img:
                Intent flooScan = new Intent(activity, CarQrCodeActivity.class);
                flooScan.putExtra("type", 1);
                flooScan.putExtra("carNum", carData.getMachineCarNo());
                startActivity(flooScan);
                break;
            case R.id.locate_current_address:
                if (!PermissionUtil.hasLocationPermission((Context) activity)) {
                    showHintDialog();
                    return;
                }

                if (locator != null) {
                    // Set before requesting so the next fix recenters the map. After
                    // releaseLocation has nulled the locator, this button does nothing.
                    pendingLocate = true;
                    locator.requestLocation();
                }
                break;
            case R.id.electronic_coupon:
                Intent intent = new Intent(activity, ElectronicGivenCardActivity.class);
                intent.putExtra("machineId", carData.getMachineId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 当前操作是否为上班
     */
    private boolean isClockIn = true;


    /**
     * Without location permission only the hint dialog is shown. Otherwise loading is shown and
     * the outcome comes back through the work status observer.
     */
    private void requestClock() {
        if (!PermissionUtil.hasLocationPermission((Context) activity)) {
            showHintDialog();
        } else {
            showLoading();
            viewModel.checkDriverWorkStatus(UserSession.getUserId(), carData.getMachineId());
        }

    }

    private void showHintDialog() {
        // The previous dialog instance is passed in and the returned one stored, so a single
        // reference follows the dialog shown last.
        hintDialog = CommonViewUtils.showLocationServiceDialog(activity, hintDialog);
    }

    private CommonHintDialog hintDialog;

    private void submitClockIn() {
        if (TextUtils.isEmpty(currentAddress)) {
            currentAddress = "未获取到地址信息";
        }
        // Final so the confirm listener can send the same map later; shortJobId is always sent
        // empty.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("clockAddress", currentAddress);
        params.put("machineId", carData.getMachineId());
        params.put("shortJobId", "");
        // Clock-in is sent at once, and clock-out only after the user confirms the dialog.
        if (isClockIn) {
            showLoading();
            viewModel.clockIn(UserSession.getUserId(), params);
        } else {
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
            commonHintDialog.setContent("确认是否下班,下班后不能记录\n趟数及轨迹");
            commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    showLoading();
                    viewModel.clockOut(UserSession.getUserId(), params);
                }
            });
        }
    }


    private void submitHandover() {
        if (TextUtils.isEmpty(currentAddress)) {
            currentAddress = "未获取到地址信息";
        }
        // routeId and upDriverId come from the latest 1067 event, so this is reached only after
        // handleEvent stored them.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("clockAddress", currentAddress);
        map.put("routeId", routeId);
        map.put("upDriverId", upDriverId);
        viewModel.handover(UserSession.getUserId(), map);
    }

    /**
     * 根据服务器返回的司机上班状态处理上班/下班操作
     *
     * @param data 服务器返回的记录
     */
    private void handleWorkStatus(CheckDriverWorkStatusBean data) {
        // Clock-in: an isWork of 0 submits at once; with isWork 1, status 0 shows the on-duty
        // dialog, 1 opens the code screen with the previous driver's details, and 2 shows the
        // conflict dialog. Clock-out: status 0 goes through submitClockIn, which asks for
        // confirmation because isClockIn is false; 1 opens the scan screen with type 10005; 2
        // shows the conflict dialog. Other values do nothing.
        if (data.getData() == null) {
            return;
        }
        if (isClockIn) {
            if (data.getData().getIsWork() == 1) {
                if (data.getData().getStatus() == 0) {
                    showDriverOnDutyDialog(data.getData());
                } else if (data.getData().getStatus() == 1) {
                    Intent intent = new Intent(activity, CarQrCodeActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("driverName", data.getData().getUpDriverName());
                    intent.putExtra("driverId", data.getData().getDriverId());
                    intent.putExtra("routeId", data.getData().getRouteId());
                    intent.putExtra("ownerPhone", data.getData().getOwnerPhone());
                    startActivity(intent);
                } else if (data.getData().getStatus() == 2) {
                    showHandoverConflictDialog();
                }
            } else if (data.getData().getIsWork() == 0) {
                submitClockIn();

            }
        } else {
            if (data.getData().getStatus() == 0) {
                submitClockIn();
            } else if (data.getData().getStatus() == 1) {
                Intent intent = new Intent(activity, ScanActivity.class);
                intent.putExtra("type", 10005);
                intent.putExtra("ownerPhone", data.getData().getOwnerPhone());
                startActivity(intent);
            } else if (data.getData().getStatus() == 2) {
                showHandoverConflictDialog();
            }
        }
    }

    private void showHandoverConflictDialog() {
        CommonHintDialog mCommonHintDialog = new CommonHintDialog(activity);
        mCommonHintDialog.setContent("同一趟不可两次交接班，请跑 完当前趟再交接上下班");
        // The centre button callback is empty, so pressing it only triggers whatever the dialog
        // does by itself.
        mCommonHintDialog.setOnClickCenter(new CommonHintDialog.OnCenterClickListener() {
            @Override
            public void onCenterClick() {

            }
        });
    }

    private void showDriverOnDutyDialog(final CheckDriverWorkStatusBean.DataBean data) {
        String memo = data.getUpDriverPhone() + "的司机还在上班,等该司机下班后才能点击上班";
        CommonHintDialog hintDialog = new CommonHintDialog(activity);
        hintDialog.setContent(memo);
        hintDialog.setLeftText("");
        hintDialog.setRightText("");
        // The cancel callback opens a call dialog for the on-duty driver's phone, and confirm does
        // nothing.
        hintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                ActivityNavigator.showCallDialog(activity, data.getUpDriverPhone());
            }

            @Override
            public void onConfirm() {
            }
        });
    }

    /**
     * Set from the 1067 event map and sent by submitHandover.
     */
    private int upDriverId; //上一班的司机ID

    /**
     * Null events, events without a map and codes other than 1067 and 1069 are ignored.
     */
    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1067) { //首页扫码交接班
            HashMap<String, Object> map = event.getMap();
            if (map == null) {
                return;
            }
            // The map values must be a non-null Integer and a String; any other type throws
            // ClassCastException, and a missing driverId throws NullPointerException on unboxing.
            upDriverId = (int) map.get("driverId");
            routeId = (String) map.get("routeId");
            submitHandover();
        } else if (event.getCode() == 1069) { //扫码进出站点
            HashMap<String, Object> map = event.getMap();
            if (map == null) {
                return;
            }
            // siteId must be a non-null Integer, for the same unboxing reason.
            siteId = (int) map.get("siteId");
            submitScanSite();


        }
    }

    private void submitScanSite() {
        // Sends nothing without a car number or a location fix. Coordinates go as the formatted
        // text from handleLocation.
        if (TextUtils.isEmpty(carData.getMachineCarNo())) {
            ToastUtils.show("车牌号不能为空");
            return;
        }
        if (TextUtils.isEmpty(latitudeText) || TextUtils.isEmpty(longitudeText)) {
            ToastUtils.show("当前位置信息不能为空");
            return;
        }
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("siteId", siteId);
        map.put("machineCardNo", carData.getMachineCarNo());
        map.put("longitude", longitudeText);
        map.put("latitude", latitudeText);
        viewModel.scanSite(UserSession.getUserId(), map);

    }


    /**
     * 更新车辆信息
     *
     * @param entity
     */
    public void setCarData(HomeCarBean.DataEntity entity) {
        // Public entry for the host to pass a fresh record; it reruns the whole layout switch.
        updateCarInfo(entity);
    }

    @Override
    protected void onRequestError(String code) {
        // Error 10066 stops the timer and location instead of the base class's default error
        // handling.
        if (getErrorCode(code) == 10066) {
            releaseLocation();
        } else {
            super.onRequestError(code);
        }
    }

    /**
     * 释放定位相关
     */
    private void releaseLocation() {
        // The locator is stopped and nulled, and nothing shown recreates it outside initData, so
        // locate clicks and position uploads stop for the rest of this fragment's life.
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
        if (locator != null) {
            locator.stop();
            locator = null;
        }
        MapHelper.getInstance().release();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_map;
    }

    /**
     * 当前是否正在上班
     */
    private boolean isWorking = false;
    /**
     * Set only by the locate button and cleared by the first fix that arrives after it.
     */
    private boolean pendingLocate = false;
}
