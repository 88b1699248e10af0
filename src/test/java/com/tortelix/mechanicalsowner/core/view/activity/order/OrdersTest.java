package com.tortelix.mechanicalsowner.core.view.activity.order;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.lastCode;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.RegisterActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.order.GetOrderFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** An owner registered and logged in through the real screens. */
    @Before
    public void owner() {
        String phone = "1390000" + (1000 + PHONES.incrementAndGet());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register.findViewById(R.id.phone_num_et), phone);
        click(register.findViewById(R.id.get_check_code_tv1));
        await(() -> lastCode(phone) != null);
        type(register.findViewById(R.id.check_code_et), lastCode(phone));
        type(register.findViewById(R.id.psw_et), "abc123");
        click(register.findViewById(R.id.login_tv));
        await(register::isFinishing);
        NewSelectRoleActivity role = Robolectric.buildActivity(NewSelectRoleActivity.class).setup().get();
        click(role.findViewById(R.id.owner_rl));
        click(role.findViewById(R.id.sure_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        await(role::isFinishing);
    }

    private static Map<String, Object> record(String entity, Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return OwnerServer.addRecord(entity, m);
    }

    /** An order the owner's machine took from a project (the project side of the platform makes it). */
    private static long order(String project, int status) {
        Map<String, Object> o = record("ownerOrder", "projectName", project, "orderStatus", status, "orderType", "1",
                "machineId", 7, "machineCarNo", "粤B12345", "startDate", "2026-12-01", "endDate", "2026-12-31",
                "projectUserId", 55, "projectPhone", "13900001111", "evaluationStatus", 0,
                "projectAddress", "深圳市南山区", "siteAddress", "宝安消纳场", "driverName", "张师傅");
        return ((Number) o.get("id")).longValue();
    }

    private static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, int index) {
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && i++ == index) {
                return (T) f;
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough to show every row (as a user scrolling through it would see them). */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user scrolled to the end of the list and let go. */
    private static void scrollToEnd(RecyclerView list) {
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByStatePageAndOpenTheirDetail() {
        long[] ids = new long[13];
        for (int i = 1; i <= 12; i++) {
            ids[i] = order("进行中项目" + i, i == 1 ? 1 : 2);
        }
        order("已完结项目", 3);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        GetOrderFragment ongoing = fragment(orders, GetOrderFragment.class, 0);
        await(() -> rows(ongoing.recyclerView) == 10);
        assertEquals("进行中项目1", text(row(ongoing.recyclerView, 0), R.id.name_tv));

        scrollToEnd(ongoing.recyclerView);
        await(() -> rows(ongoing.recyclerView) >= 12);
        assertEquals("进行中项目12", text(row(ongoing.recyclerView, 11), R.id.name_tv));

        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        GetOrderFragment over = fragment(orders, GetOrderFragment.class, 1);
        await(() -> over.recyclerView != null && rows(over.recyclerView) >= 1);
        View done = row(over.recyclerView, 0);
        assertEquals("已完结项目", text(done, R.id.name_tv));
        assertEquals("评价", text(done, R.id.call_leasee));

        click(row(ongoing.recyclerView, 1).findViewById(R.id.root_ll));
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        await(() -> detail.orderNum.getText().length() > 0);
        assertEquals(String.valueOf(ids[2]), detail.orderNum.getText().toString());
        assertEquals("粤B12345", detail.carNum.getText().toString());
        assertEquals("张师傅", detail.driverName.getText().toString());
    }
}
