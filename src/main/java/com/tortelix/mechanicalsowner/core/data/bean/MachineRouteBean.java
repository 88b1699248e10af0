/*
 * Holds a page of CountRecordBean entries with paging fields beside them: a lastPageLastId string,
 * a hasNextPage int and a totalCount. CountRecordBean is used without an import, so it resolves to
 * a class in this same package. Both classes are Serializable beans with unchecked accessors.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class MachineRouteBean extends BaseBean implements Serializable {
    private MachineRouteBean.DataEntity data;

    public MachineRouteBean.DataEntity getData() {
        return data;
    }

    public void setData(MachineRouteBean.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * A string id, null until set. It is stored beside the list but not derived from the
         * list's last entry.
         */
        private String lastPageLastId;
        /**
         * An int flag rather than a boolean, 0 when unset.
         */
        private int hasNextPage;
        /**
         * Kept as the passed reference, so outside edits to the list show through getList.
         */
        private List<CountRecordBean> list;
        private int totalCount;

        public String getLastPageLastId() {
            return lastPageLastId;
        }

        public void setLastPageLastId(String lastPageLastId) {
            this.lastPageLastId = lastPageLastId;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<CountRecordBean> getList() {
            return list;
        }

        public void setList(List<CountRecordBean> list) {
            this.list = list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
