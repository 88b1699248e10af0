/*
 * Robolectric tests of the personal-info screen for an owner and for a driver. The owner test
 * checks the loaded phone and the two placeholder labels, then follows the head-image path. It
 * opens the picker dialog, chooses the album entry and catches the pick intent. It feeds back a
 * freshly written PNG and waits for the uploaded URL. It downloads that URL to compare bytes, and
 * reopens the screen to see the same URL come back. The driver test builds an owner's machine with
 * a bound driver, registers a driver account, and checks the masked phone on the driver's "mine"
 * tab and the driver-only rows.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.MineDriverFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePersonalInfoTest {

    @BeforeClass
    public static void backend() {
        // Runs once, before the first test of this class, because of @BeforeClass.
        Backend.start();
    }

    @Test
    public void ownerSeesItsInfoAndChangesItsHeadImageWithAPhoto() throws Exception {
        // The returned phone is what the screens are later expected to show; true is the role used
        // in the owner test, and false is used in the driver test.
        String phone = HomeOwnerTest.registerWithRole(true);
        PersonalInforActivity info = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        // The phone is awaited rather than asserted because the screen fills it in after loading;
        // the two labels below are checked only once it has arrived.
        await(() -> phone.equals(text(info.getWindow().getDecorView(), R.id.phone)));
        assertEquals("未认证", text(info.getWindow().getDecorView(), R.id.id_card));
        assertEquals("未绑定", text(info.getWindow().getDecorView(), R.id.car_number));

        click(info.findViewById(R.id.head_image_iv));
        // getLatestDialog returns the dialog most recently shown, which is the picker opened by
        // the click on the head image.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("从相册选择", ((TextView) picker.findViewById(R.id.textview2)).getText().toString());
        click(picker.findViewById(R.id.rl2));
        // The intent is kept because receiveResult below must be given the same request intent for
        // the result to reach the activity.
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // the picture the user picks in the album
        File photo = new File(info.getCacheDir(), "head.png");
        // Writes a real 8x8 RGB PNG so the upload handles a valid image; its bytes are read back
        // next as the expected content.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        byte[] picture = Files.readAllBytes(photo.toPath());
        // Delivers RESULT_OK with the file's Uri as though the album had returned that picture.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Checks for null before contains, which would otherwise throw; the "/files/" part marks
        // the URL of the uploaded picture.
        await(() -> UserSession.getInstance.getHeadImg(info) != null && UserSession.getInstance.getHeadImg(info).contains("/files/"));
        String url = UserSession.getInstance.getHeadImg(info);
        // Downloading the URL and comparing every byte shows the picture was stored unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
        // Clearing the head image in the session first means the final assertion can pass only on
        // the value the reopened screen loads.
        UserSession.getInstance.setHeadImg(info, "");
        PersonalInforActivity again = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        await(() -> phone.equals(text(again.getWindow().getDecorView(), R.id.phone)));
        // The fully qualified name picks the config UserSession, which differs from the imported
        // lorvinix UserSession used above.
        assertEquals(url, com.tortelix.mechanicalsowner.config.UserSession.getPersonInfo().getHeadImg());
    }

    @Test
    public void driverSeesItsOwnInfoWithItsCertificates() {
        // an owner's driver stands before the new account picks the driver role
        HomeOwnerTest.registerWithRole(true);
        // machineWithDrivers creates a machine for the current owner and binds a driver with a
        // fresh phone to it.
        HomeWaitTodoTest.machineWithDrivers("粤B70001", HomeOwnerTest.newPhone());
        String phone = HomeOwnerTest.registerWithRole(false);
        // A role of 2 confirms the new account took the driver role.
        assertEquals(2, com.tortelix.mechanicalsowner.config.UserSession.accountRole);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Backend.skipUpdate();
        ((TabLayout) home.findViewById(R.id.main_TabLayout)).getTabAt(3).select();
        await(() -> HomeOwnerTest.shown(home) instanceof MineDriverFragment);
        // Keeps the first three and the last digits and hides the four in between, so 13712345678
        // becomes 137****5678; it assumes a phone of at least seven characters.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        await(() -> masked.equals(text(HomeOwnerTest.shown(home).getView(), R.id.phone_tv)));
        PersonalInforActivity info = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        await(() -> phone.equals(text(info.getWindow().getDecorView(), R.id.phone)));
        // These rows are expected visible for a driver account.
        assertEquals(View.VISIBLE, info.findViewById(R.id.mud_driver_rl).getVisibility());
        assertEquals("未认证", text(info.getWindow().getDecorView(), R.id.mud_driver_tv));
        assertTrue(info.findViewById(R.id.credit_rl).getVisibility() == View.VISIBLE);
    }
}
