/*
 * Models a typed payload: a type string plus a ContentBean carrying a driverId string, and the
 * class does not extend BaseBean. Reading the id takes getContent().getDriverId(), and content is
 * null until it is set.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class DriverQRCodeInfor implements Serializable {
    private String type;
    private DriverQRCodeInfor.ContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DriverQRCodeInfor.ContentBean getContent() {
        return content;
    }

    public void setContent(DriverQRCodeInfor.ContentBean content) {
        this.content = content;
    }

    /**
     * Its only field is driverId, stored as a String rather than a number.
     */
    public static class ContentBean implements Serializable {
        private String driverId;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }
    }
}
