package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class HomeChildBean extends BaseBean implements Serializable {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String machineCardNo;
        private int orderCount;
        private double evalauteScore;
        private List<List<OrderListEntity>> orderList;

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setOrderList(List<List<OrderListEntity>> orderList) {
            this.orderList = orderList;
        }

        public void setEvalauteScore(double evalauteScore) {
            this.evalauteScore = evalauteScore;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public List<List<OrderListEntity>> getOrderList() {
            return orderList;
        }

        public double getEvalauteScore() {
            return evalauteScore;
        }

        public static class OrderListEntity {
            private String orderUrl;
            private String landSiteName;
            private String projectArea;
            private String projectOrderId;
            private String endDate;
            private String orderId;
            private String projectName;
            private int orderState;
            private String startDate;

            public String getOrderUrl() {
                return orderUrl;
            }

            public void setOrderUrl(String orderUrl) {
                this.orderUrl = orderUrl;
            }

            public void setLandSiteName(String landSiteName) {
                this.landSiteName = landSiteName;
            }

            public void setProjectArea(String projectArea) {
                this.projectArea = projectArea;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setProjectOrderId(String projectOrderId) {
                this.projectOrderId = projectOrderId;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public String getLandSiteName() {
                return landSiteName;
            }

            public String getProjectArea() {
                return projectArea;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getProjectOrderId() {
                return projectOrderId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getStartDate() {
                return startDate;
            }

            public int getOrderState() {
                return orderState;
            }
        }
    }
}
