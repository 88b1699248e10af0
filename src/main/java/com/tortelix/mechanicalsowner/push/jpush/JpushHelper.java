/*
 * Handles custom push payloads: parsePayload checks that the JSON carries extraParams and stores
 * the raw text. It builds one message item from the payload and saves it to two local stores. It
 * then posts a system notification and an EventBus event carrying the message type. The
 * notification's tap intent is a broadcast to JpushReceiver that carries the original extras, so
 * tapping it goes through the same opened-notification path as other notifications.
 */
package com.tortelix.mechanicalsowner.push.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.greendao.dao.JpushMsgManager;
import com.tortelix.mechanicalsowner.greendao.dao.MsgBodyDao;
import com.tortelix.mechanicalsowner.greendao.dao.MsgManager;
import com.tortelix.mechanicalsowner.push.jpush.bean.JpushMsgResult;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushMsgTypes;
import com.tortelix.mechanicalsowner.push.jpush.bean.PushPayload;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;
import com.tortelix.mechanicalsowner.push.receiver.JpushReceiver;
import com.lorvinix.user.EventMessage;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送自定义消息的处理
 */
public class JpushHelper {

    /**
     * On Android O and later, the notification channel is created under this id each time;
     * creating a channel that already exists does not add a second one.
     */
    private static final String CHANNEL_ID = "push_msg";

    /**
     * 处理推送下来的业务消息（带 extraParams 的消息体）：存入本地数据库（原始数据、消息条目与内容，未读），
     * 在通知栏提示，并按消息类型分发。
     *
     * @param extras 推送的附加字段（json）
     * @return 是业务消息并已处理返回 true；其他自定义内容返回 false，由调用方分发
     */
    public static boolean parsePayload(String extras) {
        // Empty input and input without extraParams both return false before anything is saved, so
        // the caller can handle them in another way.
        if (TextUtils.isEmpty(extras)) {
            return false;
        }
        PushPayload payload = CommonJpushUtils.parsePayload(extras);
        if (payload == null || payload.getExtraParams() == null) {
            return false;
        }
        int type = payload.getExtraParams().getType();
        //存储原始数据
        MsgManager.buildPendingQuery().saveMessage(extras);
        //存储消息内容与消息条目
        JpushMsgResult.Data.Item item = new JpushMsgResult.Data.Item();
        // The message id is cast to int because it also serves as the PendingIntent request code
        // and the notification id, which are both ints.
        item.setMsgId((int) payload.getExtraParams().getMsgId());
        item.setMsgType(type);
        item.setMsgTitle(PushMsgTypes.getPushTitle(type));
        item.setMsgContent(payload.getContent());
        // The creation time is set from the device clock when the message arrives, not from the
        // payload.
        item.setCreateTime(System.currentTimeMillis());
        // The body store and the message item store are both given the same one-item list.
        List<JpushMsgResult.Data.Item> items = Collections.singletonList(item);
        MsgBodyDao.getMsgBodyInstance().saveAll(items);
        JpushMsgManager.buildPendingQuery().saveMessages(items);
        // The system notification is posted only after both stores have been written.
        notify(App.getInstance().getContext(), item, extras);
        // The event code is the message type, so listeners can tell message kinds apart by code.
        EventBus.getDefault().post(new EventMessage(type));
        return true;
    }

    /** 通知栏提示，点击时交给 JpushReceiver 的"打开通知"处理 */
    private static void notify(Context context, JpushMsgResult.Data.Item item, String extras) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The action and extras use the JPush opened-notification keys, so JpushReceiver reads
        // this tap the same way it reads a notification posted by JPush.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.setClass(context, JpushReceiver.class);
        opened.putExtra("cn.jpush.android.MESSAGE", item.getMsgContent());
        opened.putExtra("cn.jpush.android.EXTRA", extras);
        Notification.Builder builder = new Notification.Builder(context);
        // The builder is replaced on O and later because notifications there must name a channel;
        // older versions keep the builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(item.getMsgTitle())
                .setContentText(item.getMsgContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, item.getMsgId(), opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Messages that share an id share a notification slot, so a newer one replaces the older
        // notification, and FLAG_UPDATE_CURRENT updates the extras of the matching PendingIntent.
        manager.notify(item.getMsgId(), builder.build());
    }
}
