/*
 * Holds a paged list of driver records under one data object. HistoryDriverBean wraps DataEntity,
 * which carries a code, a page number and a list of QueryResultEntity rows. Each row has a driver
 * name, type and phone, a start and end date, and two ids. All three classes are plain mutable
 * beans whose accessors store and return fields unchanged, so nothing is validated, copied or
 * derived. Each class implements Serializable without a declared serialVersionUID, so the JVM
 * computes one from the class shape. Adding, renaming or retyping members therefore makes earlier
 * serialized instances fail to deserialize.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryDriverBean extends BaseBean implements Serializable {
    /**
     * Null until setData is called, so callers reading getData().getQueryResult() must check both
     * levels for null.
     */
    private HistoryDriverBean.DataEntity data;

    public HistoryDriverBean.DataEntity getData() {
        return data;
    }

    public void setData(HistoryDriverBean.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private int code;
        private int pageNo;
        /**
         * The setter keeps the caller's list reference, so later changes to that list show through
         * getQueryResult. Serializing the outer bean also needs the runtime list implementation to
         * be serializable.
         */
        private List<HistoryDriverBean.DataEntity.QueryResultEntity> queryResult;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public List<HistoryDriverBean.DataEntity.QueryResultEntity> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<HistoryDriverBean.DataEntity.QueryResultEntity> queryResult) {
            this.queryResult = queryResult;
        }

        public static class QueryResultEntity implements Serializable {
            /**
             * A stored flag with no tie to the other fields; it is false by default and changes
             * only through setEmpty.
             */
            private boolean empty;
            private String driverName;
            private int driverType;
            private String driverPhone;
            /**
             * Both dates are plain strings with no parsing or format check.
             */
            private String startDate;
            private String endDate;
            private int id;
            private int driverId;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public int getDriverType() {
                return driverType;
            }

            public void setDriverType(int driverType) {
                this.driverType = driverType;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDriverId() {
                return driverId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }
        }
    }
}
