/*
 * Wraps one page of an order list. The outer BaseBean subtype holds a DataBean, which carries the
 * page's list of ListBean rows and an int hasNextPage marker. Each ListBean is a summary row with
 * order, project and vehicle fields. Callers read the rows through getData().getList() and the
 * marker through getData().getHasNextPage(). Both the data and the list can be null when they were
 * never set.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfor extends BaseBean implements Serializable {
    private OrderInfor.DataBean data;

    public OrderInfor.DataBean getData() {
        return data;
    }

    public void setData(OrderInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored by reference and null when unset; an empty page shows as an empty list only if
         * whoever fills the bean sets one.
         */
        private List<OrderInfor.DataBean.ListBean> list;
        /**
         * An int rather than a boolean, defaulting to 0; this class attaches no meaning to any
         * particular value.
         */
        private int hasNextPage;

        public List<OrderInfor.DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<OrderInfor.DataBean.ListBean> list) {
            this.list = list;
        }

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public static class ListBean implements Serializable {
            /**
             * A stored flag that defaults to false; it is not computed from the other fields.
             */
            private boolean empty;
            /**
             * orderType is a String while orderStatus and evaluationStatus are ints, so the two
             * kinds of code are compared differently.
             */
            private String orderType;
            private String machineCarNo;
            private int orderStatus;
            /**
             * The only image field in the row, held as a String.
             */
            private String projectImgUrl;
            private String startDate;
            /**
             * A long here but a String in OrderDetailInfor.DataBean, so convert before comparing.
             * For example, String.valueOf(2048L) equals "2048".
             */
            private long ownerOrderId;
            private int evaluationStatus;
            private String projectName;
            private int projectUserId;
            private String projectPhone;
            private String projectAddress;
            private String endDate;

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getProjectImgUrl() {
                return projectImgUrl;
            }

            public void setProjectImgUrl(String projectImgUrl) {
                this.projectImgUrl = projectImgUrl;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public long getOwnerOrderId() {
                return ownerOrderId;
            }

            public void setOwnerOrderId(long ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }

            public int getEvaluationStatus() {
                return evaluationStatus;
            }

            public void setEvaluationStatus(int evaluationStatus) {
                this.evaluationStatus = evaluationStatus;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getProjectUserId() {
                return projectUserId;
            }

            public void setProjectUserId(int projectUserId) {
                this.projectUserId = projectUserId;
            }

            public String getProjectPhone() {
                return projectPhone;
            }

            public void setProjectPhone(String projectPhone) {
                this.projectPhone = projectPhone;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
        }
    }
}
