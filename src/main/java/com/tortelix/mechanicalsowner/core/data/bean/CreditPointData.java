/*
 * Carries one page of credit point records. The bean holds a DataBean with a pageCount and a
 * queryResult list, and each QueryResultBean entry has a template title, a creation time string,
 * an int score and an empty flag. pageCount and the list are set independently, so nothing here
 * keeps them consistent.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CreditPointData extends BaseBean implements Serializable {
    private CreditPointData.DataBean data;

    public CreditPointData.DataBean getData() {
        return data;
    }

    public void setData(CreditPointData.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when unset, so a missing value reads the same as zero pages.
         */
        private int pageCount;
        private List<CreditPointData.DataBean.QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<CreditPointData.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<CreditPointData.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public static class QueryResultBean implements Serializable {
            private String templateTitle;
            /**
             * A string, so ordering records by time depends on the caller parsing it.
             */
            private String createTime;
            /**
             * An int that can hold negative values; nothing here limits its range.
             */
            private int score;
            private boolean empty;

            public String getTemplateTitle() {
                return templateTitle;
            }

            public void setTemplateTitle(String templateTitle) {
                this.templateTitle = templateTitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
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
