/*
 * Robolectric tests of QR codes in both directions. Codes a screen makes are read back from its
 * bitmap with ZXing and their JSON text is compared. Codes to scan are fed to ScanActivity as a
 * camera preview frame. showToCamera builds that frame from a bitmap made by QrCodeGenerator, so
 * the scanner reads what this encoder produced. Each test first creates an owner with
 * AccountEntryTest.newOwner, because the personal code uses the session user's third id.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import static com.tortelix.mechanicalsowner.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.ScanResultActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.AccountEntryTest;
import com.tortelix.mechanicalsowner.zxing.encode.QrCodeGenerator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @BeforeClass
    public static void backend() {
        // Backend.start() runs once for the class, before the first test.
        Backend.start();
    }

    /**
     * Copies the ARGB pixels row by row, with stride w, into a luminance source. ZXing's decode
     * throws when it finds no code, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    private static String shownCode(ImageView view) throws Exception {
        // The image view is polled until its drawable is a bitmap, the code the screen made.
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        return decode(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void myCodeAndMachineCodeEncodeWhatTheScreensPutInThem() throws Exception {
        AccountEntryTest.newOwner();
        String thirdId = UserSession.getInstance.getUserInfo(RuntimeEnvironment.getApplication()).getThirdId();
        // With type 2 the screen encodes a clock_in code holding the user's third id as driverId.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyQRCodeActivity.class).putExtra("type", 2);
        MyQRCodeActivity my = Robolectric.buildActivity(MyQRCodeActivity.class, mine).setup().get();
        assertEquals("{\"type\":\"clock_in\",\"content\":{\"driverId\":\"" + thirdId + "\"}}", shownCode(my.qrcodeIv));

        Intent car = new Intent(RuntimeEnvironment.getApplication(), CarQrCodeActivity.class)
                .putExtra("type", CarQrCodeActivity.TYPE_CAR).putExtra("carNum", "粤B12345");
        CarQrCodeActivity screen = Robolectric.buildActivity(CarQrCodeActivity.class, car).setup().get();
        assertEquals("{\"type\":\"carCode\",\"content\":{\"carNum\":\"粤B12345\"}}", shownCode(screen.qrcodeIv));

        // no type: nothing to encode
        CarQrCodeActivity none = Robolectric.buildActivity(CarQrCodeActivity.class).setup().get();
        assertEquals("数据异常！", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    /** The camera's preview frame (its luminance plane first) showing the code. */
    private static void showToCamera(ScanActivity screen, String code) {
        // The frame is 300 by 300: 90000 luminance bytes, followed by 45000 bytes of chroma room
        // that stay zero, 135000 bytes in all.
        int size = 300;
        Bitmap qr = QrCodeGenerator.createQrCode(code, size);
        int[] pixels = new int[size * size];
        qr.getPixels(pixels, 0, size, 0, 0, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int i = 0; i < pixels.length; i++) {
            // Keeps the low byte of each ARGB pixel, its blue channel, as the luminance. For black
            // and white pixels that equals their brightness.
            frame[i] = (byte) (pixels[i] & 0xff);
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The camera is given the frame's 300 by 300 preview size, so the camera passed along with
        // the frame reports matching dimensions.
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        screen.onPreviewFrame(frame, camera);
    }

    @Test
    public void scannedSiteCodeClocksInAtTheSiteAndShowsTheResult() {
        AccountEntryTest.newOwner();
        // Opened with type extra 10003. A site code scanned this way starts the result screen with
        // the site's id and finishes the scanner.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("type", 10003);
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        showToCamera(screen, "{\"type\":\"site\",\"content\":{\"siteId\":\"7\",\"siteName\":\"前海工地\"}}");
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("7", result.getStringExtra("siteId"));
        assertTrue(screen.isFinishing());

        BDLocation here = new BDLocation();
        here.setLatitude(22.54);
        here.setLongitude(113.93);
        LocationClient.setLocation(here);
        // The result screen is started from the exact intent the scanner sent, after a fake
        // position is set.
        Activity shown = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        TextView title = shown.findViewById(R.id.scan_result_tv);
        await(() -> "扫码成功".equals(title.getText().toString()));
        assertEquals("前海工地", ((TextView) shown.findViewById(R.id.content_tv)).getText().toString());

        // opened for a result: the code goes back to the caller
        Intent forResult = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("requestCode", 0);
        ScanActivity picker = Robolectric.buildActivity(ScanActivity.class, forResult).setup().get();
        showToCamera(picker, "JXC-001");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("JXC-001", shadowOf(picker).getResultIntent().getStringExtra("code"));
    }
}
