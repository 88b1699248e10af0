/*
 * Checks the punch-card detail screen for order 8001. Only routes whose date matches the endDate
 * extra are listed, and the track screen opens with the listed route's project address. A day
 * without routes shows the empty-state text. A fresh owner is registered before each test, and
 * routes are written straight into the backend under that owner's user id.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.mechanical.MachinesTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.OwnerServer;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MachinesTest;
import com.tortelix.mechanicalsowner.core.view.activity.order.TravelingTrackActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The machines area: a machine's routes for a day of an order (getMachineRouteList), each leading to its track. */
@RunWith(RobolectricTestRunner.class)
public class MachinesRouteTest {

    @BeforeClass
    public static void backend() {
        // The server is shared for the whole run; repeated calls reuse the one already started.
        Backend.start();
    }

    @Before
    public void owner() {
        // Each test gets a new owner, so routes seeded in one test sit under a user id that other
        // tests never log in as.
        MachinesTest.registerOwner();
    }

    /**
     * True when withText finds a view carrying this text anywhere under the window's root view.
     */
    static boolean shows(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text) != null;
    }

    /** A driver's trip for the owner's order 8001, as the driver's app records it. */
    private static void route(String start, String end, String projectAddress) {
        Map<String, Object> rec = new LinkedHashMap<>();
        // Ties the record to whichever user the app is currently logged in as, here the owner
        // registered in owner().
        rec.put("userId", UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication()));
        rec.put("ownerOrderId", 8001);
        rec.put("machineCarNo", "粤B80001");
        rec.put("startTime", start);
        rec.put("endTime", end);
        rec.put("projectAddress", projectAddress);
        rec.put("siteAddress", "宝安消纳场");
        Map<String, Object> route = OwnerServer.addRecord("machineRoute", rec);
        // The id assigned by addRecord is copied into routeId on the map it returned.
        route.put("routeId", route.get("id"));
    }

    @Test
    public void routesOfADayAreListedAndLeadToTheirTrack() {
        route("2026-12-09 08:00:00", "2026-12-09 09:00:00", "南山工地");
        route("2026-12-10 08:00:00", "2026-12-10 09:00:00", "福田工地");
        // orderId is passed as a string and orderType as an int. endDate 2026-12-10 selects the
        // day, so only the second route should appear.
        Intent day = new Intent().putExtra("orderId", "8001").putExtra("orderType", 3).putExtra("endDate", "2026-12-10");
        PunchCardDetailActivity screen = Robolectric.buildActivity(PunchCardDetailActivity.class, day).setup().get();
        await(() -> shows(screen, "福田工地"));
        // The 2026-12-09 route must be absent, which shows that the list is filtered by day and
        // not only by order.
        assertNull(withText(screen.getWindow().getDecorView(), "南山工地"));

        click(screen.findViewById(R.id.look_trace));
        // Robolectric records the started activity rather than launching it, so the intent is read
        // from the shadow.
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(TravelingTrackActivity.class.getName(), track.getComponent().getClassName());
        // The listed route's project address travels to the track screen as start_address.
        assertEquals("福田工地", track.getStringExtra("start_address"));

        // No route was seeded for 2026-12-11, so this screen must reach its empty-state text.
        Intent empty = new Intent().putExtra("orderId", "8001").putExtra("orderType", 3).putExtra("endDate", "2026-12-11");
        PunchCardDetailActivity none = Robolectric.buildActivity(PunchCardDetailActivity.class, empty).setup().get();
        await(() -> shows(none, "没有查到相关记录"));
    }
}
