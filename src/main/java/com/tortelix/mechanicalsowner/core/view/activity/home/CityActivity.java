package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.CityAdapter2;
import com.tortelix.mechanicalsowner.adapter.CityIndexAdapter;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.BaseActivity;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.IndexableAdapter;

public class CityActivity extends BaseActivity implements TextWatcher,
        IndexableAdapter.OnItemContentClickListener<GetOpenedCityListBean.DataBean.OpenedCityListBean> {

    @BindView(R.id.city_title_search_icon)
    ImageView cityTitleSearchIcon;
    @BindView(R.id.city_title_search)
    EditText cityTitleSearch;
    @BindView(R.id.lay_city)
    IndexableLayout indexableLayout;
    CityIndexAdapter cityAdapter;
    @BindView(R.id.tv)
    TextView tv;

    String currentCity = "";
    List<GetOpenedCityListBean.DataBean.OpenedCityListBean> allCities;
    List<GetOpenedCityListBean.DataBean.OpenedCityListBean> hotCities;

    LocationHelper locationHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        indexableLayout.setLayoutManager(new LinearLayoutManager(context));
        setTitleText("城市选择");
        cityTitleSearch.addTextChangedListener(this);
        locationHelper = new LocationHelper();
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationReceived(BDLocation bdLocation) {
                currentCity = bdLocation.getCity();
                tv.setText("当前定位城市：" + currentCity);
            }
        });

        indexableLayout.setOverlayStyle_Center();
        hotCities = new ArrayList<>();
        cityAdapter = new CityIndexAdapter(context);
        indexableLayout.setAdapter(cityAdapter);
        allCities = new ArrayList<>();
        cityAdapter.setItems(allCities);
        cityAdapter.setOnItemContentClickListener(this);
        initStatusBar();
        indexableLayout.setCompareMode(0);
        PinyinMapDict customPinyin = new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                HashMap<String, String[]> map = new HashMap<>();
                map.put("重庆", new String[]{"CHONG", "QING"});
                map.put("长", new String[]{"CHANG"});
                return map;
            }
        };
        Pinyin.init(Pinyin.newConfig().with(customPinyin));//设置多音字替换词
    }
    /**
     * 搜索改变
     */
    @Override
    public void afterTextChanged(Editable s) {
        List<GetOpenedCityListBean.DataBean.OpenedCityListBean> searchList = new ArrayList<>();
        for (GetOpenedCityListBean.DataBean.OpenedCityListBean openedCityListBean : allCities) {
            if (openedCityListBean.getPinyin().startsWith(s.toString()) || openedCityListBean.getCityName().contains(s.toString())) {
                searchList.add(openedCityListBean);
            }
        }
        cityAdapter.setItems(searchList);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private void initStatusBar() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GetOpenedCityListBean obj = (GetOpenedCityListBean) DataCache.getInstance(activity)
                        .getAsObject("opened_city_list");
                if (obj != null && obj.getData() != null) {
                    List<GetOpenedCityListBean.DataBean> l = obj.getData();
                    for (int i = 0; i < l.size(); i++) {
                        GetOpenedCityListBean.DataBean dataBean = l.get(i);
                        if (dataBean != null) {
                            List<GetOpenedCityListBean.DataBean.OpenedCityListBean> openedCityList = dataBean.getOpenedCityList();
                            for (int j = 0; j < openedCityList.size(); j++) {
                                if (openedCityList.get(j)!=null) {
                                    allCities.add(openedCityList.get(j));
                                    if (openedCityList.get(j).getHotCity() == 1) {
                                        hotCities.add(openedCityList.get(j));
                                    }
                                }
                            }
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CityAdapter2 hotCityAdapter = new CityAdapter2(context, "☆", "☆  热门城市", hotCities);
                            indexableLayout.addHeaderAdapter(hotCityAdapter);
                            hotCityAdapter.setOnHeaderListener(new CityAdapter2.OnCityClickListener() {
                                @Override
                                public void onCityClick(GetOpenedCityListBean.DataBean.OpenedCityListBean openedCityListBean) {
                                    selectCity(openedCityListBean);
                                }
                            });

                            cityAdapter.setItems(allCities);
                            cityAdapter.notifyDataSetChanged();

                            stateView.showSuccess();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("当前暂无开放城市");
                        }
                    });
                }
            }
        }).start();

    }

    @Override
    public void onItemClick(View v, int originalPosition, int currentPosition, GetOpenedCityListBean.DataBean.OpenedCityListBean entity) {
        selectCity(entity);
    }

    /**
     * 选择城市
     */
    private void selectCity(GetOpenedCityListBean.DataBean.OpenedCityListBean entity) {
        EventMessage eventMessage = new EventMessage(1051);
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", entity);
        eventMessage.setBundle(bundle);
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.stop();
        locationHelper = null;
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        if (message == null) {
            return;
        }
        if (message.getCode() == 1032) {
            locationHelper.requestLocation();
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
