/*
 * Shows the details of one short-term job and lets the user close it or take it. The job id comes
 * from the intent, and onResume and loadData ask RecruitmentViewModel for the job. The LiveData
 * observers registered in dataObserver pass the reply to bindJobInfo, which fills the labels and
 * chooses between two layouts by UserSession.accountRole. Closing (after a confirm dialog) and
 * taking the order go through the same view model, and their results come back through observers
 * that show a toast, post EventMessage(1022) and finish the screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Paint;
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
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobInfor;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.RatingBarView;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 职位详情
 */
public class TempJobInforActivity extends AbsLifecycleActivity<RecruitmentViewModel> {


    @BindView(R.id.person_img)
    ImageView person_img;

    @BindView(R.id.publish_owner)
    TextView publish_owner;

    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    /**
     * 领车地址
     */
    @BindView(R.id.receive_car_address)
    TextView receiveCarAddress;

    /**
     * 工作地址
     */
    @BindView(R.id.work_address)
    TextView workAddress;
    /**
     * 机械类型
     */
    @BindView(R.id.car_type)
    TextView carType;
    /**
     * 驾年要求
     */
    @BindView(R.id.driver_year)
    TextView driverYear;
    /**
     * 年龄要求
     */
    @BindView(R.id.age_require)
    TextView ageRequire;

    /**
     * 进度
     */
    @BindView(R.id.already_offer)
    TextView alreadyOffer;


    @BindView(R.id.feel_rule)
    TextView feelRule;

    @BindView(R.id.need_number)
    TextView needNumber;

    @BindView(R.id.view_driver_list)
    TextView viewDriverList;

    @BindView(R.id.position_require)
    TextView positionRequire;

    @BindView(R.id.close_job)
    TextView close_job;

    @BindView(R.id.temp_worker_ll)
    LinearLayout temp_worker_ll;

    @BindView(R.id.tempdriverTeamPrice)
    TextView tempdriverTeamPrice;

    @BindView(R.id.driverTeamPrice)
    TextView driverTeamPrice;

    @BindView(R.id.tempdriverOutPrice)
    TextView tempdriverOutPrice;

    @BindView(R.id.driverOutPrice)
    TextView driverOutPrice;

    @BindView(R.id.work_time)
    TextView workTime;

    @BindView(R.id.work_period)
    TextView work_period;

    @BindView(R.id.owner_look_rules)
    TextView owner_look_rules;

    @BindView(R.id.driver_look_rules)
    TextView driver_look_rules;

    @BindView(R.id.rating_bar)
    RatingBarView ratingBar;

    @BindView(R.id.valid_time)
    TextView validTime;

    @BindView(R.id.score)
    TextView score;

    @BindView(R.id.job_tag)
    TextView jobTag;

    @BindView(R.id.valid_time_tv)
    TextView validTimeTv;

    @BindView(R.id.credit_tag)
    ImageView credit_tag;

    @BindView(R.id.owner_temp_job_rl)
    RelativeLayout owner_temp_job_rl;

    /**
     * Read once from the intent extra "jobId", defaulting to 0. It is used for loading, closing,
     * taking the order and opening the driver-list screen.
     */
    private int jobId;

    /**
     * ownerId and areaId stay 0 until bindJobInfo has run, so a take-order or rules tap before the
     * job arrives sends 0.
     */
    private int ownerId;
    private int areaId;

    //电话
    private String contactPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_job_infor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText(getString(R.string.invite_info));
        jobId = getIntent().getIntExtra("jobId", 0);
        CommonViewUtils.logMessage("jobId", jobId + "");
    }

    /**
     * Reloads on every resume, so returning from the driver list or another screen shows fresh
     * progress and status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadJobInfo();
    }

    /**
     * 显示职位信息
     *
     * @param infor
     */
    private void bindJobInfo(ShortJobInfor.DataBean infor) {
        // A null payload leaves every view unchanged.
        if (infor == null) {
            return;
        }
        // Only statuses 1 and 3 change the close button and the end tag; any other status keeps
        // the layout's defaults.
        if (infor.getStatus() == 1) {//有人接单
            close_job.setVisibility(View.GONE);
        } else if (infor.getStatus() == 3) {//结束
            close_job.setVisibility(View.GONE);
            jobTag.setVisibility(View.VISIBLE);
        }
        areaId = infor.getAreaId();
        String machineTypeTv = "";
        // Only machine type 0 has a label; any other value leaves both carNameTv and the
        // machine-type line with an empty name.
        if (infor.getMachineType() == 0) {
            machineTypeTv = getString(R.string.car_name);
        }
        carNameTv.setText(machineTypeTv);
        String areaName = "" + infor.getWorkArea();
        workAddress.setText("工作地址：" + areaName);
        if (!TextUtils.isEmpty(infor.getCarAddress())) {
            receiveCarAddress.setText("领车地址：" + infor.getCarAddress());
        } else {
            receiveCarAddress.setText("领车地址：无");
        }
        ownerId = infor.getOwnerId();
        carType.setText("机械类型：" + machineTypeTv);
        driverYear.setText("驾年要求：" + JobOptionLabels.experienceLabel(infor.getDriveYear()));
        needNumber.setText("招聘人数：" + infor.getNeedNum() + "人");
        workTime.setVisibility(View.VISIBLE);
        workTime.setText("工作时间：" + infor.getWorkTimeStart() + "至" + infor.getWorkTimeEnd());
        work_period.setVisibility(View.VISIBLE);
        work_period.setText("工作时段：" + infor.getTimeFrame());
        String ageRequireTv = JobOptionLabels.ageLabel(infor.getAgeLimit());
        // The age label gets a "岁" suffix unless it equals ageLabels[0], so a label X becomes "X岁"
        // while ageLabels[0] is shown as it is.
        ageRequireTv = TextUtils.equals(ageRequireTv, JobOptionLabels.ageLabels[0]) ? ageRequireTv : ageRequireTv + "岁";
        ageRequire.setText("年龄限制：" + ageRequireTv);
        // Progress reads taken over needed; for example, 2 accepted of 5 wanted shows (2/5).
        alreadyOffer.setText("招聘进度：(" + infor.getShortJobNum() + "/" + infor.getNeedNum() + ")");
        // The owner-side wage lines are filled only for accountRole 0, and only when the cost
        // object is present.
        if (UserSession.accountRole == 0 && infor.getJxcDriverTeamCostVo() != null) {
            driverTeamPrice.setText("台班工资：" + infor.getJxcDriverTeamCostVo().getDriverTeamPrice() + "元/台班");
            driverOutPrice.setText("加班工资：" + infor.getJxcDriverTeamCostVo().getDriverOutPrice() + "元/趟");
        }
        // setFlags replaces the whole flag set with underline alone, so anti-aliasing must be
        // switched back on afterwards.
        owner_look_rules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        owner_look_rules.getPaint().setAntiAlias(true);
        viewDriverList.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewDriverList.getPaint().setAntiAlias(true);
        // accountRole 2 swaps the owner card for the worker card: it hides the owner-only rows and
        // fills in the poster's name, phone, score, wages, photo and credit tag.
        if (UserSession.accountRole == 2) {
            driver_look_rules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            driver_look_rules.getPaint().setAntiAlias(true);
            owner_temp_job_rl.setVisibility(View.GONE);
            temp_worker_ll.setVisibility(View.VISIBLE);
            alreadyOffer.setVisibility(View.GONE);
            viewDriverList.setVisibility(View.GONE);
            publish_owner.setText(infor.getContactName());
            contactPhone = infor.getContactPhone();
            score.setText("" + infor.getOwnerScore());
            ratingBar.setStarConfig(5, false);
            // The int cast drops any fraction, so a score of 4.7 shows as the text 4.7 but lights
            // 4 of the 5 stars.
            ratingBar.setStarCount((int) infor.getOwnerScore());
            if (infor.getJxcDriverTeamCostVo() != null) {
                tempdriverTeamPrice.setText("台班工资：" + infor.getJxcDriverTeamCostVo().getDriverTeamPrice() + "元/台班");
                tempdriverOutPrice.setText("加班工资：" + infor.getJxcDriverTeamCostVo().getDriverOutPrice() + "元/趟");
            }
            if (!TextUtils.isEmpty(infor.getOwnerImg())) {
                CommonViewUtils.loadImageUrl(person_img, infor.getOwnerImg());
            } else {
                // Without an image URL, the avatar shows only the color_eeeeee background.
                person_img.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee));
            }
            // Any non-zero credit status shows the credit tag.
            setVisible(credit_tag, infor.getCreditStatus() == 0 ? false : true);
            validTimeTv.setText("有效时间：" + infor.getEffectiveDateEnd());
            validTimeTv.setVisibility(View.VISIBLE);
            validTime.setVisibility(View.GONE);
        } else if (UserSession.accountRole == 0) {
            validTime.setText("有效时间：" + infor.getEffectiveDateEnd());
            validTime.setVisibility(View.VISIBLE);
            validTimeTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.close_job, R.id.take_order, R.id.call_phone, R.id.view_driver_list, R.id.driver_look_rules, R.id.owner_look_rules})
    public void onClick(View v) {
        // Fast repeat taps are ignored, so a dialog or request is not triggered twice.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.close_job:
                showCloseJobDialog();
                break;
            case R.id.take_order:
                takeOrder();
                break;
            case R.id.call_phone:
                // The call dialog opens only when the certification check passes. contactPhone is
                // set only in the accountRole 2 branch, so it is null for other roles.
                if (CommonViewUtils.checkCertificationStatus(this)) {

                    ActivityNavigator.showCallDialog(this, contactPhone);
                }
                break;
            case R.id.view_driver_list:
                Intent intent = new Intent(activity, OrderTakingDriverActivity.class);
                intent.putExtra("jobId", jobId);
                activity.startActivity(intent);
                break;
            case R.id.driver_look_rules:
            case R.id.owner_look_rules:
                // Both rules links open the charge rules for the job's area, passed as a string.
                ActivityNavigator.openChargeRules(context, areaId + "");
                break;
        }
    }


    /**
     * 加载信息
     */
    private void loadJobInfo() {
        // Fire-and-forget: the reply arrives through the getShortJobInfo observer, not as a return
        // value.
        viewModel.loadShortJob(UserSession.getUserId(), jobId);
    }

    /**
     * 关闭职位动作
     */
    private void closeJob() {
        // The loading indicator is shown before the close request, and the outcome reaches the
        // getTaskResult observer.
        showLoading();
        viewModel.loadTaskResult(UserSession.getUserId(), jobId);

    }

    /**
     * 接单动作
     */
    private void takeOrder() {
        // Sends the poster's ownerId and this job as shortJobId; the outcome reaches the
        // getTransferResult observer.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("shortJobId", jobId);
        ((RecruitmentViewModel) viewModel).updateRequest(UserSession.getUserId(), map);
    }

    /**
     * Registers three observers tied to this activity's lifecycle. Both action observers treat any
     * emitted RequestResultBean as success and ignore its content. They post the same event code
     * 1022 before finishing.
     */
    @Override
    protected void dataObserver() {
        ((RecruitmentViewModel) viewModel).getTaskResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean s) {
                ToastUtils.show("职位已关闭");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1022));
                TempJobInforActivity.this.finish();
            }
        });
        ((RecruitmentViewModel) viewModel).getTransferResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean s) {
                ToastUtils.show("接单成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1022));
                TempJobInforActivity.this.finish();
            }
        });
        ((RecruitmentViewModel) viewModel).getShortJobInfo().observe(this, new Observer<ShortJobInfor>() {
            @Override
            public void onChanged(@Nullable ShortJobInfor shortJobInfor) {
                bindJobInfo(shortJobInfor.getData());
            }
        });
    }

    /**
     * 展示关闭职位的弹窗
     */
    private void showCloseJobDialog() {
        // The dialog is shown before its text and listener are set; confirming calls closeJob, and
        // cancelling does nothing.
        final CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
        commonHintDialog.show();
        commonHintDialog.setContent("关闭职位");
        commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                closeJob();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadJobInfo();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
