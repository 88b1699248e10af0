/*
 * Robolectric tests of a driver's resume. addResume fills the resume form from the empty resume
 * page through its dialogs and choices, and the test then checks the new resume in the list.
 * addResume acts as whichever account is logged in, and RecruitDriversTest reuses it. Its
 * owner-side checks rely on the Shenzhen place, the 8000 a month and the introduction text entered
 * here.
 */
package com.tortelix.mechanicalsowner.core.view.activity.resume;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitFlow.*;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.resume.NoResumeFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.resume.ResumeListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecruitResumeTest {

    /**
     * Backend.start() runs once for the class, before the first test.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** A driver adds a resume from the empty resume page (Shenzhen, 5 years or more, 8000 a month, meals); its resume page. */
    public static ResumeActivity addResume() {
        // NoResumeFragment must be shown, so the current account must not have a resume yet.
        ResumeActivity resumes = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        NoResumeFragment none = shown(resumes, NoResumeFragment.class);
        click(none.getView().findViewById(R.id.resume_add));
        AddResumActivity screen = (AddResumActivity) follow(resumes);
        click(screen.workAreaPickLinear);
        // The work area dialog and the age dialog are accepted as they open.
        tapInDialog("确定");
        click(screen.ageChooseLinear);
        tapInDialog("确定");
        click(screen.findViewById(R.id.man));
        click(screen.findViewById(R.id.area_my_province));
        click(screen.findViewById(R.id.driving_year_five_year));
        click(screen.findViewById(R.id.pay_month));
        type(screen.payMonthEdit, "8000");
        click(screen.findViewById(R.id.has_eat));
        click(screen.findViewById(R.id.find_job_now));
        type(screen.selfIntroduce, "十年泥头车驾驶经验");
        // After the confirm the form must finish and ask for the result screen. nextScreen only
        // reads that request.
        click(screen.confirm);
        await(screen::isFinishing);
        assertEquals(FeedBackResultActivity.class.getName(), nextScreen(screen));
        // Returns the resume page, not the form, so callers can wait on its list.
        return resumes;
    }

    @Test
    public void driverAddsAResumeAndSeesItInTheResumeList() {
        driver();
        ResumeActivity resumes = addResume();
        RecyclerView list = shown(resumes, ResumeListFragment.class).recyclerView;
        // The list fragment takes the empty page's place after the add, and is polled until the
        // single resume shows.
        await(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("深圳市", ((TextView) row.findViewById(R.id.resume_location)).getText().toString());
        assertEquals("五年以上", ((TextView) row.findViewById(R.id.resume_work_year)).getText().toString());
    }
}
