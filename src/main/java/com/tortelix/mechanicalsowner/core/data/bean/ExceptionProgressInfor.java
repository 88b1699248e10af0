/*
 * Carries one DataBean that pairs a single JxcOwnerAbnormalVoBean record with a list of
 * ProgressListBean entries, each holding a time and a content string. Every type here is a
 * serializable holder: setters store values as given and getters return them unchanged. Any
 * ordering, formatting or validation of the entries is therefore left to the code that fills or
 * reads them. Times, prices and ids are kept as text, so a caller that needs to compare or add
 * them must parse them first.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ExceptionProgressInfor extends BaseBean implements Serializable {
    /**
     * Null until setData runs. After that, the nested values are reached through
     * getData().getJxcOwnerAbnormalVo() and getData().getProgressList().
     */
    private ExceptionProgressInfor.DataBean data;

    public ExceptionProgressInfor.DataBean getData() {
        return data;
    }

    public void setData(ExceptionProgressInfor.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private ExceptionProgressInfor.DataBean.JxcOwnerAbnormalVoBean jxcOwnerAbnormalVo;
        /**
         * The list is stored by reference and may be null or empty. It keeps whatever order the
         * setter received, because nothing here sorts it.
         */
        private List<ExceptionProgressInfor.DataBean.ProgressListBean> progressList;

        public ExceptionProgressInfor.DataBean.JxcOwnerAbnormalVoBean getJxcOwnerAbnormalVo() {
            return jxcOwnerAbnormalVo;
        }

        public void setJxcOwnerAbnormalVo(ExceptionProgressInfor.DataBean.JxcOwnerAbnormalVoBean jxcOwnerAbnormalVo) {
            this.jxcOwnerAbnormalVo = jxcOwnerAbnormalVo;
        }

        public List<ExceptionProgressInfor.DataBean.ProgressListBean> getProgressList() {
            return progressList;
        }

        public void setProgressList(List<ExceptionProgressInfor.DataBean.ProgressListBean> progressList) {
            this.progressList = progressList;
        }

        /**
         * Every field except abnormalType is a String and stays null until set, so readers should
         * expect null for absent values.
         */
        public static class JxcOwnerAbnormalVoBean implements Serializable {
            private String startTime;
            private String endTime;
            private String projectAddress;
            private String siteAddress;
            /**
             * As a primitive int it reads 0 when never set, which cannot be told apart from an
             * explicit 0.
             */
            private int abnormalType;
            /**
             * A price held as text. Summing or comparing it needs parsing, and a non-numeric value
             * would fail only in that parsing code, not here.
             */
            private String consultPrice;
            private String machineCardNo;
            private String driverPhone;
            private String ownerOrderId;
            private String projectName;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public int getAbnormalType() {
                return abnormalType;
            }

            public void setAbnormalType(int abnormalType) {
                this.abnormalType = abnormalType;
            }

            public String getConsultPrice() {
                return consultPrice;
            }

            public void setConsultPrice(String consultPrice) {
                this.consultPrice = consultPrice;
            }

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public String getOwnerOrderId() {
                return ownerOrderId;
            }

            public void setOwnerOrderId(String ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }

        public static class ProgressListBean implements Serializable {
            /**
             * Kept as a plain String, so sorting progress entries by time compares text rather
             * than instants unless the caller parses it.
             */
            private String time;
            private String content;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
