package com.tortelix.mechanicalsowner.core.data.bean;

/**
 * 打卡记录的信息
 */
public class PunchCardinfor {

    public String time;//打卡时间项目
    public String address;//打卡的地址
    public String type;//打卡的类型
    public int payStatue;//支付状态
    public String amount;
}
