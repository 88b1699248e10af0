/*
 * Robolectric tests of the driver certification screens. One test submits the mud-truck driver
 * certification for a driver whose real name is already approved; the other uses the real-name
 * screen that also takes licence and qualification photos. Photos come from takePicture, which
 * answers the camera intent by writing a file where its output URI points. Dates come from
 * pickDate, which presses the picker's confirm button. Each required field is filled in turn, and
 * after each submit the test checks the toast that names the next missing field. The static role
 * and OCR recognizer are reset after each test, and FileProvider's root cache is cleared before
 * each.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsRealNameTest.ocrReads;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsRealNameTest.photo;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.drainStarted;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.signUp;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.toast;
import static com.tortelix.mechanicalsowner.core.view.activity.setting.SettingsTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import backend.OwnerServer;

import com.baidu.ocr.sdk.OCR;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the mud-truck driver certification of a driver whose real name is certified (licence and qualification photos, dates). */
@RunWith(RobolectricTestRunner.class)
public class SettingsDriverTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * FileProvider keeps each authority's roots in a static cache; under Robolectric every test has new app folders,
     * so the cache of an earlier test would point elsewhere (on a device the folders stay).
     */
    @Before
    public void freshFileProviderRoots() throws ReflectiveOperationException {
        // getDeclaredField throws if the support library has no field named sCache, and then every
        // test in the class fails during setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void reset() {
        // Both values are static, so without this reset a role or recognizer set in one test would
        // carry over into the next one in the same process.
        UserSession.accountRole = 0;
        OCR.setRecognizer(null);
    }

    /** A driver who submitted the real-name authentication and whom the staff approved; person info loaded. */
    private static void certifiedDriver() throws IOException {
        // The same sign-up password and role 2 are used in both driver flows. ocrReads primes what
        // the OCR recognizer gives for the ID photos before the screen opens.
        String phone = signUp("abc123");
        UserSession.accountRole = 2;
        ocrReads("赵强", "110101198505052345", "20360101");
        Intent open = new Intent(Robolectric.setupActivity(SystemSetting.class), IdNameAuthActivity.class);
        open.putExtra("personConfirm", 0);
        IdNameAuthActivity auth = Robolectric.buildActivity(IdNameAuthActivity.class, open).setup().get();
        photo(auth, R.id.camera_id_card_z_rl);
        photo(auth, R.id.camera_id_card_f_rl);
        // The back-side photo row must be shown before submitting; the await covers the photo
        // being handled asynchronously.
        await(() -> auth.cameraBackRl.isShown());
        click(auth.sureTv);
        await(auth::isFinishing);
        // Approval happens on the backend. loadPersonInfo then refreshes the session, whose driver
        // confirm status must read 1 before the mud-truck screen is opened.
        OwnerServer.approveRealName(phone, "赵强", "110101198505052345");
        SettingsTest.loadPersonInfo();
        assertEquals(1, UserSession.getPersonInfo().getDriverConfirmStatus());
    }

    /** The photo row's picker: "拍照", the device camera saves the picture the test puts in place. */
    static void takePicture(Activity screen, int row) throws IOException {
        click(screen.findViewById(row));
        Dialog pick = ShadowDialog.getLatestDialog();
        click(pick.findViewById(R.id.rl1));
        // The picker starts the camera for a result. The test takes that recorded intent instead
        // of running a camera and checks it asks for ACTION_IMAGE_CAPTURE.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the file behind the app's FileProvider address (paths in res/xml/file_paths.xml)
        File dir = "external_cache".equals(out.getPathSegments().get(0)) ? screen.getExternalCacheDir() : screen.getCacheDir();
        // Writes a 30 × 1024 = 30720-byte file under the last segment of the URI, so the app finds
        // a picture where it asked the camera to save one.
        write(new File(dir, out.getLastPathSegment()), 30 * 1024);
        // RESULT_OK is delivered with null data, so the app has to read the picture from the
        // output file it chose, not from the result intent.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The upload dialog must be showing at once, and await blocks until the upload ends and
        // closes it.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading.isShowing());
        await(() -> !uploading.isShowing());
    }

    /** The date row's picker, submitted on the date it shows (today). */
    static void pickDate(Activity screen, int row) {
        // Gathers every view with the text "确定" in the latest dialog's window and clicks the first
        // one. Nothing else on the picker is changed, so the date shown when it opens is the one
        // submitted. get(0) throws if no such view exists.
        click(screen.findViewById(row));
        ArrayList<View> submit = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(submit.get(0));
    }

    /** The qualification certificate's two photos and, after the screen asks for it, its validity date. */
    private static void qualification(Activity screen, View sure) throws IOException {
        // id_rl5 and id_rl6 are the qualification photos. The submit right after them must
        // complain about the missing validity date, which pickDate then fills. The caller's next
        // click of sure is the real submission.
        takePicture(screen, R.id.id_rl5);
        takePicture(screen, R.id.id_rl6);
        click(sure);
        assertEquals("请选择从业资格证有效期", toast());
        pickDate(screen, R.id.certificate_last_data_rl2);
    }

    /** Submits; the screen closes and the driver's result page says the staff will review it. */
    private static FeedBackResultActivity submittedForReview(Activity screen, View sure) {
        // The screen must still be open at this point. Recorded starts are drained, so the intent
        // read after finishing is the one started on success.
        assertFalse(screen.isFinishing());
        drainStarted(screen);
        click(sure);
        await(screen::isFinishing);
        assertEquals("资料已上传，请等待工作人员审核", toast());
        Intent result = shadowOf(screen).getNextStartedActivity();
        // The result page is built from the intent the certification screen started, and its
        // content text confirms the submission is waiting.
        FeedBackResultActivity page = Robolectric.buildActivity(FeedBackResultActivity.class, result).setup().get();
        assertEquals("提交成功，等待审核", page.content.getText().toString());
        return page;
    }

    @Test
    public void mudTruckDriverCertificationIsSubmittedWithItsPhotosAndDates() throws IOException {
        certifiedDriver();
        Intent open = new Intent(Robolectric.setupActivity(SystemSetting.class), MudDriverCertificatiActivity.class);
        // The personConfirm extra takes the mud-truck status from the person info loaded in
        // certifiedDriver.
        open.putExtra("personConfirm", UserSession.getPersonInfo().getMudDriverConfirmStatus());
        MudDriverCertificatiActivity mud = Robolectric.buildActivity(MudDriverCertificatiActivity.class, open).setup().get();
        // An empty submit reports the first missing field. The asserts below follow the required
        // order: licence front, licence back, licence date, then the qualification photos and
        // date.
        click(mud.sureTv);
        assertEquals("请上传驾驶证首页", toast());

        takePicture(mud, R.id.id_rl3);
        // After the first licence photo, cameraLl1 is INVISIBLE: hidden but still taking its place
        // in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, mud.cameraLl1.getVisibility());
        click(mud.sureTv);
        assertEquals("请上传驾驶证附页", toast());
        takePicture(mud, R.id.id_rl4);
        click(mud.sureTv);
        assertEquals("请选择驾驶证有效期", toast());
        // Today is formatted as yyyy-MM-dd before picking, because the picker submits the date it
        // opens on and the label must show it in that format.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        pickDate(mud, R.id.certificate_last_data_rl1);
        assertEquals(today, mud.certificateLastTv1.getText().toString());
        click(mud.sureTv);
        assertEquals("请上传从业资格证首页", toast());
        qualification(mud, mud.sureTv);

        assertTrue(submittedForReview(mud, mud.sureTv).content.isShown());
    }

    @Test
    public void driverRealNameWithIdCardLicenceAndQualificationIsSubmitted() throws IOException {
        signUp("abc123");
        UserSession.accountRole = 2;
        ocrReads("孙磊", "320102199203034567", "20380303");
        Intent open = new Intent(Robolectric.setupActivity(SystemSetting.class), RealNameAttestationNewActivity.class);
        open.putExtra("personConfirm", 0);
        RealNameAttestationNewActivity auth = Robolectric.buildActivity(RealNameAttestationNewActivity.class, open).setup().get();
        click(auth.sureTv);
        assertEquals("请上传身份证正面", toast());
        photo(auth, R.id.camera_id_card_z_rl);
        // The name field is the center_et inside text_rl1. After the front ID photo it must fill
        // with the name that ocrReads primed.
        TextView name = auth.text_rl1.findViewById(R.id.center_et);
        await(() -> "孙磊".equals(name.getText().toString()));
        photo(auth, R.id.camera_id_card_f_rl);
        await(() -> auth.cameraBackRl.isShown());
        // A one-character name is rejected with the length toast. Restoring the full name moves
        // validation on to the driving licence.
        name.setText("孙");
        click(auth.sureTv);
        assertEquals("姓名文字长度不得小于1位汉字", toast());
        name.setText("孙磊");
        click(auth.sureTv);
        assertEquals("请上传驾驶证首页", toast());

        takePicture(auth, R.id.id_rl3);
        takePicture(auth, R.id.id_rl4);
        // The licence date is picked without checking the label, since the mud-truck test already
        // checks that.
        pickDate(auth, R.id.certificate_last_data_rl1);
        click(auth.sureTv);
        assertEquals("请上传从业资格证首页", toast());
        qualification(auth, auth.sureTv);

        submittedForReview(auth, auth.sureTv);
    }
}
