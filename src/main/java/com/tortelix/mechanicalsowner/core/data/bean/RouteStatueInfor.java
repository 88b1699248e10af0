/*
 * Response wrapper for per-date status. DataBean holds a list of date entries, and each entry
 * pairs a date string with an int flag whose codes are listed in its comment.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class RouteStatueInfor extends BaseBean {

    /**
     * code : 200
     * data : {"dateAndHasErrorList":[{"hasError":1,"date":"2019-07-17"},{"hasError":1,"date":"2019-07-18"},{"hasError":1,"date":"2019-07-19"}]}
     * msg : 操作成功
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
         * Null until set. The getter returns the stored list itself, not a copy, so edits by
         * callers change this object.
         */
        private List<DateAndHasErrorListBean> dateAndHasErrorList;

        public List<DateAndHasErrorListBean> getDateAndHasErrorList() {
            return dateAndHasErrorList;
        }

        public void setDateAndHasErrorList(List<DateAndHasErrorListBean> dateAndHasErrorList) {
            this.dateAndHasErrorList = dateAndHasErrorList;
        }

        public static class DateAndHasErrorListBean {
            /**
             * hasError : 1
             * date : 2019-07-17
             * 1是异常  0是非异常 ，2是已处理
             */

            private int hasError;
            /**
             * Dates are plain strings in the form shown in the sample. Ordering or looking up by
             * day needs parsing, or exact string matching against that form.
             */
            private String date;

            public int getHasError() {
                return hasError;
            }

            public void setHasError(int hasError) {
                this.hasError = hasError;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
