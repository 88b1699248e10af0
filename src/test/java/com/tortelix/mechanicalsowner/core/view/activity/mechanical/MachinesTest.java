/*
 * Drives the app's machine screens end to end under Robolectric against a backend started once per
 * class, with each test first registering a fresh owner. Shared helpers find views by their exact
 * text, tap buttons inside the latest dialog and feed a generated PNG back as a gallery result.
 * uploadMachine chains these helpers through the upload form in the order the form requires. Tests
 * move between screens by taking the intent an activity started last and building the next
 * activity from it, and they set server-side machine fields through OwnerServer to reach review
 * states. Two static counters keep phones, plates and photo file names unique.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.OwnerServer;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.TransitionPageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.mechanicalsowner.widget.pop.CommonSelectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The machines area: upload, list, detail, edit, delete, documents, drivers, reminders, location and track. */
@RunWith(RobolectricTestRunner.class)
public class MachinesTest {

    /**
     * Counter for phone suffixes, shared by owners and drivers in this class, so no two
     * registrations reuse a number; the first owner gets "13900001001".
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    /**
     * Counter shared by plates and photo file names, so plates skip values: the first plate is
     * "粤B10001", and after four photo picks the next plate is "粤B10006".
     */
    private static final AtomicInteger PLATES = new AtomicInteger();

    @BeforeClass
    public static void backend() {
        // Started once for the class; every test's registration and screen calls go to this
        // backend.
        Backend.start();
    }

    /** Each test runs as a new owner: registered with the SMS code and set to the owner role through the real screens. */
    @Before
    public void owner() {
        // Runs before each test, so every test starts with its own owner and an empty machine
        // list, which the delete test relies on when it expects "暂无添加车辆".
        registerOwner();
    }

    public static void registerOwner() {
        // "1390000" plus a four-digit suffix from 1001 upward gives an eleven-digit number, for
        // example "13900001001".
        String phone = "1390000" + (1000 + PHONES.incrementAndGet());
        Backend.register(phone);
        NewSelectRoleActivity role = Backend.chooseRole(true);
    }

    static String toast() {
        // Only the text of the most recent toast is returned, so each assertion must follow the
        // action that raised it, before any later action raises another.
        return ShadowToast.getTextOfLatestToast();
    }

    static void later(long millis) {
        // Advances the main looper's clock by this many milliseconds, which runs work posted with
        // a delay that falls due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        // Searches the whole decor view, so text in the title bar or in empty-state views counts
        // as shown.
        return withText(screen.getWindow().getDecorView(), text) != null;
    }

    /** Taps the button with this text in the dialog shown last (a picker's "确定", a confirm dialog's button). */
    static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = withText(d.getWindow().getDecorView(), text);
        // Fails with the missing text named instead of clicking on null.
        assertNotNull("no " + text + " in the dialog", v);
        click(v);
    }

    /** The photo chooser's "从相册选择" opens the gallery; the test puts a picture in place and picks it. */
    static void pickPhoto(Activity screen, View photoButton) throws IOException {
        click(photoButton);
        // Taps the view with id rl2 in the chooser dialog that the photo button opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl2));
        // The chooser starts the gallery for a result, and that started intent is used again below
        // so the result reaches the same request.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The PLATES counter makes each file name unique, so an earlier picture is never
        // overwritten within the run.
        File file = new File(screen.getCacheDir(), "photo" + PLATES.incrementAndGet() + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            // Writes an 8×8 ARGB bitmap as a PNG, just enough for the screen to decode and show.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Delivers RESULT_OK with the file's URI as the data, which is how the screen learns which
        // picture was picked.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static String newPlate() {
        // Yields "粤B" plus a five-digit number from 10001 upward.
        return "粤B" + (10000 + PLATES.incrementAndGet());
    }

    /** Fills the upload screen (area, capacity, plate, factory date, four certificate photos, two validity dates) and submits. */
    static MechanUploadActivity uploadMachine(String plate) throws IOException {
        return uploadMachine(plate, new Intent());
    }

    /** The same on the upload screen opened with this intent (as a screen of another area opens it). */
    public static MechanUploadActivity uploadMachine(String plate, Intent opened) throws IOException {
        // The screen is returned without waiting for submission to finish; callers await
        // isFinishing themselves.
        MechanUploadActivity screen = Robolectric.buildActivity(MechanUploadActivity.class, opened).setup().get();
        // The area picker needs the city data loaded first, so nothing is tapped until cityInfo
        // arrives.
        await(() -> screen.cityInfo != null);
        click(screen.belongLinear);
        tapInDialog("确定");
        // Lets delayed work that the area picker posts run before the test waits for the area
        // code.
        later(400);
        await(() -> screen.areaCode != null && !screen.areaCode.isEmpty());
        // Until the capacities for the picked area arrive, a tap on volumeTxt shows no
        // CommonSelectDialog (without an area it only toasts "请选择车辆归属地"), so the loop keeps
        // tapping until the picker appears.
        await(() -> {
            click(screen.volumeTxt); // the capacities of the area answer after it is picked
            return ShadowDialog.getLatestDialog() instanceof CommonSelectDialog;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confir));
        type(screen.newMechanicalNumber, plate);
        click(screen.factoryLinear);
        tapInDialog("确定");
        // These two arrays are paired by index: picking photo i must make shown row i visible.
        View[] photos = {screen.idRl3, screen.idRl4, screen.idRl5, screen.idRl6};
        View[] shown = {screen.img1Rl1, screen.img1Rl2, screen.img1Rl3, screen.img1Rl4};
        for (int i = 0; i < photos.length; i++) {
            pickPhoto(screen, photos[i]);
            View row = shown[i];
            // Each picture is awaited before the next pick, so its result is handled before
            // another gallery request starts.
            await(() -> row.getVisibility() == View.VISIBLE);
        }
        click(screen.certificateLastDataRl1);
        tapInDialog("确定");
        click(screen.certificateLastDataRl2);
        tapInDialog("确定");
        click(screen.addNewMechanicalConfirm);
        return screen;
    }

    @Test
    public void uploadedMachineAppearsInTheMachineList() throws IOException {
        String plate = newPlate();
        MechanUploadActivity upload = uploadMachine(plate);
        await(upload::isFinishing);
        assertEquals("发布成功", toast());

        // A freshly uploaded machine is listed as "审核中" until the server marks it otherwise.
        assertTrue(shows(machineList(plate), "审核中"));
    }

    @Test
    public void transitionPageShowsTheUploadStateAndLeadsToTheUpload() {
        TransitionPageActivity page = Robolectric.buildActivity(TransitionPageActivity.class).setup().get();
        assertTrue(shows(page, "身份证上传成功"));
        assertTrue(shows(page, "等待审核"));
        click(page.findViewById(R.id.add_mechanical_tv));
        // Only the started intent's target class is checked; the upload screen itself is not built
        // here.
        assertEquals(MechanUploadActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The machine list (as the home's "my machines" opens it), showing the plate. */
    static MechanManageActivity machineList(String plate) {
        MechanManageActivity list = Robolectric.buildActivity(MechanManageActivity.class).setup().get();
        // Waits until the list has loaded from the backend and shows the plate; openDetail relies
        // on this, because it dereferences the found view without a null check.
        await(() -> shows(list, plate));
        return list;
    }

    /** Taps the machine's row in the list and opens the detail it starts. */
    static MechanDetailActivity openDetail(MechanManageActivity list, String plate) {
        View row = withText(list.getWindow().getDecorView(), plate);
        // Climbs from the plate's text view to its enclosing row with id root_ll, which is the
        // view that takes the click.
        while (row.getId() != R.id.root_ll) {
            row = (View) row.getParent();
        }
        click(row);
        Intent next = shadowOf(list).getNextStartedActivity();
        MechanDetailActivity detail = Robolectric.buildActivity(MechanDetailActivity.class, next).setup().get();
        // The detail has loaded once its plate field shows the same plate.
        await(() -> plate.equals(detail.mechanicalCarNumber.getText().toString()));
        return detail;
    }

    @Test
    public void machineListDetailEditAndDelete() throws IOException {
        String plate = newPlate();
        await(uploadMachine(plate)::isFinishing);
        // A confirmState of 2 makes the detail show "未通过" and relabels the confirm button "重新发布".
        OwnerServer.markMachine(plate, "confirmState", 2); // the reviewer rejects it: the owner may correct and publish it again
        MechanDetailActivity detail = openDetail(machineList(plate), plate);
        assertTrue(shows(detail, "未通过"));
        assertEquals("重新发布", detail.mechanicalConfirm.getText().toString());

        // Walks the detail's plate checks in order: empty, then badly formed, then a valid new
        // plate, and each refusal leaves the screen open.
        type(detail.mechanicalMechanicalNumber, "");
        click(detail.mechanicalConfirm);
        assertEquals("车牌号不能为空!", toast());
        type(detail.mechanicalMechanicalNumber, "12345");
        click(detail.mechanicalConfirm);
        assertEquals("请输入正确车牌号", toast());
        String corrected = newPlate();
        type(detail.mechanicalMechanicalNumber, corrected);
        click(detail.mechanicalConfirm);
        await(detail::isFinishing);
        assertEquals("修改成功", toast());

        // The corrected machine is approved so the list shows it as "空闲中" and it can be deleted.
        OwnerServer.markMachine(corrected, "confirmState", 1);
        MechanManageActivity list = machineList(corrected);
        assertTrue(shows(list, "空闲中"));
        MechanDetailActivity again = openDetail(list, corrected);
        assertTrue(shows(again, "空闲中"));
        click(again.deleteMechanicalTv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(withText(confirm.getWindow().getDecorView(), "删除后不可恢复，确定删除吗？") != null);
        click(confirm.findViewById(R.id.sure_tv));
        await(again::isFinishing);
        assertEquals("删除成功", toast());
        // A newly built list is used because this owner's only machine is gone, so the empty text
        // must appear.
        MechanManageActivity empty = Robolectric.buildActivity(MechanManageActivity.class).setup().get();
        await(() -> shows(empty, "暂无添加车辆"));
    }

    @Test
    public void expiredDrivingLicenseIsUploadedAgain() throws IOException {
        String plate = newPlate();
        await(uploadMachine(plate)::isFinishing);
        OwnerServer.markMachine(plate, "confirmState", 1);
        // With the machine approved and drivingLicenseState set to 1, the detail shows
        // reloadLicense, which the test checks before using it.
        OwnerServer.markMachine(plate, "drivingLicenseState", 1); // found expired
        MechanDetailActivity detail = openDetail(machineList(plate), plate);
        // The dates before re-upload are kept so the test can detect the detail reloading new
        // ones.
        String before = detail.licenseLastTxt.getText().toString();
        assertEquals(View.VISIBLE, detail.reloadLicense.getVisibility());
        click(detail.reloadLicense);
        DocumentReUploadActivity again = Robolectric.buildActivity(DocumentReUploadActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(shows(again, "行驶证"));
        assertTrue(shows(again, "请上传行驶证首页及附页"));
        click(again.sureTv);
        // With no photo and no date picked, confirming raises the date toast.
        assertEquals("请选择驾驶证有效期", toast());

        pickPhoto(again, again.idRl3);
        // While the photo upload's loading dialog is the latest dialog, tapInDialog would search
        // it instead of the date picker, so the test waits until it is dismissed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's loading dialog
        click(again.certificateLastDataRl1);
        tapInDialog("确定");
        click(again.sureTv);
        await(again::isFinishing);
        await(() -> !before.equals(detail.licenseLastTxt.getText().toString())); // the detail reloads the new dates
    }

    /** Starts the screen that the given one started last, with the intent it used. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with the wrong class name instead of building an unexpected screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void driversAreAddedBoundUnboundAndRecorded() throws IOException {
        DriverManagementActivity drivers = Robolectric.buildActivity(DriverManagementActivity.class).setup().get();
        // A fresh owner has no drivers yet, so the history starts empty.
        await(() -> shows(drivers, "暂无历史司机"));
        click(drivers.addDriverTv);
        AddingDriversActivity add = follow(drivers, AddingDriversActivity.class);
        click(add.sureTv);
        assertEquals("请输入司机姓名", toast());
        type(add.driverNameEt, "王师傅");
        // A seven-digit number fails the phone check, while the eleven-digit one built below from
        // PHONES passes.
        type(add.driverPhoneEt, "1370000");
        click(add.sureTv);
        assertEquals("请输入正确的手机号", toast());
        String phone = "1370000" + (1000 + PHONES.incrementAndGet());
        type(add.driverPhoneEt, phone);
        click(add.sureTv);
        await(add::isFinishing);
        assertEquals("添加成功", toast());
        // The management list refreshes itself after the add screen closes, so no new screen is
        // built.
        await(() -> shows(drivers, "王师傅"));

        String plate = newPlate();
        await(uploadMachine(plate)::isFinishing);
        OwnerServer.markMachine(plate, "confirmState", 1);
        MechanDetailActivity detail = openDetail(machineList(plate), plate);
        click(detail.bindingDriversTv);
        MyChauffeurActivity mine = follow(detail, MyChauffeurActivity.class);
        await(() -> shows(mine, "王师傅"));
        assertTrue(shows(mine, "我的司机"));
        click(mine.findViewById(R.id.item_mechanicals_my_chauffeur_ll));
        Dialog sure = ShadowDialog.getLatestDialog();
        // The confirm text names both the driver and the plate being bound.
        assertNotNull(withText(sure.getWindow().getDecorView(), "确定增加王师傅为" + plate + "的司机吗？"));
        click(sure.findViewById(R.id.sure_tv));
        // Checked without waiting: confirming finishes the chooser at once, while the binding then
        // completes on the detail.
        assertTrue(mine.isFinishing());
        await(() -> detail.listView.getCount() == 1);
        assertEquals("绑定成功", toast());
        // The row is inflated straight from the adapter because the ListView under Robolectric may
        // have laid out no child views.
        View row = detail.listView.getAdapter().getView(0, null, detail.listView);
        assertNotNull(withText(row, phone));

        click(row.findViewById(R.id.mechanical_driver_unbinding));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        await(() -> "解绑成功".equals(toast()));
        await(() -> detail.listView.getCount() == 0);

        // Binding and unbinding are both expected to leave a record under the plate and the driver
        // in the history list.
        BindCarRecordActivity records = Robolectric.buildActivity(BindCarRecordActivity.class).setup().get();
        await(() -> shows(records, plate));
        HistoryDriverListActivity history = Robolectric.buildActivity(HistoryDriverListActivity.class).setup().get();
        await(() -> shows(history, "王师傅"));
    }

    /** The reminder settings (as the detail's "提醒设置" opens them): the machine's row, its annual inspection mark. */
    static int annualInspectionMark(ReminderSettingsActivity settings) {
        ImageView mark = settings.findViewById(R.id.item_reminder_settings_nj_iv);
        // Returns the resource id the mark's drawable was built from; tests compare it with
        // R.mipmap.not_set and R.mipmap.selected.
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void remindersAreSetListedEditedAndCleared() throws IOException {
        // Built before the reminder screens and otherwise unused by the test.
        Robolectric.buildActivity(HomePageActivity.class).setup(); // the owner's home, where the app keeps the person's info
        String plate = newPlate();
        await(uploadMachine(plate)::isFinishing);
        MechanDetailActivity detail = openDetail(machineList(plate), plate);
        click(detail.findViewById(R.id.tv_base_title_right));
        ReminderSettingsActivity settings = follow(detail, ReminderSettingsActivity.class);
        await(() -> shows(settings, plate));
        assertEquals(R.mipmap.not_set, annualInspectionMark(settings));

        click(settings.findViewById(R.id.item_reminder_settings_bj_ll));
        ReminderEntryActivity entry = follow(settings, ReminderEntryActivity.class);
        // remEntryAddRl becomes visible once the entry screen has loaded.
        await(() -> entry.remEntryAddRl.getVisibility() == View.VISIBLE);
        click(entry.remEntryNjtxsjTv);
        tapInDialog("确定");
        // The picked annual date is kept to check that the edit screen loads it back.
        String annual = entry.remEntryNjtxsjTv.getText().toString();
        click(entry.remEntryBxtxsjTv);
        tapInDialog("确定");
        click(entry.remEntrySaveTv);
        await(entry::isFinishing);
        assertEquals("保存成功", toast());
        ReminderSettingsActivity listed = Robolectric.buildActivity(ReminderSettingsActivity.class).setup().get();
        // A newly built settings screen is used so the list is fetched again after saving.
        await(() -> shows(listed, plate) && annualInspectionMark(listed) == R.mipmap.selected);

        click(listed.findViewById(R.id.item_reminder_settings_bj_ll));
        ReminderEntryActivity edit = follow(listed, ReminderEntryActivity.class);
        await(() -> annual.equals(edit.remEntryNjtxsjTv.getText().toString()));
        // The title's right button clears all reminders after its dialog is confirmed, resetting
        // the field to "请选择".
        click(edit.findViewById(R.id.tv_base_title_right));
        tapInDialog("确定");
        await(() -> "已全部清空".equals(toast()));
        await(() -> "请选择".equals(edit.remEntryNjtxsjTv.getText().toString()));
        ReminderSettingsActivity cleared = Robolectric.buildActivity(ReminderSettingsActivity.class).setup().get();
        await(() -> shows(cleared, plate) && annualInspectionMark(cleared) == R.mipmap.not_set);
    }

    @Test
    public void uploadRefusesMissingOrWrongFields() throws IOException {
        // Checks the upload form's validation order: each confirm reports only the first missing
        // or wrong field, in the order area, capacity, plate, factory date, first certificate
        // photo, second certificate photo.
        MechanUploadActivity screen = Robolectric.buildActivity(MechanUploadActivity.class).setup().get();
        await(() -> screen.cityInfo != null);
        click(screen.addNewMechanicalConfirm);
        assertEquals("车辆归属地不可为空", toast());
        click(screen.volumeTxt);
        assertEquals("请选择车辆归属地", toast());
        click(screen.belongLinear);
        tapInDialog("确定");
        later(400);
        await(() -> screen.areaCode != null && !screen.areaCode.isEmpty());
        click(screen.addNewMechanicalConfirm);
        assertEquals("车辆方量不可为空", toast());
        // Same retry as in uploadMachine: capacities arrive only after the area is picked.
        await(() -> {
            click(screen.volumeTxt);
            return ShadowDialog.getLatestDialog() instanceof CommonSelectDialog;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confir));
        click(screen.addNewMechanicalConfirm);
        assertEquals("车牌号不可为空", toast());
        type(screen.newMechanicalNumber, "B12");
        click(screen.addNewMechanicalConfirm);
        assertEquals("请输入正确车牌号", toast());
        type(screen.newMechanicalNumber, newPlate());
        click(screen.addNewMechanicalConfirm);
        assertEquals("出厂时间不可为空", toast());
        click(screen.factoryLinear);
        tapInDialog("确定");
        click(screen.addNewMechanicalConfirm);
        assertEquals("营运证首页不可为空", toast());
        pickPhoto(screen, screen.idRl3);
        await(() -> screen.img1Rl1.getVisibility() == View.VISIBLE);
        click(screen.addNewMechanicalConfirm);
        assertEquals("营运证附页不可为空", toast());
        // No submission was accepted, so the screen stays open.
        assertTrue(!screen.isFinishing());
    }
}
