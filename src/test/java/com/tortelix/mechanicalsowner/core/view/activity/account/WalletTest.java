/*
 * Drives the owner's wallet screens against the local backend. It covers balance display and
 * masking, binding and unbinding bank cards with SMS codes, and setting a pay password after an
 * identity check. It also covers withdrawing to a chosen card, browsing transactions by month, and
 * the withdrawal-way and info-upload entries. Each test makes its own owner through newOwner,
 * which registers, chooses the owner role and waits until the home screen has cached the approved
 * owner, so tests share no account. Each screen is built from the intent the previous one started,
 * read with next, which consumes started intents in order.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;
import backend.Wallet;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.PaySettingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.PayPwdSettingActivity;

import com.contrarywind.view.WheelView;
import com.jungly.gridpasswordview.GridPasswordView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * A single counter for the whole run; each newPhone call takes the next value, so no two calls
     * in one run return the same number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** A new phone number (per test class prefix, so classes in one run don't meet). */
    public static String newPhone(String prefix) {
        // The first call with prefix 1390001 gives 13900011001, a seven-digit prefix plus four
        // digits.
        return prefix + (1000 + PHONES.incrementAndGet());
    }

    /** Registers the phone through the register screen with the SMS code the backend sent; the app is then logged in as it. */
    public static void register(String phone) {
        Backend.register(phone);
    }

    /**
     * An owner made through the real screens (register with the SMS code, choose the owner role), whose real-name
     * check the company has approved; the home screen then caches the owner's info as the app does at start.
     */
    public static String newOwner(String phone) {
        register(phone);
        // The role screen is kept so the screens it started can be drained once setup is done.
        NewSelectRoleActivity role = Backend.chooseRole(true);
        OwnerServer.approveRealName(phone, "张三", "11010119900307001X");
        // The home screen is only set up, not kept. It loads the owner's info asynchronously,
        // which is why the session cache is polled below.
        Robolectric.buildActivity(HomePageActivity.class).setup();
        // All three conditions matter: the cache may still hold an earlier test's owner, or this
        // owner from before approval showed as status 1.
        await(() -> UserSession.getPersonInfo() != null && phone.equals(UserSession.getPersonInfo().getPhone())
                && UserSession.getPersonInfo().getOwnerConfirmStatus() == 1);
        // The home screen raises an update dialog, which must be dismissed before later lookups
        // through getLatestDialog.
        Backend.skipUpdate();
        // Empties the role screen's queue of started screens; nothing is built from them.
        while (next(role) != null) {
            // the screens the entry opened on the way
        }
        return phone;
    }

    /** The next screen the activity started (consumed; permission requests are passed over), or null. */
    public static Intent next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Intents with no component, such as permission requests, are skipped; the loop stops at
        // the first intent with a component or when the queue is empty.
        while (i != null && i.getComponent() == null) {
            i = shadowOf(from).getNextStartedActivity();
        }
        return i;
    }

    /** Waits for the next screen the activity starts. */
    public static Intent awaitNext(Activity from) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it consumed; otherwise that intent
        // would be lost from the queue.
        await(() -> (started[0] = next(from)) != null);
        return started[0];
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void walletShowsTheBalanceAndOpensItsEntries() {
        String phone = newOwner(newPhone("1390001"));
        Wallet.payIn(phone, 120.5, "深圳湾工地");
        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // The balance loads asynchronously. A payment of 120.5 is shown with two decimals as
        // 120.50, and with nothing frozen the free amount equals it.
        await(() -> "120.50".equals(wallet.moneyTv.getText().toString()));
        assertEquals("0.00", wallet.freezeMoneyTv.getText().toString());
        assertEquals("120.50", wallet.freeMoneyTv.getText().toString());
        click(wallet.accountOpenIv);
        // Tapping the eye icon masks the balance as six asterisks.
        assertEquals("******", wallet.moneyTv.getText().toString());

        click(wallet.transactionDetailRl);
        // Each next consumes one intent, so the two checks see the transaction and bank card
        // screens in click order.
        assertEquals(TransactionDetailActivity.class.getName(), next(wallet).getComponent().getClassName());
        click(wallet.bankCardManageRl);
        assertEquals(MyBankCardActivity.class.getName(), next(wallet).getComponent().getClassName());
    }

    /** The views with the id in the rows of the screen's list (none while the list is not there yet), in row order. */
    public static List<View> views(Activity screen, int id) {
        List<View> out = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The null check lets callers poll before the RecyclerView exists. Only rows currently
        // attached as children are visited.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Adds a card through the add screen as it is opened from the card list's "添加", with the code sent to the phone. */
    public static void addCard(MyBankCardActivity cards, String phone, String cardNumber) {
        // The title bar's right action starts the add screen, and its intent is consumed by next
        // below.
        click(cards.rightTitleView);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, next(cards)).setup().get();
        // The add screen is expected to prefill the approved real name and the account's phone.
        assertEquals("张三", text(add, R.id.real_name_tv));
        assertEquals(phone, text(add, R.id.phone_et));
        type(add.findViewById(R.id.bank_card_et), cardNumber);
        click(add.findViewById(R.id.get_check_code_tv));
        // Polls until the backend has issued a code for this phone, then types that exact code.
        await(() -> lastCode(phone) != null);
        type(add.findViewById(R.id.check_code_et), lastCode(phone));
        click(add.findViewById(R.id.bind_card_tv));
        // The add screen finishing is what marks a successful bind.
        await(add::isFinishing);
    }

    @Test
    public void bankCardIsAddedListedAndUnbound() {
        String phone = newOwner(newPhone("1390002"));
        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        click(wallet.bankCardManageRl);
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class, next(wallet)).setup().get();
        // A new owner has no cards, so the list starts in its empty state.
        await(() -> "未绑定银行卡".equals(text(cards, R.id.empty_text)));
        click(cards.rightTitleView);
        AddBankCardActivity refused = Robolectric.buildActivity(AddBankCardActivity.class, next(cards)).setup().get();
        click(refused.findViewById(R.id.bind_card_tv));
        // A missing card number is rejected on the screen itself, so the toast can be checked
        // immediately without waiting.
        assertEquals("请输入银行卡号", toast());
        type(refused.findViewById(R.id.bank_card_et), "6222021234567890123");
        // 000000 is not the code the backend sent. The rejection arrives asynchronously, and the
        // add screen must stay open.
        type(refused.findViewById(R.id.check_code_et), "000000");
        click(refused.findViewById(R.id.bind_card_tv));
        await(() -> toast().contains("验证码错误"));
        assertFalse(refused.isFinishing());

        addCard(cards, phone, "6222021234567890123");
        // bank_tv exists only once a card row is bound, so the view's presence is checked before
        // its text is read.
        await(() -> cards.findViewById(R.id.bank_tv) != null && "中国工商银行".equals(text(cards, R.id.bank_tv)));
        assertEquals("6222021234567890123", text(cards, R.id.bank_card_num_tv));

        click(cards.findViewById(R.id.tv_delete));
        // Unbinding asks for confirmation in a dialog, and its sure_tv confirms the unbind.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        // Both the empty text and a hidden list are required after unbinding.
        await(() -> "未绑定银行卡".equals(text(cards, R.id.empty_text))
                && cards.findViewById(R.id.recycler_view).getVisibility() != View.VISIBLE);
    }

    /** The identity check as the pay settings open it (from the wallet's withdraw entry while no pay password is set). */
    private static IdentityCheckActivity identityCheck() {
        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // With no pay password set, the withdraw entry raises a dialog instead of opening the
        // withdraw screen; confirming it opens the pay settings.
        click(wallet.getMoneyRl);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        PaySettingActivity settings = Robolectric.buildActivity(PaySettingActivity.class, next(wallet)).setup().get();
        click(settings.findViewById(R.id.set_pay_pwd_rl));
        return Robolectric.buildActivity(IdentityCheckActivity.class, next(settings)).setup().get();
    }

    /**
     * The phone must be the owner's so that lastCode finds the code sent to it; the remaining
     * fields are typed before the code is requested.
     */
    private static void checkIdentity(IdentityCheckActivity check, String phone, String name, String cardCode) {
        type(check.adminNameEt, name);
        type(check.idCardEt, cardCode);
        type(check.phoneEt, phone);
        click(check.getCheckCodeTv);
        await(() -> lastCode(phone) != null);
        type(check.checkCodeEt, lastCode(phone));
        click(check.sureAmendTv);
    }

    /** Sets the pay password through the identity check and the pay password screen; answers the withdraw screen's intent. */
    public static Intent setPayPassword(String phone, String password) {
        IdentityCheckActivity check = identityCheck();
        // The name and ID number match the ones approved in newOwner, so the check passes and the
        // pay password screen opens.
        checkIdentity(check, phone, "张三", "11010119900307001X");
        PayPwdSettingActivity set = Robolectric.buildActivity(PayPwdSettingActivity.class, awaitNext(check)).setup().get();
        type(set.findViewById(R.id.new_pay_pwd_et), password);
        type(set.findViewById(R.id.confirm_pay_pwd_et), password);
        click(set.findViewById(R.id.pay_pwd_sure_tv));
        // A fresh wallet screen is built, since the one inside identityCheck was created before
        // the password existed.
        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        Intent[] withdraw = new Intent[1];
        // The click repeats on every poll until the wallet opens the withdraw screen instead of
        // the no-password dialog; any other intent it starts is consumed and ignored.
        await(() -> {
            click(wallet.getMoneyRl);
            withdraw[0] = next(wallet);
            return withdraw[0] != null && withdraw[0].getComponent().getClassName().equals(WithdrawDepositActivity.class.getName());
        });
        return withdraw[0];
    }

    @Test
    public void identityIsCheckedBeforeThePayPasswordIsSet() {
        String phone = newOwner(newPhone("1390003"));
        IdentityCheckActivity check = identityCheck();
        click(check.sureAmendTv);
        assertEquals("请输入真实姓名", toast());
        checkIdentity(check, phone, "李四", "11010119900307001X");
        await(() -> "身份信息与实名认证不符".equals(toast()));
        assertNull(next(check));

        type(check.adminNameEt, "张三");
        click(check.sureAmendTv);
        assertEquals(PayPwdSettingActivity.class.getName(), awaitNext(check).getComponent().getClassName());
    }

    /** Confirms the withdrawal in the pay dialog with the password typed into its grid. */
    private static void pay(WithdrawDepositActivity withdraw, String password) {
        click(withdraw.sureTv);
        GridPasswordView[] grid = new GridPasswordView[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // All shown dialogs are scanned, and the last showing one with a password grid
                // wins; dialogs from an earlier failed attempt may remain on the list.
                if (d.isShowing() && d.findViewById(R.id.pswView) != null) {
                    grid[0] = d.findViewById(R.id.pswView);
                }
            }
            return grid[0] != null;
        });
        // The grid's first child is the text field that receives the typed digits.
        type((TextView) grid[0].getChildAt(0), password);
        // Advances the main looper by 600 ms so any delayed work started by the completed entry
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void withdrawToASelectedCardWithThePayPassword() {
        String phone = newOwner(newPhone("1390004"));
        Wallet.payIn(phone, 100, "深圳湾工地");
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        addCard(cards, phone, "6222021234567890123");
        addCard(cards, phone, "6217001234567890456");
        WithdrawDepositActivity withdraw = Robolectric.buildActivity(WithdrawDepositActivity.class,
                setPayPassword(phone, "123456")).setup().get();
        // The first card added is preselected and named with its last four digits.
        await(() -> withdraw.bankIv.getText().toString().equals("中国工商银行(尾号0123)"));

        click(withdraw.bankRl);
        SelectBankCardActivity select = Robolectric.buildActivity(SelectBankCardActivity.class, next(withdraw)).setup().get();
        // Both cards must be bound as rows before their tails are read.
        await(() -> views(select, R.id.item_select_bank_rl).size() == 2);
        List<View> tails = views(select, R.id.bank_card_tv);
        assertEquals("尾号0123储蓄卡", ((TextView) tails.get(0)).getText().toString());
        assertEquals("尾号0456储蓄卡", ((TextView) tails.get(1)).getText().toString());
        click(views(select, R.id.item_select_bank_rl).get(1));
        // Picking a row closes the selector, and the withdraw screen then names the second card.
        assertTrue(select.isFinishing());
        assertEquals("中国建设银行(尾号0456)", withdraw.bankIv.getText().toString());

        click(withdraw.sureTv);
        assertEquals("请输入提现金额", toast());
        type(withdraw.enterNumEt, "98.01");
        click(withdraw.sureTv);
        // 98.01 is refused as more than the withdrawable amount on a 100 balance.
        assertEquals("提现金额不得大于可提现金额", toast());
        type(withdraw.enterNumEt, "50");
        pay(withdraw, "654321");
        // A wrong password leaves the screen open and the balance unchanged, so the next attempt
        // can still succeed.
        await(() -> "支付密码错误".equals(toast()));
        pay(withdraw, "123456");
        await(withdraw::isFinishing);
        assertEquals(FeedBackResultActivity.class.getName(), next(withdraw).getComponent().getClassName());

        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // Paying in 100 and withdrawing 50 would leave 50, but the wallet is expected to show
        // 48.00, so the withdrawal takes 2.00 beyond the amount entered.
        await(() -> "48.00".equals(wallet.moneyTv.getText().toString()));
    }

    /** Picks the month in the month picker the screen shows (the picker's year and month wheels, then "确定"). */
    private static void pickMonth(Calendar month) {
        // The picker is reached by child position. The content's first child holds a button bar at
        // index 0 and the wheels at index 1, whose first two children are the year and month
        // wheels.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) picker.getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        WheelView year = (WheelView) wheels.getChildAt(0);
        // Year items are labelled with the year followed by 年, so the index is looked up by label.
        // The month wheel's index equals Calendar.MONTH, which is 0 for January.
        year.setCurrentItem(year.getAdapter().indexOf(month.get(Calendar.YEAR) + "年"));
        ((WheelView) wheels.getChildAt(1)).setCurrentItem(month.get(Calendar.MONTH));
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        // The bar's third child is the confirm button.
        click(bar.getChildAt(2));
    }

    @Test
    public void transactionsAreShownByMonthWithTheirDetails() {
        String phone = newOwner(newPhone("1390005"));
        Wallet.payIn(phone, 100, "深圳湾工地");
        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        click(wallet.transactionDetailRl);
        TransactionDetailActivity details = Robolectric.buildActivity(TransactionDetailActivity.class, next(wallet))
                .setup().get();
        // A single payment in yields exactly one row.
        await(() -> views(details, R.id.project_name_tv).size() == 1);
        assertEquals("深圳湾工地", ((TextView) views(details, R.id.project_name_tv).get(0)).getText().toString());
        assertEquals("账户余额", ((TextView) views(details, R.id.source_tv).get(0)).getText().toString());
        assertEquals("收入\uffe5100.00", text(details, R.id.income_tv));
        assertEquals("支出\uffe50.00", text(details, R.id.pay_tv));

        click(views(details, R.id.root_rl).get(0));
        TransactionDetailsActivity record = Robolectric.buildActivity(TransactionDetailsActivity.class, next(details))
                .setup().get();
        assertEquals("100.00", text(record, R.id.transaction_money_tv));
        assertEquals("订单支付", text(record, R.id.transaction_type_tv));
        assertEquals("深圳湾工地", text(record, R.id.transaction_project_name_tv));
        assertEquals("交易成功", text(record, R.id.transaction_status_tv));
        assertEquals("账户余额", text(record, R.id.transaction_pay_way_tv));

        // One month before the device clock's current month, a month in which the new owner has no
        // transactions; in January this rolls back to December of the previous year.
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        click(details.findViewById(R.id.month_ll));
        pickMonth(before);
        // The title is compared in the screen's year-month format, which uses two-digit months.
        String title = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(before.getTime());
        assertEquals(title, text(details, R.id.month_tv));
        await(() -> "当前月份没有交易明细".equals(text(details, R.id.empty_text)));
    }

    @Test
    public void withdrawalWayPicksTheCardFromTheCardList() {
        String phone = newOwner(newPhone("1390006"));
        WithdrawalWayActivity way = Robolectric.buildActivity(WithdrawalWayActivity.class).setup().get();
        click(way.unionPayRl);
        Intent list = next(way);
        // The card list opens in select mode through the isSelect extra.
        assertTrue(list.getBooleanExtra("isSelect", false));
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class, list).setup().get();
        addCard(cards, phone, "6225881234567890789");
        await(() -> views(cards, R.id.rl).size() == 1);
        click(views(cards, R.id.rl).get(0));
        // In select mode, tapping a card finishes both the card list and the withdrawal-way
        // screen.
        assertTrue(cards.isFinishing());
        assertTrue(way.isFinishing());
    }

    @Test
    public void infoUploadPageLeadsHome() {
        InfoUpLoadActivity upload = Robolectric.buildActivity(InfoUpLoadActivity.class).setup().get();
        click(upload.iKnowTv);
        assertEquals(HomePageActivity.class.getName(), next(upload).getComponent().getClassName());
        // Pressing back also leads home; each next consumes one intent, so the two checks see the
        // two starts in order.
        upload.onBackPressed();
        assertEquals(HomePageActivity.class.getName(), next(upload).getComponent().getClassName());
    }
}
