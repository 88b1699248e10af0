/*
 * Models a paged response whose data holds an int next-page flag and a list of DriverClockItemBean
 * entries. DataEntity is a non-static inner class, so direct construction needs bean.new
 * DataEntity().
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class DriverRecordBean extends BaseBean {
        private DataEntity data;

        public void setData(DataEntity data) {
            this.data = data;
        }

        public DataEntity getData() {
            return data;
        }

        public class DataEntity {
            int hasNextPage;

            public int getHasNextPage() {
                return hasNextPage;
            }

            public void setHasNextPage(int hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public List<DriverClockItemBean> getList() {
                return list;
            }

            public void setList(List<DriverClockItemBean> list) {
                this.list = list;
            }

            /**
             * Declared after its accessors; null until setList is called, and returned by
             * reference.
             */
            private List<DriverClockItemBean> list;

        }


}
