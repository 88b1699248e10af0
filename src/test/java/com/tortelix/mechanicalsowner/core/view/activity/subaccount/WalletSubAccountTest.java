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
import com.tortelix.mechanicalsowner.core.view.activity.account.WalletTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletSubAccountTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The phones listed in the manager's rows. */
    private static List<String> listed(SubAccountManagerActivity manager) {
        List<String> out = new ArrayList<>();
        RecyclerView rows = manager.findViewById(R.id.recycler_view);
        if (rows != null && rows.isShown()) {
            for (View v : views(rows, R.id.phone_tv)) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Asks the add screen for the code sent to the phone and confirms it. */
    private static void addWithCode(AddChildAccountActivity add, String phone) {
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
        type(add.newPswEt, lastCode(known).equals("000000") ? "111111" : "000000");
        click(add.sureTv);
        await(() -> "验证码错误".equals(toast()));
        addWithCode(add, known);
        await(add::isFinishing);
        assertEquals("添加成功!", toast());

        SubAccountManagerActivity again = Robolectric.buildActivity(SubAccountManagerActivity.class).setup().get();
        await(() -> listed(again).size() == 1);
        assertEquals(known, listed(again).get(0));

        String fresh = newPhone("1390101");
        click(again.addMechanicals);
        AddChildAccountActivity second = Robolectric.buildActivity(AddChildAccountActivity.class, next(again)).setup().get();
        addWithCode(second, fresh);
        await(second::isFinishing);
        Intent setPassword = next(second);
        assertTrue(setPassword.getBooleanExtra("isSetPSW", false));
        AddChildAccountActivity password = Robolectric.buildActivity(AddChildAccountActivity.class, setPassword).setup().get();
        type(password.oldPswEt, "abc123");
        type(password.newPswEt, "abc124");
        click(password.sureTv);
        assertEquals("前后密码不一致", toast());
        type(password.newPswEt, "abc123");
        click(password.sureTv);
        await(password::isFinishing);
        assertEquals("添加成功!", toast());
        await(() -> listed(again).size() == 2);
        assertTrue(listed(again).contains(fresh));
    }
}
