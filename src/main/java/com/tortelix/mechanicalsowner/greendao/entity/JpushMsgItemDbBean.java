/*
 * Holds one row of the push message item table in plain fields, built either empty or with every
 * column through the full constructor, and read and written through getters and setters. It has
 * the same first eight columns as the message body entity, but it ends with a hasRead flag instead
 * of the spare columns.
 */
package com.tortelix.mechanicalsowner.greendao.entity;

/**
 * 推送消息条目表（JPUSH_MSG_ITEM_DB_BEAN）的实体：type1 消息类型，type2 消息ID，userId 阅读状态，msgId 消息创建时间
 */
public class JpushMsgItemDbBean {

    /**
     * A boxed Long, so the id can be null, for example before a row has one.
     */
    private Long id;
    private String thirdId;
    private int type1;
    private int type2;
    private int userId;
    private String createTime;
    private String msgBody;
    private long msgId;
    /**
     * Exposed as getHasRead and setHasRead rather than isHasRead.
     */
    private boolean hasRead;

    public JpushMsgItemDbBean() {
    }

    /**
     * The nine parameters follow the field order, so callers have to pass them in this same order.
     */
    public JpushMsgItemDbBean(Long id, String thirdId, int type1, int type2, int userId, String createTime, String msgBody, long msgId, boolean hasRead) {
        this.id = id;
        this.thirdId = thirdId;
        this.type1 = type1;
        this.type2 = type2;
        this.userId = userId;
        this.createTime = createTime;
        this.msgBody = msgBody;
        this.msgId = msgId;
        this.hasRead = hasRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public boolean getHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
