/*
 * Holds one person's identity and vehicle data as a plain record: a nullable Long record id,
 * string fields for contact, location, account and document details, and two int fields. Apart
 * from the public token, each field is private and reached only through its getter and setter. The
 * no-argument constructor leaves each string null and both ints 0. The full constructor sets every
 * field in declaration order.
 */
package com.tortelix.mechanicalsowner.greendao.entity;

public class IdentityRecord {
    /**
     * Long rather than long, so a new record can hold null until an id is assigned.
     */
    private Long recordId;//主键
    /**
     * Public, unlike the other fields, so it can also be read or written directly.
     */
    public String token;
    private String cardNo;
    private String plate;
    private String ownerName;
    private String mobile;
    /**
     * Address, city and province are separate strings; none is derived from the others.
     */
    private String address;
    private String city;
    private String province;
    private String thirdId;
    private String imei;
    /**
     * Kept as text; this class does no date parsing or checking.
     */
    private String registerTime;//注册时间
    private String status;
    private String avatar;
    private String account;
    private String email;
    private String idCard;
    private String company;
    private String licence;//行驶证
    private String remark;
    private String extra1;
    private String extra2;
    /**
     * Plain int with no range check; an unset value reads as 0.
     */
    private int sex;
    /**
     * Same as sex: an unchecked int, 0 when never set.
     */
    private int type;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Returns the same value as reading the public token field.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * Takes every field in declaration order, with sex and type last; arguments are stored as
     * given, so nulls stay null.
     */
    public IdentityRecord(Long recordId, String token, String cardNo,
            String plate, String ownerName, String mobile, String address,
            String city, String province, String thirdId, String imei,
            String registerTime, String status, String avatar, String account,
            String email, String idCard, String company, String licence,
            String remark, String extra1, String extra2, int sex, int type) {
        this.recordId = recordId;
        this.token = token;
        this.cardNo = cardNo;
        this.plate = plate;
        this.ownerName = ownerName;
        this.mobile = mobile;
        this.address = address;
        this.city = city;
        this.province = province;
        this.thirdId = thirdId;
        this.imei = imei;
        this.registerTime = registerTime;
        this.status = status;
        this.avatar = avatar;
        this.account = account;
        this.email = email;
        this.idCard = idCard;
        this.company = company;
        this.licence = licence;
        this.remark = remark;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.sex = sex;
        this.type = type;
    }

    /**
     * Leaves every string null and sex and type 0, for callers that fill the record through
     * setters.
     */
    public IdentityRecord() {
    }


}
