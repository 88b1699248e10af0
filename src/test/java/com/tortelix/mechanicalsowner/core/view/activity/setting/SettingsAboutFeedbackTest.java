/*
 * Robolectric tests of the about and feedback screens reached from SystemSetting. Instead of
 * following real navigation, the opened helper clicks a settings row and returns the intent
 * Robolectric recorded; the test then builds the target activity from that intent. The about test
 * checks the version label and that the clickable phone span starts a dial intent. The feedback
 * test checks the empty-content message and the character counter, and that sending finishes the
 * screen and starts the result page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.signUp;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lorvinix.util.ClickUtils;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: about, and feedback with its result page, reached from the system settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutFeedbackTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * drainStarted is called before the click so that the next started intent read afterwards
     * comes from this row. getNextStartedActivity returns null if the click starts nothing.
     */
    private static Intent opened(SystemSetting settings, int row) {
        SettingsTest.drainStarted(settings);
        click(settings.findViewById(row));
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Every screen here reads its title from the shared tv_base_title view.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersionAndDialsTheServicePhone() {
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        assertEquals("系统设置", title(settings));
        AboutMechanicalsActivity about = Robolectric
                .buildActivity(AboutMechanicalsActivity.class, opened(settings, R.id.about_rl)).setup().get();
        assertEquals("关于机械车主", title(about));
        assertEquals("V1.0", about.versonName.getText().toString());
        Spanned call = (Spanned) about.serviceCall.getText();
        assertEquals("客服电话：800-555-0100", call.toString());
        // Resets the fast-click guard, so the span's click is not taken as a repeat right after
        // the clicks before it.
        ClickUtils.resetFastClick();
        // Calls onClick of the first ClickableSpan on the service text directly. It must start an
        // ACTION_DIAL intent whose tel: URI holds the number shown.
        call.getSpans(0, call.length(), ClickableSpan.class)[0].onClick(about.serviceCall);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:800-555-0100", dial.getDataString());
    }

    @Test
    public void feedbackIsSentThenItsResultPageShows() {
        signUp("abc123");
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        FeedBackActivity feedback = Robolectric
                .buildActivity(FeedBackActivity.class, opened(settings, R.id.feedback_rl)).setup().get();
        assertEquals("意见反馈", title(feedback));
        click(feedback.nextTv);
        assertEquals("反馈内容不可为空", toast());
        type(feedback.feedbackEdit, "派单后司机接单提醒太慢");
        // The counter shows the typed length over a 500-character limit: the 11-character text
        // gives "11/500".
        assertEquals("11/500", feedback.contentLength.getText().toString());
        type(feedback.phoneEdit, "13912345678");
        click(feedback.nextTv);
        // Sending is asynchronous, and the screen finishing marks success. Only after that is the
        // recorded intent used to build the result page.
        await(feedback::isFinishing);

        Intent next = shadowOf(feedback).getNextStartedActivity();
        FeedBackResultActivity result = Robolectric.buildActivity(FeedBackResultActivity.class, next).setup().get();
        assertEquals("反馈成功", result.content.getText().toString());
    }
}
