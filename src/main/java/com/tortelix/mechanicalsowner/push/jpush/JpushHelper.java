package com.tortelix.mechanicalsowner.push.jpush;

import android.text.TextUtils;

import com.tortelix.mechanicalsowner.greendao.dao.MsgManager;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushPayload;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送自定义消息的处理
 */
public class JpushHelper {

    /**
     * 处理推送下来的业务消息（带 extraParams 的消息体）：存储原始数据并按消息类型分发。
     *
     * @param extras 推送的附加字段（json）
     * @return 是业务消息并已处理返回 true；其他自定义内容返回 false，由调用方分发
     */
    public static boolean parsePayload(String extras) {
        if (TextUtils.isEmpty(extras)) {
            return false;
        }
        PushPayload payload = CommonJpushUtils.parsePayload(extras);
        if (payload == null || payload.getExtraParams() == null) {
            return false;
        }
        //存储原始数据
        MsgManager.buildPendingQuery().saveMessage(extras);
        EventBus.getDefault().post(new EventMessage(payload.getExtraParams().getType()));
        return true;
    }
}
