// Stand-in for Baidu OCR: fields read from an identity card.
package com.baidu.ocr.sdk.model;

public class IDCardResult extends ResponseResult {
    private String idCardSide;
    private Word name;
    private Word idNumber;
    private Word address;
    private Word expiryDate;

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public Word getName() {
        return name;
    }

    public void setName(Word name) {
        this.name = name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Word idNumber) {
        this.idNumber = idNumber;
    }

    public Word getAddress() {
        return address;
    }

    public void setAddress(Word address) {
        this.address = address;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Word expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public String toString() {
        return "IDCardResult{side=" + idCardSide + ", name=" + name + ", idNumber=" + idNumber
                + ", address=" + address + ", expiryDate=" + expiryDate + "}";
    }
}
