/*
 * Carries paged clock-in and clock-out pairs together with summary totals. The bean holds a
 * DataEntity whose list field is a ListEntity, not a java.util.List. That ListEntity holds
 * pageCount and a queryResult list of QueryResultEntity rows, each giving work hours, date,
 * machine number and clock-in and clock-out times as strings. The DataEntity also holds
 * totalWorkHours, workDay and avgWork strings beside the paged list, and these are set separately
 * from the rows.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DriverClockPairBean extends BaseBean implements Serializable {
    private DriverClockPairBean.DataEntity data;

    public DriverClockPairBean.DataEntity getData() {
        return data;
    }

    public void setData(DriverClockPairBean.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Despite the name, a single ListEntity object; the rows themselves sit one level further
         * down, in its queryResult.
         */
        private DriverClockPairBean.DataEntity.ListEntity list;
        /**
         * Stored as strings and set independently of the rows, so nothing here recomputes the
         * totals from the workHours values in queryResult.
         */
        private String totalWorkHours;
        private String workDay;
        private String avgWork;

        public DriverClockPairBean.DataEntity.ListEntity getList() {
            return list;
        }

        public void setList(DriverClockPairBean.DataEntity.ListEntity list) {
            this.list = list;
        }

        public String getTotalWorkHours() {
            return totalWorkHours;
        }

        public void setTotalWorkHours(String totalWorkHours) {
            this.totalWorkHours = totalWorkHours;
        }

        public String getWorkDay() {
            return workDay;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }

        public String getAvgWork() {
            return avgWork;
        }

        public void setAvgWork(String avgWork) {
            this.avgWork = avgWork;
        }

        public static class ListEntity implements Serializable {
            /**
             * Defaults to 0 when unset.
             */
            private int pageCount;
            private List<DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity> queryResult;

            public int getPageCount() {
                return pageCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public List<DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity> getQueryResult() {
                return queryResult;
            }

            public void setQueryResult(List<DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity> queryResult) {
                this.queryResult = queryResult;
            }

            public static class QueryResultEntity implements Serializable {
                /**
                 * Held as a string per row, so summing rows needs parsing.
                 */
                private String workHours;
                private String clockDate;
                /**
                 * Spelled machineCarNo here, not machineCardNo as in other beans in this package.
                 */
                private String machineCarNo;
                /**
                 * Both times are strings, and either may be null if never set, for example in a
                 * row that has a clock-in but no clock-out.
                 */
                private String clockInTime;
                private String clockOutTime;

                public String getWorkHours() {
                    return workHours;
                }

                public void setWorkHours(String workHours) {
                    this.workHours = workHours;
                }

                public String getClockDate() {
                    return clockDate;
                }

                public void setClockDate(String clockDate) {
                    this.clockDate = clockDate;
                }

                public String getMachineCarNo() {
                    return machineCarNo;
                }

                public void setMachineCarNo(String machineCarNo) {
                    this.machineCarNo = machineCarNo;
                }

                public String getClockInTime() {
                    return clockInTime;
                }

                public void setClockInTime(String clockInTime) {
                    this.clockInTime = clockInTime;
                }

                public String getClockOutTime() {
                    return clockOutTime;
                }

                public void setClockOutTime(String clockOutTime) {
                    this.clockOutTime = clockOutTime;
                }
            }
        }
    }
}
