/*
 * Maps integer push message codes to display text for logging and notification titles. Each method
 * switches on the code, logs the code and its text through CommonViewUtils under its own tag, and
 * returns the text. Categories use codes 1 to 6, descriptions use 101 to 146 and titles use 101 to
 * 139. Any other code falls to a default that yields an "unknown" text, so no method returns null.
 * The class keeps no state, so its methods can be called in any order.
 */
package com.tortelix.mechanicalsowner.push.jpush.bean;

import com.tortelix.mechanicalsowner.util.CommonViewUtils;

/**
 * 消息类型描述
 */

public class PushMsgTypes {

    /**
     * 根据消息类型返回对应的通知文字
     * @param type 消息类型
     * @return 提示的消息信息
     */
    public static String getLegacyMsgText(int type){
        // The switch has only a default branch, so every type yields the same fixed text prefixed
        // with its number. For example, type 137 gives a string that starts with "137:".
        String msgText = "";
        switch (type){
            default:
                msgText = type + ":听单，被T下线，==我也不知道是什么鬼";
        }
        CommonViewUtils.logMessage("msg_type",type + " :" +msgText);
        return msgText;
    }

    /**
     * Coarse category lookup for codes 1 to 6. Code 6 is labelled as a platform message the client
     * should not receive, but it still returns that label rather than being rejected.
     */
    public static String getMsgCategoryName(int type){
        String msgCategoryName = "";
        switch (type){
            case 1:msgCategoryName = "系统公告";break;
            case 2:msgCategoryName = "注册登录";break;
            case 3:msgCategoryName = "认证审核";break;
            case 4:msgCategoryName = "订单消息";break;
            case 5:msgCategoryName = "账户信息(金额相关)";break;
            case 6:msgCategoryName = "平台消息(客户端不应该接收到)";break;
            // Zero, negative codes and every code above 6 all land here.
            default:msgCategoryName = "未知消息类型";
        }
        CommonViewUtils.logMessage("msg_type1",type + ": " + msgCategoryName);
        return msgCategoryName;
    }

    /**
     * Fine-grained lookup for codes 101 to 146. Several codes differ only by recipient: 111
     * reminds the owner of a work stoppage, and 112 reminds the machine account of the same
     * stoppage.
     */
    public static String getMsgDescription(int type){
        String msgDescription = "";
        switch (type){
            case 101 :msgDescription = "注册成功消息" ;break;
            case 102 :msgDescription = "接单推送" ;break;
            case 103 :msgDescription = "机主取消通知" ;break;
            case 104 :msgDescription = "订单开始提醒" ;break;
            case 105 :msgDescription = "机械账号接单成功" ;break;
            case 106 :msgDescription = "注册成功后完善资料通知" ;break;
            case 107 :msgDescription = "实名认证提醒" ;break;
            case 108 :msgDescription = "机主机械账号提前离场" ;break;
            case 109 :msgDescription = "机主机械账号申请请假" ;break;
            case 110 :msgDescription = "机主接单成功" ;break;
            case 111 :msgDescription = "雇主停工提醒机主" ;break;
            case 112 :msgDescription = "雇主停工提醒机械账号" ;break;
            case 113 :msgDescription = "雇主提前完工提醒机主" ;break;
            case 114 :msgDescription = "雇主提前完工提醒机械账号" ;break;
            case 115 :msgDescription = "雇主解雇机械提醒机主" ;break;
            case 116 :msgDescription = "雇主解雇机械提醒机械账号" ;break;
            case 117 :msgDescription = "雇主取消订单提醒机主" ;break;
            case 118 :msgDescription = "雇主取消订单提醒机械账号" ;break;
            case 119 :msgDescription = "机主拒绝/解雇司机" ;break;
            case 120 :msgDescription = "临时司机接单成功" ;break;
            case 121 :msgDescription = "雇主审核拒绝通知" ;break;
            case 122 :msgDescription = "雇主审核通过通知" ;break;
            case 123 :msgDescription = "机主审核拒绝通知" ;break;
            case 124 :msgDescription = "机主审核通过通知" ;break;
            case 125 :msgDescription = "机主机械审核拒绝通知" ;break;
            case 126 :msgDescription = "机主机械审核通过通知" ;break;
            case 127 :msgDescription = "派单成功" ;break;
            case 128 :msgDescription = "司机审核拒绝通知" ;break;
            case 129 :msgDescription = "司机审核通过通知" ;break;
            case 130 :msgDescription = "提醒雇主是否继续要车" ;break;
            case 131 :msgDescription = "订单开始前12小时通知雇主" ;break;
            case 132 :msgDescription = "订单开始前12小时通知机主" ;break;
            case 133 :msgDescription = "订单开始前12小时通知机械账号" ;break;
            case 134 :msgDescription = "平台发布公告" ;break;
            case 135 :msgDescription = "日结订单催付款通知" ;break;
            case 136 :msgDescription = "周结订单催付款通知" ;break;
            case 137 :msgDescription = "听单消息" ;break;
            case 138 :msgDescription = "提现消息" ;break;
            case 139 :msgDescription = "机主拒绝司机" ;break;
            case 140 :msgDescription = "解雇长期司机" ;break;
            case 141 :msgDescription = "第一次催款通知" ;break;
            case 142 :msgDescription = "第二次催款通知" ;break;
            case 143 :msgDescription = "订单开始" ;break;
            case 144 :msgDescription = "工作台刷新" ;break;
            case 145 :msgDescription = "消纳场退卡" ;break;
            case 146 :msgDescription = "更换消纳场" ;break;
            // Category codes 1 to 6 are not handled here and also end in this branch.
            default :msgDescription = "未知消息类型";
        }
        CommonViewUtils.logMessage("msg_type2",type + " :" +msgDescription);
        return msgDescription;
    }


    /**
     * Builds the user-facing notification title. It covers 101 to 139 only, so codes 140 to 146,
     * which getMsgDescription knows, fall to the default. Codes meant for different recipients
     * share one title; for example, 111 and 112 both give the stoppage reminder title.
     */
    public static String getPushTitle(int msgType) {
        String title = null;
        switch (msgType){
            case 101: title = "注册成功消息";break;
            case 102: title = "接单推送";break;
            case 103: title = "机主取消订单提醒";break;
            case 104: title = "订单开始提醒";break;
            case 105: title = "机械接单提醒";break;
            case 106: title = "注册成功后完善资料提醒";break;
            case 107: title = "实名认证提醒";break;
            case 108: title = "机械提前离场提醒";break;
            case 109: title = "机械申请请假提醒";break;
            case 110: title = "机主接单成功提醒";break;
            case 111: title = "停工提醒";break;
            case 112: title = "停工提醒";break;
            case 113: title = "提前完工提醒";break;
            case 114: title = "提前完工提醒";break;
            case 115: title = "解雇提醒";break;
            case 116: title = "解雇提醒";break;
            case 117: title = "取消订单提醒";break;
            case 118: title = "取消订单提醒";break;
            case 119: title = "解雇提醒";break;
            case 120: title = "临时司机接单成功";break;
            case 121: title = "审核被拒绝通知";break;
            case 122: title = "审核已通过通知";break;
            case 123: title = "审核被拒绝通知";break;
            case 124: title = "审核已通过通知";break;
            case 125: title = "机械审核被拒绝通知";break;
            case 126: title = "机械审核已通过通知";break;
            case 127: title = "派单成功提醒";break;
            case 128: title = "审核被拒绝通知";break;
            case 129: title = "审核已通过通知";break;
            case 130: title = "是否继续要车提醒";break;
            case 131: title = "订单即将开始提醒";break;
            case 132: title = "订单即将开始提醒";break;
            case 133: title = "订单即将开始提醒";break;
            case 134: title = "平台公告通知";break;
            case 135: title = "日结订单付款提醒";break;
            case 136: title = "周结订单付款提醒";break;
            case 137: title = "听单消息";break;
            case 138: title = "余额提现提醒";break;
            case 139: title = "已接受职位被拒绝提醒";break;
            default:
                // Unlike the other lookups, the default appends the code. For example, 144 yields
                // the unknown-type text followed by 144.
                title = "未知消息类型:" + msgType;
                break;
        }
        CommonViewUtils.logMessage("push_type_title",msgType + " :" + title);
        return title;
    }
}
