/*
 * Robolectric tests of an owner publishing, editing and closing jobs, and of the checks the
 * publish forms make, all driven through the real screens. fillTempJob and publishTempJob build a
 * temporary job, and publishLongJob builds a long-term one from the job manager. These helpers act
 * as whatever account is logged in, and RecruitDriversTest reuses publishTempJob. publishTempJob
 * fakes the location itself through fillTempJob, while publishLongJob needs its caller to have
 * called locateAt first. Each test creates a fresh owner, so its lists hold only its own jobs,
 * which the row counts of 1 rely on.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import static com.tortelix.mechanicalsowner.Backend.await;
import static com.tortelix.mechanicalsowner.Backend.click;
import static com.tortelix.mechanicalsowner.Backend.type;
import static com.tortelix.mechanicalsowner.core.view.activity.recruitment.RecruitFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.Backend;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.DriverInfoActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.JobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.PartTimeJobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.PositionManagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecruitJobsTest {

    /**
     * Backend.start() runs once for the class, before the first test.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Fills the temporary job form through its pickers, as far as the contact fields. */
    private static TempJobPublishActivity fillTempJob() {
        // The fake location is set before the screen is built, so the form's work address and the
        // place picker both read it.
        locateAt("科技园停车场");
        TempJobPublishActivity screen = Robolectric.buildActivity(TempJobPublishActivity.class).setup().get();
        // The team price fills in once the screen has loaded, and the form is filled only after
        // that.
        await(() -> screen.driverTeamPrice.getText().length() > 0);
        assertEquals("广东省深圳市", screen.workAddress.getText().toString());
        click(screen.findViewById(R.id.leader_address_rl));
        // The pickup address opens a location picker. The faked place must be listed there before
        // the picker's title button sends it back to the form.
        LocationActivity place = (LocationActivity) follow(screen);
        await(() -> withText(place.getWindow().getDecorView(), "科技园停车场") != null);
        click(place.rightTitleView);
        await(() -> screen.leaderAddressTv.getText().length() > 0);
        // These are the driving-years and age choices, which publishFormsRefuseMissingChoices
        // shows the form refuses to go without.
        click(screen.oneYear);
        click(screen.age1830);
        click(screen.findViewById(R.id.add));
        click(screen.findViewById(R.id.work_date_rl));
        // pickDateRange drags the day wheel and the year wheel to their ends, so the range runs
        // from the end of the first month to the last year.
        pickDateRange();
        click(screen.findViewById(R.id.work_time_rl));
        // The work time dialog and the validity dialog are both accepted as they open.
        tapInDialog("确定");
        click(screen.findViewById(R.id.valid_rl));
        tapInDialog("确定");
        return screen;
    }

    /** Publishes a temporary job through the publish screen. */
    public static void publishTempJob() {
        TempJobPublishActivity screen = fillTempJob();
        // The price is loaded by the screen, not typed, so this checks what the screen loaded.
        assertEquals("800元/台班", screen.driverTeamPrice.getText().toString());
        type(screen.contact_edit, "王工");
        type(screen.phone_edit, "13712345678");
        click(screen.findViewById(R.id.confir_publish));
        // A successful publish finishes the form and asks for the result screen. nextScreen reads
        // that request without starting the screen.
        await(screen::isFinishing);
        assertEquals(FeedBackResultActivity.class.getName(), nextScreen(screen));
    }

    /** Publishes a long-term job (3 years of driving, day shift, 6500 a month, meals and insurance) from the manager. */
    public static void publishLongJob(RecruitJobManagerActivity manager) {
        // The publish button opens a choice dialog, and its long-term entry starts the edit
        // screen.
        click(manager.findViewById(R.id.publish));
        tapInDialog("长期招聘");
        EditJobActivity screen = (EditJobActivity) follow(manager);
        // Waits for the work address, which comes from the location the caller faked with
        // locateAt.
        await(() -> "广东省深圳市".equals(screen.workAddress.getText().toString()));
        click(screen.threeYear);
        click(screen.dayWork);
        click(screen.monthClear);
        type(screen.editMoney, "6500");
        click(screen.offerEat);
        click(screen.insure);
        click(screen.long_time);
        type(screen.name_edit, "李经理");
        type(screen.phone_number, "13712345678");
        click(screen.confirModify);
        await(screen::isFinishing);
        assertEquals(FeedBackResultActivity.class.getName(), nextScreen(screen));
    }

    /**
     * The id must name a TextView under the row, or the cast throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void publishTemporaryJobAppearsInJobManagement() {
        owner();
        publishTempJob();

        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        manager.viewPager.setCurrentItem(1);
        RecyclerView list = fragment(manager, PartTimeJobFragment.class).recyclerView;
        await(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("有效时间：2021-06-30", text(row, R.id.time));
        assertTrue(text(row, R.id.work_address).contains("深圳"));
    }

    @Test
    public void publishLongTermJobWithItsLabelsAppearsInJobManagement() {
        owner();
        // publishLongJob sets no location itself, so it is faked here before the manager is built.
        locateAt("科技园停车场");
        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        publishLongJob(manager);

        // The long-term list is looked up on the same manager the job was published from.
        RecyclerView list = fragment(manager, JobFragment.class).recyclerView;
        await(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("6500元/月", text(row, R.id.salary));
        ViewGroup labels = row.findViewById(R.id.welfare_layout);
        // The labels appear in the order of the clicks in publishLongJob: meals first, then
        // insurance.
        assertEquals("包吃", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("上保险", ((TextView) labels.getChildAt(1)).getText().toString());
    }

    @Test
    public void manageJobsEditTheLongTermOneAndCloseTheTemporaryOne() {
        owner();
        publishTempJob();
        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        publishLongJob(manager);

        // the driver management's "recruit drivers" screen, its position tab
        RecruitmentActivity recruitment = Robolectric.buildActivity(RecruitmentActivity.class).setup().get();
        // fragment() also searches child fragment managers, so the job lists can be found inside
        // the position tab.
        click(recruitment.position_manager);
        PositionManagerFragment positions = fragment(recruitment, PositionManagerFragment.class);
        RecyclerView longJobs = fragment(recruitment, JobFragment.class).recyclerView;
        await(() -> rows(longJobs) == 1);
        click(row(longJobs, 0).findViewById(R.id.root_rl));
        DriverInfoActivity detail = (DriverInfoActivity) follow(recruitment);
        // The title button is polled because it shows only after the job has loaded.
        await(() -> detail.rightTitleView != null && detail.rightTitleView.getVisibility() == View.VISIBLE);
        assertEquals("招聘信息", text(detail.getWindow().getDecorView(), R.id.tv_base_title));
        assertEquals("编辑", detail.rightTitleView.getText().toString());
        click(detail.rightTitleView);
        EditJobActivity edit = (EditJobActivity) follow(detail);
        // The same edit screen as publishing, here opened with the edit title, the edit button
        // text and the saved salary.
        assertEquals("修改招聘", text(edit.getWindow().getDecorView(), R.id.tv_base_title));
        assertEquals("确认修改", edit.confirModify.getText().toString());
        assertEquals("6500", edit.editMoney.getText().toString());
        type(edit.editMoney, "7000");
        click(edit.confirModify);
        await(edit::isFinishing);
        // The list reloads on its own after the edit screen closes. It is polled until the one row
        // shows the new salary.
        await(() -> rows(longJobs) == 1 && "7000元/月".equals(text(row(longJobs, 0), R.id.salary)));
        assertEquals("全职", text(row(longJobs, 0), R.id.work_type));

        // Switches the position tab to its part-time list before that list is looked up.
        click(positions.getView().findViewById(R.id.part_time_job_ll));
        RecyclerView tempJobs = fragment(recruitment, PartTimeJobFragment.class).recyclerView;
        await(() -> rows(tempJobs) == 1);
        assertEquals("兼职", text(row(tempJobs, 0), R.id.work_type));
        click(row(tempJobs, 0).findViewById(R.id.root_rl));
        TempJobInforActivity job = (TempJobInforActivity) follow(recruitment);
        // Closing waits until the close button is shown and the job's details have loaded.
        await(() -> job.close_job.getVisibility() == View.VISIBLE && job.validTime.getText().length() > 0);
        assertEquals("泥头车", job.carNameTv.getText().toString());
        click(job.close_job);
        // Confirms the close dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        await(job::isFinishing);
        assertEquals("职位已关闭", toast());
        // The closed job stays in the list with a stopped status instead of being removed.
        await(() -> rows(tempJobs) == 1 && "停止招聘".equals(text(row(tempJobs, 0), R.id.offer_in)));
    }

    @Test
    public void publishFormsRefuseMissingChoices() {
        owner();
        locateAt("科技园停车场");
        TempJobPublishActivity temp = Robolectric.buildActivity(TempJobPublishActivity.class).setup().get();
        await(() -> temp.driverTeamPrice.getText().length() > 0);
        // Each attempt adds one missing choice, so each toast names the form's next check: pickup
        // address, then driving years, then age.
        click(temp.findViewById(R.id.confir_publish));
        assertEquals("领车地址不可为空", toast());
        // Sets the address text directly, skipping the picker, which is enough to pass the address
        // check.
        temp.leaderAddressTv.setText("科技园停车场");
        click(temp.findViewById(R.id.confir_publish));
        assertEquals("驾年不可为空", toast());
        click(temp.oneYear);
        click(temp.findViewById(R.id.confir_publish));
        assertEquals("请选择年龄", toast());

        // Opens the long-term form directly with type 0, which shows the publish title and button
        // rather than the edit ones.
        Intent publish = new Intent(RuntimeEnvironment.getApplication(), EditJobActivity.class);
        publish.putExtra("type", 0);
        EditJobActivity job = start(EditJobActivity.class, publish);
        await(() -> "广东省深圳市".equals(job.workAddress.getText().toString()));
        assertEquals("发布招聘", text(job.getWindow().getDecorView(), R.id.tv_base_title));
        assertEquals("确认发布", job.confirModify.getText().toString());
        // The long-term form checks in turn: driving years, then the salary amount, then a contact
        // name of at least 2 characters, then the phone number, which is refused here at 7 digits.
        click(job.confirModify);
        assertEquals("驾龄不可为空", toast());
        click(job.threeYear);
        click(job.dayWork);
        click(job.monthClear);
        click(job.confirModify);
        assertEquals("薪资金额不可为空", toast());
        type(job.editMoney, "6500");
        click(job.long_time);
        type(job.name_edit, "李");
        click(job.confirModify);
        assertEquals("联系人姓名长度不得少于2位", toast());
        type(job.name_edit, "李经理");
        type(job.phone_number, "1371234");
        click(job.confirModify);
        assertEquals("手机号不合法", toast());
        // None of the refused attempts closes the form.
        assertFalse(job.isFinishing());
    }
}
