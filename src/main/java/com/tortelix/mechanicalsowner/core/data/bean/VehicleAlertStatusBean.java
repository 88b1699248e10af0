/*
 * Wraps one DataBean holding an int pageCount and a list of DriverManagementDetailBean entries,
 * each stored and returned unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class VehicleAlertStatusBean extends BaseBean implements Serializable {
    private VehicleAlertStatusBean.DataBean data;

    public VehicleAlertStatusBean.DataBean getData() {
        return data;
    }

    public void setData(VehicleAlertStatusBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when absent.
         */
        private int pageCount;
        /**
         * Java serialization of this bean succeeds only if the list and its
         * DriverManagementDetailBean elements are serializable.
         */
        private List<DriverManagementDetailBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<DriverManagementDetailBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<DriverManagementDetailBean> queryResult) {
            this.queryResult = queryResult;
        }
    }
}
