/*
 * Shows one driver job posting whose id arrives in the launching intent. The job is reloaded
 * through RecruitmentViewModel on every resume and on pull refresh, and the reply comes back to
 * the LiveData observer set up in dataObserver, which fills the title, pay, requirement rows and
 * benefit rows. The user's account role chooses the extra controls: role 0 gets an Edit button
 * that opens EditJobActivity, and role 2 sees the publisher name and a call button. An event with
 * code 1023 closes the screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.LongJobInfoBean;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.EditJobActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import java.util.ArrayList;

public class DriverInfoActivity extends AbsLifecycleActivity<RecruitmentViewModel> {


    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    @BindView(R.id.car_money_tv)
    TextView carMoneyTv;
    @BindView(R.id.workspace_desc_tv)
    TextView workspaceDescTv;

    @BindView(R.id.work_space_tv)
    TextView workSpaceTv;

    @BindView(R.id.update_time_tv)
    TextView updateTimeTv;
    @BindView(R.id.update_time)
    TextView updateTime;
    @BindView(R.id.job_requirements_tv)
    TextView jobRequirementsTv;

    @BindView(R.id.welfare_requirements_tv)
    TextView welfareRequirementsTv;

    @BindView(R.id.desc_tv)
    TextView descTv;

    @BindView(R.id.job_requirements_ll)
    LinearLayout jobRequirements_ll;

    @BindView(R.id.welfare_requirements_ll)
    LinearLayout welfareRequirementsLl;

    @BindView(R.id.publish_owner_rl)
    RelativeLayout publish_owner_rl;
    @BindView(R.id.publish_owner)
    TextView publish_owner;
    @BindView(R.id.person_img)
    ImageView person_img;
    @BindView(R.id.call_phone)
    ImageView call_phone;


    /**
     * Last job received from the view model. The observer sets it, and the Edit button passes it
     * as the job_detail extra, so its type has to be one putExtra accepts, such as Parcelable or
     * Serializable.
     */
    private LongJobInfoBean.DataBean jobDetail;

    /**
     * Read from the jobId extra, and 0 when that extra is absent; it goes to the view model
     * unchanged.
     */
    private int jobId;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText(getString(R.string.invite_info));
        showLoading();
        jobId = getIntent().getIntExtra("jobId", 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData fetches the job again each time the screen comes
        // back into view, for example after returning from the editor.
        loadJobInfo();
    }

    /**
     * Only the observer calls this, and it sets jobDetail in the same callback, so the job is
     * already loaded by the time the button can be clicked.
     */
    private void addEditAction() {
        setTitleRightText(getString(R.string.edit_tv));
        setTitleRightTextColor(ContextCompat.getColor(this, R.color.color_108ee9));
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils reports a fast click, so a quick double tap
                // doesn't open two editors.
                if (ClickUtils.isFastClick())
                    return;
                Intent intent = new Intent(DriverInfoActivity.this, EditJobActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("job_id", jobId);
                intent.putExtra("job_detail", jobDetail);
                startActivity(intent);
            }
        });
    }

    /**
     * Target ids for the rows that CommonViewUtils.bindItemViews builds from the header and value
     * arrays in showJobInfo.
     */
    int[] jobRequirementIds = new int[]{R.id.desc1, R.id.desc2, R.id.desc3, R.id.desc4, R.id.desc5
            , R.id.desc6, R.id.desc7};

    int[] welfareIds = new int[]{R.id.desc6, R.id.desc7, R.id.desc8};
    private ArrayList welfareViews;
    private ArrayList jobRequirementViews;

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each loadJobInfo reply arrives here, and only while this activity is at least started.
        viewModel.getLongJobInfo().observe(this, new Observer<LongJobInfoBean>() {
            @Override
            public void onChanged(@Nullable LongJobInfoBean longJobInfoBean) {
                showJobInfo(longJobInfoBean);
            }

            public void showJobInfo(@Nullable LongJobInfoBean longJobInfoBean) {
                // A null reply or missing data leaves the current contents on screen.
                if (longJobInfoBean == null || longJobInfoBean.getData() == null) {
                    return;
                }
                // Role 0 gets the Edit button. Role 2 instead gets the publisher row and call
                // button further down.
                if (UserSession.accountRole == 0) {
                    addEditAction();
                }
                jobDetail = longJobInfoBean.getData();

                workSpaceTv.setText(jobDetail.getWorkArea());
                carNameTv.setText("泥头车");
                updateTime.setText(DateUtils.extractMonthDay(jobDetail.getUpdateTime()));
                String payMoney = "面议";
                String payment = "面议";
                // Payment 0 means a monthly wage: a pay of 8000 shows as 8000元/月, with 按月结 as the
                // settlement. Any other value shows 面议 (negotiable) for both.
                if (jobDetail.getPayment() == 0) {
                    payMoney = jobDetail.getPayMoney() + "元/月";
                    payment = "按月结";
                } else {
                    payMoney = "面议";
                    payment = "面议";
                }
                carMoneyTv.setText(payMoney);
                // Benefit labels come first, then the free-text extra benefits after a comma when
                // present. An empty result falls back to 无 (none).
                String welfare = JobOptionLabels.toBenefitLabels(jobDetail.getWelfare());
                welfare = TextUtils.isEmpty(jobDetail.getOtherWelfare()) ? welfare : welfare + "," + jobDetail.getOtherWelfare();
                welfare = TextUtils.isEmpty(welfare) ? "无" : welfare;

                String projectTypeStr = "";
                if (jobDetail.getProjectTypeList() != null && !jobDetail.getProjectTypeList().isEmpty()) {
                    // Each type gets a leading comma, and the first comma is cut off after the
                    // loop: [A, B] becomes ,A,B and then A,B. A null or empty list gives 无.
                    for (String projectType : jobDetail.getProjectTypeList()) {
                        projectTypeStr += ("," + projectType);
                    }
                }
                projectTypeStr = TextUtils.isEmpty(projectTypeStr) ? "无" : projectTypeStr.substring(1, projectTypeStr.length());

                String[] headers = new String[]{"机械类型：", "驾龄要求：", "招聘人数：", "工程类型：", "工作时间：", "其他要求："};
                // Values line up by position with headers. The work type is turned into a string
                // before its shift label is looked up.
                String[] datas = new String[]{"泥头车", JobOptionLabels.experienceLabel(jobDetail.getDriveYear()), jobDetail.getNeedNum() + "人",
                        projectTypeStr
                        , JobOptionLabels.shiftLabel(jobDetail.getWorkType() + ""),
                        TextUtils.isEmpty(jobDetail.getExperience()) ? "无" : jobDetail.getExperience()
                };
                String[] headers2 = new String[]{"薪资：", "结算方式：", "更多福利："};
                String[] datas2 = new String[]{payMoney, payment, welfare};
                welfareViews = CommonViewUtils.bindItemViews(welfareRequirementsLl, welfareIds, headers2, datas2);

                jobRequirementViews = CommonViewUtils.bindItemViews(jobRequirements_ll, jobRequirementIds, headers, datas);
                if (UserSession.accountRole == 2) {
                    publish_owner_rl.setVisibility(View.VISIBLE);
                    call_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The call dialog opens only when the certification check passes.
                            if (CommonViewUtils.checkCertificationStatus(DriverInfoActivity.this)) {
                                ActivityNavigator.showCallDialog(DriverInfoActivity.this, jobDetail.getContactPhone());
                            }
                        }
                    });
                    publish_owner.setText(jobDetail.getContactName());
                }
            }
        });

    }

    private void loadJobInfo() {
        viewModel.loadLongJob(UserSession.getUserId(), jobId);
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        int code = message.getCode();
        // Code 1023 closes this screen, and every other code is ignored.
        switch (code) {
            case 1023:
                finish();
                break;
        }
    }

    @Override
    protected void onRefresh2() {
        super.onRefresh2();
        loadJobInfo();
    }
}
