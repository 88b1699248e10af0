/*
 * Runs the temporary driver flow end to end through the RecruitFlow helpers. A driver adds a
 * resume, an owner publishes a temporary job, the driver takes it, and clock records for today are
 * put straight on the backend. The owner then opens the temporary driver screen, and the test
 * follows the listed driver to the detail and that day's clock record. login switches the session
 * between driver and owner, so the steps must run in this order.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitFlow.*;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitJobsTest;
import com.tortelix.mechanicalsowner.core.view.activity.resume.RecruitResumeTest;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.DriverOderListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.TempClockedListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecruitTempDriversTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void temporaryDriversListDetailAndClockInRecords() {
        String driver = driver();
        RecruitResumeTest.addResume();
        String owner = owner();
        RecruitJobsTest.publishTempJob();
        login(driver, false);
        takeLatestTempJob();
        // Today's date in yyyy-MM-dd, so the clock-in and clock-out times fall on the date the
        // picker confirms without any change.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The last two arguments are the trip counts checked on the record: 6 total and 2
        // overtime.
        backend.Recruiting.clock(driver, today + " 08:00:00", today + " 18:00:00", 6, 2);
        login(owner, true);

        TemperaryDriverActivity screen = Robolectric.buildActivity(TemperaryDriverActivity.class).setup().get();
        // shown returns the fragment the screen is showing; its recycler lists the drivers who
        // took the owner's jobs.
        RecyclerView taken = shown(screen, DriverOderListFragment.class).recyclerView;
        await(() -> rows(taken) == 1);
        View row = row(taken, 0);
        assertEquals(name(driver), ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("驾龄：五年以上", ((TextView) row.findViewById(R.id.driver_age_tv)).getText().toString());
        click(row.findViewById(R.id.item_temp_ll));

        DriverClockedActivity detail = (DriverClockedActivity) follow(screen);
        await(() -> name(driver).equals(detail.driverName.getText().toString()));
        assertEquals("驾龄：五年以上", detail.driverDriverYear.getText().toString());
        click(detail.findViewById(R.id.day_choose_icon));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView records = shown(detail, TempClockedListFragment.class).getView().findViewById(R.id.list_view);
        await(() -> records.getAdapter().getCount() == 1);
        // A null convertView makes the adapter inflate a fresh row, so its fields can be read
        // without the list being laid out.
        View record = records.getAdapter().getView(0, null, records);
        View in = record.findViewById(R.id.item_clocked_up_layout);
        assertEquals("08:00:00", ((TextView) in.findViewById(R.id.item_clocked_time)).getText().toString());
        assertEquals("科技园停车场", ((TextView) in.findViewById(R.id.item_clocked_location)).getText().toString());
        // The counts seeded by clock above show up here as the total and overtime trip texts.
        assertEquals("总趟数：6趟", ((TextView) record.findViewById(R.id.clocked_running_count)).getText().toString());
        assertEquals("加班趟数：2趟", ((TextView) record.findViewById(R.id.clocked_overtime_count)).getText().toString());
    }
}
