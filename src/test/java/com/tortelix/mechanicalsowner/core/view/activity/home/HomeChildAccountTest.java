/*
 * Follows a sub-account from creation to its own home. An owner requests a code for a new phone
 * number, and the add screen is rebuilt in password mode with that code. The child then logs in.
 * Login and the splash screen both route to HomeActivity, whose content fragment is the child
 * home. The session's role field is expected to be 1 for the child.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.lastCode;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.SplashActivity;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.AddChildAccountActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.NewChildMainFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeChildAccountTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void childAccountLogsInToItsOwnHomeWithItsIndex() {
        HomeOwnerTest.registerWithRole(true);
        // The suffix is taken from the clock so that the number differs between runs.
        String child = "1370000" + (1000 + (int) (System.nanoTime() % 8000));
        AddChildAccountActivity ask = Robolectric.buildActivity(AddChildAccountActivity.class).setup().get();
        type(ask.findViewById(R.id.old_psw_et), child);
        click(ask.findViewById(R.id.get_check_code_tv2));
        // lastCode is polled until the backend has issued a code for this number.
        await(() -> lastCode(child) != null);
        // A second instance of the screen is the password step. It gets the phone and code through
        // extras, not from the first instance.
        Intent setPassword = new Intent().putExtra("isSetPSW", true).putExtra("phone", child).putExtra("code", lastCode(child));
        AddChildAccountActivity add = Robolectric.buildActivity(AddChildAccountActivity.class, setPassword).setup().get();
        type(add.findViewById(R.id.old_psw_et), "child1");
        type(add.findViewById(R.id.new_psw_et), "child1");
        click(add.findViewById(R.id.sure_tv));
        await(add::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.phone_num_et), child);
        type(login.findViewById(R.id.psw_et), "child1");
        click(login.findViewById(R.id.login_tv));
        await(login::isFinishing);
        // Role 1 marks the child account; HomeOwnerTest expects 0 for owners and 2 for drivers.
        assertEquals(1, UserSession.accountRole);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances three seconds of main-looper time so the splash screen's delayed routing runs
        // with the saved session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Built from login's own intent, so the home sees the extras login passed.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof NewChildMainFragment);
        // The child home begins with no machine bound.
        await(() -> "未绑定".equals(((TextView) home.findViewById(R.id.order_mode)).getText().toString()));
    }
}
