/*
 * Holds one page of messages: a DataBean with a list of QueryResultBean entries and a page count.
 * QueryResultBean is Comparable, so a list of them can be ordered by Collections.sort or kept in a
 * sorted collection, using id alone.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class FindMsgBean extends BaseBean implements Serializable {
    private FindMsgBean.DataBean data;

    public FindMsgBean.DataBean getData() {
        return data;
    }

    public void setData(FindMsgBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored by reference and null until set. The setter does not sort the list, so the
         * compareTo order applies only when a caller sorts it.
         */
        private List<FindMsgBean.DataBean.QueryResultBean> queryResult;
        private int pageCount;

        public List<FindMsgBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<FindMsgBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public static class QueryResultBean implements Serializable, Comparable<FindMsgBean.DataBean.QueryResultBean> {
            /**
             * This is the only field compareTo reads, so two messages with equal ids compare as 0
             * even if every other field differs.
             */
            private int id;
            private int templatePid;
            private boolean empty;
            /**
             * A primitive int that reads 0 when never set.
             */
            private int readed;
            private String content;
            private int templateId;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTemplatePid() {
                return templatePid;
            }

            public void setTemplatePid(int templatePid) {
                this.templatePid = templatePid;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public int getReaded() {
                return readed;
            }

            public void setReaded(int readed) {
                this.readed = readed;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getTemplateId() {
                return templateId;
            }

            public void setTemplateId(int templateId) {
                this.templateId = templateId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            // 新消息（id 大）排在前面
            @Override
            public int compareTo(FindMsgBean.DataBean.QueryResultBean other) {
                // The arguments are swapped to sort in descending order. For example, with this.id
                // 9 and other.id 5, Integer.compare(5, 9) returns -1, so 9 sorts before 5.
                // Integer.compare avoids the overflow that subtracting ids near the int limits
                // would cause. A null other throws NullPointerException.
                return Integer.compare(other.id, id);
            }
        }
    }
}
