/*
 * Holds a response whose data gives today's, yesterday's and last week's figures, each as a pair
 * of a double amount and an int route count, with a plain getter and setter for every field.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class HomeOwnerBean extends BaseBean {

    /**
     * Null until setData is called.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, unlike the inner classes of HomeCarMapListBean, so it can be made with new
     * HomeOwnerBean.DataEntity() without an outer instance.
     */
    public static class DataEntity {

        /**
         * Amounts are doubles and counts are ints; unset fields read 0.0 and 0, so a missing value
         * can't be told apart from a real zero.
         */
        private double yesterdayAmount;
        private int lastWeekRouteCount;
        private double lastWeekAmount;
        private int yesterdayRouteCount;
        private int todayRouteCount;
        private double todayAmount;

        public void setYesterdayAmount(double yesterdayAmount) {
            this.yesterdayAmount = yesterdayAmount;
        }

        public void setLastWeekRouteCount(int lastWeekRouteCount) {
            this.lastWeekRouteCount = lastWeekRouteCount;
        }

        public void setLastWeekAmount(double lastWeekAmount) {
            this.lastWeekAmount = lastWeekAmount;
        }

        public void setYesterdayRouteCount(int yesterdayRouteCount) {
            this.yesterdayRouteCount = yesterdayRouteCount;
        }

        public void setTodayRouteCount(int todayRouteCount) {
            this.todayRouteCount = todayRouteCount;
        }

        public void setTodayAmount(double todayAmount) {
            this.todayAmount = todayAmount;
        }

        public double getYesterdayAmount() {
            return yesterdayAmount;
        }

        public int getLastWeekRouteCount() {
            return lastWeekRouteCount;
        }

        public double getLastWeekAmount() {
            return lastWeekAmount;
        }

        public int getYesterdayRouteCount() {
            return yesterdayRouteCount;
        }

        public int getTodayRouteCount() {
            return todayRouteCount;
        }

        public double getTodayAmount() {
            return todayAmount;
        }
    }
}
