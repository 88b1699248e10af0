/*
 * Models a summary response whose data payload carries an overall date string, a total amount, a
 * route count and a list of route rows, each with day and month labels, a card number, counts, an
 * amount and a date type. Objects are plain holders filled through setters and read through
 * getters. Nothing is computed, validated or copied, so lists are shared by reference with
 * callers.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class DataShowInfo extends BaseBean {

    /**
     * Null until setData is called; getData returns whichever reference was last stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String dateTime;
        private double totalAmount;
        private int totalRouteCount;
        /**
         * May be null or empty; getRouteList hands back this same list object, so a caller's edits
         * change the bean's list.
         */
        private List<RouteListBean> routeList;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        /**
         * The int parameter is widened to double on assignment; for example 12 is stored and later
         * read back by getTotalAmount as 12.0.
         */
        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTotalRouteCount() {
            return totalRouteCount;
        }

        public void setTotalRouteCount(int totalRouteCount) {
            this.totalRouteCount = totalRouteCount;
        }

        public List<RouteListBean> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<RouteListBean> routeList) {
            this.routeList = routeList;
        }

        /**
         * One row of routeList; it carries both dayTime and monthTime strings alongside dateType,
         * and the class itself does not decide which label applies.
         */
        public static class RouteListBean {

            private String dayTime;
            private String monthTime;
            private String machineCardNo;
            private int routeCount;
            private double totalAmount;
            private int machineCount;
            private int dateType;

            public boolean isSameDay() {
                return isSameDay;
            }

            public void setSameDay(boolean sameDay) {
                isSameDay = sameDay;
            }

            /**
             * Starts false for every new row and changes only through setSameDay; the accessors
             * use the JavaBean boolean form isSameDay/setSameDay.
             */
            private boolean isSameDay = false;

            public int getDateType() {
                return dateType;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public String getDayTime() {
                return dayTime;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public int getRouteCount() {
                return routeCount;
            }

            public void setRouteCount(int routeCount) {
                this.routeCount = routeCount;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getMachineCount() {
                return machineCount;
            }

            public void setMachineCount(int machineCount) {
                this.machineCount = machineCount;
            }

            public String getMonthTime() {
                return monthTime;
            }

            public void setMonthTime(String monthTime) {
                this.monthTime = monthTime;
            }
        }
    }
}
