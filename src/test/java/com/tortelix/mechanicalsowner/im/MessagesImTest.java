/*
 * Signs up and opens home through MessagesTest, then checks that the app connected the RongIM
 * client with the session's token and user. It then inserts an order through the platform API and
 * opens that order's detail. Following the message icon from there must lead to a
 * ConversationActivity addressed to the order's project user.
 */
package com.tortelix.mechanicalsowner.im;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.message.MessagesTest.platform;
import static com.tortelix.mechanicalsowner.core.view.activity.message.MessagesTest.registerAndOpenHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesImTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void afterLoginTheAppConnectsAndAnOrderOpensItsConversation() {
        registerAndOpenHome();
        String token = UserSession.getInstance.getRongToken(RuntimeEnvironment.getApplication());
        // A missing token fails here at once, rather than as a timeout in the wait below.
        assertFalse(TextUtils.isEmpty(token));
        // The connection completes in the background. The test waits until the client holds the
        // same token and a current user is set before comparing that user's id with the session's.
        await(() -> token.equals(RongIMClient.getInstance().getToken()) && RongIM.getInstance().getCurrentUserInfo() != null);
        assertEquals(String.valueOf(UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication())),
                RongIM.getInstance().getCurrentUserInfo().getUserId());

        // Inserts an order with status 2 for project user 555. The list call filters by the
        // signed-in user, and the id is read from the first entry of data in the response.
        platform("order/jxcOwnerOrder/insert", "{\"orderStatus\":2,\"projectUserId\":555,\"projectUserName\":\"张工\"}");
        String orders = platform("order/jxcOwnerOrder/list",
                "{\"userId\":" + UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication()) + "}");
        long orderId = new JsonParser().parse(orders).getAsJsonObject().get("data").getAsJsonArray().get(0)
                .getAsJsonObject().get("id").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The message icon is checked only once visible, because the detail loads the order before
        // showing it.
        await(() -> order.findViewById(R.id.msg_img).getVisibility() == View.VISIBLE);
        click(order.findViewById(R.id.msg_img));

        Intent chat = shadowOf(order).getNextStartedActivity();
        // The chat intent is resolved through the package manager instead of reading a component.
        // The assertion below shows that it reaches ConversationActivity by resolution.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0);
        assertNotNull(target);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        // The title is the projectUserName given in the insert above.
        assertEquals("张工", ((TextView) conversation.findViewById(R.id.tv_base_title)).getText().toString());
        // The targetId query parameter is the projectUserId 555 from the inserted order.
        assertEquals("555", chat.getData().getQueryParameter("targetId"));
    }
}
