/*
 * Exercises a driver's clock-in screen and an owner's leave request against the test backend. The
 * first test clocks in and then out, and expects the punch buttons to give way to the day's two
 * records. It then opens the punch record screen. The second test walks the leave form's checks in
 * order (start date, end date, reason) before confirming in a dialog and landing on the result
 * screen. Registration and the view lookup helpers come from HomeOwnerTest.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.text;
import static com.tortelix.mechanicalsowner.core.view.activity.home.HomeOwnerTest.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.util.DateUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAttendanceTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void driverClocksInThenOutAndSeesTheDaysRecords() {
        HomeOwnerTest.registerWithRole(false);
        // A site id passed in the intent extras, as the clock screen receives it.
        Intent open = new Intent().putExtra("driverThirdId", "site-7");
        AttendanceClockActivity clock = Robolectric.buildActivity(AttendanceClockActivity.class, open).setup().get();
        View root = clock.getWindow().getDecorView();
        // Passes at once unless the screen closed itself during setup.
        await(() -> !clock.isFinishing());
        assertEquals("考勤打卡", text(root, R.id.tv_base_title));
        // The date label separates with dots where DateUtils' current date uses dashes, so the
        // dashes are replaced before comparing.
        assertEquals(DateUtils.getCurrentDate().replace("-", "."), text(root, R.id.date_tv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.clock_rl).getVisibility());

        click(root.findViewById(R.id.start_rl));
        // The start time is shown only after the punch request returns. The prefix is therefore
        // awaited before the toast and the button swap are checked.
        await(() -> text(root, R.id.start_clock_time).startsWith("打卡时间："));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, root.findViewById(R.id.start_rl).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.end_rl).getVisibility());

        click(root.findViewById(R.id.end_rl));
        RecyclerView records = root.findViewById(R.id.recycler);
        // After clocking out the records list becomes visible, with two children: one for the
        // start punch and one for the end punch.
        await(() -> records.getVisibility() == View.VISIBLE && records.getChildCount() == 2);
        assertEquals(View.GONE, root.findViewById(R.id.clock_rl).getVisibility());
        assertEquals("上班", text(records.getChildAt(0), R.id.on_duty));
        assertEquals("下班", text(records.getChildAt(1), R.id.on_duty));
        // The end row's time begins with today's date, so the punch was recorded for the current
        // day.
        assertTrue(text(records.getChildAt(1), R.id.start_clock_time).startsWith("打卡时间：" + DateUtils.getCurrentDate()));

        // the punch records of the day
        PunchRecordActivity punches = Robolectric.buildActivity(PunchRecordActivity.class).setup().get();
        // The record screen is built on its own, and only its empty-list text is awaited.
        await(() -> withText(punches.getWindow().getDecorView(), "当前月份没有交易明细") != null);
    }

    @Test
    public void leaveIsAskedWithDatesAndAReasonOrRefused() {
        HomeOwnerTest.registerWithRole(true);
        Bundle data = new Bundle();
        data.putString("childId", "5");
        data.putLong("orderId", 77L);
        // The type extra selects the leave form. The bundle under "data" carries the child id and
        // order id that the request is tied to.
        Intent open = new Intent().putExtra("type", AskForLeaveActivity.TYPE_LEAVE).putExtra("data", data);
        AskForLeaveActivity leave = Robolectric.buildActivity(AskForLeaveActivity.class, open).setup().get();
        View root = leave.getWindow().getDecorView();
        assertEquals("请假", text(root, R.id.tv_base_title));

        // Each submit stops at the first missing field. The messages therefore come in field
        // order, and each field is filled before the next submit.
        click(root.findViewById(R.id.submit_tv));
        assertEquals("请输入请假开始时间", ShadowToast.getTextOfLatestToast());
        click(root.findViewById(R.id.star_time));
        // Confirming the picker without changing it accepts its default, which the end-time check
        // below shows is today.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(root.findViewById(R.id.submit_tv));
        assertEquals("请输入请假结束时间", ShadowToast.getTextOfLatestToast());
        click(root.findViewById(R.id.end_time));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(DateUtils.getCurrentDate(), text(root, R.id.end_time));
        click(root.findViewById(R.id.submit_tv));
        assertEquals("请输入请假详细原因", ShadowToast.getTextOfLatestToast());

        type(root.findViewById(R.id.content_edit), "车辆维修");
        click(root.findViewById(R.id.submit_tv));
        // A complete form opens a confirmation dialog instead of submitting at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.sure_tv));
        // Once the request succeeds the form closes itself, and the next started activity is the
        // feedback result screen.
        await(leave::isFinishing);
        Intent result = shadowOf(leave).getNextStartedActivity();
        assertEquals(FeedBackResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
