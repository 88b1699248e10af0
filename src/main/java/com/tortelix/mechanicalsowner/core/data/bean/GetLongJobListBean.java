/*
 * Holds one page of job entries: a DataBean with a list of QueryResult entries, a page count and a
 * hasNextPage value. All types are serializable field holders; setters store what they receive and
 * getters return it unchanged. hasNextPage is an int rather than a boolean, so interpreting its
 * values is left to the caller.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetLongJobListBean extends BaseBean implements Serializable {
    private GetLongJobListBean.DataBean data;

    public GetLongJobListBean.DataBean getData() {
        return data;
    }

    public void setData(GetLongJobListBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored by reference and null until set. Its size is not checked against pageCount.
         */
        private List<GetLongJobListBean.DataBean.QueryResult> queryResult;
        private int pageCount;

        public List<GetLongJobListBean.DataBean.QueryResult> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<GetLongJobListBean.DataBean.QueryResult> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        /**
         * Declared after the pageCount accessors, but Java serialization includes it like any
         * other non-transient field. As an int it reads 0 when unset, which the caller cannot tell
         * apart from a 0 that was set.
         */
        private int hasNextPage;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public static class QueryResult implements Serializable {
            private String driveYear;
            /**
             * payment is an int while payMoney is a String. Nothing here links the two, so each is
             * set and read on its own.
             */
            private int payment;
            private String payMoney;
            private String workArea;
            /**
             * Held as text, so ordering entries by update time compares strings unless the caller
             * parses them.
             */
            private String updateTime;
            private int id;
            /**
             * welfare and otherWelfare are separate strings, each null when unset.
             */
            private String welfare;
            private String otherWelfare;
            /**
             * A stored flag, false until set, independent of the other fields.
             */
            private boolean empty;

            public String getDriveYear() {
                return driveYear;
            }

            public void setDriveYear(String driveYear) {
                this.driveYear = driveYear;
            }

            public int getPayment() {
                return payment;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public String getWorkArea() {
                return workArea;
            }

            public void setWorkArea(String workArea) {
                this.workArea = workArea;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWelfare() {
                return welfare;
            }

            public void setWelfare(String welfare) {
                this.welfare = welfare;
            }

            public String getOtherWelfare() {
                return otherWelfare;
            }

            public void setOtherWelfare(String otherWelfare) {
                this.otherWelfare = otherWelfare;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }
        }
    }
}
