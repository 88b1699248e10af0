/*
 * Mutable serializable notice bean holding a message type code, a title and one related ID, each
 * with a plain getter and setter, so an unset type reads 0 and unset strings read null.
 */
package com.tortelix.mechanicalsowner.push.jpush.bean;

import java.io.Serializable;

/**
 * 推送提示信息实体：消息类型、标题及关联的订单/设备ID
 */
public class PushNotice implements Serializable {
    private int type;
    private String title;
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
