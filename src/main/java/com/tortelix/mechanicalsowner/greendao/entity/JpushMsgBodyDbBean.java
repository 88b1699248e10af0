/*
 * Holds one row of the push message body table in plain fields, built either empty or with every
 * column through the full constructor, and read and written through getters and setters. Besides
 * the message data it carries spare string columns str0 to str3 and int columns pos0 and pos1,
 * which have no logic attached here.
 */
package com.tortelix.mechanicalsowner.greendao.entity;

/**
 * 推送消息内容表（JPUSH_MSG_BODY_DB_BEAN）的实体
 */
public class JpushMsgBodyDbBean {

    /**
     * Unlike the other numeric fields this is a boxed Long, so it can hold null, for example
     * before a row has an id.
     */
    private Long id;
    private String thirdId;
    private int type1;
    private int type2;
    private int userId;
    private String createTime;
    private String msgBody;
    /**
     * A long, while type1, type2 and userId are ints, so it can hold larger values than those
     * fields.
     */
    private long msgId;
    /**
     * The getter is named getHasUsed rather than isHasUsed, so any code that reads this property
     * by name has to use that form.
     */
    private boolean hasUsed;
    /**
     * These four strings have no meaning fixed by this class; each is stored and returned as
     * given.
     */
    private String str0;
    private String str1;
    private String str2;
    private String str3;
    /**
     * Like the spare strings, these ints are stored and returned without checks.
     */
    private int pos0;
    private int pos1;

    public JpushMsgBodyDbBean() {
    }

    /**
     * The parameters follow the field order exactly, so any code calling this constructor has to
     * pass all fifteen values in that order.
     */
    public JpushMsgBodyDbBean(Long id, String thirdId, int type1, int type2, int userId, String createTime, String msgBody, long msgId, boolean hasUsed, String str0, String str1, String str2, String str3, int pos0, int pos1) {
        this.id = id;
        this.thirdId = thirdId;
        this.type1 = type1;
        this.type2 = type2;
        this.userId = userId;
        this.createTime = createTime;
        this.msgBody = msgBody;
        this.msgId = msgId;
        this.hasUsed = hasUsed;
        this.str0 = str0;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.pos0 = pos0;
        this.pos1 = pos1;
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

    public boolean getHasUsed() {
        return hasUsed;
    }

    public void setHasUsed(boolean hasUsed) {
        this.hasUsed = hasUsed;
    }

    public String getStr0() {
        return str0;
    }

    public void setStr0(String str0) {
        this.str0 = str0;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public int getPos0() {
        return pos0;
    }

    public void setPos0(int pos0) {
        this.pos0 = pos0;
    }

    public int getPos1() {
        return pos1;
    }

    public void setPos1(int pos1) {
        this.pos1 = pos1;
    }

}
