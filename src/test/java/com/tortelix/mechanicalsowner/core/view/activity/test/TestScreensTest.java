/*
 * Starts each of four test screens under Robolectric with a new owner account signed in, and
 * checks that no screen finishes itself during setup.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.core.view.activity.login.AccountEntryTest;
import com.tortelix.mechanicalsowner.util.pic.ui.TestPicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the class, and every test below relies on the backend it starts.
        Backend.start();
    }

    @Test
    public void theTestScreensStart() {
        AccountEntryTest.newOwner();
        for (Class<? extends Activity> screen : new Class[]{TestActivity.class, TestClockActivity.class,
                TestWebViewAct.class, TestPicActivity.class}) {
            Activity started = Robolectric.buildActivity(screen).setup().get();
            Backend.await(() -> true);
            // The class name is the failure message, so a failing run names the screen that closed
            // itself.
            assertFalse(screen.getName(), started.isFinishing());
        }
    }
}
