/*
 * Tests the system settings screen (cache size and clearing, logging out, rows that need a login)
 * and the home screen's version update prompt, under Robolectric against the local backend. The
 * static helpers are also imported by the other settings tests. signUp registers and logs in a new
 * phone through the register screen using the SMS code the backend records. loadPersonInfo fetches
 * that account's profile through home's last tab. drainStarted and next read the queue of started
 * screens, toast reads the latest toast, and write makes files of a given size.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.lastCode;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.RegisterActivity;
import com.tortelix.mechanicalsowner.widget.pop.UpdateAppDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: the system settings screen (clear cache, log out) and the helpers the other settings tests share. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Counts signUp calls so each one builds a different phone. The first call gives "1391000" +
     * 1001, that is 13910001001.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Registers a new account through the register screen (logged in afterwards); answers its phone. */
    static String signUp(String password) {
        String phone = "1391000" + (1000 + PHONES.incrementAndGet());
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(screen.findViewById(R.id.phone_num_et), phone);
        click(screen.findViewById(R.id.get_check_code_tv1));
        // The code is sent asynchronously; lastCode stays null until the backend has recorded one
        // for this phone.
        await(() -> lastCode(phone) != null);
        type(screen.findViewById(R.id.check_code_et), lastCode(phone));
        type(screen.findViewById(R.id.psw_et), password);
        click(screen.findViewById(R.id.login_tv));
        // Registration succeeding shows as the register screen finishing; tests rely on the
        // account being logged in from then on.
        await(screen::isFinishing);
        return phone;
    }

    /** Home's mine tab loads the person info of the logged-in account (the settings screens read it). */
    static void loadPersonInfo() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.main_TabLayout);
        // The logged-in phone is read first so the await can tell this account's person info from
        // an older one still held in UserSession.
        String phone = com.lorvinix.user.UserSession.getInstance.getUserInfo(home).getPhone();
        // The last tab is the one that loads the person info.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        await(() -> UserSession.getPersonInfo() != null && phone.equals(UserSession.getPersonInfo().getPhone()));
        Backend.skipUpdate();
    }

    static String next(Activity from) {
        // Returns the class name of the oldest screen not yet read, or null when none was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Forgets the screens started so far (the list is the application's), so the next one read is the next one opened. */
    public static void drainStarted(Activity any) {
        // The loop body is empty because the call in the condition removes one entry each time;
        // any activity works as the argument.
        while (shadowOf(any).getNextStartedActivity() != null) {
            // drained
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Parent folders are created first so paths under fresh folders can be written. The file holds
     * bytes zero bytes and replaces any earlier content.
     */
    static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesTheCache() throws IOException {
        signUp("abc123");
        // 300 KB is written into the cache folder, so the size the screen shows must start with
        // 300 and end in KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/old.jpg");
        write(cached, 300 * 1024);
        SystemSetting screen = Robolectric.buildActivity(SystemSetting.class).setup().get();
        await(() -> screen.cacheTv.getText().toString().endsWith("KB"));
        assertTrue(screen.cacheTv.getText().toString().startsWith("300"));

        click(screen.clearCacheR);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.sure_tv));
        // After the confirm, the size must read 0KB and the file must be gone. A second tap with
        // nothing cached then shows the nothing-to-clear toast instead of a dialog.
        await(() -> "0KB".equals(screen.cacheTv.getText().toString()));
        assertFalse(cached.exists());

        click(screen.clearCacheR);
        assertEquals("当前没有可清理的缓存", toast());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        signUp("abc123");
        assertFalse(TextUtils.isEmpty(UserSession.getUserId()));
        SystemSetting screen = Robolectric.buildActivity(SystemSetting.class).setup().get();
        click(screen.loginOut);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logging out is confirmed with the positive button of the AlertDialog.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> TextUtils.isEmpty(UserSession.getUserId()));
        // The finish and the login screen are checked only after running the main looper 500 ms
        // ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(screen));
    }

    @Test
    public void versionCheckOffersTheNewerVersionTheBackendReports() {
        signUp("abc123");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // HomeActivity checks the version when it starts; the update dialog appears once the
        // backend has answered.
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        TextView desc = update.findViewById(R.id.desc_tv);
        assertTrue(desc.getText().toString().contains("修复已知问题"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.ignore_update_tv).getVisibility());
        // Tapping update now switches the dialog to its downloading state, with the progress bar
        // visible.
        click(update.findViewById(R.id.update_now_tv));
        assertEquals("正在下载", ((TextView) update.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.progress_ll).getVisibility());
        DownloadManager downloads = (DownloadManager) update.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download must be queued, and its URI must be the package address the backend
        // reports for the newer version.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        try (Cursor queued = downloads.query(new DownloadManager.Query())) {
            assertTrue(queued.moveToFirst());
            assertEquals("https://download.app.example/mechanicalsowner-1.1.apk",
                    queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        }
    }

    @Test
    public void settingsRowsNeedALogin() {
        // No account is signed up here, so the change-password row must show the login toast,
        // finish settings and open login.
        SystemSetting screen = Robolectric.buildActivity(SystemSetting.class).setup().get();
        drainStarted(screen);
        click(screen.modifyPwdRl);
        assertEquals("请先登录", toast());
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(screen));
    }
}
