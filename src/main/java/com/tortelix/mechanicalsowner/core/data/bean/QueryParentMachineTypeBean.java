/*
 * Models a two-level tree of machine resources: the outer bean wraps a list of DataEntity parents,
 * and each parent holds its own list of ChildVoListEntity children. Parents carry an int id and
 * pid plus pname and resourceName strings, while children carry a string id, resourceName, imgUrl
 * and a data string. Nothing here builds or checks the tree; links between parent and child exist
 * only through the nested lists that are set.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class QueryParentMachineTypeBean extends BaseBean implements Serializable {
    private List<QueryParentMachineTypeBean.DataEntity> data;

    public List<QueryParentMachineTypeBean.DataEntity> getData() {
        return data;
    }

    public void setData(List<QueryParentMachineTypeBean.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private String pname;
        private String resourceName;
        private int id;
        /**
         * Each parent's child list is independent and may be null, so iterate it only after a null
         * check; the getter returns the same reference.
         */
        private List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> childResourceList;
        /**
         * pid and pname are stored alongside id; this class does not check that they point to any
         * other entry in the list.
         */
        private int pid;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> getChildResourceList() {
            return childResourceList;
        }

        public void setChildResourceList(List<QueryParentMachineTypeBean.DataEntity.ChildVoListEntity> childResourceList) {
            this.childResourceList = childResourceList;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public static class ChildVoListEntity implements Serializable {
            /**
             * A plain string field named data inside the child, separate from the outer bean's
             * data list.
             */
            private String data;
            private String resourceName;
            private String id;
            private String imgUrl;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
