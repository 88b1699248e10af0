/*
 * Holds one push message as a plain record: title, body, sender, receiver, send time, type,
 * channel, priority, four extension strings and a retry count, under a nullable Long record id.
 * Every string except name starts as "" and both ints start at 0. A record built with the
 * no-argument constructor therefore returns "" rather than null from those getters, while name and
 * recordId start as null. The full constructor overwrites each default, including with null when
 * null is passed.
 */
package com.tortelix.mechanicalsowner.greendao.entity;

public class PushMessage {
    private Long recordId;//主键记录id

    /**
     * Public, so it can be read or written directly as well as through getName and setName.
     */
    public String name;//标题

    private String content = "";//消息内容

    private String sender = "";//消息发送者

    private String receiver = "";//消息接收者

    private String sendTime = "";//消息发送时间

    private String msgType = "";//消息类型

    private String channel = "";

    /**
     * No range check; reads as 0 when never set.
     */
    private int priority = 0;//消息优先级

    private String extra1 = "";//扩展字段1

    private String extra2 = "";//扩展字段2

    private String extra3 = "";//扩展字段3

    private String extra4 = "";//扩展字段4
    /**
     * Starts at 0; nothing in this class changes it except setRetryCount and the full constructor.
     */
    private int retryCount = 0;//重试次数

    /**
     * Keeps the field defaults: empty strings, zero ints and null name and record id.
     */
    public PushMessage() {
    }

    /**
     * Sets every field in declaration order, with retryCount last.
     */
    public PushMessage(Long recordId, String name, String content, String sender, String receiver, String sendTime, String msgType, String channel, int priority, String extra1, String extra2, String extra3, String extra4, int retryCount) {
        this.recordId = recordId;
        this.name = name;
        this.content = content;
        this.sender = sender;
        this.receiver = receiver;
        this.sendTime = sendTime;
        this.msgType = msgType;
        this.channel = channel;
        this.priority = priority;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
}
