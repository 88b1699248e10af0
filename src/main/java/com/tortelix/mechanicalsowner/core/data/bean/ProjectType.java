/*
 * Wraps a list of project type entries, each holding an id, a type name and an empty flag, all
 * stored and returned unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectType extends BaseBean implements Serializable {

    /**
     * Null until set; the getter returns the same list reference.
     */
    private List<ProjectType.DataBean> data;

    public List<ProjectType.DataBean> getData() {
        return data;
    }

    public void setData(List<ProjectType.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private boolean empty;
        private String typeName;

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Declared after the methods, but field order has no effect in Java; an unset id reads as
         * 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
