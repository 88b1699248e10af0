/*
 * Two-list picker: one list shows provinces, the other shows the cities of the chosen province,
 * and a confirm button reports the names. onInit casts the bean given to BasePop into CityInfo,
 * fills the city list from the first province, and wires the clicks. Tapping a province refills
 * the shared cities list in place and clears the city choice. Tapping a city only records its
 * position. Confirm passes the province and city names to listener2, if one is set, then unbinds
 * and dismisses.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.CityChooseAdapter;
import com.tortelix.mechanicalsowner.adapter.ProvinceAdapter;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;

import java.util.ArrayList;

/**
 * @Description: 临时司机 城市选择pop
 */
public class PopCityChoose extends BasePop {

    @BindView(R.id.city_province_list)
    RecyclerView mProvince;
    @BindView(R.id.city_city_list)
    RecyclerView mCity;
    @BindView(R.id.pop_city_confirm)
    TextView mConfirmTxt;

    ProvinceAdapter provinceAdapter;
    CityChooseAdapter cityAdapter;
    /**
     * A single list instance shared with cityAdapter. It is cleared and refilled in place, so the
     * adapter sees the new data after notifyDataSetChanged.
     */
    ArrayList<String> cities;
    CityInfo cityInfo;

    public PopCityChoose(Activity activity, CityInfo bean) {
        super(activity, true, bean);
    }

    CityChooseListener listener2;

    public interface CityChooseListener {
        void onCityChosen(String province, String city);
    }

    public PopCityChoose(Activity activity, CityInfo cityInfo, CityChooseListener listener) {
        this(activity, cityInfo);
        this.listener2 = listener;
    }

    public void setListener2(CityChooseListener listener2) {
        this.listener2 = listener2;
    }

    @Override
    protected void onInit() {
        super.onInit();

        // bean reaches here from the constructor through BasePop. It must be a CityInfo with at
        // least one province, because get(0) is read below.
        cityInfo = (CityInfo) bean;
        mProvince.setLayoutManager(new LinearLayoutManager(activity));
        mCity.setLayoutManager(new LinearLayoutManager(activity));
        provinceAdapter = new ProvinceAdapter(activity, cityInfo.province);
        //显示的第一个省的城市列表
        cities = new ArrayList<>();
        cities.addAll(cityInfo.province.get(0).city);
        cityAdapter = new CityChooseAdapter(activity, cities);
        mProvince.setAdapter(provinceAdapter);
        mCity.setAdapter(cityAdapter);

        provinceAdapter.setOnItemClickListener((v, position) -> {
            // Province taps are ignored once rootLayout is null.
            if (rootLayout == null) {
                return;
            }
            provinceAdapter.setSelectedPosition(position);
            // The city selection is reset along with the list, so an old city position cannot
            // point into the next province's cities.
            if (cities.size() > 0) {
                cities.clear();
                cityAdapter.setSelectedPosition(-1);
            }
            cities.addAll(cityInfo.province.get(position).city);
            cityAdapter.notifyDataSetChanged();
        });

        cityAdapter.setOnItemClickListener((view, position) -> cityAdapter.setSelectedPosition(position));

        mConfirmTxt.setOnClickListener(v -> {
            if (listener2 != null) {
                String provinceName = cityInfo.province.get(provinceAdapter.getSelectedPosition()).province;
                String cityName = "";
                if (cityAdapter.getSelectedPosition() != -1) {
                    // The city name is read by position from the selected province's own list.
                    // With no city chosen it stays empty: province 2 with city -1 gives (province
                    // 2's name, "").
                    cityName = cityInfo.province.get(provinceAdapter.getSelectedPosition()).city.get(cityAdapter.getSelectedPosition());
                }
                listener2.onCityChosen(provinceName, cityName);
            }
            unbindAndDismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_temp_driver_city_layout;
    }
}
