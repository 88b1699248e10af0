/*
 * Checks the order car-location screen against the in-process backend, which is started once for
 * the class, with a fresh owner registered before each test. An order with a reported position
 * gets a marker at that point, with the map centred on it and the plate shown in the marker's info
 * window. An order with no position gets a notice dialog instead.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.core.view.activity.mechanical.MachinesTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import backend.OwnerServer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MachinesTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The machines area: where an order's machines are, on the map stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MachinesLocationTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void owner() {
        MachinesTest.registerOwner();
    }

    @Test
    public void machinePositionOfAnOrderShowsOnTheMapOrItsAbsenceIsSaid() {
        // Only order 7001 gets a position; 7002 is left without one for the second half of the
        // test.
        OwnerServer.reportLocation(7001, "粤B70001", "13700007001", 22.54, 114.06);
        CarLocationActivity screen = Robolectric.buildActivity(CarLocationActivity.class,
                new Intent().putExtra("orderId", 7001L)).setup().get();
        BaiduMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        // Markers appear after an asynchronous load, so overlay 0 is read only once one exists.
        await(() -> !map.getOverlays().isEmpty());
        Marker car = (Marker) map.getOverlays().get(0);
        assertEquals(22.54, car.getPosition().latitude, 1e-9);
        // The camera target must also sit on the reported longitude, not only the marker.
        assertEquals(114.06, map.getMapStatus().target.longitude, 1e-9);
        map.performMarkerClick(car);
        assertNotNull(withText(map.getInfoWindow().getView(), "粤B70001"));

        Robolectric.buildActivity(CarLocationActivity.class, new Intent().putExtra("orderId", 7002L)).setup();
        // The wait requires both that a dialog exists and that it is showing, since it may appear
        // only after the lookup returns.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog none = ShadowDialog.getLatestDialog();
        assertNotNull(withText(none.getWindow().getDecorView(), "暂时无法获取定位"));
    }
}
