/*
 * Robolectric tests of the scan-result, face-identification and new-machine screens. A scan of
 * type 10001 with a driverThirdId makes the result screen start AttendanceClockActivity with that
 * id and finish. A scan of type 10002 with a fixed location clocks in at the project, showing the
 * success label, the project name and a toast. A face screen given a headImgUrl shows the taken
 * face instead of the camera. The new-machine list for a fresh owner shows its empty text.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.text;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void scanResultsClockTheDriverOrTheProjectWhereTheUserIs() {
        // A driver account is registered for the scan test.
        HomeOwnerTest.registerWithRole(false);
        Intent driver = new Intent().putExtra("type", 10001).putExtra("driverThirdId", "site-9");
        ScanResultActivity scanned = Robolectric.buildActivity(ScanResultActivity.class, driver).setup().get();
        // The activity finishes after handing off, so the started intent is read only once it is
        // finishing.
        await(scanned::isFinishing);
        Intent clock = shadowOf(scanned).getNextStartedActivity();
        assertEquals(AttendanceClockActivity.class.getName(), clock.getComponent().getClassName());
        assertEquals("site-9", clock.getStringExtra("driverThirdId"));

        BDLocation here = new BDLocation();
        here.setLatitude(22.54);
        here.setLongitude(114.05);
        // Fixes the position the location client hands back, so the project clock-in has
        // coordinates to send.
        LocationClient.setLocation(here);
        Intent project = new Intent().putExtra("type", 10002).putExtra("projectId", "31").putExtra("projectName", "一号工地");
        ScanResultActivity site = Robolectric.buildActivity(ScanResultActivity.class, project).setup().get();
        View root = site.getWindow().getDecorView();
        // The success label appears after the clock-in reply, so it is awaited; the name and toast
        // are checked after it.
        await(() -> "扫码成功".equals(text(root, R.id.scan_result_tv)));
        assertEquals("一号工地", text(root, R.id.content_tv));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceIdentificationShowsTheTakenFaceAndNewMachinesLoad() {
        HomeOwnerTest.registerWithRole(true);
        // With a headImgUrl extra, the screen shows the face already taken: the camera surface is
        // gone, the retake row shows and the confirm icon is hidden.
        Intent face = new Intent().putExtra("headImgUrl", "http://127.0.0.1/files/face.png");
        FaceIdentificationActivity faceScreen = Robolectric.buildActivity(FaceIdentificationActivity.class, face).setup().get();
        assertEquals(View.VISIBLE, faceScreen.findViewById(R.id.circle_head_tv).getVisibility());
        assertEquals(View.GONE, faceScreen.findViewById(R.id.surfaceView).getVisibility());
        assertEquals(View.VISIBLE, faceScreen.findViewById(R.id.replay_img_ll).getVisibility());
        assertEquals(View.INVISIBLE, faceScreen.findViewById(R.id.sure_iv).getVisibility());

        NewMechanicalActivity machines = Robolectric.buildActivity(NewMechanicalActivity.class).setup().get();
        // withText returns the view holding that text, or null, so non-null means the empty
        // message is shown.
        await(() -> withText(machines.getWindow().getDecorView(), "暂无数据") != null);
    }
}
