/*
 * Holds a person's profile and verification images as flat fields directly on a BaseBean subclass,
 * with no data wrapper. The fields are names, a card code, a phone, a face image, front and back
 * card images, drive licence and certification images, a confirmType code, currentPosition and an
 * id. Accessors store and return values without validation. The class implements Serializable
 * without a declared serialVersionUID, so member changes alter the computed one.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ItemTableBean extends BaseBean implements Serializable {
    private String name;
    /**
     * name and realName are two separate fields; nothing here fills one from the other.
     */
    private String realName;
    private String cardCode;
    private String phone;
    /**
     * The image fields are plain strings; the shown code neither loads nor checks them.
     */
    private String faceImg;
    private String cardImgFront;
    /**
     * Spelled with a lowercase b, and its accessors getCardImgback and setCardImgback follow that
     * spelling. Renaming the field therefore means renaming both accessors and every caller.
     */
    private String cardImgback;
    /**
     * An int code with no values defined here; it is 0 until set.
     */
    private int confirmType;
    private String driveLicenseFront;
    private String driveLicenseBack;
    private String certificationImgFront;
    private String certificationImgBack;
    /**
     * An int defaulting to 0, which is also a valid position, so an unset value cannot be told
     * apart from position 0.
     */
    private int currentPosition;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getCardImgFront() {
        return cardImgFront;
    }

    public void setCardImgFront(String cardImgFront) {
        this.cardImgFront = cardImgFront;
    }

    public String getCardImgback() {
        return cardImgback;
    }

    public void setCardImgback(String cardImgback) {
        this.cardImgback = cardImgback;
    }

    public int getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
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

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
