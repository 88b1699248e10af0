/*
 * Holds a response whose data carries two lists and a flag: locationList entries with a site name,
 * address, location text and lat/lon doubles, and orderList entries with project names, areas, an
 * image URL and start/end date strings. All three nested types are plain field holders with paired
 * getters and setters and no checks, so values come back exactly as they were set. DataEntity,
 * Entity and LocationListEntity are inner classes, not static ones. Each Entity or
 * LocationListEntity therefore belongs to a DataEntity, which in turn belongs to a
 * HomeCarMapListBean.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.util.List;

public class HomeCarMapListBean extends BaseBean {

    /**
     * Null until setData is called, so callers reading getData().getLocationList() must guard
     * against that first.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * As a non-static inner class, a DataEntity made with new needs an enclosing
     * HomeCarMapListBean, written as bean.new DataEntity().
     */
    public class DataEntity {

        private List<LocationListEntity> locationList;
        /**
         * A primitive int, so it reads 0 when never set rather than null; nothing here gives
         * meaning to its values.
         */
        private int navigateFlag;
        private List<Entity> orderList;

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through getLocationList.
         */
        public void setLocationList(List<LocationListEntity> locationList) {
            this.locationList = locationList;
        }

        public void setNavigateFlag(int navigateFlag) {
            this.navigateFlag = navigateFlag;
        }

        public List<LocationListEntity> getLocationList() {
            return locationList;
        }

        public int getNavigateFlag() {
            return navigateFlag;
        }

        public void setOrderList(List<Entity> orderList) {
            this.orderList = orderList;
        }

        public List<Entity> getOrderList() {
            return orderList;
        }

        /**
         * Inner class of DataEntity: creating one with new takes a DataEntity instance, as in
         * data.new Entity().
         */
        public class Entity {
            private String projectArea;
            /**
             * Dates are kept as strings, with no parsing and no check that endDate falls after
             * startDate.
             */
            private String endDate;
            private String projectOrderId;
            private String ownerOrderId;
            private String projectName;
            private String projectImgUrl;
            private String startDate;

            public void setProjectArea(String projectArea) {
                this.projectArea = projectArea;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setProjectOrderId(String projectOrderId) {
                this.projectOrderId = projectOrderId;
            }

            public void setOwnerOrderId(String ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectImgUrl(String projectImgUrl) {
                this.projectImgUrl = projectImgUrl;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getProjectArea() {
                return projectArea;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getProjectOrderId() {
                return projectOrderId;
            }

            public String getOwnerOrderId() {
                return ownerOrderId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectImgUrl() {
                return projectImgUrl;
            }

            public String getStartDate() {
                return startDate;
            }
        }

        /**
         * Carries the same projectOrderId, ownerOrderId, projectName and projectArea fields as
         * Entity, but nothing here links an entry of one list to an entry of the other.
         */
        public class LocationListEntity {
            private String projectArea;
            private String projectOrderId;
            private String ownerOrderId;
            private String siteName;
            private String siteAddress;
            /**
             * lon and lat are primitive doubles, so an entry never given coordinates reports 0.0
             * for both rather than null.
             */
            private double lon;
            /**
             * Text form of the position, held apart from lat and lon; no code here keeps the two
             * in step.
             */
            private String location;
            private String projectName;
            private double lat;

            public void setProjectArea(String projectArea) {
                this.projectArea = projectArea;
            }

            public void setProjectOrderId(String projectOrderId) {
                this.projectOrderId = projectOrderId;
            }

            public void setOwnerOrderId(String ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public String getProjectArea() {
                return projectArea;
            }

            public String getProjectOrderId() {
                return projectOrderId;
            }

            public String getOwnerOrderId() {
                return ownerOrderId;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public double getLon() {
                return lon;
            }

            public String getLocation() {
                return location;
            }

            public String getProjectName() {
                return projectName;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
