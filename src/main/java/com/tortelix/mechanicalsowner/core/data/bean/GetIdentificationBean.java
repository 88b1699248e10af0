package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class GetIdentificationBean extends BaseBean implements Serializable {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public class DataEntity {
        private String cardCode;
        private String updateTime;
        private String cardImgFront;
        private String cardImgBack;
        private String createTime;
        private String createTimeStr;//创建时间
        private String updateTimeStr;//审核时间
        private String realName;
        private String phone;
        private int faceConfirmType; // 0公安局验证，1人工
        private int confirmStatus = -1; // 认证状态 未认证-1 1  审核中  3 已拒绝 2 已认证
        private int confirmType; // 0个人，1车队
        private String faceImg;
        private String refuseReason;
        private int confirmId;
        private String driveLicenseFront;//行驶证正面图
        private String driveLicenseBack;//行驶证反面图
        private String licenceValidityTime;//驾驶证年检
        private String certificationImgFront;//从业资格证正面图片
        private String certificationImgBack;//从业员反面图片
        private String certificateValidityTime;//从业员证到期时间
        private String licenceValidityTimeStr;

        public String getLicenceValidityTimeStr() {
            return licenceValidityTimeStr;
        }

        public void setLicenceValidityTimeStr(String licenceValidityTimeStr) {
            this.licenceValidityTimeStr = licenceValidityTimeStr;
        }

        public String getCertificateValidityTimeStr() {
            return certificateValidityTimeStr;
        }

        public void setCertificateValidityTimeStr(String certificateValidityTimeStr) {
            this.certificateValidityTimeStr = certificateValidityTimeStr;
        }

        private String certificateValidityTimeStr;

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public void setConfirmId(int confirmId) {
            this.confirmId = confirmId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCardImgFront(String cardImgFront) {
            this.cardImgFront = cardImgFront;
        }

        public void setCardImgback(String cardImgback) {
            this.cardImgBack = cardImgback;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setFaceConfirmType(int faceConfirmType) {
            this.faceConfirmType = faceConfirmType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setConfirmType(int confirmType) {
            this.confirmType = confirmType;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public String getCardCode() {
            return cardCode;
        }

        public int getConfirmId() {
            return confirmId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCardImgFront() {
            return cardImgFront;
        }

        public String getCardImgback() {
            return cardImgBack;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public int getFaceConfirmType() {
            return faceConfirmType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public int getConfirmType() {
            return confirmType;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public String getDriveLicenseFront() {
            return driveLicenseFront;
        }

        public void setDriveLicenseFront(String driveLicenseFront) {
            this.driveLicenseFront = driveLicenseFront;
        }

        public String getDriveLicenseBack() {
            return driveLicenseBack;
        }

        public void setDriveLicenseBack(String driveLicenseBack) {
            this.driveLicenseBack = driveLicenseBack;
        }

        public String getLicenceValidityTime() {
            return licenceValidityTime;
        }

        public void setLicenceValidityTime(String licenceValidityTime) {
            this.licenceValidityTime = licenceValidityTime;
        }

        public String getCertificationImgFront() {
            return certificationImgFront;
        }

        public void setCertificationImgFront(String certificationImgFront) {
            this.certificationImgFront = certificationImgFront;
        }

        public String getCertificationImgBack() {
            return certificationImgBack;
        }

        public void setCertificationImgBack(String certificationImgBack) {
            this.certificationImgBack = certificationImgBack;
        }

        public String getCertificateValidityTime() {
            return certificateValidityTime;
        }

        public void setCertificateValidityTime(String certificateValidityTime) {
            this.certificateValidityTime = certificateValidityTime;
        }
    }

}
