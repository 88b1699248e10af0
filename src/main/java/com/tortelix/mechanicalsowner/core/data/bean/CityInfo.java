/*
 * Serializable holder for a list of provinces, each pairing a province name with its city names,
 * shaped like the sample in the field comment.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城市数据
 */

public class CityInfo extends  BasePayBean implements Serializable{
    /**
     * province : [{"province":"北京","city":["北京","天津"]},{"province":"上海","city":["上海","重庆"]},{"province":"山东","city":["烟台","威海"]}]
     */

    public ArrayList<DataBean> province;

    /**
     * Implements Serializable itself so the outer province list can be serialized with CityInfo.
     */
    public static class DataBean implements Serializable{
        /**
         * province : 北京
         * city : ["北京","天津"]
         */

        public String province; // 省份
        public ArrayList<String> city; // 城市
    }
}
