/*
 * Groups two sets of pending entries under one data object. The first is a paged
 * ShortDriverPayListEntity holding per-driver payment rows. The second is a flat list of
 * WaitHandleItemsListEntity rows keyed by machine and owner order. Every class here is a mutable
 * bean whose getters return the stored field as is, so an absent part stays null and an absent
 * number stays 0. The two row types share only createTime, and HomeWaitTodoItemBean declares the
 * fields of both with the same names and types. Each class is Serializable with no declared
 * serialVersionUID, so changing its members changes the computed one.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class HomeWaitTodoBean extends BaseBean implements Serializable {
    /**
     * Null until setData. The shortDriverPayList and waitHandleItemsList below are independent, so
     * either may be null while the other is set.
     */
    private HomeWaitTodoBean.DataEntity data;

    public HomeWaitTodoBean.DataEntity getData() {
        return data;
    }

    public void setData(HomeWaitTodoBean.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * A single page object rather than a list: the rows sit in its queryResult, with pageNo
         * and pageCount beside them.
         */
        private HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayList;
        /**
         * Held by reference, so changes to the passed list are visible through the getter; it is
         * null, not empty, when never set.
         */
        private List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandleItemsList;

        public HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity getShortDriverPayList() {
            return shortDriverPayList;
        }

        public void setShortDriverPayList(HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayList) {
            this.shortDriverPayList = shortDriverPayList;
        }

        public List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> getWaitHandleItemsList() {
            return waitHandleItemsList;
        }

        public void setWaitHandleItemsList(List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandleItemsList) {
            this.waitHandleItemsList = waitHandleItemsList;
        }

        public static class ShortDriverPayListEntity implements Serializable {
            private List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> queryResult;
            private int pageNo;
            /**
             * pageNo and pageCount are stored separately, and nothing here checks that pageNo
             * stays within pageCount. Both read 0 when not set.
             */
            private int pageCount;

            public List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> getQueryResult() {
                return queryResult;
            }

            public void setQueryResult(List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> queryResult) {
                this.queryResult = queryResult;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageCount() {
                return pageCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public static class QueryResultEntity implements Serializable {
                private String createTime;
                private int driverId;
                private String driverName;
                private String driverPhone;
                /**
                 * Kept as a string, so any arithmetic on the amount needs parsing by the caller.
                 */
                private String payMoney;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getDriverId() {
                    return driverId;
                }

                public void setDriverId(int driverId) {
                    this.driverId = driverId;
                }

                public String getDriverName() {
                    return driverName;
                }

                public void setDriverName(String driverName) {
                    this.driverName = driverName;
                }

                public String getDriverPhone() {
                    return driverPhone;
                }

                public void setDriverPhone(String driverPhone) {
                    this.driverPhone = driverPhone;
                }

                public String getPayMoney() {
                    return payMoney;
                }

                public void setPayMoney(String payMoney) {
                    this.payMoney = payMoney;
                }
            }
        }

        public static class WaitHandleItemsListEntity implements Serializable {
            private String createTime;
            /**
             * machineId is an int while ownerOrderId is a String, so the two ids cannot be
             * compared or swapped without conversion.
             */
            private int machineId;
            private String ownerOrderId;
            /**
             * Stored as free text; nothing here restricts it to a fixed set of values.
             */
            private String itemType;
            private String machineCarNo;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getMachineId() {
                return machineId;
            }

            public void setMachineId(int machineId) {
                this.machineId = machineId;
            }

            public String getOwnerOrderId() {
                return ownerOrderId;
            }

            public void setOwnerOrderId(String ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }
        }
    }
}
