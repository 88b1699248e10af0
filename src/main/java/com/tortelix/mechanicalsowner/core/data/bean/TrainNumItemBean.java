/*
 * Models a paged list of route records: the outer bean wraps one DataBean, which holds a list of
 * RouteListBean rows along with a hasNextPage int and two strings, machineCardNo and phone. Each
 * RouteListBean carries start and end times, area and site names, three int codes, an amount
 * string and a long routeId. No type computes anything; getters return exactly what setters
 * stored, and unset values read as null, 0 or false. All nested types implement Serializable, so
 * the graph can be serialized as long as its list is.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class TrainNumItemBean extends BaseBean implements Serializable {
    private TrainNumItemBean.DataBean data;

    public TrainNumItemBean.DataBean getData() {
        return data;
    }

    public void setData(TrainNumItemBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The same list reference is stored and returned, so rows added through getRouteList land
         * in this bean; null when never set.
         */
        private List<TrainNumItemBean.DataBean.RouteListBean> routeList;
        /**
         * An int, not a boolean, with no page count beside it; this class gives its values no
         * meaning.
         */
        private int hasNextPage;
        /**
         * machineCardNo and phone sit at the page level, once for the whole list rather than per
         * row.
         */
        private String machineCardNo;
        private String phone;

        public List<TrainNumItemBean.DataBean.RouteListBean> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<TrainNumItemBean.DataBean.RouteListBean> routeList) {
            this.routeList = routeList;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public static class RouteListBean implements Serializable {
            private boolean empty;
            private String startTime;
            private String projectArea;
            private String endTime;
            private String siteName;
            /**
             * abnormalType, payState and state are independent int codes, each 0 when unset; this
             * class defines none of their values.
             */
            private int abnormalType;
            private int payState;
            private int state;
            /**
             * The amount is a String, so sums across rows need parsing first and must allow for
             * null.
             */
            private String toOwnerAmount;
            /**
             * A long, unlike the int ids in the other beans, so narrowing it to int can lose
             * high-order bits.
             */
            private long routeId;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getProjectArea() {
                return projectArea;
            }

            public void setProjectArea(String projectArea) {
                this.projectArea = projectArea;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public int getAbnormalType() {
                return abnormalType;
            }

            public void setAbnormalType(int abnormalType) {
                this.abnormalType = abnormalType;
            }

            public int getPayState() {
                return payState;
            }

            public void setPayState(int payState) {
                this.payState = payState;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getToOwnerAmount() {
                return toOwnerAmount;
            }

            public void setToOwnerAmount(String toOwnerAmount) {
                this.toOwnerAmount = toOwnerAmount;
            }

            public long getRouteId() {
                return routeId;
            }

            public void setRouteId(long routeId) {
                this.routeId = routeId;
            }
        }
    }
}
