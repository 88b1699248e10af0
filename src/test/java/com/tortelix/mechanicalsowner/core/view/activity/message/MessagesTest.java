/*
 * Exercises the message center, message lists by type and credit points against a backend started
 * once per class. Each test registers a new user and opens home so the user's session exists, then
 * injects messages or credit records by posting JSON to the backend with that user's token.
 * Screens are reached by building the activity that the previous one started. List rows are found
 * by forcing a layout on the fragment's RecyclerView and searching its shown text.
 */
package com.tortelix.mechanicalsowner.core.view.activity.message;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.PersonalInforActivity;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Starts at zero in this class too, but the "1391100" prefix keeps these numbers apart from
     * the other test class's numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Registers a new user through the register screen and opens home, which loads the user's person info. */
    public static HomePageActivity registerAndOpenHome() {
        String phone = "1391100" + (1000 + PHONES.incrementAndGet());
        Backend.register(phone);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Waits until home has loaded the person info, so the session token used by platform is
        // set.
        await(() -> UserSession.getPersonInfo() != null);
        return home;
    }

    /** What the platform does on the backend for the logged-in user (send a message, score a deed): a JSON post; its answer. */
    public static String platform(String path, String json) {
        // The base URL comes from the app.baseUrl system property, and the logged-in user's id is
        // sent as the token header, so this call must follow registration.
        Request request = new Request.Builder().url(System.getProperty("app.baseUrl") + path)
                .header("token", UserSession.getUserId())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        } catch (IOException e) {
            // Rethrown unchecked, so tests can call this without declaring IOException and still
            // fail on a network error.
            throw new AssertionError(e);
        }
    }

    public static void sendMessage(int type, int templateId, String text) {
        // The content field is itself a JSON string whose quotes are escaped; for example (1, 134,
        // "X") posts
        // {"templatePid":1,"templateId":134,"readed":0,"content":"{\"content\":\"X\"}"}. The text
        // is inserted as is, so it must contain no quotes or backslashes.
        platform("common/jxcPushRecord/insert", "{\"templatePid\":" + type + ",\"templateId\":" + templateId
                + ",\"readed\":0,\"content\":\"{\\\"content\\\":\\\"" + text + "\\\"}\"}");
    }

    /** The screen the activity started last, built from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Fails on a missing intent or a wrong target before building anything.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static SysMessageActivity openMessageCenter(HomePageActivity home) {
        click(home.findViewById(R.id.home_msg_iv));
        return next(home, SysMessageActivity.class);
    }

    private static BaseListFragment<?> list(FragmentActivity screen) {
        return (BaseListFragment<?>) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    /** The list row showing this text (null while none does). */
    public static View row(FragmentActivity screen, String text) {
        // Finds the list fragment in fragment_layout and uses its RecyclerView.
        ViewGroup rows = list(screen).recyclerView;
        // Measures and lays out the list at an exact 480×2000 so the RecyclerView creates and
        // binds its child rows; rows that fall past 2000 pixels are not searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        // Unlike a plain text search, only views currently shown match, so hidden text inside a
        // row is ignored.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean unread(SysMessageActivity center, String type) {
        View row = row(center, type);
        // The point_iv dot marks unread messages; a read type hides it as INVISIBLE, as the first
        // test checks.
        return row != null && row.findViewById(R.id.point_iv).getVisibility() == View.VISIBLE;
    }

    private static OrderMessageListActivity openType(SysMessageActivity center, String type) {
        await(() -> row(center, type) != null);
        // The row is looked up again right before clicking, because the await above returns only a
        // boolean.
        click(row(center, type));
        return next(center, OrderMessageListActivity.class);
    }

    @Test
    public void systemMessagesShowTheirReadStateAndOpen() {
        HomePageActivity home = registerAndOpenHome();
        sendMessage(1, 134, "平台将于今晚升级");
        SysMessageActivity center = openMessageCenter(home);
        // A message of type 1 raises the unread dot on the "系统消息" row but not on "订单消息".
        await(() -> unread(center, "系统消息"));
        assertEquals(View.INVISIBLE, row(center, "订单消息").findViewById(R.id.point_iv).getVisibility());

        OrderMessageListActivity messages = openType(center, "系统消息");
        assertEquals("系统消息", ((TextView) messages.findViewById(R.id.tv_base_title)).getText().toString());
        await(() -> row(messages, "平台将于今晚升级") != null);
        assertNotNull(row(messages, "平台发布公告"));

        SysMessageActivity again = openMessageCenter(home);
        // After the type has been opened, a new center shows it as read.
        await(() -> row(again, "系统消息") != null && !unread(again, "系统消息"));
    }

    @Test
    public void orderMessagesAreListedByTheirType() {
        HomePageActivity home = registerAndOpenHome();
        sendMessage(4, 110, "您已接单，订单编号 A1001");
        sendMessage(5, 138, "提现 100 元已到账");
        SysMessageActivity center = openMessageCenter(home);
        await(() -> unread(center, "订单消息") && unread(center, "账户消息"));

        OrderMessageListActivity orders = openType(center, "订单消息");
        await(() -> row(orders, "您已接单，订单编号 A1001") != null);
        assertNotNull(row(orders, "机主接单成功"));
        // The account message (type 5) is not listed among order messages.
        assertEquals(null, row(orders, "提现 100 元已到账"));
    }

    @Test
    public void creditPointsShowTheTotalAndTheRecords() {
        registerAndOpenHome();
        platform("user/jxcCreditScoreScored/insert", "{\"templateTitle\":\"按时完工\",\"score\":5}");
        platform("user/jxcCreditScoreScored/insert", "{\"templateTitle\":\"迟到\",\"score\":-2}");
        PersonalInforActivity info = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        click(info.findViewById(R.id.credit_rl));
        CreditPointsActivity credit = next(info, CreditPointsActivity.class);
        // The total is the sum of the posted scores: 5 + (-2) = 3.
        await(() -> "3".equals(((TextView) credit.findViewById(R.id.total_points_tv)).getText().toString()));
        await(() -> row(credit, "按时完工") != null);
        assertNotNull(row(credit, "+5"));
        assertNotNull(row(credit, "迟到"));
        assertNotNull(row(credit, "-2"));
    }

    @Test
    public void emptyListsSayThereIsNothingYet() {
        HomePageActivity home = registerAndOpenHome();
        SysMessageActivity center = openMessageCenter(home);
        OrderMessageListActivity exceptions = openType(center, "异常消息");
        await(() -> "暂无消息".equals(((TextView) exceptions.findViewById(R.id.empty_text)).getText().toString()));

        PersonalInforActivity info = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        click(info.findViewById(R.id.credit_rl));
        CreditPointsActivity credit = next(info, CreditPointsActivity.class);
        await(() -> "暂无信用分记录".equals(((TextView) credit.findViewById(R.id.empty_text)).getText().toString()));
        // A new user with no records shows a total of "0".
        await(() -> "0".equals(((TextView) credit.findViewById(R.id.total_points_tv)).getText().toString()));
    }
}
