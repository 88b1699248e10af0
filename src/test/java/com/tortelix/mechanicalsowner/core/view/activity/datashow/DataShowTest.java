/*
 * Drives the income data screen against the test backend. A new owner is registered, trips are
 * seeded straight into the server, and the list activity is built. A date range is then chosen
 * through the date screen the list launches. The pick helper links the two activities by hand: it
 * builds the date screen from the captured intent and hands its result back only if that screen
 * finished. Totals and rows are awaited because the list loads asynchronously. The second test
 * checks the date screen's validation messages instead.
 */
package com.tortelix.mechanicalsowner.core.view.activity.datashow;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.OwnerServer;

import com.lorvinix.user.UserSession;
import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.login.AccountEntryTest;
import com.tortelix.mechanicalsowner.core.view.fragment.data.DataShowListFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataShowTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class, before any test registers an owner or seeds records.
        Backend.start();
    }

    /** Picks the dates on the date screen the data list opens and hands its answer back; the date screen. */
    private static DateChooseActivity pick(DataShowListActivity list, String begin, String end) {
        // The title's right icon must start the date screen for a result; the assertion below
        // fails if it starts anything else.
        click(list.findViewById(R.id.iv_base_title_right));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(DateChooseActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not run a started activity, so the date screen is built from the
        // captured intent to receive the same extras.
        DateChooseActivity dates = Robolectric.buildActivity(DateChooseActivity.class, open).setup().get();
        dates.timePickerBeginTxt.setText(begin);
        dates.timePickerEndTxt.setText(end);
        click(dates.findViewById(R.id.tv_base_title_right));
        // Only a finished date screen has a result to deliver. When validation refuses the range
        // the screen stays open and the list receives nothing, which the second test relies on.
        if (dates.isFinishing()) {
            shadowOf(list).receiveResult(open, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        }
        return dates;
    }

    private static String row(RecyclerView rows, int position, int id) {
        // Reads a cell from a row that is already laid out. findViewByPosition returns null for a
        // position with no view, so callers await the rows first.
        return ((TextView) rows.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /** The owner's trips (the project side of the platform records them). */
    private static void trips() {
        // Trips are stored under the logged-in user's id, so this must run after the owner is
        // registered.
        Object owner = UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication());
        // Four trips on two plates. Three share a day: 300 + 300 + 320 = 920, on two distinct
        // plates. The fourth is 280 on a later day. That gives 4 trips and 1200 in all, the totals
        // the first test expects.
        String[][] trips = {{"粤B12345", "2026-11-02 08:00:00", "300"}, {"粤B12345", "2026-11-02 10:00:00", "300"},
                {"粤B67890", "2026-11-02 10:30:00", "320"}, {"粤B67890", "2026-11-05 08:00:00", "280"}};
        for (String[] trip : trips) {
            Map<String, Object> route = new HashMap<>();
            route.put("userId", owner);
            route.put("machineCarNo", trip[0]);
            route.put("startTime", trip[1]);
            route.put("amount", trip[2]);
            // Each trip becomes its own record in the route table.
            OwnerServer.addRecord("machineRoute", route);
        }
    }

    @Test
    public void theChosenRangeShowsItsIncomeDayByDay() {
        AccountEntryTest.newOwner();
        trips();
        DataShowListActivity list = Robolectric.buildActivity(DataShowListActivity.class).setup().get();
        DataShowListFragment fragment =
                (DataShowListFragment) list.getSupportFragmentManager().findFragmentById(R.id.data_show_list);
        assertEquals("数据展示", ((TextView) list.findViewById(R.id.tv_base_title)).getText().toString());
        pick(list, "2026-11-01", "2026-11-30");
        // The totals appear only after the range request returns, so the trip count is awaited
        // before the money and range label are read.
        await(() -> "总趟数：4趟".equals(list.dataTotalCount.getText().toString()));
        assertEquals("总收入：1200.00元", list.totalMoney.getText().toString());
        assertEquals("2026-11-01至2026-11-30", list.dataShowDay.getText().toString());
        RecyclerView rows = fragment.recyclerView;
        // Waits for two rows to be laid out, one for each day that has trips, before the first row
        // is read.
        await(() -> rows.getAdapter().getItemCount() >= 2 && rows.getLayoutManager().findViewByPosition(1) != null);
        // The first row is the day with three trips, two plates and 920.
        assertEquals("2026-11-02", row(rows, 0, R.id.item_data_day));
        assertEquals("3趟", row(rows, 0, R.id.item_data_count));
        assertEquals("2辆", row(rows, 0, R.id.item_data_car_number));
        assertEquals("920.00元", row(rows, 0, R.id.item_data_money));

        // one day: a row a machine
        pick(list, "2026-11-02", "2026-11-02");
        // A single-day range drops the later trip, leaving three. The rows then show one machine
        // each, with the plate in the vehicle-count cell.
        await(() -> "总趟数：3趟".equals(list.dataTotalCount.getText().toString()));
        await(() -> rows.getLayoutManager().findViewByPosition(0) != null
                && "粤B12345辆".equals(row(rows, 0, R.id.item_data_car_number)));
    }

    @Test
    public void aRangeNeedsBothDatesInOrder() {
        AccountEntryTest.newOwner();
        DataShowListActivity list = Robolectric.buildActivity(DataShowListActivity.class).setup().get();
        // An empty end date keeps the date screen open and raises a toast.
        assertFalse(pick(list, "2026-11-30", "").isFinishing());
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // An end before the begin is refused the same way.
        assertFalse(pick(list, "2026-11-30", "2026-11-01").isFinishing());
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        // With both dates empty, the begin date is asked for first.
        DateChooseActivity dates = pick(list, "", "");
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        // The result code stays canceled, Android's default for an activity that set no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dates).getResultCode());
    }
}
