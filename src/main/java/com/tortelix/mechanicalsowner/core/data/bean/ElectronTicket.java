/*
 * Holds a list of ticket entries, each a serializable DataBean with plain fields. Each setter
 * stores its value as given and each getter returns it unchanged, so nothing is computed, checked
 * or shared between entries.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ElectronTicket extends BaseBean implements Serializable {
    /**
     * Null until setData is called. setData keeps the caller's list reference, so later edits to
     * that list show through getData.
     */
    private List<ElectronTicket.DataBean> data;

    public List<ElectronTicket.DataBean> getData() {
        return data;
    }

    public void setData(List<ElectronTicket.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String siteName;
        /**
         * This is a primitive int, so an entry whose couponType was never set reads as 0, the same
         * as an explicit 0.
         */
        private int couponType;
        private String capacity;
        private String id;

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
