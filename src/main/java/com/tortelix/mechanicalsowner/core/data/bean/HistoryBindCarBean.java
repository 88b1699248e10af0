/*
 * Holds one page of binding history: a DataEntity with a page count and a list of
 * QueryResultEntity records. Each record is a machineCarNo with a bind time and an unbind time.
 * The types are serializable holders whose setters store values as given.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryBindCarBean extends BaseBean implements Serializable {
    private HistoryBindCarBean.DataEntity data;

    public HistoryBindCarBean.DataEntity getData() {
        return data;
    }

    public void setData(HistoryBindCarBean.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Stored by reference and null until set. Records keep the order the setter received.
         */
        private List<HistoryBindCarBean.DataEntity.QueryResultEntity> queryResult;
        /**
         * An int that reads 0 when never set, independent of the list's size.
         */
        private int pageCount;

        public List<HistoryBindCarBean.DataEntity.QueryResultEntity> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<HistoryBindCarBean.DataEntity.QueryResultEntity> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public static class QueryResultEntity implements Serializable {
            private String machineCarNo;
            private String bindTime;
            /**
             * Null until set. Like bindTime it is a plain string, so comparing the two times
             * requires parsing.
             */
            private String unbindTime;

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }

            public String getBindTime() {
                return bindTime;
            }

            public void setBindTime(String bindTime) {
                this.bindTime = bindTime;
            }

            public String getUnbindTime() {
                return unbindTime;
            }

            public void setUnbindTime(String unbindTime) {
                this.unbindTime = unbindTime;
            }
        }
    }
}
