/*
 * Tests an owner's child accounts: adding them with the SMS code sent to their phone, listing
 * them, setting a password for a phone the add step sends on to the password screen, listing the
 * children free to bind to a machine, binding one, seeing its orders, and deleting it. Phones and
 * owners come from the WalletTest helpers. Each test registers its child phones before newOwner
 * sets up the owner whose manager screen is then used. addWithCode fills and confirms the add
 * screen. addMachine creates a machine through the app's own API call, so binding tests have a
 * machine id.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.lastCode;
import static com.tortelix.mechanicalsowner.Backend.type;
import static com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest.newOwner;
import static com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest.newPhone;
import static com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest.next;
import static com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest.toast;
import static com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.lorvinix.network.NetworkManager;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MechanDoneList;
import com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanDetailActivity;

import backend.Wallet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletSubAccountTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The phones listed in the manager's rows. */
    private static List<String> listed(SubAccountManagerActivity manager) {
        // Returns an empty list while the recycler is missing or hidden, so awaiting size 1 waits
        // until the list is shown with one row.
        List<String> out = new ArrayList<>();
        RecyclerView rows = manager.findViewById(R.id.recycler_view);
        if (rows != null && rows.isShown()) {
            for (View v : views(manager, R.id.phone_tv)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Asks the add screen for the code sent to the phone and confirms it. */
    private static void addWithCode(AddChildAccountActivity add, String phone) {
        // On the add screen, oldPswEt takes the phone and newPswEt takes the SMS code.
        type(add.oldPswEt, phone);
        click(add.getCheckCodeTv2);
        await(() -> lastCode(phone) != null);
        type(add.newPswEt, lastCode(phone));
        click(add.sureTv);
    }

    @Test
    public void childAccountsAreAddedWithTheSmsCodeAndListed() {
        String known = newPhone("1390101");
        WalletTest.register(known);
        newOwner(newPhone("1390102"));
        SubAccountManagerActivity manager = Robolectric.buildActivity(SubAccountManagerActivity.class).setup().get();
        await(() -> manager.findViewById(R.id.no_sub_account_add_tv) != null
                && manager.findViewById(R.id.no_sub_account_add_tv).isShown());
        click(manager.findViewById(R.id.no_sub_account_add_tv));
        AddChildAccountActivity add = Robolectric.buildActivity(AddChildAccountActivity.class, next(manager)).setup().get();
        click(add.sureTv);
        assertEquals("请输入手机号", toast());
        type(add.oldPswEt, known);
        click(add.getCheckCodeTv2);
        await(() -> lastCode(known) != null);
        // Picks a code sure to be wrong: 111111 if the real code is 000000, otherwise 000000.
        type(add.newPswEt, lastCode(known).equals("000000") ? "111111" : "000000");
        click(add.sureTv);
        await(() -> "验证码错误".equals(toast()));
        type(add.newPswEt, lastCode(known));
        click(add.sureTv);
        await(add::isFinishing);
        assertEquals("添加成功!", toast());

        // A new manager screen is built so the list is loaded again and includes the added child.
        SubAccountManagerActivity again = Robolectric.buildActivity(SubAccountManagerActivity.class).setup().get();
        await(() -> listed(again).size() == 1);
        assertEquals(known, listed(again).get(0));

        // This phone is not registered first, so after its code the add screen finishes and starts
        // itself again with isSetPSW set, asking for a password.
        String fresh = newPhone("1390101");
        click(again.addMechanicals);
        AddChildAccountActivity second = Robolectric.buildActivity(AddChildAccountActivity.class, next(again)).setup().get();
        addWithCode(second, fresh);
        await(second::isFinishing);
        Intent setPassword = next(second);
        assertTrue(setPassword.getBooleanExtra("isSetPSW", false));
        AddChildAccountActivity password = Robolectric.buildActivity(AddChildAccountActivity.class, setPassword).setup().get();
        // Different passwords give the mismatch toast and keep the screen open; the same password
        // then completes the add.
        type(password.oldPswEt, "abc123");
        type(password.newPswEt, "abc124");
        click(password.sureTv);
        assertEquals("前后密码不一致", toast());
        type(password.newPswEt, "abc123");
        click(password.sureTv);
        await(password::isFinishing);
        assertEquals("添加成功!", toast());
        // The manager screen built earlier is polled until it lists both children.
        await(() -> listed(again).size() == 2);
        assertTrue(listed(again).contains(fresh));
    }

    /** A machine the owner has added (its id), made with the app's own call. */
    private static int addMachine(String cardNo) {
        Map<String, Object> machine = new HashMap<>();
        machine.put("machineCardNo", cardNo);
        machine.put("machineProductTime", "2020-01-01");
        // The call runs blocking; the first machine in the reply is taken as the new one, and its
        // id arrives as a string and is parsed to int.
        MechanDoneList done = NetworkManager.getInstance().create(OwnerApi.class)
                .insertMachine(UserSession.getUserId(), machine).toBlocking().first();
        return Integer.parseInt(done.data.machines.get(0).machineId);
    }

    @Test
    public void everyChildAccountFreeToBindIsListedForTheMachine() {
        String first = newPhone("1390301");
        WalletTest.register(first);
        String second = newPhone("1390301");
        WalletTest.register(second);
        newOwner(newPhone("1390302"));
        SubAccountManagerActivity manager = Robolectric.buildActivity(SubAccountManagerActivity.class).setup().get();
        // Children are added in order, and the machine's list must show them in that same order.
        for (String child : List.of(first, second)) {
            click(manager.addMechanicals);
            AddChildAccountActivity add = Robolectric.buildActivity(AddChildAccountActivity.class, next(manager)).setup().get();
            addWithCode(add, child);
            await(add::isFinishing);
        }
        int machineId = addMachine("粤B54321");

        // The list screen takes the machine id under mechineId, while the detail screen takes it
        // under mechanicalId.
        SubAccountListActivity list = Robolectric.buildActivity(SubAccountListActivity.class,
                new Intent().putExtra("mechineId", machineId)).setup().get();
        await(() -> views(list, R.id.sub_account_item_txt).size() == 2);
        assertEquals(first, ((TextView) views(list, R.id.sub_account_item_txt).get(0)).getText().toString());
        assertEquals(second, ((TextView) views(list, R.id.sub_account_item_txt).get(1)).getText().toString());
    }

    @Test
    public void childAccountIsBoundToAMachineShowsItsOrdersAndIsDeleted() {
        String child = newPhone("1390201");
        WalletTest.register(child);
        newOwner(newPhone("1390202"));
        SubAccountManagerActivity manager = Robolectric.buildActivity(SubAccountManagerActivity.class).setup().get();
        await(() -> manager.findViewById(R.id.no_sub_account_add_tv) != null
                && manager.findViewById(R.id.no_sub_account_add_tv).isShown());
        click(manager.addMechanicals);
        AddChildAccountActivity add = Robolectric.buildActivity(AddChildAccountActivity.class, next(manager)).setup().get();
        addWithCode(add, child);
        await(add::isFinishing);
        int machineId = addMachine("粤B12345");

        // the machine's detail opens the list of child accounts free to bind, and saves the one picked
        Intent detailIntent = new Intent().putExtra("mechanicalId", machineId);
        // The detail is built before the list, so the row picked in the list can reach it. Once it
        // does, a tag is set on the confirm button.
        MechanDetailActivity detail = Robolectric.buildActivity(MechanDetailActivity.class, detailIntent).setup().get();
        SubAccountListActivity list = Robolectric.buildActivity(SubAccountListActivity.class,
                new Intent().putExtra("mechineId", machineId)).setup().get();
        await(() -> views(list, R.id.sub_account_item_linear).size() == 1);
        click(views(list, R.id.sub_account_item_linear).get(0));
        // Picking a row finishes the list screen straight away.
        assertTrue(list.isFinishing());
        await(() -> detail.findViewById(R.id.mechanical_confirm).getTag() != null);
        click(detail.findViewById(R.id.mechanical_confirm));
        click(detail.findViewById(R.id.mechanical_confirm));
        await(() -> "修改成功".equals(toast()));

        // An order placed on the backend for the bound machine gives the manager row its bound
        // machine and one order to show.
        Wallet.placeOrder(machineId, "前海工地");
        SubAccountManagerActivity again = Robolectric.buildActivity(SubAccountManagerActivity.class).setup().get();
        await(() -> views(again, R.id.bind_mechanicals).size() == 1);
        assertEquals("绑定机械：粤B12345", ((TextView) views(again, R.id.bind_mechanicals).get(0)).getText().toString());
        click(views(again, R.id.look_order).get(0));
        CurrentOrdersActivity orders = Robolectric.buildActivity(CurrentOrdersActivity.class, next(again)).setup().get();
        await(() -> views(orders, R.id.item_current_orders_title_tv).size() == 1);
        assertEquals("前海工地", ((TextView) views(orders, R.id.item_current_orders_title_tv).get(0)).getText().toString());
        assertEquals("接单机械：粤B12345",
                ((TextView) views(orders, R.id.item_current_orders_sub_account_tv).get(0)).getText().toString());

        // Deleting goes through the confirm dialog; afterwards the empty-state add button is shown
        // again.
        click(views(again, R.id.delete).get(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        await(() -> "删除成功".equals(toast()));
        await(() -> again.findViewById(R.id.no_sub_account_add_tv).isShown());
    }
}
