package com.tortelix.mechanicalsowner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;

import com.lorvinix.util.ClickUtils;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.RegisterActivity;
import com.tortelix.mechanicalsowner.widget.pop.UpdateAppDialog;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: the backend stand-in on this machine, with the app pointed at it, and waiting on its answers. */
public final class Backend {

    private static OwnerServer server;

    /** Starts the stand-in once and points the app's base URL at it; call from @BeforeClass, before the app starts. */
    public static void start() {
        if (server == null) {
            server = OwnerServer.start();
        }
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap: the app ignores taps that come too close after the last one. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        ClickUtils.resetFastClick();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
    }

    public static String lastCode(String phone) {
        return OwnerServer.lastCode(phone);
    }

    /** Registers the phone through the register screen with the SMS code the backend sent; the app is then logged in as it. */
    public static RegisterActivity register(String phone) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(screen.findViewById(R.id.phone_num_et), phone);
        click(screen.findViewById(R.id.get_check_code_tv1));
        await(() -> lastCode(phone) != null);
        type(screen.findViewById(R.id.check_code_et), lastCode(phone));
        type(screen.findViewById(R.id.psw_et), "abc123");
        click(screen.findViewById(R.id.login_tv));
        await(screen::isFinishing);
        return screen;
    }

    /** Chooses the owner's or the driver's role on the role screen and confirms it; the role screen, finished. */
    public static NewSelectRoleActivity chooseRole(boolean owner) {
        NewSelectRoleActivity role = Robolectric.buildActivity(NewSelectRoleActivity.class).setup().get();
        click(role.findViewById(owner ? R.id.owner_rl : R.id.driver_rl));
        click(role.findViewById(R.id.sure_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        await(role::isFinishing);
        return role;
    }

    /** The owner's or driver's home offers the newer version that the stand-in's seed holds; the user skips it. */
    public static void skipUpdate() {
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ignore_update_tv));
    }

    private Backend() {
    }
}
