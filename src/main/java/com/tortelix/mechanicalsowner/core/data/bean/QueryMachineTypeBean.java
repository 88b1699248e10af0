/*
 * Wraps a flat list of machine type entries, each with a name, an id and an image URL, all kept as
 * strings.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class QueryMachineTypeBean extends BaseBean implements Serializable {
    /**
     * Null when never set.
     */
    private List<QueryMachineTypeBean.EntityData> data;

    public List<QueryMachineTypeBean.EntityData> getData() {
        return data;
    }

    public void setData(List<QueryMachineTypeBean.EntityData> data) {
        this.data = data;
    }

    public static class EntityData implements Serializable {
        private String machineName;
        /**
         * The id is a String here, whereas QueryParentMachineTypeBean.DataEntity keeps its id as
         * an int, so values cannot be compared without conversion.
         */
        private String id;
        private String imgUrl;

        public String getMachineName() {
            return machineName;
        }

        public void setMachineName(String machineName) {
            this.machineName = machineName;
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
