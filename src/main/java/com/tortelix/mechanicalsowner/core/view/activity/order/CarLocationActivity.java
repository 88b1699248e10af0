package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.CarLocationBean;
import com.tortelix.mechanicalsowner.core.vm.OrderViewModel;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.ArrayList;
import java.util.List;

public class CarLocationActivity extends AbsLifecycleActivity<OrderViewModel> implements BaiduMap.OnMapClickListener, BaiduMap.OnMarkerClickListener {

    @BindView(R.id.map_view)
    MapView mapView;
    BaiduMap baiduMap;
    private long orderId;
    private Handler refreshHandler = new Handler();
    boolean locateOnStart = true;
    LocationClient locationClient;
    CommonHintDialog hintDialog;
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            requestCarLocation();
            refreshHandler.postDelayed(refreshRunnable, 60 * 1000);
        }
    };
    BitmapDescriptor carIcon = BitmapDescriptorFactory.fromResource(R.mipmap.map_car);
    Handler mainHandler = new Handler(Looper.getMainLooper());
    List<Marker> carMarkers = new ArrayList<>();
    int pendingBatches = 0;
    List<List<CarLocationBean.DataBean>> pendingBatch = new ArrayList<>();
    List<List<CarLocationBean.DataBean>> mergedBatches = new ArrayList<>();
    static final double STEP_DISTANCE = 0.00002;
    static final int DEFAULT_LIMIT = 100;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderId = getIntent().getLongExtra("orderId", 0);
        setTitleText("车辆位置");
        initMap();

        refreshHandler.post(refreshRunnable);
    }

    private void requestCarLocation() {
        viewModel.loadCarLocation(UserSession.getUserId(), orderId, 1);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((OrderViewModel) viewModel).getCarLocation().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleCarLocation((CarLocationBean) o);
            }

            public void handleCarLocation(@Nullable CarLocationBean cars) {
                List<CarLocationBean.DataBean> data = cars.getData();

                showCars(data);
            }
        });
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onRequestError(String msg) {
        if (getErrorCode(msg) == 10011) {
            showLocationFailure();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_location;
    }

    private void showLocationFailure() {
        if (hintDialog == null) {
            hintDialog = new CommonHintDialog(context);
            hintDialog.setContent("暂时无法获取定位");
            hintDialog.showDialog();
            hintDialog.setCancelOutside(true);
            hintDialog.setOnCloseListener(new CommonHintDialog.CloseListener() {
                @Override
                public void onClose() {
                    finish();
                }
            });
        }
    }

    public void initMap() {
        baiduMap = mapView.getMap();
        View zoom = mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls))
            zoom.setVisibility(View.INVISIBLE);

        mapView.showZoomControls(false);

        mapView.showScaleControl(false);
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMarkerClickListener(this);

        baiduMap.setMyLocationEnabled(false);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null || mapView == null) {
                    return;
                }
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locationData);
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(16.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void showCars(List<CarLocationBean.DataBean> data) {
        baiduMap.clear();
        boolean hasLocation = false;
        for (int i = 0; i < data.size(); i++) {
            CarLocationBean.DataBean cur = data.get(i);
            if (cur.getLocationParamVoList() == null) continue;
            CarLocationBean.DataBean.LocationParamVoListBean curLocation = cur.getLocationParamVoList().get(0);
            LatLng position = new LatLng(curLocation.getLatitude(), curLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(position);
            builder.zoom(16.0f);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            MarkerOptions carOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(.5f, .5f)
                    .icon(carIcon)
                    .position(position);
            Bundle extra = new Bundle();
            extra.putSerializable("bean", cur);
            carOptions.extraInfo(extra);
            hasLocation = true;
            Marker marker = (Marker) baiduMap.addOverlay(carOptions);
        }
        if (!hasLocation) {
            showLocationFailure();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        baiduMap.hideInfoWindow();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        baiduMap.hideInfoWindow();
        if (marker == null) return false;
        CarLocationBean.DataBean bean = (CarLocationBean.DataBean) marker.getExtraInfo().getSerializable("bean");
        View markerView = getLayoutInflater().inflate(R.layout.view_car_marker, null, false);
        ImageView ivCall = (ImageView) markerView.findViewById(R.id.iv);
        TextView tvLicence = (TextView) markerView.findViewById(R.id.tv);
        tvLicence.setText(bean.getMachineCardNo());
        ivCall.setOnClickListener((v) ->
                PhoneCaller.call(context, bean.getDriverPhone()));
        InfoWindow infoWindow = new InfoWindow(markerView, marker.getPosition(), 0);
        marker.showInfoWindow(infoWindow);
        return false;
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    public void animateTracks(List<CarLocationBean.DataBean> newLocations) {
        pendingBatches++;
        pendingBatch.add(newLocations);
        if (pendingBatches == 15) {
            pendingBatches = 0;
            mergedBatches.addAll(pendingBatch);
            pendingBatch.clear();

            for (int i = 0; i < mergedBatches.get(0).size(); i++) {
                final int carIndex = i;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int batchIndex = 0; batchIndex < mergedBatches.size() - 1; batchIndex++) {
                            Marker marker = carMarkers.get(carIndex);
                            CarLocationBean.DataBean.LocationParamVoListBean startBean =
                                    mergedBatches.get(batchIndex).get(carIndex).getLocationParamVoList().get(0);
                            CarLocationBean.DataBean.LocationParamVoListBean endBean =
                                    mergedBatches.get(batchIndex + 1).get(carIndex).getLocationParamVoList().get(0);
                            LatLng start = new LatLng(startBean.getLatitude(), startBean.getLongitude());
                            LatLng end = new LatLng(endBean.getLatitude(), endBean.getLongitude());
                            final LatLng finalStart = start;
                            final LatLng finalEnd = end;
                            marker.setPosition(start);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mapView == null) return;
                                    marker.setRotate((float) calcBearing(finalStart, finalEnd));
                                }
                            });
                            double slope = calcSlope(finalStart, finalEnd);
                            final boolean startNorth = start.latitude > end.latitude;
                            final boolean startWest = start.longitude > end.longitude;
                            final double b = calcIntercept(slope, start);
                            final double xStep = startWest ? xStep(slope) : -1 * xStep(slope);// east west
                            final double yStep = startNorth ? yStep(slope) : -1 * yStep(slope);// north south

                            // step until the end point is passed
                            double curY = start.latitude;
                            double curX = start.longitude;
                            while (!(startNorth ^ (curY > end.latitude)) && !(startWest ^ (curX > end.longitude))) {
                                LatLng cur;
                                if (slope == Double.MAX_VALUE) {// vertical
                                    cur = new LatLng(curY, curX);
                                    curY = curY - yStep;
                                } else if (slope == 0) {// horizontal
                                    curX = curX - xStep;
                                    cur = new LatLng(curY, curX);
                                } else {
                                    cur = new LatLng(curY, (curY - b) / slope);
                                    curY = curY - yStep;
                                }
                                if (cur.latitude != 0 || cur.longitude != 0) {
                                    final LatLng finalCur = cur;
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mapView == null) return;
                                            marker.setPosition(finalCur);
                                        }
                                    });
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        mergedBatches.clear();
                    }
                }).start();
            }

        }
    }

    private double xStep(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) return STEP_DISTANCE;
        return Math.abs((STEP_DISTANCE / slope) / Math.sqrt(1 / (slope * slope) + 1));
    }

    private double yStep(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) return STEP_DISTANCE;
        return Math.abs((STEP_DISTANCE * slope) / Math.sqrt(slope * slope + 1));
    }

    private double calcBearing(LatLng from, LatLng to) {
        double slope = calcSlope(from, to);
        if (slope == Double.MAX_VALUE) {
            if (to.latitude > from.latitude) {
                // 上
                return 0;
            } else {
                // 下
                return 180;
            }
        } else if (slope == 0) {
            if (to.longitude > from.longitude) {
                // 右
                return -90;
            } else {
                // 左
                return 90;
            }
        } else {
            float base = (to.latitude - from.latitude) * slope < 0 ? 180 : 0;
            double arc = Math.atan(slope);
            return base + arc / Math.PI * 180 - 90;
        }
    }

    private double calcIntercept(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    private double calcSlope(LatLng from, LatLng to) {
        if (to.longitude == from.longitude) return Double.MAX_VALUE;
        return (to.latitude - from.latitude) / (to.longitude - from.longitude);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler = null;
        }
        carIcon.recycle();
        baiduMap.clear();
        mapView.onDestroy();
        baiduMap = null;
        super.onDestroy();
    }
}
