/*
 * Holds a person's profile as a response. PersonInfor adds one nested DataBean payload to whatever
 * BaseBean supplies. DataBean carries identity, contact, credit, document-validity and per-role
 * confirmation fields through plain getters and setters. Both classes implement Serializable, so a
 * filled instance can be written out as one object graph with the payload inside it. No method
 * computes or checks anything: each getter returns what the matching setter or a deserializer last
 * stored, and primitive fields read 0 until assigned.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;

public class PersonInfor extends BaseBean implements Serializable {


    /**
     * Null until setData is called or the object is filled from parsed data, so callers must check
     * it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance exists without an outer PersonInfor and can be passed on
     * alone. It implements Serializable itself because it is serialized along with the enclosing
     * data field.
     */
    public static class DataBean implements Serializable{
        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        private int shopId;
        private int userId;
        private String headImg;
        private String realName;
        private String phone;
        private String cardCode;
        private String machineCardNo;
        /**
         * creditScore holds whole numbers only, while score below is a double, so the two cannot
         * be swapped without conversion.
         */
        private int creditScore;
        /**
         * These validity statuses are bare ints with no codes defined in this class. The matching
         * validity times are kept as unparsed strings, so any date comparison must parse them
         * first.
         */
        private int certificateValidityStatus;
        private int licenceValidityStatus;
        private String certificateValidityTime;
        private String licenceValidityTime;
        private double score;


        /**
         * The three confirmation statuses below share one coding, given in their comments. An int
         * field starts at 0, so a status that was never set reads the same as the code for
         * awaiting review, and a missing value cannot be told apart from that state.
         */
        private int confirmType;//	认证类型（0：货主，1：司机，2：老板,）
        private int confirmId;//	认证id
        private int ownerConfirmStatus;//货主认证状态（-1：驳回认证，0：待审核，1：审核通过，2 未认证)
        private int driverConfirmStatus;//	司机认证状态（-1：驳回认证，0：待审核，1：审核通过，2 未认证
        private int mudDriverConfirmStatus;//运渣认证状态（-1：驳回认证，0：待审核，1：审核通过，2 未认证


        public String getMachineCardNo() {
            return machineCardNo;
        }

        public void setMachineCardNo(String machineCardNo) {
            this.machineCardNo = machineCardNo;
        }

        public int getOwnerConfirmStatus() {
            return ownerConfirmStatus;
        }

        public void setOwnerConfirmStatus(int ownerConfirmStatus) {
            this.ownerConfirmStatus = ownerConfirmStatus;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public int getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(int creditScore) {
            this.creditScore = creditScore;
        }

        public String getCertificateValidityTime() {
            return certificateValidityTime;
        }

        public void setCertificateValidityTime(String certificateValidityTime) {
            this.certificateValidityTime = certificateValidityTime;
        }

        public String getLicenceValidityTime() {
            return licenceValidityTime;
        }

        public void setLicenceValidityTime(String licenceValidityTime) {
            this.licenceValidityTime = licenceValidityTime;
        }

        public int getCertificateValidityStatus() {
            return certificateValidityStatus;
        }

        public void setCertificateValidityStatus(int certificateValidityStatus) {
            this.certificateValidityStatus = certificateValidityStatus;
        }

        public int getLicenceValidityStatus() {
            return licenceValidityStatus;
        }

        public void setLicenceValidityStatus(int licenceValidityStatus) {
            this.licenceValidityStatus = licenceValidityStatus;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getConfirmType() {
            return confirmType;
        }

        public void setConfirmType(int confirmType) {
            this.confirmType = confirmType;
        }

        public int getConfirmId() {
            return confirmId;
        }

        public void setConfirmId(int confirmId) {
            this.confirmId = confirmId;
        }

        public int getDriverConfirmStatus() {
            return driverConfirmStatus;
        }

        public void setDriverConfirmStatus(int driverConfirmStatus) {
            this.driverConfirmStatus = driverConfirmStatus;
        }

        public int getMudDriverConfirmStatus() {
            return mudDriverConfirmStatus;
        }

        public void setMudDriverConfirmStatus(int mudDriverConfirmStatus) {
            this.mudDriverConfirmStatus = mudDriverConfirmStatus;
        }
    }
}
