/*
 * Holds one page of driver records as a three-level object graph: the outer bean wraps a single
 * DataBean, which keeps a list of QueryResultBean rows and an int page count. Each level only
 * stores and returns what is set on it, with no checks, conversions or derived values. Reading a
 * row means calling getData(), then getQueryResult(), then indexing the list, and each step can
 * yield null when nothing was set. Every nested type implements Serializable, so the whole graph
 * can go through Java serialization as long as the list implementation it holds is serializable
 * too.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class OrderTakingDriverBean extends BaseBean implements Serializable {
    /**
     * Null until setData is called; getData hands back this same reference, so changes made
     * through it show up here.
     */
    private OrderTakingDriverBean.DataBean data;

    public OrderTakingDriverBean.DataBean getData() {
        return data;
    }

    public void setData(OrderTakingDriverBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Returned by reference from getQueryResult, so adding or removing rows through the getter
         * alters this bean; null when never set.
         */
        private List<OrderTakingDriverBean.DataBean.QueryResultBean> queryResult;
        /**
         * Defaults to 0 when never set; nothing here ties it to the size of queryResult.
         */
        private int pageCount;

        public List<OrderTakingDriverBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<OrderTakingDriverBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        /**
         * One row of the list; its getters return stored values directly, so unset ints read as 0,
         * unset strings as null and empty as false.
         */
        public static class QueryResultBean implements Serializable {
            private boolean empty;
            private int driverId;
            private String driverImg;
            private String driverName;
            private int driveYear;
            private int state;
            private int payState;
            /**
             * Start and end are kept as separate raw strings; no parsing and no ordering check
             * between them happens here.
             */
            private String workTimeStart;
            private String workTimeEnd;
            private String driverPhone;
            private String shortJobId;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public int getDriverId() {
                return driverId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public String getDriverImg() {
                return driverImg;
            }

            public void setDriverImg(String driverImg) {
                this.driverImg = driverImg;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public int getDriveYear() {
                return driveYear;
            }

            public void setDriveYear(int driveYear) {
                this.driveYear = driveYear;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getPayState() {
                return payState;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public String getWorkTimeStart() {
                return workTimeStart;
            }

            public void setWorkTimeStart(String workTimeStart) {
                this.workTimeStart = workTimeStart;
            }

            public String getWorkTimeEnd() {
                return workTimeEnd;
            }

            public void setWorkTimeEnd(String workTimeEnd) {
                this.workTimeEnd = workTimeEnd;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getShortJobId() {
                return shortJobId;
            }

            public void setShortJobId(String shortJobId) {
                this.shortJobId = shortJobId;
            }
        }
    }
}
