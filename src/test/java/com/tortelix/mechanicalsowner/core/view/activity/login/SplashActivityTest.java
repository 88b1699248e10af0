/*
 * Checks where SplashActivity sends the user: the guide on a first run, login once the guide has
 * been seen, and, for a stored session, a screen chosen by the password flag, the role type and
 * the account role. routeFromSplash and nextScreen build the launcher, advance the main looper by
 * three seconds so its delayed start runs, and read the intent it started; AccountEntryTest reuses
 * them. loggedIn writes a token and the three routing inputs into the two session classes. reset
 * puts the static accountRole back to 0 after each test so its value cannot leak into the next
 * one.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.home.AppGuideActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher, lets its 3 s delay pass, and answers the screen it opened. */
    static String routeFromSplash() {
        return nextScreen().getComponent().getClassName();
    }

    static Intent nextScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With less looper time than the launcher's delay nothing would be started yet, and
        // routeFromSplash would then fail on the null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void loggedIn(String pswEmpty, int roleType, int accountRole) {
        UserSession.getInstance.setToken(RuntimeEnvironment.getApplication(), "t7");
        // accountRole is a static field on the config session rather than a stored preference,
        // which is why the @After method resets it.
        com.tortelix.mechanicalsowner.config.UserSession.accountRole = accountRole;
        UserSession.getInstance.setIsPswEmpty(RuntimeEnvironment.getApplication(), pswEmpty);
        UserSession.getInstance.setUserRoleType(RuntimeEnvironment.getApplication(), roleType);
    }

    @After
    public void reset() {
        com.tortelix.mechanicalsowner.config.UserSession.accountRole = 0;
    }

    @Test
    public void firstRunOpensTheGuideThenLogin() {
        assertEquals(AppGuideActivity.class.getName(), routeFromSplash());
        // Marking the guide as seen is what turns the second run away from the guide and on to
        // login.
        UserSession.getInstance.setClickExperience(RuntimeEnvironment.getApplication(), true);
        Intent next = nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building login with the launcher's own intent shows the plain password form: the code
        // button is hidden and the register link is shown.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("登录", login.loginTv.getText().toString());
        assertEquals(View.VISIBLE, login.phoneNumEt.getVisibility());
        assertEquals(View.VISIBLE, login.pswEt.getVisibility());
        assertEquals(View.VISIBLE, login.registerTv.getVisibility());
        assertEquals(View.GONE, login.getCheckCodeTv1.getVisibility());
    }

    @Test
    public void loggedInUserIsRoutedByPasswordAndRole() {
        // The cases, in order: an empty password flag sends the session to login; "0" asks for a
        // password; with "1", role type 1 leads to role selection; role type 2 opens HomeActivity
        // for account role 1 and HomePageActivity for account role 0.
        loggedIn("", 0, 0);
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        loggedIn("0", 0, 0);
        assertEquals(SetPswActivity.class.getName(), routeFromSplash());
        loggedIn("1", 1, 0);
        assertEquals(NewSelectRoleActivity.class.getName(), routeFromSplash());
        loggedIn("1", 2, 1);
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
        loggedIn("1", 2, 0);
        assertEquals(HomePageActivity.class.getName(), routeFromSplash());
    }
}
