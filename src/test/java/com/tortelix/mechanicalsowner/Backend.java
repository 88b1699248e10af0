package com.tortelix.mechanicalsowner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;

import com.lorvinix.util.ClickUtils;

import java.util.function.BooleanSupplier;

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

    private Backend() {
    }
}
