/*
 * Wraps one DataBean with two price strings, driverTeamPrice and driverOutPrice, stored and
 * returned unchanged.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ShortJobFee extends BaseBean implements Serializable {
    private ShortJobFee.DataBean data;

    public ShortJobFee.DataBean getData() {
        return data;
    }

    public void setData(ShortJobFee.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both prices are Strings here, while the same-named fields in OwnerShortJobListBean's
         * cost bean are ints, so arithmetic needs parsing first and null means unset.
         */
        private String driverTeamPrice;
        private String driverOutPrice;

        public String getDriverTeamPrice() {
            return driverTeamPrice;
        }

        public void setDriverTeamPrice(String driverTeamPrice) {
            this.driverTeamPrice = driverTeamPrice;
        }

        public String getDriverOutPrice() {
            return driverOutPrice;
        }

        public void setDriverOutPrice(String driverOutPrice) {
            this.driverOutPrice = driverOutPrice;
        }
    }
}
