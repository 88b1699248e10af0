/*
 * Models a two-level list: TestClockBean holds ParentBean groups, each with an int clockType and
 * ChildBean entries carrying a time string, a location string and an int validity. All values are
 * stored and returned unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class TestClockBean extends BaseBean implements Serializable {

    /**
     * parentList is public and also has accessors, so code can bypass the setter; both routes
     * touch the same field.
     */
    public List<ParentBean> parentList;

    public List<ParentBean> getParentList() {
        return parentList;
    }

    public void setParentList(List<ParentBean> parentList) {
        this.parentList = parentList;
    }

    public static class ParentBean  implements Serializable{
        public int clockType;
        public List<ChildBean> childList;

        public int getClockType() {
            return clockType;
        }

        public void setClockType(int clockType) {
            this.clockType = clockType;
        }

        public List<ChildBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildBean> childList) {
            this.childList = childList;
        }

        public static class ChildBean  implements Serializable{

            /**
             * These fields are package-private, so classes in this package can read and write them
             * directly, besides using the accessors.
             */
            String timeStr;
            String locationStr;
            /**
             * validity is an uninterpreted int and reads 0 when unset.
             */
            int validity;

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public String getLocationStr() {
                return locationStr;
            }

            public void setLocationStr(String locationStr) {
                this.locationStr = locationStr;
            }

            public int getValidity() {
                return validity;
            }

            public void setValidity(int validity) {
                this.validity = validity;
            }
        }
    }
}
