/*
 * Holds one page of route records: the outer object wraps a DataBean with a next-page flag, a
 * total count and a list of ListBean entries, each describing one route with addresses, times,
 * machine details, abnormal, status and payment codes and an amount. All classes only store and
 * return values through accessors, with no parsing or checks.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class MechineRoutesInfor extends BaseBean {

    /**
     * data : {"hasNextPage":0,"list":[{"siteAddress":"装车地址","startTime":"记录开始时间15ley","endTime":"记录结束时间","machineId":"机械ID","machineCarNo":"机械车牌","abnormalType":1,"amount":1.3,"abnormalStatus":1,"status":1,"driverId":"司机id","lastPageLastId":" 上页最后数据id","machineIds":"机械IDs","ownerOrderId":"货主订单id"}],"totalCount":1}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * hasNextPage : 0
         * list : [{"siteAddress":"装车地址","startTime":"记录开始时间15ley","endTime":"记录结束时间","machineId":"机械ID","machineCarNo":"机械车牌","abnormalType":1,"amount":1.3,"abnormalStatus":1,"status":1,"driverId":"司机id","lastPageLastId":" 上页最后数据id","machineIds":"机械IDs","ownerOrderId":"货主订单id"}]
         * totalCount : 1
         */

        private int hasNextPage;
        /**
         * totalCount is stored separately from list and never checked against its size; in the
         * sample above totalCount is 1 with a single list entry.
         */
        private int totalCount;
        private List<ListBean> list;

        /**
         * hasNextPage is an int, 0 in the sample, so a test for another page compares against a
         * value rather than reading a boolean.
         */
        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * siteAddress : 装车地址
             * startTime : 记录开始时间15ley
             * endTime : 记录结束时间
             * machineId : 机械ID
             * machineCarNo : 机械车牌
             * abnormalType : 1
             * amount : 1.3
             * abnormalStatus : 1
             * status : 1
             * driverId : 司机id
             * lastPageLastId :  上页最后数据id
             * machineIds : 机械IDs
             * ownerOrderId : 货主订单id
             */

            private String siteAddress;
            /**
             * projectAddress is held as free text beside siteAddress; the two are independent.
             */
            private String projectAddress;
            private String startTime;
            private String endTime;
            private int machineId;
            private String machineCarNo;
            private int abnormalType;
            /**
             * amount is a double, 1.3 in the sample; binary floating point holds 1.3 only
             * approximately, so displayed sums need rounding.
             */
            private double amount;
            private int abnormalStatus;
            private int payState;
            private int status;
            /**
             * thirdId, driverId, lastPageLastId, machineIds and ownerOrderId are typed Object, so
             * any value can be stored; callers must check the runtime type before casting.
             */
            private Object thirdId;
            private Object driverId;
            private Object lastPageLastId;
            private Object machineIds;
            private Object ownerOrderId;

            /**
             * routeId, projectAddress, payState and thirdId do not appear in the sample above;
             * routeId is a long, so ids beyond the int range still fit.
             */
            private long routeId;

            public long getRouteId() {
                return routeId;
            }

            public void setRouteId(long routeId) {
                this.routeId = routeId;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getMachineId() {
                return machineId;
            }

            public void setMachineId(int machineId) {
                this.machineId = machineId;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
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

            public Object getThirdId() {
                return thirdId;
            }

            public void setThirdId(Object thirdId) {
                this.thirdId = thirdId;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getAbnormalStatus() {
                return abnormalStatus;
            }

            public void setAbnormalStatus(int abnormalStatus) {
                this.abnormalStatus = abnormalStatus;
            }

            public int getStatus() {
                return status;
            }

            /**
             * status, abnormalStatus and payState are separate int codes; the class never combines
             * or checks them together.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public Object getDriverId() {
                return driverId;
            }

            public void setDriverId(Object driverId) {
                this.driverId = driverId;
            }

            /**
             * Per the sample, this holds the last data id of the previous page; it comes back as
             * an untyped Object exactly as stored.
             */
            public Object getLastPageLastId() {
                return lastPageLastId;
            }

            public void setLastPageLastId(Object lastPageLastId) {
                this.lastPageLastId = lastPageLastId;
            }

            public Object getMachineIds() {
                return machineIds;
            }

            public void setMachineIds(Object machineIds) {
                this.machineIds = machineIds;
            }

            public Object getOwnerOrderId() {
                return ownerOrderId;
            }

            public void setOwnerOrderId(Object ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }
        }
    }
}
