/*
 * Holds a list of provinces, each with a name, a headImg string and a list of OpenedCityListBean
 * cities. The city type also implements IndexableEntity from the indexablerv library. Its
 * interface methods read and write the same cityName and pinyin fields as the ordinary accessors,
 * so an indexing pass that sets them changes what getCityName and getPinyin return.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetOpenedCityListBean extends BaseBean implements Serializable {
    private List<GetOpenedCityListBean.DataBean> data;

    public List<GetOpenedCityListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<GetOpenedCityListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String provinceName;
        /**
         * Stored by reference and null until set. Each city belongs only to the province whose
         * list holds it.
         */
        private List<GetOpenedCityListBean.DataBean.OpenedCityListBean> openedCityList;
        private String headImg;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<GetOpenedCityListBean.DataBean.OpenedCityListBean> getOpenedCityList() {
            return openedCityList;
        }

        public void setOpenedCityList(List<GetOpenedCityListBean.DataBean.OpenedCityListBean> openedCityList) {
            this.openedCityList = openedCityList;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public static class OpenedCityListBean implements Serializable, me.yokeyword.indexablerv.IndexableEntity {
            private String cityName;
            private boolean empty;
            private String pinyin;
            /**
             * A primitive int, 0 when never set.
             */
            private int hotCity;
            /**
             * cityId is text, not a number, so it is stored and compared exactly as given.
             */
            private String cityId;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public int getHotCity() {
                return hotCity;
            }

            public void setHotCity(int hotCity) {
                this.hotCity = hotCity;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            @Override
            public String getFieldIndexBy() {
                // Returns cityName itself, so a null cityName gives the index a null key.
                return cityName;
            }

            @Override
            public void setFieldIndexBy(String indexField) {
                // Overwrites cityName, replacing any value set through setCityName.
                this.cityName = indexField;
            }

            @Override
            public void setFieldPinyinIndexBy(String pinyin) {
                // Writes the same pinyin field that setPinyin and getPinyin use.
                this.pinyin = pinyin;
            }
        }
    }
}
