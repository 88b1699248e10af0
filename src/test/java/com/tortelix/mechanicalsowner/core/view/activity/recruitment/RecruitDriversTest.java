/*
 * Robolectric tests of recruiting seen from both the owner's side and the driver's side. Each test
 * builds its accounts and data through the real screens with RecruitFlow,
 * RecruitResumeTest.addResume and RecruitJobsTest.publishTempJob. It then logs in as the role
 * whose screens it checks. The order of these steps matters: addResume and takeLatestTempJob act
 * as whichever account is current, so each account is created or logged in just before its own
 * steps. Screens are chained with follow, and loaded lists are polled with await.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.resume.RecruitResumeTest;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.DriverResumeListFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.OrderTakingDriverFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.PartTimeJobFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecruitDriversTest {

    /**
     * Backend.start() runs once for the class, before the first test.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The row of the list whose view of this id shows the text, or null. */
    static View rowWith(RecyclerView list, int id, String text) {
        // Each position gets a freshly bound row from row(), so the match does not depend on which
        // rows the RecyclerView has laid out.
        for (int i = 0; i < rows(list); i++) {
            View row = row(list, i);
            TextView tv = row.findViewById(id);
            // A row without that view is skipped. The first match wins, so with duplicate texts
            // the lowest position is returned.
            if (tv != null && text.equals(tv.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void ownerReadsAResumeContactsTheDriverAndSeesTheDriversWhoTookHisJob() {
        // The driver is current when addResume runs, and the owner is current when publishTempJob
        // runs. The driver then logs back in to take the job, and the owner logs in last so the
        // screens below show the owner's view.
        String driver = driver();
        RecruitResumeTest.addResume();
        String owner = owner();
        RecruitJobsTest.publishTempJob();
        login(driver, false);
        // Clicks the last row of the driver's part-time list, which is expected to be the job just
        // published.
        takeLatestTempJob();
        login(owner, true);

        // driver resumes: list, detail, contact
        RecruitmentActivity recruitment = Robolectric.buildActivity(RecruitmentActivity.class).setup().get();
        RecyclerView resumes = shown(recruitment, DriverResumeListFragment.class).recyclerView;
        // The row is polled by its certified name until it appears. name() builds that name from
        // the phone's last four digits, so the first phone, 13700001001, gives a name ending in
        // 1001.
        await(() -> rowWith(resumes, R.id.driver_name, name(driver)) != null);
        View row = rowWith(resumes, R.id.driver_name, name(driver));
        assertEquals("8000元/月", ((TextView) row.findViewById(R.id.salary)).getText().toString());
        click(row.findViewById(R.id.parent_rl));
        // follow starts whatever recruitment asked for last, so the click above must be its latest
        // start request.
        DriverResumeDetailActivity resume = (DriverResumeDetailActivity) follow(recruitment);
        await(() -> name(driver).equals(resume.driverName.getText().toString()));
        assertEquals("深圳市 只在本省", resume.expectLocate.getText().toString());
        assertEquals("十年泥头车驾驶经验", resume.content.getText().toString());
        click(resume.connectDriver);
        // The contact dialog must show the driver's phone, which is also the account's login.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系电话 ：" + driver));

        // the drivers who took the temporary job
        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        // Moves to page 1 before PartTimeJobFragment is looked up by class.
        manager.viewPager.setCurrentItem(1);
        RecyclerView jobs = fragment(manager, PartTimeJobFragment.class).recyclerView;
        // This owner published only one temporary job, so exactly one row is expected.
        await(() -> rows(jobs) == 1);
        click(row(jobs, 0).findViewById(R.id.root_rl));
        TempJobInforActivity job = (TempJobInforActivity) follow(manager);
        await(() -> "招聘进度：(1/2)".equals(job.alreadyOffer.getText().toString()));
        click(job.viewDriverList);
        OrderTakingDriverActivity takers = (OrderTakingDriverActivity) follow(job);
        RecyclerView drivers = shown(takers, OrderTakingDriverFragment.class).recyclerView;
        await(() -> rows(drivers) == 1);
        // The taker is found by certified name, and its status is checked.
        View taker = rowWith(drivers, R.id.item_current_orders_title_tv, name(driver));
        assertNotNull(taker);
        assertEquals("已接单", ((TextView) taker.findViewById(R.id.item_current_orders_status_tv)).getText().toString());
    }

    @Test
    public void aDriverCannotTakeTheSameJobTwiceNorAddAResumeWithoutAPlace() {
        // The owner only needs to be current for publishTempJob, so its phone is not kept.
        String driver = driver();
        owner();
        RecruitJobsTest.publishTempJob();
        login(driver, false);
        // The id comes from the job screen's jobId extra, and is 0 when that extra is absent.
        int jobId = takeLatestTempJob();
        // Reopens the same job by id as the driver who already took it, so the duplicate check is
        // hit.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), TempJobInforActivity.class);
        again.putExtra("jobId", jobId);
        TempJobInforActivity job = start(TempJobInforActivity.class, again);
        await(() -> job.tempdriverTeamPrice.getText().length() > 0);
        click(job.findViewById(R.id.take_order));
        // The second take is refused with a toast, and the screen stays open instead of finishing
        // as it did after the first take.
        await(() -> "您已接过该单".equals(toast()));
        assertFalse(job.isFinishing());

        // Opens the resume form with a bundle holding type 0 under the key data. It confirms
        // without picking a work area, which the form refuses with a toast.
        Intent add = new Intent(RuntimeEnvironment.getApplication(),
                com.tortelix.mechanicalsowner.core.view.activity.resume.AddResumActivity.class);
        android.os.Bundle type = new android.os.Bundle();
        type.putInt("type", 0);
        add.putExtra("data", type);
        android.app.Activity resume = start(com.tortelix.mechanicalsowner.core.view.activity.resume.AddResumActivity.class, add);
        click(resume.findViewById(R.id.confirm));
        assertEquals("求职地点不能为空", toast());
    }
}
