/*
 * Shows one driver's resume and offers one action whose meaning depends on the account role.
 * initData reads the resume id and labels the action button. The observer set in dataObserver
 * stores the loaded resume and fills the views via showResume, and onClick does nothing until that
 * data is present. Role 2 edits the resume in AddResumActivity, other roles get a call dialog with
 * the resume's phone, and event 107 triggers a reload.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.core.view.activity.resume.AddResumActivity;
import com.tortelix.mechanicalsowner.core.vm.ResumeViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

/**
 * 司机简历详情
 * 车主：查看司机简历，联系司机；司机：查看自己的简历，修改简历
 */
public class DriverResumeDetailActivity extends AbsLifecycleActivity<ResumeViewModel> {
    @BindView(R.id.driver_img)
    ImageView driverImg;
    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.expect_salary)
    TextView expectSalary;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.person_introduce)
    TextView personIntroduce;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.person_infor)
    TextView personInfor;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.qualification_certificate)
    TextView qualificationCertificate;
    @BindView(R.id.driving_license)
    TextView drivingLicense;
    @BindView(R.id.work_year)
    TextView workYear;
    @BindView(R.id.welfare_requirements)
    TextView welfareRequirements;
    @BindView(R.id.expect_locate)
    TextView expectLocate;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.connect_driver)
    TextView connectDriver;

    /**
     * Sent as-is to fetchResumeById. It stays 0 when the Intent holds neither a long nor an int
     * under "resumeId".
     */
    private long resumeId;
    /**
     * The latest loaded resume, null until the first successful response; onClick checks it.
     */
    private ResumeInfo.DataBean resumeData;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_resume_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("简历详情");
        resumeId = getIntent().getLongExtra("resumeId", 0);
        if (resumeId == 0) {
            // Bundle's long getter returns the default when the extra was stored as an int. So an
            // int 42 yields 0 from the long read, and the int read here recovers 42.
            resumeId = getIntent().getIntExtra("resumeId", 0);
        }
        // 司机本人查看自己的简历时可修改，车主查看时联系司机
        TextViewUtils.setText(connectDriver, UserSession.accountRole == 2 ? "修改简历" : "联系司机");
        loadResume();
    }

    private void loadResume() {
        viewModel.fetchResumeById(UserSession.getUserId(), resumeId);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getResumeInfo().observe(this, resumeInfo -> {
            // A null result shows a not-found toast and keeps any resume already displayed.
            if (resumeInfo == null || resumeInfo.getData() == null) {
                ToastUtils.show("简历不存在");
                return;
            }
            resumeData = resumeInfo.getData();
            showResume();
        });
    }

    private void showResume() {
        CommonViewUtils.loadCircleImage(driverImg, resumeData.getHeadImg());
        TextViewUtils.setText(driverName, resumeData.getName());
        // Payment 0 shows the stated amount, so 8000 shows "8000元/月". Any other value shows
        // negotiable.
        if (resumeData.getPayment() == 0) {
            TextViewUtils.setText(expectSalary, resumeData.getPayMoney() + "元/月");
        } else {
            TextViewUtils.setText(expectSalary, "面议");
        }
        TextViewUtils.setText(time, DateUtils.formatDate(resumeData.getUpdateTime()));
        TextViewUtils.setText(content, resumeData.getPersonIntroduce());
        TextViewUtils.setText(carType, "泥头车");
        // Sex 0 shows male; every other value shows female.
        TextViewUtils.setText(gender, resumeData.getSex() == 0 ? "男" : "女");
        TextViewUtils.setText(age, resumeData.getAge() + "岁");
        TextViewUtils.setText(workYear, JobOptionLabels.seniorityLabel(resumeData.getDriverYear()));
        String welfare = JobOptionLabels.toBenefitLabels(resumeData.getWelfare());
        // Free-text extra benefits are appended after the coded ones. Labels "A,B" plus "C" give
        // "A,B,C", and with no labels only "C" is shown.
        if (!TextUtils.isEmpty(resumeData.getOtherWelfare())) {
            welfare = TextUtils.isEmpty(welfare) ? resumeData.getOtherWelfare() : welfare + "," + resumeData.getOtherWelfare();
        }
        TextViewUtils.setText(welfareRequirements, welfare);
        // The location text and the area label are separated by one space.
        TextViewUtils.setText(expectLocate, resumeData.getJobLocation() + " " + JobOptionLabels.regionLabel(resumeData.getWorkArea()));
        TextViewUtils.setText(workStatus, JobOptionLabels.jobStatusLabel(resumeData.getForJobType()));
    }

    @OnClick({R.id.connect_driver})
    public void onClick(View view) {
        // Taps before the resume loads are ignored, since both branches need resumeData.
        if (ClickUtils.isFastClick() || resumeData == null) {
            return;
        }
        if (view.getId() == R.id.connect_driver) {
            if (UserSession.accountRole == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", AddResumActivity.TYPE_EDIT);
                // The loaded resume is handed over as a Serializable together with the edit type.
                bundle.putSerializable("resume", resumeData);
                openActivityWithBundle(AddResumActivity.class, bundle);
            } else {
                ActivityNavigator.showCallDialog(context, resumeData.getPhone());
            }
        }
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        // 107：简历已修改
        if (message.getCode() == 107) {
            // Reloading uses the same resumeId, and the observer then refreshes the shown fields
            // from the new response.
            loadResume();
        }
    }
}
