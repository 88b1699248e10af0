/*
 * Runs the real-name authentication flow under Robolectric against the local backend, with ID card
 * reads answered by a recognizer installed on OCR. ocrReads sets what the front and back photos
 * read as. realNameScreen signs up a new owner and reaches the authentication screen through the
 * system settings pay row. photo fakes a camera capture that the screen then sends for reading.
 * The tests check that a good read fills the name and number rows and submits, that each missing
 * or bad input is refused with its toast, and that the scan screen prints what was read.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr.CameraActivity1;
import com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr.IDCardActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.ScanSuccessOrFailActivity;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Settings: real-name authentication with ID card photos read by the OCR stand-in, checked, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRealNameTest {

    /**
     * NAME and CARD are what a good front photo reads as, and what the name and number rows must
     * then show. CARD has 18 characters; the refusal test types only its first 10 to get the
     * number refused.
     */
    private static final String NAME = "王芳";
    private static final String CARD = "44030419880808123X";

    @BeforeClass
    public static void backend() {
        // Runs once for the class before any test; each test then signs up its own account through
        // signUp.
        Backend.start();
    }

    @After
    public void noRecognizer() {
        // The recognizer is static state on OCR, so it is cleared after each test and one test's
        // answers can't reach the next.
        OCR.setRecognizer(null);
    }

    /** What the OCR service reads from the card photos: the front's name and number, the back's expiry date. */
    static void ocrReads(String name, String number, String expiry) {
        // Answers by card side: a front request gets the name and number with an empty expiry, and
        // a back request gets only the expiry. For example, ocrReads("", CARD, "") gives a front
        // with an empty name and a back with an empty expiry, and the refusal test expects the
        // scan-failed toast for both.
        OCR.setRecognizer(new OCR.Recognizer() {
            @Override
            public IDCardResult recognizeIDCard(IDCardParams params) throws OCRError {
                // A zero-length image is refused with an OCRError, so the photo file must have
                // content before the screen sends it; takenByCamera writes 20 KB for that.
                if (params.getImageFile().length() == 0) {
                    throw new OCRError(216200, "empty image");
                }
                IDCardResult result = new IDCardResult();
                result.setIdCardSide(params.getIdCardSide());
                result.setName(new Word(IDCardParams.ID_CARD_SIDE_FRONT.equals(params.getIdCardSide()) ? name : ""));
                result.setIdNumber(new Word(IDCardParams.ID_CARD_SIDE_FRONT.equals(params.getIdCardSide()) ? number : ""));
                result.setExpiryDate(new Word(IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide()) ? expiry : ""));
                return result;
            }

            @Override
            public OcrResponseResult recognizeLicensePlate(OcrRequestParams params) throws OCRError {
                // Plate reading always fails here, so only ID card reads can succeed in these
                // tests.
                throw new OCRError(OCR.ERROR_SERVICE_UNAVAILABLE, "not read here");
            }
        });
    }

    /** Taps a photo row: the camera screen opens, the test puts the picture where it saves, its result comes back. */
    static void photo(Activity screen, int row) throws IOException {
        // Draining first means the started-for-result entry read next is the camera that this tap
        // opened, not a screen opened earlier.
        drainStarted(screen);
        click(screen.findViewById(row));
        takenByCamera(screen);
    }

    private static void takenByCamera(Activity screen) throws IOException {
        // The camera intent carries, under outputFilePath, the path the screen reads the photo
        // from, so the test writes the picture there.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity1.class.getName(), camera.intent.getComponent().getClassName());
        write(new File(camera.intent.getStringExtra("outputFilePath")), 20 * 1024);
        // CameraActivity1 is built with that same intent and must already be finishing after
        // setup, so its result code and data are ready to hand back.
        Activity taken = Robolectric.buildActivity(CameraActivity1.class, camera.intent).setup().get();
        assertTrue(taken.isFinishing());
        // Passing the camera's result to the screen's onActivityResult is what sets off the read;
        // callers then await its effect.
        shadowOf(screen).receiveResult(camera.intent, shadowOf(taken).getResultCode(), shadowOf(taken).getResultIntent());
    }

    /** The owner's way in: pay setting in system settings asks an uncertified owner to certify first. */
    private static IdNameAuthActivity realNameScreen() {
        // Each call signs up a fresh phone, so the owner has no certification and the pay row
        // takes the certify-first path.
        signUp("abc123");
        SettingsTest.loadPersonInfo();
        SystemSetting settings = Robolectric.buildActivity(SystemSetting.class).setup().get();
        // Drained so that the started screen read after the dialog's confirm is the one that
        // confirm opened.
        drainStarted(settings);
        click(settings.payRl);
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.sure_tv));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(IdNameAuthActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent so it gets whatever extras the settings
        // screen put on it.
        return Robolectric.buildActivity(IdNameAuthActivity.class, next).setup().get();
    }

    private static EditText row(Activity screen, int row) {
        // Each form row is an included layout whose editable field has id center_et, so the row id
        // picks which field is returned.
        return screen.findViewById(row).findViewById(R.id.center_et);
    }

    @Test
    public void idCardPhotosFillTheNameAndNumberThenTheAuthenticationIsSubmitted() throws IOException {
        ocrReads(NAME, CARD, "20350808");
        IdNameAuthActivity auth = realNameScreen();
        photo(auth, R.id.camera_id_card_z_rl);
        // The name row fills only once the read completes, so it is awaited. The number comes from
        // the same front result, so it is checked without a wait.
        await(() -> NAME.equals(row(auth, R.id.text_rl1).getText().toString()));
        assertEquals(CARD, row(auth, R.id.text_rl2).getText().toString());
        photo(auth, R.id.camera_id_card_f_rl);
        // The back photo counts as taken once cameraBackRl is shown.
        await(() -> auth.cameraBackRl.isShown());

        // Drained so the next started screen read after submitting is the result screen.
        drainStarted(auth);
        click(auth.sureTv);
        await(auth::isFinishing);
        Intent result = shadowOf(auth).getNextStartedActivity();
        assertEquals(ScanSuccessOrFailActivity.class.getName(), result.getComponent().getClassName());
        // A missing type extra would read as the default 0, so an absent extra fails this check as
        // well as a wrong value.
        assertEquals(2, result.getIntExtra("type", 0));
        Robolectric.buildActivity(ScanSuccessOrFailActivity.class, result).setup();
    }

    @Test
    public void missingPhotosUnreadableCardsAndWrongNumbersAreRefused() throws IOException {
        // The front reads with an empty name and the back with an empty expiry; both photos must
        // then be refused, and submitting still asks for the front.
        ocrReads("", CARD, "");
        IdNameAuthActivity auth = realNameScreen();
        click(auth.sureTv);
        assertEquals("请上传身份证正面", toast());

        photo(auth, R.id.camera_id_card_z_rl);
        await(() -> "图片扫描失败，请重新上传".equals(toast()));
        photo(auth, R.id.camera_id_card_f_rl);
        await(() -> "图片扫描失败，请重新上传".equals(toast()));
        click(auth.sureTv);
        assertEquals("请上传身份证正面", toast());

        // From here on, reads succeed; the front alone is taken first, so submitting asks for the
        // back.
        ocrReads(NAME, CARD, "20350808");
        photo(auth, R.id.camera_id_card_z_rl);
        await(() -> NAME.equals(row(auth, R.id.text_rl1).getText().toString()));
        click(auth.sureTv);
        assertEquals("请上传身份证反面", toast());
        photo(auth, R.id.camera_id_card_f_rl);
        await(() -> auth.cameraBackRl.isShown());

        // The name row is cleared after the good read, so the name check fires and not a photo
        // check.
        type(row(auth, R.id.text_rl1), "");
        click(auth.sureTv);
        assertEquals("请输入真实姓名", toast());
        type(row(auth, R.id.text_rl1), NAME);
        // Ten digits fail the number check; the screen must still be open afterwards.
        type(row(auth, R.id.text_rl2), "4403041988");
        click(auth.sureTv);
        assertEquals("请输入正确的身份证号码", toast());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void idCardScanScreenShowsWhatTheOcrReads() throws IOException {
        ocrReads(NAME, CARD, "");
        IDCardActivity scan = Robolectric.buildActivity(IDCardActivity.class).setup().get();
        // IDCardActivity opens the camera by itself after it starts; the test waits for that
        // request before answering it.
        await(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        takenByCamera(scan);
        // The scan screen shows the read result as text in the first child of its content view,
        // which is searched for name= and idNumber= entries.
        TextView info = (TextView) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> info.getText().toString().contains("idNumber=" + CARD));
        assertTrue(info.getText().toString().contains("name=" + NAME));
    }
}
