/*
 * Wraps capacity values in two levels: the bean holds one DataBean, which holds a list of
 * QueryResultBean entries, each a capacity string with an empty flag. Reaching a value means
 * calling getData, then getQueryResult, then indexing the list, and the first two steps can yield
 * null.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class CapacityBean extends BaseBean implements Serializable {
    private CapacityBean.DataBean data;

    public CapacityBean.DataBean getData() {
        return data;
    }

    public void setData(CapacityBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<CapacityBean.DataBean.QueryResultBean> queryResult;

        public List<CapacityBean.DataBean.QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public void setQueryResult(List<CapacityBean.DataBean.QueryResultBean> queryResult) {
            this.queryResult = queryResult;
        }

        /**
         * Serializable like its enclosing types, since Java serialization of the outer bean walks
         * into every list element.
         */
        public static class QueryResultBean implements Serializable {
            /**
             * Kept as a String, so any numeric use requires the caller to parse it.
             */
            private String capacity;
            /**
             * A per-entry flag that defaults to false when never set.
             */
            private boolean empty;

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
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
