/*
 * Wraps one DataEntity whose queryResult list holds SearchStoreItemBean elements; unlike the other
 * list beans it has no page count.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class SearchShopsListBean extends BaseBean implements Serializable {
    private SearchShopsListBean.DataEntity data;

    public SearchShopsListBean.DataEntity getData() {
        return data;
    }

    public void setData(SearchShopsListBean.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Returned by reference; for Java serialization of this bean to succeed, the list and each
         * SearchStoreItemBean in it must be serializable.
         */
        private List<SearchStoreItemBean> queryResult;

        public List<SearchStoreItemBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<SearchStoreItemBean> queryResult) {
            this.queryResult = queryResult;
        }
    }
}
