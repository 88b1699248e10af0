/*
 * Models the extras of a push message: a payload wrapping one PayloadParams that carries an order
 * ID and a machine ID. Fields have getters only; nothing in these classes assigns them.
 */
package com.tortelix.mechanicalsowner.push.jpush.bean;

import java.io.Serializable;

/**
 * 推送消息的附加内容：{"content":..., "extraParams":{"orderId":..., "machineId":...}}
 */
public class MessagePayload implements Serializable {
    private PayloadParams extraParams;

    public PayloadParams getExtraParams() {
        return extraParams;
    }

    //消息对应的附加参数
    public static class PayloadParams implements Serializable {
        private String orderId;
        private String machineId;

        public String getOrderId() {
            return orderId;
        }

        public String getMachineId() {
            return machineId;
        }
    }
}
