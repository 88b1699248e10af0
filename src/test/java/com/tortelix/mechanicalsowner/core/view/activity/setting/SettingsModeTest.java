/*
 * Robolectric test of the listening-mode switch on ModeSettingActivity, opened from
 * SystemSetting's mode row. Turning it on takes effect directly with a toast. Turning it off first
 * asks in an AlertDialog: the negative button leaves the switch on and the positive one turns it
 * off. Each time the mode screen is opened anew, the switch has to come up with the state saved
 * before.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.drainStarted;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.signUp;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.toast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Switch;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the order-listening mode, switched on, and off after a confirmation; the backend keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsModeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Builds a new SystemSetting and a ModeSettingActivity from the intent its mode row started,
     * then returns that screen's switch. Each call gives a new screen, so the switch's state comes
     * from what that screen loads, not from an earlier instance.
     */
    private static Switch modeSwitch() {
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        drainStarted(settings);
        click(settings.modelRl);
        Intent next = shadowOf(settings).getNextStartedActivity();
        ModeSettingActivity mode = Robolectric.buildActivity(ModeSettingActivity.class, next).setup().get();
        return mode.findViewById(R.id.listen_mode_switch);
    }

    @Test
    public void listeningModeIsSwitchedOnThenOffAfterConfirming() {
        signUp("abc123");
        Switch listen = modeSwitch();
        assertFalse(listen.isChecked());
        click(listen);
        await(() -> "已开启听单模式".equals(toast()));
        assertTrue(listen.isChecked());

        Switch reopened = modeSwitch();
        // The reopened screen loads the mode asynchronously, so the test waits for the switch to
        // turn checked.
        await(reopened::isChecked);
        click(reopened);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking only opens the confirmation; the switch must stay checked until the positive
        // button is pressed.
        assertTrue(reopened.isChecked());
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(reopened.isChecked());

        click(reopened);
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> "已关闭听单模式".equals(toast()));
        assertFalse(reopened.isChecked());
    }
}
