/*
 * Checks how push broadcasts are handled. A JPush custom message must be stored, raise a
 * notification and open the system message list when that notification is tapped. A Tencent
 * feedback click must start the splash screen, and a Huawei click must remove the notification it
 * names. broadcast delivers each intent and then drains the main looper, so receivers have run
 * before the assertions that follow.
 */
package com.tortelix.mechanicalsowner.push.receiver;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.core.view.activity.message.MessagesTest.registerAndOpenHome;
import static com.tortelix.mechanicalsowner.core.view.activity.message.MessagesTest.row;
import static com.tortelix.mechanicalsowner.core.view.activity.message.MessagesTest.sendMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.core.view.activity.login.SplashActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.greendao.dao.JpushMsgManager;
import com.tortelix.mechanicalsowner.greendao.dao.MsgManager;
import com.tortelix.mechanicalsowner.greendao.entity.JpushMsgItemDbBean;
import com.tortelix.mechanicalsowner.push.jpush.helper.CommonJpushUtils;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesPushTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues delivery under Robolectric. Idling the main looper runs the
        // receivers and anything they post before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void jpushMessageIsStoredNotifiedAndOpensTheMessageList() throws Exception {
        registerAndOpenHome();
        // Places the same text on the server as a type 134 message, matching the type carried in
        // the extras below.
        sendMessage(1, 134, "今晚十点停服维护");
        // msgId 77 becomes the notification id checked below, and type 134 is the type the stored
        // row is looked up by.
        String extras = "{\"content\":\"今晚十点停服维护\",\"extraParams\":{\"msgId\":77,\"type\":134}}";
        Intent jpush = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        jpush.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        jpush.putExtra("cn.jpush.android.MESSAGE", "今晚十点停服维护");
        jpush.putExtra("cn.jpush.android.EXTRA", extras);
        broadcast(jpush);

        // The raw extras JSON must be stored exactly as received.
        assertTrue(MsgManager.buildPendingQuery().loadMessages().contains(extras));
        List<JpushMsgItemDbBean> stored = JpushMsgManager.buildPendingQuery().queryByType(134, 0);
        // Exactly one row for type 134, with the message text as its body.
        assertEquals(1, stored.size());
        assertEquals("今晚十点停服维护", stored.get(0).getMsgBody());
        assertTrue(CommonJpushUtils.hasUnreadMessages());

        // The notification is posted under id 77, the msgId from the extras.
        Notification shown = shadowOf(notifications()).getNotification(77);
        assertNotNull(shown);
        assertEquals("平台公告通知", shadowOf(shown).getContentTitle().toString());
        assertEquals("今晚十点停服维护", shadowOf(shown).getContentText().toString());

        // Sending the content intent and idling acts as a tap on the notification. The activity it
        // starts must be the system message list.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SysMessageActivity.class.getName(), opened.getComponent().getClassName());
        SysMessageActivity center = Robolectric.buildActivity(SysMessageActivity.class, opened).setup().get();
        // Waits until the list has built a row with that label.
        await(() -> row(center, "系统消息") != null);
    }

    @Test
    public void tencentAndHuaweiPushGoThroughTheirStandIns() {
        registerAndOpenHome();
        // Registration with Tencent push must already be done by the time home has opened.
        assertTrue(XGPushManager.isRegistered());
        Intent clicked = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        // A feedback broadcast of type CLICKED with content is what the Tencent receiver treats as
        // a tap on its notification.
        clicked.putExtra(XGPushBaseReceiver.FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_CLICKED);
        clicked.putExtra("content", "订单即将开始");
        broadcast(clicked);
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());

        // Posts a notification with id 9 directly. The Huawei click broadcast carries the same id
        // in pushNotifyId and must cancel it.
        Notification huawei = new Notification.Builder(RuntimeEnvironment.getApplication(), "push_msg")
                .setContentTitle("订单即将开始").build();
        notifications().notify(9, huawei);
        Intent click = new Intent("com.huawei.android.push.intent.CLICK");
        click.putExtra("pushNotifyId", 9);
        broadcast(click);
        // Null means the notification manager no longer holds id 9.
        assertEquals(null, shadowOf(notifications()).getNotification(9));
    }
}
