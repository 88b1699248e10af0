/*
 * Models the content of a scanned code: a type string plus a nested ContentBean of site, machine,
 * route, vehicle and driver details. Each value is reached through a plain getter and setter with
 * no checks.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

public class QRCodeInfor {

    /**
     * type : s
     * content : {"siteId":110,"machineId":554,"routeId":"20181030171841110554"}
     */

    private String type;
    /**
     * Null until assigned, so callers reading site or machine ids must check getContent first.
     */
    private ContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * siteId : 110
         * machineId : 554
         * routeId : 20181030171841110554
         */

        private int siteId;
        private int machineId;
        /**
         * routeId is a String although the other ids are ints. The sample above shows a value with
         * too many digits for even a long, so it has to stay textual.
         */
        private String routeId;

        /**
         * carNum, siteName and upDriverId do not appear in the sample above. When they are never
         * assigned they stay null or 0.
         */
        private String carNum;
        private String siteName;

        private int upDriverId;

        public int getUpDriverId() {
            return upDriverId;
        }

        public void setUpDriverId(int upDriverId) {
            this.upDriverId = upDriverId;
        }

        public String getRouteId() {
            return routeId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public int getMachineId() {
            return machineId;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }
    }
}
