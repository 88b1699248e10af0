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
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitJobManagerActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitJobsTest;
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
        await(() -> page.getView() != null && !page.getChildFragmentManager().getFragments().isEmpty()
                && page.getChildFragmentManager().getFragments().get(0).getView() != null);
        return ((TempWorkListFragment) page.getChildFragmentManager().getFragments().get(0)).recyclerView;
    }

    @Test
    public void driverFindsWorkOpensTheJobsTakesOneAndSeesItsWorkDetail() {
        owner();
        RecruitJobsTest.publishTempJob();
        locateAt("科技园停车场");
        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        RecruitJobsTest.publishLongJob(manager);
        driver();

        FindWorkActivity find = Robolectric.buildActivity(FindWorkActivity.class).setup().get();
        RecyclerView partTime = shown(find, TempWorkListFragment.class).recyclerView;
        await(() -> rows(partTime) > 0);
        com.tortelix.mechanicalsowner.core.view.fragment.account.TempWorkFragment tabs =
                fragment(find, com.tortelix.mechanicalsowner.core.view.fragment.account.TempWorkFragment.class);
        tabs.viewPager.setCurrentItem(1);
        RecyclerView longTerm = listIn(fragment(find, DriverLongJobFragment.class));
        await(() -> rows(longTerm) > 0);
        click(row(longTerm, rows(longTerm) - 1).findViewById(R.id.driver_linear));
        DriverInfoActivity longJob = (DriverInfoActivity) follow(find);
        await(() -> "李经理".equals(((TextView) longJob.findViewById(R.id.publish_owner)).getText().toString()));

        int jobId = takeLatestTempJob();
        ActivityNavigator.openWorkDetail(find, 0, 0, jobId + "",
                UserSession.getInstance.getUserId(RuntimeEnvironment.getApplication()) + "");
        WorkDetailActivity work = (WorkDetailActivity) follow(find);
        await(() -> "王工".equals(work.post_name_tv.getText().toString()));
        assertEquals("科技园停车场", work.workLocation.getText().toString());
        assertEquals("800.00元", work.workFee.getText().toString());
        assertEquals("取消订单", work.appraiseTv.getText().toString());
    }
}
