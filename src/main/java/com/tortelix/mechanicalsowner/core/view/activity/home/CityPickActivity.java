package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.holder.CityAdapter;
import com.tortelix.mechanicalsowner.core.view.activity.home.holder.CityItemAdapter;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.BaseActivity;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityPickActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.city_title_search_icon)
    ImageView cityTitleSearchIcon;
    @BindView(R.id.city_title_search)
    EditText cityTitleSearch;
    @BindView(R.id.city_choose_list)
    RecyclerView cityChooseList;
    CityAdapter cityAdapter;
    CityItemAdapter cityItemAdapter;
    List<String> cityNames;
    List<String> filteredCities;
    boolean filtering;
    @BindView(R.id.search_ll)
    LinearLayout searchll;
    GetOpenedCityListBean openedCityListBean;
    List<GetOpenedCityListBean.DataBean> dataBeans;
    private LocationHelper locationHelper;
    String currentCity="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_city_choose_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        locationHelper = new LocationHelper();
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationReceived(BDLocation location) {
                currentCity = location.getCity();
                showCityList();
            }
        });
        loadOpenedCities();
        initTitleViews();
        adjustViewForStatusBar(searchll, false);
    }

    private void initTitleViews() {
        setTitleText("城市选择");
        //搜索
        cityTitleSearch.addTextChangedListener(this);

    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0 || "".equals(s.toString())) {
            if (filteredCities.size() > 0) {
                filteredCities.clear();
            }
            showCityList();
            return;
        }
        String filter = s.toString();
        filterCities(filter);
    }

    private void filterCities(String filterString) {
        if (filtering) {
            return;
        }
        filtering = true;
        if (filteredCities == null) {
            filteredCities = new ArrayList<>();
        } else {
            filteredCities.clear();
        }
        for (int i = 0; i < cityNames.size(); i++) {
            String t = cityNames.get(i);
            if (t.contains(filterString)) {
                filteredCities.add(cityNames.get(i));
            }
        }
        if (cityItemAdapter == null) {
            cityItemAdapter = new CityItemAdapter(context, filteredCities);
            cityItemAdapter.setOnItemClickListener((view1, position) -> {
                selectCity(filteredCities.get(position));
                finish();
            });
        } else {
            cityItemAdapter.notifyDataSetChanged();
        }
        cityChooseList.setAdapter(cityItemAdapter);
        cityChooseList.setLayoutManager(new GridLayoutManager(context, 3));
        filtering = false;
    }


    private void loadOpenedCities() {
        openedCityListBean = (GetOpenedCityListBean) DataCache.getInstance(this).getObject("opened_city_list");
        if (openedCityListBean != null && openedCityListBean.getData() != null) {
            dataBeans = openedCityListBean.getData();
            cityNames = new ArrayList<>();

            for (int i = 0; i < dataBeans.size(); i++) {
                GetOpenedCityListBean.DataBean dataBean = dataBeans.get(i);
                if (dataBean == null) {
                    continue;
                }

                List<GetOpenedCityListBean.DataBean.OpenedCityListBean> openedCityListBeans = dataBean.getOpenedCityList();
                for (int j = 0; j < openedCityListBeans.size(); j++) {
                    if (openedCityListBeans.get(j) == null) {
                        continue;
                    }

                    cityNames.add(openedCityListBeans.get(j).getCityName());
                }
            }
        } else {
            ToastUtils.showMessage("当前暂无开放城市");
        }
    }

    private void showCityList() {
        stateView.showSuccess();
        cityAdapter = new CityAdapter(this, currentCity, cityNames, (view, position) -> {
            selectCity(cityNames.get(position));
            finish();
        }, (view, position) -> {
            selectCity(currentCity);
            finish();
        }, () -> locationHelper.start());
        cityChooseList.setAdapter(cityAdapter);
        cityChooseList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void selectCity(String cityName) {
        EventMessage message = new EventMessage(1051);
        Bundle bundle = new Bundle();
        GetOpenedCityListBean.DataBean.OpenedCityListBean city = findCityBean(cityName);
        bundle.putSerializable("city", city);
        message.setBundle(bundle);
        EventBus.getDefault().post(message);
    }

    private GetOpenedCityListBean.DataBean.OpenedCityListBean findCityBean(String cityName) {
        GetOpenedCityListBean.DataBean.OpenedCityListBean city = new GetOpenedCityListBean.DataBean.OpenedCityListBean();
        if (dataBeans == null) return null;
        for (int i = 0; i < dataBeans.size(); i++) {
            GetOpenedCityListBean.DataBean dataBean = dataBeans.get(i);
            if (dataBean == null) {
                continue;
            }

            List<GetOpenedCityListBean.DataBean.OpenedCityListBean> openedCityListBeans = dataBean.getOpenedCityList();
            if (openedCityListBeans == null)
                continue;

            for (int j = 0; j < openedCityListBeans.size(); j++) {
                if (openedCityListBeans.get(j) == null) {
                    continue;
                }
                if (TextUtils.equals(openedCityListBeans.get(j).getCityName(), cityName)) {
                    city = openedCityListBeans.get(j);
                    break;
                }
            }
        }
        return city;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.stop();
        locationHelper = null;
    }

    @Override
    public void handleEvent(EventMessage event) {
        super.handleEvent(event);
        if (event == null) {
            return;
        }
        switch (event.getCode()) {

            case 1032:
                locationHelper.start();
                break;
        }
    }
}
