/*
 * Lists current orders: the bean holds a DataBean, which holds a list of OrderListBean entries.
 * Each entry carries project details as strings (URL, name, start and end times, phone), an int
 * order state, a card number and a long id. Every field keeps its Java default until set: null for
 * strings and the list, 0 for orderState and id.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CurrentOrdersBean extends BaseBean implements Serializable {

    private CurrentOrdersBean.DataBean data;

    public CurrentOrdersBean.DataBean getData() {
        return data;
    }

    public void setData(CurrentOrdersBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until setOrderList runs; the getter returns that same list reference, so changes
         * made through it show up in this bean.
         */
        private List<CurrentOrdersBean.DataBean.OrderListBean> orderList;

        public List<CurrentOrdersBean.DataBean.OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<CurrentOrdersBean.DataBean.OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public static class OrderListBean implements Serializable {
            private String projectUrl;
            private String projectName;
            /**
             * An int code; this class gives its values no meaning and does no range check.
             */
            private int orderState;
            private String cardNo;
            /**
             * Start and end times are plain strings, so comparing them or computing a duration
             * requires the caller to parse them.
             */
            private String projectStartTime;
            private String projectEndTime;
            private String projectPhone;

            public String getProjectUrl() {
                return projectUrl;
            }

            public void setProjectUrl(String projectUrl) {
                this.projectUrl = projectUrl;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getProjectStartTime() {
                return projectStartTime;
            }

            public void setProjectStartTime(String projectStartTime) {
                this.projectStartTime = projectStartTime;
            }

            public String getProjectEndTime() {
                return projectEndTime;
            }

            public void setProjectEndTime(String projectEndTime) {
                this.projectEndTime = projectEndTime;
            }

            public String getProjectPhone() {
                return projectPhone;
            }

            public void setProjectPhone(String projectPhone) {
                this.projectPhone = projectPhone;
            }

            /**
             * Declared after the accessors but an ordinary instance field like the others; being a
             * long, it keeps ids beyond 2147483647 from overflowing.
             */
            private long id;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }
        }
    }
}
