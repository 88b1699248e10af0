/*
 * Covers the owner's and the driver's home screens against the test backend. It also holds helpers
 * the other home tests reuse: fresh phone numbers, registration with a role, the visible home tab,
 * recursive view searches and the car panel lookup. Each test registers a new account, builds the
 * home and awaits its asynchronous loads. It then checks which fragment the car tab shows as
 * records are added straight into OwnerServer. Pausing and resuming the home makes it pick those
 * records up.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.drainStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MachinesTest;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.ElectronicGivenCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrdersTest;
import com.tortelix.mechanicalsowner.core.view.activity.setting.ModeSettingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.SystemSetting;
import com.tortelix.mechanicalsowner.core.view.fragment.MineDriverFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.DriverCarHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.InformationHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.OrderGuideFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarGetOrderListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarMapFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.MyProjectFragment1;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.MarketplaceFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.order.ElectronicGivenCardFragment;
import com.tortelix.mechanicalsowner.widget.pop.UpdateAppDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeOwnerTest {

    /**
     * Shared by every test in the run; the atomic increment gives each call a new number.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    static String newPhone() {
        // The first call returns "13900001001", the next "13900001002", and so on.
        return "1390000" + (1000 + PHONES.incrementAndGet());
    }

    static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing more was started. Each call consumes one started intent, so
        // repeated calls walk the queue.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Registers through the register screen and chooses the role (owner or driver) on the role screen. */
    static String registerWithRole(boolean owner) {
        String phone = newPhone();
        // The role screen must then start HomePageActivity, or the assertion fails.
        Backend.register(phone);
        NewSelectRoleActivity role = Backend.chooseRole(owner);
        assertEquals(HomePageActivity.class.getName(), next(role));
        return phone;
    }

    /** The home tab's page shown in the content container. */
    static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Other tabs' pages share the content container but are hidden, so only the added,
            // visible one counts.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.content_fragment) {
                return f;
            }
        }
        return null;
    }

    /** The ViewPager under root, or null. */
    static android.support.v4.view.ViewPager pager(View root) {
        // Depth-first search; the first pager in child order is returned.
        if (root instanceof android.support.v4.view.ViewPager) {
            return (android.support.v4.view.ViewPager) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.support.v4.view.ViewPager found = pager(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The TextView under root that shows the text, or null. */
    static View withText(View root, String text) {
        // Matches the whole text exactly and returns the first hit in depth-first order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with the id under root. */
    static String text(View root, int id) {
        // Throws if the id is missing or not a TextView, which makes a wrong screen fail the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ownerHomeShowsItsTabsAndEachTabLoadsItsData() {
        registerWithRole(true);
        // Owners carry role 0.
        assertEquals(0, UserSession.accountRole);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.main_TabLayout);
        assertEquals(4, tabs.getTabCount());
        assertTrue(shown(home) instanceof CarFragment);
        CarFragment car = (CarFragment) shown(home);
        await(() -> "未绑定".equals(((TextView) car.getView().findViewById(R.id.car_num_tv)).getText().toString()));

        tabs.getTabAt(1).select();
        await(() -> shown(home) instanceof MarketplaceFragment);
        View banner = shown(home).getView().findViewById(R.id.banner);
        // The banner's pager exists only once the banner is shown, so the pager, its adapter and
        // its two pages are awaited together.
        await(() -> banner.getVisibility() == View.VISIBLE && pager(banner) != null && pager(banner).getAdapter() != null
                && pager(banner).getAdapter().getCount() == 2);
        tabs.getTabAt(2).select();
        await(() -> shown(home) instanceof InformationHomeFragment);
        await(() -> withText(shown(home).getView(), "渣土运输新规出台") != null);
        tabs.getTabAt(3).select();
        await(() -> shown(home) instanceof MineDriverFragment);
    }

    @Test
    public void homeOffersTheNewerVersionAndNothingWhenTheAppIsTheNewest() {
        registerWithRole(true);
        // Building the home starts the version check; the update dialog appears once the check
        // answers.
        Robolectric.buildActivity(HomePageActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(text(update.getWindow().getDecorView(), R.id.desc_tv).contains("修复已知问题"));
        click(update.findViewById(R.id.ignore_update_tv));
        // Ignoring the update closes the dialog.
        assertFalse(update.isShowing());

        // the company's newest version is the app's own: the home offers none
        Map<String, Object> current = new HashMap<>();
        current.put("versionCode", 1);
        current.put("versionName", "1.0");
        OwnerServer.addRecord("appVersion", current);
        Robolectric.buildActivity(HomePageActivity.class).setup();
        long until = System.currentTimeMillis() + 2000; // the check has answered by then
        await(() -> System.currentTimeMillis() > until);
        // No new dialog was shown, so the latest one is still the dialog dismissed above.
        assertSame(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void driverHomeOpensOnTheDriversWorkTabs() {
        registerWithRole(false);
        // Drivers carry role 2.
        assertEquals(2, UserSession.accountRole);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals(4, ((TabLayout) home.findViewById(R.id.main_TabLayout)).getTabCount());
        assertTrue(shown(home) instanceof DriverCarHomeFragment);
        TabLayout workTabs = shown(home).getView().findViewById(R.id.tab_layout);
        assertEquals(3, workTabs.getTabCount());
        assertEquals("工作台", workTabs.getTabAt(0).getText().toString());
    }

    /** The panel the home tab shows under "my machine" (car_fragment_item_layout), once it has its view. */
    static Fragment panel(CarFragment car) {
        Fragment f = car.getChildFragmentManager().findFragmentById(R.id.car_fragment_item_layout);
        // A panel counts only once its view exists, so callers can read its view inside the same
        // await.
        return f == null || f.getView() == null ? null : f;
    }

    /** The id of the machine with this plate. */
    static Object machineId(String plate) {
        for (Map<String, Object> m : OwnerServer.recordsOf("machine")) {
            // Plates are matched on the machine records' machineCardNo field, and the first match
            // is returned.
            if (plate.equals(m.get("machineCardNo"))) {
                return m.get("id");
            }
        }
        throw new AssertionError("no machine " + plate);
    }

    @Test
    public void newOwnersHomeGuidesToTheMachineUploadAsTheRecordsGo() throws IOException {
        String phone = registerWithRole(true);
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();
        CarFragment car = (CarFragment) shown(home);
        // A new owner without machines sees the guide panel with the review hint.
        await(() -> panel(car) instanceof OrderGuideFragment
                && "最快2小时通过审核".equals(text(panel(car).getView(), R.id.identify_hint)));
        View guide = panel(car).getView();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.to_certification).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.to_add).getVisibility());
        // Run before the click so the null check below reflects only what the click starts.
        drainStarted(home);
        click(guide.findViewById(R.id.to_bind));
        // Binding without a machine raises a toast and starts nothing.
        assertEquals("请先添加泥头车", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // the staff approves the real name; the guide's "add a machine" leads on to the upload
        OwnerServer.approveRealName(phone, "张三", "11010119900307001X");
        click(guide.findViewById(R.id.to_add));
        Intent upload = shadowOf(home).getNextStartedActivity();
        assertEquals(MechanUploadActivity.class.getName(), upload.getComponent().getClassName());
        // The upload screen is built from the guide's own intent, and the test waits for it to
        // finish.
        await(MachinesTest.uploadMachine("粤B60001", upload)::isFinishing);
        // Pausing and resuming makes the home reload, so the panel reflects the new machine and
        // the approved real name.
        controller.pause().resume();
        // The same fragment type comes back with new hints, so the wait is for a different view,
        // not just a different class.
        await(() -> panel(car) != null && panel(car).getView() != guide
                && "更多机械可进入机械管理添加".equals(text(panel(car).getView(), R.id.add_mechanicals_hint)));
        View steps = panel(car).getView();
        assertTrue(panel(car) instanceof OrderGuideFragment);
        assertEquals("实名认证已完成", text(steps, R.id.identify_hint));
        assertEquals(View.GONE, steps.findViewById(R.id.to_add).getVisibility());
        assertEquals("粤B60001", text(car.getView(), R.id.car_num_tv));
        drainStarted(home);
        click(steps.findViewById(R.id.to_bind));
        // Once a machine exists, bind leads to machine management.
        assertEquals(MechanManageActivity.class.getName(), next(home));

        // a driver bound to the machine: the guide gives way to the machine's projects
        HomeWaitTodoTest.bindDriver(machineId("粤B60001"), newPhone());
        controller.pause().resume();
        // Same pause and resume reload, now with a driver bound.
        await(() -> panel(car) instanceof MyProjectFragment1);
    }

    @Test
    public void homeShowsTheListeningModeAndTheOrderInProgressOfTheOwnersMachine() throws IOException {
        registerWithRole(true);
        // Uploaded from an empty intent, outside the guide.
        await(MachinesTest.uploadMachine("粤B60002", new Intent())::isFinishing);
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        drainStarted(settings);
        click(settings.findViewById(R.id.model_rl));
        ModeSettingActivity mode = Robolectric.buildActivity(ModeSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        click(mode.findViewById(R.id.listen_mode_switch));
        // The toast confirms listening mode, after which the home's panel becomes the order list.
        await(() -> "已开启听单模式".equals(ShadowToast.getTextOfLatestToast()));

        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();
        CarFragment car = (CarFragment) shown(home);
        await(() -> panel(car) instanceof CarGetOrderListFragment);
        assertEquals("听单中", text(car.getView(), R.id.type_tv));
        assertEquals("听单模式", text(car.getView(), R.id.listener_style_tv));
        drainStarted(home);
        click(car.getView().findViewById(R.id.to_receive_order_rl));
        assertEquals(OrderListActivity.class.getName(), next(home));

        // a project's order taken by the machine is in progress: the map panel, whose order opens
        Map<String, Object> order = new LinkedHashMap<>();
        // The order belongs to the current user and the uploaded machine, and status 2 is the one
        // the panel shows as in progress.
        order.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(home));
        order.put("machineId", machineId("粤B60002"));
        order.put("machineCarNo", "粤B60002");
        order.put("projectName", "前海工地");
        order.put("orderStatus", 2);
        order.put("projectAddress", "深圳市南山区");
        order.put("cardType", 2);
        // The backend returns the stored record with its id, which the detail intent must carry.
        long orderId = ((Number) OwnerServer.addRecord("ownerOrder", order).get("id")).longValue();
        controller.pause().resume();
        await(() -> panel(car) instanceof CarMapFragment);
        assertEquals("进行中", text(car.getView(), R.id.type_tv));
        assertEquals("深圳市南山区", text(panel(car).getView(), R.id.address_tv));
        click(car.getView().findViewById(R.id.enter_img));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(orderId, open.getLongExtra("orderId", 0));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The leave entry on the detail screen becomes visible only after the detail loads.
        await(() -> detail.findViewById(R.id.ask_for_leave).getVisibility() == View.VISIBLE);
        // With no trip and no electronic ticket yet, the panel's ticket link stays hidden.
        assertEquals(View.GONE, panel(car).getView().findViewById(R.id.electronic_coupon).getVisibility());

        // a driver at work on a trip of the order, whose tickets are electronic: the panel's ticket link lists the machine's
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("userId", order.get("userId"));
        trip.put("machineId", order.get("machineId"));
        trip.put("ownerOrderId", orderId);
        trip.put("driverId", 88);
        trip.put("startTime", "2026-12-10 08:00:00");
        trip.put("siteAddress", "宝安消纳场");
        // With this trip, the panel shows the trip's site address instead of the project address.
        OwnerServer.addRecord("machineRoute", trip);
        Map<String, Object> ticket = new LinkedHashMap<>();
        ticket.put("machineId", machineId("粤B60002"));
        ticket.put("siteName", "宝安消纳场");
        ticket.put("couponType", 1);
        OwnerServer.addRecord("siteCoupon", ticket);
        controller.pause().resume();
        await(() -> panel(car) instanceof CarMapFragment
                && panel(car).getView().findViewById(R.id.electronic_coupon).getVisibility() == View.VISIBLE);
        assertEquals("宝安消纳场", text(panel(car).getView(), R.id.address_tv));
        drainStarted(home);
        click(panel(car).getView().findViewById(R.id.electronic_coupon));
        Intent coupons = shadowOf(home).getNextStartedActivity();
        assertEquals(ElectronicGivenCardActivity.class.getName(), coupons.getComponent().getClassName());
        ElectronicGivenCardActivity tickets = Robolectric.buildActivity(ElectronicGivenCardActivity.class, coupons).setup().get();
        ElectronicGivenCardFragment list = (ElectronicGivenCardFragment) tickets.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_layout);
        // One row, for the single ticket record added above.
        await(() -> OrdersTest.rows(list.recyclerView) == 1);
    }
}
