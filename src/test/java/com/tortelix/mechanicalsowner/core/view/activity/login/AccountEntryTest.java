/*
 * Drives the account screens under Robolectric against the backend that Backend.start brings up
 * once for the class: registering with an SMS code, choosing the owner role, logging in with a
 * password, resetting a forgotten password, setting a missing password, applying to become an
 * owner, and being sent back to login when the token is expired. Each test makes its own phone
 * number from a shared counter, so no two tests of this class register the same phone while the
 * backend keeps its accounts between tests. Screens are built, filled with type and pressed with
 * click. Asynchronous results are waited for with await before the next started activity, the
 * latest toast or the stored session is checked. SplashActivityTest.routeFromSplash is reused to
 * check where the launcher sends the session each test leaves behind.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.lastCode;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.lorvinix.user.EventMessage;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountEntryTest {

    /**
     * Counter behind newPhone; it is static and atomic so every call in the run gets a fresh
     * number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class; the helpers below then reach the backend through
        // Backend.register, chooseRole and lastCode.
        Backend.start();
    }

    private static String newPhone() {
        // Appends 1000 plus the next count to a seven-digit prefix, giving eleven digits: the
        // first call ends in 1001, the second in 1002.
        return "1380000" + (1000 + PHONES.incrementAndGet());
    }

    private static String next(Activity from) {
        // getNextStartedActivity takes the intent off the shadow, so a second call does not see it
        // again; null means the screen started nothing more.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers through the register screen with the SMS code the backend issued; answers the screen it opened. */
    private static String register(String phone) {
        return next(Backend.register(phone));
    }

    private static LoginActivity login(String phone, String password) {
        // setup runs the full create, start and resume lifecycle before the fields are filled; the
        // login request may still be running when this returns, so callers await isFinishing or a
        // toast.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen.phoneNumEt, phone);
        type(screen.pswEt, password);
        click(screen.loginTv);
        return screen;
    }

    private static void chooseOwnerRole() {
        // Passing true picks the owner role, which must open HomePageActivity; any other screen
        // fails the calling test here.
        assertEquals(HomePageActivity.class.getName(), next(Backend.chooseRole(true)));
    }

    /** A new owner, registered and logged in through the account screens, for the other areas' tests; its phone. */
    public static String newOwner() {
        // Same steps as the first test without its checks, so a caller starts from a registered
        // owner's session.
        String phone = newPhone();
        register(phone);
        chooseOwnerRole();
        return phone;
    }

    @Test
    public void registerWithCodeThenChooseRoleThenSplashOpensHome() {
        String phone = newPhone();
        // Registration must land on role selection and leave a non-empty user id in the app's
        // config UserSession, a different class from the imported one.
        assertEquals(NewSelectRoleActivity.class.getName(), register(phone));
        assertFalse(TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId()));
        chooseOwnerRole();
        // Once the owner role is chosen, the launcher routes straight to home.
        assertEquals(HomePageActivity.class.getName(), SplashActivityTest.routeFromSplash());
        // Building home with the new session must not throw.
        Robolectric.buildActivity(HomePageActivity.class).setup();
    }

    @Test
    public void loginWithPasswordStoresTheSessionAndOpensTheNextScreen() {
        String phone = newPhone();
        register(phone);
        chooseOwnerRole();
        // Clearing the session and marking the guide as seen makes the launcher skip its first-run
        // guide, so it must route to login.
        UserSession.getInstance.clearUserData(RuntimeEnvironment.getApplication());
        UserSession.getInstance.setClickExperience(RuntimeEnvironment.getApplication(), true);
        assertEquals(LoginActivity.class.getName(), SplashActivityTest.routeFromSplash());

        // The test expects abc123 to be the account's password after registration.
        LoginActivity screen = login(phone, "abc123");
        // The login screen finishes once the request succeeds; waiting for that keeps the
        // started-activity and session checks below from racing the request.
        await(screen::isFinishing);
        assertEquals(HomePageActivity.class.getName(), next(screen));
        // The stored user info must carry the phone that was just used to log in.
        assertEquals(phone, UserSession.getInstance.getUserInfo(screen).getPhone());
        assertEquals(HomePageActivity.class.getName(), SplashActivityTest.routeFromSplash());
    }

    @Test
    public void forgotPasswordIsResetWithTheCode() {
        String phone = newPhone();
        register(phone);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot link turns the same screen into its reset form, which the button's new label
        // shows.
        click(screen.forgetPswTv);
        assertEquals("修改密码", screen.loginTv.getText().toString());
        type(screen.phoneNumEt, phone);
        // In reset form the password field takes the code the backend recorded for this phone, and
        // psw11Et takes the new password.
        click(screen.getCheckCodeTv1);
        await(() -> lastCode(phone) != null);
        type(screen.pswEt, lastCode(phone));
        type(screen.psw11Et, "new456");
        click(screen.loginTv);
        await(() -> "修改密码成功！".equals(toast()));

        // The old password must now be refused with a wrong-password toast while the screen stays
        // open; after that the new one must log in.
        LoginActivity again = login(phone, "abc123");
        await(() -> toast() != null && toast().contains("密码错误"));
        assertFalse(again.isFinishing());
        await(login(phone, "new456")::isFinishing);
    }

    @Test
    public void accountWithoutPasswordSetsOne() {
        String phone = newPhone();
        register(phone);
        // Setting the password flag to "0" makes the launcher open SetPswActivity instead of role
        // selection.
        UserSession.getInstance.setIsPswEmpty(RuntimeEnvironment.getApplication(), "0");
        assertEquals(SetPswActivity.class.getName(), SplashActivityTest.routeFromSplash());

        SetPswActivity screen = Robolectric.buildActivity(SetPswActivity.class).setup().get();
        type(screen.pswEt, "set789");
        // The second entry differs in its last digit, and the mismatch toast is checked straight
        // after the click, without waiting.
        type(screen.pswAgainEt, "set780");
        click(screen.loginTv);
        assertEquals("两次输入的密码不一致，请修改后再提交！", toast());
        type(screen.pswAgainEt, "set789");
        click(screen.loginTv);
        await(screen::isFinishing);
        // After the password is set, role selection opens and the flag reads "1", the value under
        // which the launcher routes by role.
        assertEquals(NewSelectRoleActivity.class.getName(), next(screen));
        assertEquals("1", UserSession.getInstance.getIsPswEmpty(screen));
        await(login(phone, "set789")::isFinishing);
    }

    @Test
    public void applyToBecomeOwnerUploadsAMachineFirst() {
        register(newPhone());
        ApplyForOwnerActivity screen = Robolectric.buildActivity(ApplyForOwnerActivity.class).setup().get();
        click(screen.loginTv);
        // Applying first opens the machine upload screen.
        await(() -> MechanUploadActivity.class.getName().equals(next(screen)));
        // Posted on the default EventBus while the apply screen is still open; the screen must
        // react to code 103 by finishing.
        EventBus.getDefault().post(new EventMessage(103)); // the machine upload is done
        await(screen::isFinishing);
    }

    @Test
    public void expiredTokenSendsTheUserBackToLogin() {
        register(newPhone());
        chooseOwnerRole();
        // Replaces the stored token with a value no login gave out; home's requests made with it
        // must end in a redirect to login.
        UserSession.getInstance.setToken(RuntimeEnvironment.getApplication(), "expired");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Polls because the redirect only comes after home's request returns; each call to next
        // takes one intent, so screens home starts earlier are passed over until login appears.
        await(() -> {
            String screen = next(home);
            return screen != null && screen.equals(LoginActivity.class.getName());
        });
    }

    @Test
    public void wrongInputIsRefusedWithTheCodesMessage() {
        // The checks run in order: empty phone, a seven-digit phone, empty password. Each is
        // refused with a toast read at once, and only the last, well-formed input is sent to the
        // backend.
        LoginActivity screen = login("", "abc123");
        assertEquals("请输入手机号", toast());
        type(screen.phoneNumEt, "1380000");
        click(screen.loginTv);
        assertEquals("请输入正确的手机号", toast());
        type(screen.phoneNumEt, newPhone());
        type(screen.pswEt, "");
        click(screen.loginTv);
        assertEquals("请输入密码", toast());
        type(screen.pswEt, "abc123");
        click(screen.loginTv);
        // An unused number gets the not-registered message and opens no screen.
        await(() -> toast().contains("该手机号未注册"));
        assertNull(next(screen));

        String phone = newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register.phoneNumEt, phone);
        click(register.getCheckCodeTv1);
        await(() -> lastCode(phone) != null);
        // Types whichever of two six-digit codes differs from the code that was sent, so the code
        // is always wrong.
        type(register.checkCodeEt, lastCode(phone).equals("000000") ? "111111" : "000000");
        type(register.pswEt, "abc123");
        click(register.loginTv);
        await(() -> toast().contains("验证码错误"));
        assertFalse(register.isFinishing());
        // A failed registration must leave no user id in the config session.
        assertTrue(TextUtils.isEmpty(com.tortelix.mechanicalsowner.config.UserSession.getUserId()));
    }
}
