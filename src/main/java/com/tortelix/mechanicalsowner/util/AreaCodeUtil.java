package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区域编码：缓存全国省市树（"whole_city"）和开通城市的编码，按省市名查城市 id
 */
public class AreaCodeUtil {

    private static final String ROOT_AREA_ID = "1";
    private static final String KEY_WHOLE_CITY = "whole_city";
    private static final String KEY_CITY_CHOOSE = "whole_city_choose_list";
    private static final String KEY_OPENED_CODES = "opened_city_codes";

    /** 拉取省市树并缓存 */
    public static void init(Context context, CommonModel viewModel) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        viewModel.requestWithCallback(viewModel.getApiService().getAreaTree(ROOT_AREA_ID), (WholeCityBean data) -> {
            if (data != null && data.getData() != null && data.getData().getChildren() != null) {
                DataCache.get(appContext).put(KEY_WHOLE_CITY, data);
                DataCache.get(appContext).put(KEY_CITY_CHOOSE, toCityInfo(data));
            }
        });
    }

    /** 缓存开通城市名与编码 */
    public static void saveAreaCodes(GetOpenedCityListBean data, Context context) {
        HashMap<String, String> codes = new HashMap<>();
        if (data != null && data.getData() != null) {
            for (GetOpenedCityListBean.DataBean province : data.getData()) {
                if (province == null || province.getOpenedCityList() == null) continue;
                for (GetOpenedCityListBean.DataBean.OpenedCityListBean city : province.getOpenedCityList()) {
                    if (city != null && city.getCityName() != null) {
                        codes.put(city.getCityName(), city.getCityId());
                    }
                }
            }
        }
        DataCache.get(context).put(KEY_OPENED_CODES, codes);
    }

    private static CityInfo toCityInfo(WholeCityBean wholeCityBean) {
        CityInfo cityInfo = new CityInfo();
        cityInfo.province = new ArrayList<>();
        for (WholeCityBean.DataBean.ChildrenBeanXX province : wholeCityBean.getData().getChildren()) {
            if (province == null || province.getChildren() == null) {
                continue;
            }
            CityInfo.DataBean dataBean = new CityInfo.DataBean();
            dataBean.province = province.getShortName();
            dataBean.city = new ArrayList<>();
            for (WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX city : province.getChildren()) {
                dataBean.city.add(city.getShortName());
            }
            cityInfo.province.add(dataBean);
        }
        return cityInfo;
    }

    /** 省市选择用的数据，没有缓存时返回 null */
    public static CityInfo getCityInfo(Context context) {
        CityInfo cityInfo = (CityInfo) DataCache.get(context).getAsObject(KEY_CITY_CHOOSE);
        if (cityInfo == null) {
            WholeCityBean wholeCityBean = (WholeCityBean) DataCache.get(context).getAsObject(KEY_WHOLE_CITY);
            if (wholeCityBean != null && wholeCityBean.getData() != null && wholeCityBean.getData().getChildren() != null) {
                cityInfo = toCityInfo(wholeCityBean);
                DataCache.get(context).put(KEY_CITY_CHOOSE, cityInfo);
            }
        }
        return cityInfo;
    }

    private static boolean sameName(String name, String shortName, String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        return TextUtils.equals(name, target) || TextUtils.equals(shortName, target)
                || (!TextUtils.isEmpty(shortName) && target.startsWith(shortName));
    }

    /** 按省名、市名查城市编码，查不到返回空串 */
    @SuppressWarnings("unchecked")
    public static String getAreaCode(String province, String city, Context context) {
        WholeCityBean wholeCityBean = (WholeCityBean) DataCache.get(context).getAsObject(KEY_WHOLE_CITY);
        if (wholeCityBean != null && wholeCityBean.getData() != null && wholeCityBean.getData().getChildren() != null) {
            for (WholeCityBean.DataBean.ChildrenBeanXX p : wholeCityBean.getData().getChildren()) {
                if (p == null || p.getChildren() == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(province) && !sameName(p.getName(), p.getShortName(), province)) {
                    continue;
                }
                for (WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX c : p.getChildren()) {
                    if (c != null && sameName(c.getName(), c.getShortName(), city)) {
                        return c.getId() + "";
                    }
                }
            }
        }
        HashMap<String, String> codes = (HashMap<String, String>) DataCache.get(context).getAsObject(KEY_OPENED_CODES);
        if (codes != null && city != null) {
            for (String name : codes.keySet()) {
                if (TextUtils.equals(name, city) || city.startsWith(name) || name.startsWith(city)) {
                    return com.lorvinix.util.ClickUtils.nullToEmpty(codes.get(name));
                }
            }
        }
        return "";
    }

    public static String getAreaId(String province, String city, Context context) {
        return getAreaCode(province, city, context);
    }

    /** 省市拼成地址，直辖市只写一次 */
    public static String formatAddress(String province, String city, Context context) {
        String p = province == null ? "" : province;
        String c = city == null ? "" : city;
        if (TextUtils.equals(p, c)) {
            return c;
        }
        return p + c;
    }
}
