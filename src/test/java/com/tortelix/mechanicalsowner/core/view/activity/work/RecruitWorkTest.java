/*
 * Exercises the recruitment flows against the test backend. In the first flow a driver finds
 * posted temporary and long-term jobs, opens one, takes a temporary job and opens its work detail.
 * In the second a driver reads their own clock records for a job that another driver also took. In
 * the third an owner reads attendance, trip counts and wages for one worked day and starts a
 * payment that ends unpaid. The RecruitFlow helpers switch the signed-in account between steps, so
 * the order of owner(), driver() and login calls decides who publishes, who takes and whose
 * screens are read. workedToday builds the fixture shared by the last two tests.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitFlow.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.DriverInfoActivity;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MarketTest;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitJobManagerActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitJobsTest;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.MechanDoneListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.DriverLongJobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.TempWorkListFragment;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecruitWorkTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The job list shown inside this page of "find work". */
    private static RecyclerView listIn(Fragment page) {
        // Waits until the page has a view and its first child fragment has a view too. Reading the
        // list earlier would give a fragment with no list. The cast assumes that first child is a
        // TempWorkListFragment and fails otherwise.
        await(() -> page.getView() != null && !page.getChildFragmentManager().getFragments().isEmpty()
                && page.getChildFragmentManager().getFragments().get(0).getView() != null);
        return ((TempWorkListFragment) page.getChildFragmentManager().getFragments().get(0)).recyclerView;
    }

    @Test
    public void driverFindsWorkOpensTheJobsTakesOneAndSeesItsWorkDetail() {
        // The owner publishes a temporary job, sets a location, and then publishes a long-term job
        // through the manager screen. Only after both are published does the driver account take
        // over to search.
        owner();
        RecruitJobsTest.publishTempJob();
        locateAt("科技园停车场");
        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        RecruitJobsTest.publishLongJob(manager);
        driver();

        FindWorkActivity find = Robolectric.buildActivity(FindWorkActivity.class).setup().get();
        // The part-time tab is the one shown first, so its list can be read straight away. The
        // long-term list exists only after the pager moves to its second page.
        RecyclerView partTime = shown(find, TempWorkListFragment.class).recyclerView;
        await(() -> rows(partTime) > 0);
        com.tortelix.mechanicalsowner.core.view.fragment.account.TempWorkFragment tabs =
                fragment(find, com.tortelix.mechanicalsowner.core.view.fragment.account.TempWorkFragment.class);
        // Page index 1 is the long-term tab. listIn then waits for that page's child list fragment
        // before rows are counted.
        tabs.viewPager.setCurrentItem(1);
        RecyclerView longTerm = listIn(fragment(find, DriverLongJobFragment.class));
        await(() -> rows(longTerm) > 0);
        // Taps the container of the last row. follow(find) builds whatever activity find started,
        // so the cast below fails if the tap opened anything other than the driver info screen.
        click(row(longTerm, rows(longTerm) - 1).findViewById(R.id.driver_linear));
        DriverInfoActivity longJob = (DriverInfoActivity) follow(find);
        // The publisher name is the value set by publishLongJob. Matching it shows that the screen
        // loaded the long job rather than the temporary one.
        await(() -> "李经理".equals(((TextView) longJob.findViewById(R.id.publish_owner)).getText().toString()));

        // The driver takes the most recent temporary job. The detail is then opened directly
        // through the navigator, with the job id and the driver's user id passed as strings.
        int jobId = takeLatestTempJob();
        ActivityNavigator.openWorkDetail(find, 0, 0, jobId + "",
                UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication()) + "");
        WorkDetailActivity work = (WorkDetailActivity) follow(find);
        // Waits on the poster name before the plain assertions below, so they read a detail that
        // has already loaded.
        await(() -> "王工".equals(work.post_name_tv.getText().toString()));
        assertEquals("科技园停车场", work.workLocation.getText().toString());
        // 800.00 is the shift wage of the temporary job. The owner test adds two overtime trips to
        // it to reach 1400.00.
        assertEquals("800.00元", work.workFee.getText().toString());
        // This is the action label expected on a job the driver has just taken and not yet been
        // paid for.
        assertEquals("取消订单", work.appraiseTv.getText().toString());
    }

    /**
     * A driver took an owner's temporary job and worked today (6 trips, 2 over the shift's), logged in as the driver:
     * the owner's phone, the job's id, the driver's user id, the driver's phone and today.
     */
    private static String[] workedToday() {
        // Both accounts exist before the job is published. login(driver, false) then switches back
        // to the driver, so takeLatestTempJob takes the job as the driver.
        String driver = driver();
        String owner = owner();
        RecruitJobsTest.publishTempJob();
        login(driver, false);
        int jobId = takeLatestTempJob();
        // Today's date is formatted as yyyy-MM-dd in the default time zone. This makes the
        // clock-in and clock-out times fall on the day the screens list.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        // Clocks one shift from 08:00 to 18:00 with 6 trips, 2 of which count as overtime. These
        // are the numbers the record, trip and wage screens assert later.
        backend.Recruiting.clock(driver, today + " 08:00:00", today + " 18:00:00", 6, 2);
        // The user id is read after login(driver, false). Index 2 is therefore the driver's id,
        // not the owner's.
        return new String[] {owner, jobId + "", UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication()) + "",
                driver, today};
    }

    private static String text(android.view.View root, int id) {
        // A missing id gives a null view, so this line throws NullPointerException instead of
        // returning empty text.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Mine → 工作管理 → the work → its records: the driver's own take and day, not a second driver's of the same job. */
    @Test
    public void driverSeesHisRecordsOfAWorkAwaitingPay() {
        String[] worked = workedToday();
        // A second driver takes the same job and clocks 3 trips from 09:00 to 17:00 on the same
        // day. The first driver then signs back in. Every assertion below must therefore see the
        // first driver's 08:00 shift and 6 trips, not the second driver's 3.
        String other = driver();
        takeLatestTempJob();
        backend.Recruiting.clock(other, worked[4] + " 09:00:00", worked[4] + " 17:00:00", 3, 0);
        login(worked[3], false);

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        MechanManageActivity manage = MarketTest.openMine(home, R.id.home_type1, MechanManageActivity.class);
        RecyclerView works = shown(manage, MechanDoneListFragment.class).recyclerView;
        await(() -> rows(works) > 0);
        // There is exactly one row, because this driver took one job.
        assertEquals(1, rows(works));
        // The expected range comes from the last shortJob record on the backend, which is the job
        // published in workedToday. Its start and end times are joined by the same separator the
        // row shows.
        java.util.List<java.util.Map<String, Object>> jobs = backend.OwnerServer.recordsOf("shortJob");
        java.util.Map<String, Object> job = jobs.get(jobs.size() - 1);
        assertEquals(job.get("workTimeStart") + "至" + job.get("workTimeEnd"), text(row(works, 0), R.id.work_start_to_end));
        click(row(works, 0).findViewById(R.id.work_linear));
        WorkDetailActivity work = (WorkDetailActivity) follow(manage);
        await(() -> work.post_name_tv.getText().length() > 0);
        // The right-hand title view opens the records of this work.
        click(work.rightTitleView);
        MyRecordActivity records = (MyRecordActivity) follow(work);
        RecyclerView list = shown(records, com.tortelix.mechanicalsowner.core.view.fragment.tempwork.MyRecordListFragment.class).recyclerView;
        // Waits for exactly one record: the first driver's single clocked day.
        await(() -> rows(list) == 1);
        android.view.View row = row(list, 0);
        assertEquals("08:00", text(row, R.id.clock_in_time_tv));
        assertEquals("科技园停车场", text(row, R.id.address_in_tv));
        // The 6 trips clocked for this driver in workedToday, not the 3 of the other driver.
        assertEquals("总趟数：6趟", text(row, R.id.text1_tv));
        assertEquals("待收款", text(row, R.id.wait_to_pay_tv));
    }

    @Test
    public void ownerSeesAttendanceTripCountsAndWagesAndPayingEndsUnpaid() {
        String[] worked = workedToday();
        // Each record screen takes the driver's id as an int extra named driverId. The value is
        // parsed from the string that workedToday returned.
        int driverId = Integer.parseInt(worked[2]);
        // The second argument true signs in the owner, where false signed in a driver. Every
        // screen below reads the owner's view of that driver.
        login(worked[0], true);

        // attendance records
        Intent attendance = new Intent(RuntimeEnvironment.getApplication(), AttendanceRecordActivity.class);
        attendance.putExtra("driverId", driverId);
        AttendanceRecordActivity record = start(AttendanceRecordActivity.class, attendance);
        RecyclerView pairs = shown(record, com.tortelix.mechanicalsowner.core.view.fragment.tempwork.AttendanceRecordFragment.class).recyclerView;
        // One attendance row, because the driver clocked one day.
        await(() -> rows(pairs) == 1);

        // count records: the day's six trips
        Intent trips = new Intent(RuntimeEnvironment.getApplication(), CountRecordActivity.class);
        trips.putExtra("driverId", driverId);
        CountRecordActivity count = start(CountRecordActivity.class, trips);
        RecyclerView routes = shown(count, com.tortelix.mechanicalsowner.core.view.fragment.tempwork.CountRecordFragment.class).recyclerView;
        // Six rows, one for each trip clocked in workedToday.
        await(() -> rows(routes) == 6);

        // wages: the day's wage is the shift's 800 and two extra trips at 300
        Intent wages = new Intent(RuntimeEnvironment.getApplication(), AttendanceWageActivity.class);
        wages.putExtra("driverId", driverId);
        AttendanceWageActivity wage = start(AttendanceWageActivity.class, wages);
        RecyclerView days = shown(wage, com.tortelix.mechanicalsowner.core.view.fragment.tempwork.AttendanceWageFragment.class).recyclerView;
        await(() -> rows(days) == 1);
        android.view.View day = row(days, 0);
        // The 2 overtime trips passed to clock in workedToday.
        assertEquals("加班趟数：2趟", text(day, R.id.overtime_count_tv));
        click(day.findViewById(R.id.action_view));

        // the day's detail: pay by Alipay, which the stand-in leaves unpaid
        AttendanceDetailActivity detail = (AttendanceDetailActivity) follow(wage);
        // The row view is built straight from the adapter with no recycled view. It is read once
        // the adapter is set and holds the single day.
        await(() -> detail.listView.getAdapter() != null && detail.listView.getAdapter().getCount() == 1);
        android.view.View pay = detail.listView.getAdapter().getView(0, null, detail.listView);
        assertEquals("去支付", text(pay, R.id.clocked_to_pay));
        click(pay.findViewById(R.id.clocked_to_pay));
        android.app.Dialog payWays = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The amount due is the 800 shift wage plus 2 overtime trips at 300: 800 + 2 × 300 = 1400.
        assertEquals("1400.00元", text(payWays.getWindow().getDecorView(), R.id.wait_to_pay));
        // Chooses the zhifu payment row and confirms. The payment is expected to come back
        // cancelled, which the toast awaited below shows.
        click(payWays.findViewById(R.id.zhifu_pay_linear));
        click(payWays.findViewById(R.id.pay_confirm));
        await(() -> "已取消支付".equals(toast()));
        // Clears recorded toasts, so that a later toast() read cannot match this one.
        org.robolectric.shadows.ShadowToast.reset();
        // Restarts the detail with the same intent so the state is read again from the backend.
        // The item still offers payment, which shows that the cancelled payment left the day
        // unpaid.
        AttendanceDetailActivity again = start(AttendanceDetailActivity.class, detail.getIntent());
        await(() -> again.listView.getAdapter() != null && again.listView.getAdapter().getCount() == 1);
        assertEquals("去支付", text(again.listView.getAdapter().getView(0, null, again.listView), R.id.clocked_to_pay));
    }
}
