/*
 * Holds one page of article list entries. The bean wraps DataBean, which has a pageCount and a
 * list of QueryResultBean rows. Each row carries a title, two image strings, a source, a view
 * count, a creation time, an article type, an id and an empty flag. The classes only store and
 * return fields and hold no current page number, only the page total. Each class implements
 * Serializable without a declared serialVersionUID, so member changes alter the computed one.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class InformationInfoBean extends BaseBean implements Serializable {
    private InformationInfoBean.DataBean data;

    public InformationInfoBean.DataBean getData() {
        return data;
    }

    public void setData(InformationInfoBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list reference is kept as passed, and it stays null rather than empty when never
         * set.
         */
        private List<InformationInfoBean.DataBean.QueryResultBean> queryResult;
        /**
         * Total pages as an int, 0 when not set. No page number is stored beside it, so the caller
         * must track which page this data is.
         */
        private int pageCount;

        public List<InformationInfoBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<InformationInfoBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public static class QueryResultBean implements Serializable {
            /**
             * An int code whose values are not defined here; it defaults to 0.
             */
            private int articleType;
            private String title;
            /**
             * Image references kept as plain strings with no format check.
             */
            private String inforBigImg;
            private String inforSmallImg;
            private int id;
            private String inforSources;
            /**
             * A string rather than a number, so sorting or summing view counts needs the caller to
             * parse it first.
             */
            private String viewCount;
            private String createTime;
            /**
             * A stored flag, false by default, independent of whether the other fields are set.
             */
            private boolean empty;

            public int getArticleType() {
                return articleType;
            }

            public void setArticleType(int articleType) {
                this.articleType = articleType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInforBigImg() {
                return inforBigImg;
            }

            public void setInforBigImg(String inforBigImg) {
                this.inforBigImg = inforBigImg;
            }

            public String getInforSmallImg() {
                return inforSmallImg;
            }

            public void setInforSmallImg(String inforSmallImg) {
                this.inforSmallImg = inforSmallImg;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInforSources() {
                return inforSources;
            }

            public void setInforSources(String inforSources) {
                this.inforSources = inforSources;
            }

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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
