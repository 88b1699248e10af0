/*
 * Lets the user pick an address from places near the current position or near a searched address,
 * then posts the choice on EventBus and closes. The first location fix records province and city
 * and starts a reverse geocode. A keyword search geocodes the text within the recorded city and
 * then reverse geocodes the point it finds. Both paths end in onGetReverseGeoCodeResult, which
 * refills the list and selects its first entry. The GeoCoder and LocationHelper are released in
 * onDestroy.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.BaseRecyclerAdapter;
import com.tortelix.mechanicalsowner.adapter.LocationAdapter;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.BaseActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址：定位当前位置（或按关键字查找）后列出附近地点，选中后以事件 1050 返回
 * （bundle: area = PoiInfo，cityCode = 所在城市的地区编码）
 */
public class LocationActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    private EditText searchEt;
    private RecyclerView recyclerView;
    private LocationAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Index into poiList, kept in step with the adapter's highlighted row; reset to 0 on every new
     * reverse geocode result.
     */
    private int selectedPosition = 0;
    private LocationHelper locationHelper;
    private GeoCoder geoCoder;
    /**
     * province and city stay empty until the first location fix; both feed the search city and the
     * area code sent on confirm.
     */
    private String province = "";
    private String city = "";
    /**
     * Only the first non-null fix is used; without this flag each later fix would rerun the
     * reverse geocode and replace the list the user is browsing.
     */
    private boolean firstLocate = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("选择地址");
        setTitleRightText("确定");
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps, so one confirm does not post the event twice.
                if (ClickUtils.isFastClick()) return;
                confirm();
            }
        });
        searchEt = findViewById(R.id.search_et);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationAdapter(this, poiList, R.layout.item_location);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPosition = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchEt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        geoCoder = GeoCoder.newInstance();
        // This activity receives both the geocode and the reverse geocode callbacks below.
        geoCoder.setOnGetGeoCodeResultListener(this);
        locationHelper = new LocationHelper();
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationReceived(BDLocation bdLocation) {
                if (bdLocation == null || !firstLocate) {
                    return;
                }
                firstLocate = false;
                province = bdLocation.getProvince();
                city = bdLocation.getCity();
                // The nearby places for this point arrive asynchronously in
                // onGetReverseGeoCodeResult.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
            }
        });
    }

    /**
     * 按关键字在当前城市查找地址
     */
    private void search(String keyword) {
        // An empty or whitespace-only keyword is ignored without a message.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        hideSoftKeyboard();
        // nullToEmpty covers a fix whose getCity returned null.
        geoCoder.geocode(new GeoCodeOption().city(ClickUtils.nullToEmpty(city)).address(keyword));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // Any error or missing location shows a toast and leaves the current list unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
            ToastUtils.show("未找到该地址");
            return;
        }
        // Chains into a reverse geocode so a searched address yields its nearby places the same
        // way the location path does.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(result.getLocation()));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.show("获取附近地址失败");
            return;
        }
        poiList.clear();
        // A result with no place list leaves poiList empty, and confirm then asks the user to
        // choose an address.
        if (result.getPoiList() != null) {
            poiList.addAll(result.getPoiList());
        }
        selectedPosition = 0;
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * 返回选中的地址
     */
    private void confirm() {
        // Confirm proceeds only when selectedPosition indexes an existing entry; for example, with
        // 3 places, index 3 or an empty list shows the prompt instead.
        if (poiList.isEmpty() || selectedPosition >= poiList.size()) {
            ToastUtils.show("请选择地址");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("area", poiList.get(selectedPosition));
        bundle.putString("cityCode", AreaCodeUtil.getAreaCode(province, city, this));
        // Receivers pick this message out by the code 1050 and read the bundle keys area and
        // cityCode.
        EventMessage message = new EventMessage(1050);
        message.setBundle(bundle);
        EventBus.getDefault().post(message);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
    }
}
