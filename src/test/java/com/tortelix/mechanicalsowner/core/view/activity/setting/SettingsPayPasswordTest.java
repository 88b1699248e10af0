/*
 * Robolectric tests of the pay password flows reached from SystemSetting's pay row: first setting,
 * changing with the old one, and reset after forgetting it, plus the login password change.
 * Screens are chained by reading each recorded start through open, which asserts the expected
 * class before building the activity. drainStarted comes before each click that should start a
 * screen, so the intent read afterwards comes from that click. The owner is signed up and has the
 * real name NAME and ID CARD approved, and the identity checks must match those values.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.lastCode;
import static com.tortelix.mechanicalsowner.Backend.type;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.drainStarted;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.signUp;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.OwnerServer;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.account.IdentityCheckActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the pay password set, checked (forgotten: identity, SMS code, new one) and changed; the login password changed. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPayPasswordTest {

    /**
     * The identity screens compare against these approved values. Changing CARD's last four digits
     * is enough to get the wrong-ID toast in the forgotten flow.
     */
    private static final String NAME = "张伟";
    private static final String CARD = "110105199001011234";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** A new owner whose real-name certification the staff approved; the mine tab has loaded the person info. */
    private static String certifiedOwner() {
        String phone = signUp("abc123");
        OwnerServer.approveRealName(phone, NAME, CARD);
        SettingsTest.loadPersonInfo();
        assertEquals(NAME, UserSession.getPersonInfo().getRealName());
        return phone;
    }

    /**
     * Fails if the next recorded start is not for the given class, and throws if nothing was
     * started. Otherwise it builds and sets up that screen from the recorded intent.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static PaySettingActivity paySetting() {
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        drainStarted(settings);
        click(settings.payRl);
        return open(settings, PaySettingActivity.class);
    }

    /**
     * Types the same value in the new and confirm fields, then submits. The old-password field is
     * left as it is.
     */
    private static void newPayPassword(PayPwdSettingActivity screen, String pwd) {
        type(screen.findViewById(R.id.new_pay_pwd_et), pwd);
        type(screen.findViewById(R.id.confirm_pay_pwd_et), pwd);
        click(screen.findViewById(R.id.pay_pwd_sure_tv));
    }

    /** The success dialog ("您已成功设置支付密码"): its button closes the page. */
    private static void done(PayPwdSettingActivity screen) {
        // The save is asynchronous, so the test waits until the latest dialog is showing and
        // carries the success text. Its bottom_center button must close it and finish the page.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "您已成功设置支付密码".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv))
                .getText().toString()));
        Dialog success = ShadowDialog.getLatestDialog();
        click(success.findViewById(R.id.bottom_center));
        assertFalse(success.isShowing());
        await(screen::isFinishing);
    }

    private static TextView payRow(PaySettingActivity screen) {
        return screen.findViewById(R.id.set_pay_pwd_tv);
    }

    /** Pay setting without a pay password: identity check (name, ID card, SMS code), then the new one twice. */
    private static void setPayPassword(String phone, String pwd) {
        PaySettingActivity pay = paySetting();
        // The row text reads "设置支付密码" only while no pay password exists, which sends the click
        // into the identity check.
        await(() -> "设置支付密码".equals(payRow(pay).getText().toString()));
        drainStarted(pay);
        click(pay.findViewById(R.id.set_pay_pwd_rl));
        IdentityCheckActivity identity = open(pay, IdentityCheckActivity.class);
        type(identity.findViewById(R.id.admin_name_et), NAME);
        type(identity.findViewById(R.id.id_card_et), CARD);
        type(identity.findViewById(R.id.phone_et), phone);
        click(identity.findViewById(R.id.get_check_code_tv));
        // The SMS code is taken from the backend's record for this phone, once one exists.
        await(() -> lastCode(phone) != null);
        type(identity.findViewById(R.id.check_code_et), lastCode(phone));
        drainStarted(identity);
        click(identity.findViewById(R.id.sure_amend_tv));
        // The code is checked on the backend asynchronously. peek waits for the start without
        // taking it, so open can read it.
        await(() -> shadowOf(identity).peekNextStartedActivity() != null);
        PayPwdSettingActivity set = open(identity, PayPwdSettingActivity.class);
        newPayPassword(set, pwd);
        done(set);
    }

    @Test
    public void payPasswordIsSetAfterTheIdentityCheckThenChanged() {
        String phone = certifiedOwner();
        setPayPassword(phone, "123456");
        PaySettingActivity again = paySetting();
        // Once a password is set, the same row reads "修改支付密码" and opens the change page directly.
        await(() -> "修改支付密码".equals(payRow(again).getText().toString()));
        drainStarted(again);
        click(again.findViewById(R.id.set_pay_pwd_rl));
        PayPwdSettingActivity change = open(again, PayPwdSettingActivity.class);
        // A wrong old password (654321 against the 123456 set above) is rejected by the backend
        // and the page stays open. Then only the old field is retyped; the new and confirm fields
        // keep "246810".
        type(change.findViewById(R.id.old_pay_pwd_et), "654321");
        newPayPassword(change, "246810");
        await(() -> "原支付密码错误".equals(toast()));
        assertFalse(change.isFinishing());
        type(change.findViewById(R.id.old_pay_pwd_et), "123456");
        click(change.findViewById(R.id.pay_pwd_sure_tv));
        done(change);
    }

    @Test
    public void forgottenPayPasswordIsResetAfterTheIdentityAndSmsChecks() {
        String phone = certifiedOwner();
        setPayPassword(phone, "123456");

        PaySettingActivity pay = paySetting();
        await(() -> pay.findViewById(R.id.forget_pay_pwd_rl).isShown());
        drainStarted(pay);
        click(pay.findViewById(R.id.forget_pay_pwd_rl));
        PayCheckActivity check = open(pay, PayCheckActivity.class);
        // In this first step the phoneEt and pswEt fields take the name and the ID number. A
        // second PayCheckActivity uses the same fields for the phone and the SMS code.
        type(check.phoneEt, "李四");
        type(check.pswEt, CARD);
        click(check.loginTv);
        assertEquals("请输入正确的姓名", toast());
        type(check.phoneEt, NAME);
        type(check.pswEt, "110105199001019999");
        click(check.loginTv);
        assertEquals("请输入正确的身份证号", toast());
        type(check.pswEt, CARD);
        drainStarted(check);
        click(check.loginTv);
        PayCheckActivity sms = open(check, PayCheckActivity.class);
        type(sms.phoneEt, phone);
        click(sms.getCheckCodeTv1);
        // a new code (the identity check's one is still on record)
        await(() -> "验证码已发送".equals(toast()));
        // Picks a code that is sure to be wrong: "111111" when the latest code is "000000",
        // otherwise "000000".
        type(sms.pswEt, lastCode(phone).equals("000000") ? "111111" : "000000");
        click(sms.loginTv);
        await(() -> "验证码错误".equals(toast()));
        type(sms.pswEt, lastCode(phone));
        drainStarted(sms);
        click(sms.loginTv);
        await(() -> shadowOf(sms).peekNextStartedActivity() != null);
        PayPwdSettingActivity reset = open(sms, PayPwdSettingActivity.class);
        // "13579" has five digits, so it is rejected for length while the confirm field is still
        // empty.
        type(reset.findViewById(R.id.new_pay_pwd_et), "13579");
        click(reset.findViewById(R.id.pay_pwd_sure_tv));
        assertEquals("请输入6位数字支付密码", toast());
        type(reset.findViewById(R.id.new_pay_pwd_et), "135790");
        // The confirm value differs only in its last digit, which gives the mismatch toast.
        type(reset.findViewById(R.id.confirm_pay_pwd_et), "135791");
        click(reset.findViewById(R.id.pay_pwd_sure_tv));
        assertEquals("两次输入的密码不一致", toast());
        newPayPassword(reset, "135790");
        done(reset);
    }

    @Test
    public void loginPasswordIsChangedWithTheOldOne() {
        // The login password checks come in order: empty old, new and confirm differing, new equal
        // to old, then the backend rejecting a wrong old password. Logging in with the new one at
        // the end shows the backend stored it.
        String phone = signUp("abc123");
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        drainStarted(settings);
        click(settings.modifyPwdRl);
        ModifyPassWordActivity modify = open(settings, ModifyPassWordActivity.class);
        TextView old = modify.findViewById(R.id.modify_old_pwd_et);
        TextView neu = modify.findViewById(R.id.modify_new_pwd_et);
        TextView again = modify.findViewById(R.id.modify_confirm_pwd_et);
        TextView sure = modify.findViewById(R.id.modify_pwd_sure_tv);
        click(sure);
        assertEquals("请输入原密码", toast());
        type(old, "abc123");
        type(neu, "new456");
        type(again, "new457");
        click(sure);
        assertEquals("前后密码不一致", toast());
        type(neu, "abc123");
        type(again, "abc123");
        click(sure);
        assertEquals("新密码不能与原密码相同", toast());
        type(old, "abc124");
        type(neu, "new456");
        type(again, "new456");
        click(sure);
        await(() -> toast().contains("原密码错误"));
        assertFalse(modify.isFinishing());
        type(old, "abc123");
        click(sure);
        await(modify::isFinishing);
        assertEquals("密码修改成功", toast());

        com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity login = Robolectric
                .buildActivity(com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity.class).setup().get();
        type(login.findViewById(R.id.phone_num_et), phone);
        type(login.findViewById(R.id.psw_et), "new456");
        click(login.findViewById(R.id.login_tv));
        // The login screen finishing after the click marks a successful login with the new
        // password.
        await(login::isFinishing);
    }
}
