/*
 * Holds one user's account fields (name, phone, password, tokens, avatar, third-party id, role and
 * numeric id) as a Serializable bean with a getter and setter per field. UserSession builds it
 * from shared preferences and saves it there; the object itself checks no values.
 */
package com.lorvinix.user;

import java.io.Serializable;

/**
 * 用户信息POJO
 */
public class UserInfo implements Serializable {

    private String username;
    /**
     * Starts as an empty string, while every other String field here starts as null.
     */
    private String token = "";
    private String rongCloudToken;
    private String phone;
    private String password;
    private String headimage;
    private String thirdId;
    /**
     * Kept as a String rather than a boolean; its accessors are getIsPswEmpty and setIsPswEmpty.
     */
    private String is_psw_empty;
    /**
     * 0 when never set, which matches the USER_ERROR_INT default UserSession returns when no role
     * is stored.
     */
    private int roleType;

    /**
     * 0 when never set, the same value UserSession reads back for a missing id.
     */
    private long userId;

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getIsPswEmpty() {
        return is_psw_empty;
    }

    public void setIsPswEmpty(String is_psw_empty) {
        this.is_psw_empty = is_psw_empty;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getRoleType() {
        return roleType;
    }

    @Override
    public String toString() {
        // Lists every field except rongCloudToken and thirdId.
        return "UserInfo{" +
                "username='" + username + '\'' +
                ", token='" + token + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", headimage='" + headimage + '\'' +
                ", userId=" + userId +
                ", is_psw_empty='" + is_psw_empty + '\'' +
                ", roleType=" + roleType +
                '}';
    }
}
