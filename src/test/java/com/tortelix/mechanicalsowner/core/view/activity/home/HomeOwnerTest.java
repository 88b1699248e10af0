package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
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
import com.tortelix.mechanicalsowner.core.view.fragment.MineDriverFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.DriverCarHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.InformationHomeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.MarketplaceFragment;
import com.tortelix.mechanicalsowner.widget.pop.UpdateAppDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeOwnerTest {

    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    static String newPhone() {
        return "1390000" + (1000 + PHONES.incrementAndGet());
    }

    static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Registers through the register screen and chooses the role (owner or driver) on the role screen. */
    static String registerWithRole(boolean owner) {
        String phone = newPhone();
        Backend.register(phone);
        NewSelectRoleActivity role = Backend.chooseRole(owner);
        assertEquals(HomePageActivity.class.getName(), next(role));
        return phone;
    }

    /** The home tab's page shown in the content container. */
    static Fragment shown(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.content_fragment) {
                return f;
            }
        }
        return null;
    }

    /** The ViewPager under root, or null. */
    static android.support.v4.view.ViewPager pager(View root) {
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
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ownerHomeShowsItsTabsAndEachTabLoadsItsData() {
        registerWithRole(true);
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
        Robolectric.buildActivity(HomePageActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(text(update.getWindow().getDecorView(), R.id.desc_tv).contains("修复已知问题"));
        click(update.findViewById(R.id.ignore_update_tv));
        assertFalse(update.isShowing());

        // the company's newest version is the app's own: the home offers none
        Map<String, Object> current = new HashMap<>();
        current.put("versionCode", 1);
        current.put("versionName", "1.0");
        OwnerServer.addRecord("appVersion", current);
        Robolectric.buildActivity(HomePageActivity.class).setup();
        long until = System.currentTimeMillis() + 2000; // the check has answered by then
        await(() -> System.currentTimeMillis() > until);
        assertSame(update, ShadowDialog.getLatestDialog());
    }

    @Test
    public void driverHomeOpensOnTheDriversWorkTabs() {
        registerWithRole(false);
        assertEquals(2, UserSession.accountRole);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals(4, ((TabLayout) home.findViewById(R.id.main_TabLayout)).getTabCount());
        assertTrue(shown(home) instanceof DriverCarHomeFragment);
        TabLayout workTabs = shown(home).getView().findViewById(R.id.tab_layout);
        assertEquals(3, workTabs.getTabCount());
        assertEquals("工作台", workTabs.getTabAt(0).getText().toString());
    }
}
