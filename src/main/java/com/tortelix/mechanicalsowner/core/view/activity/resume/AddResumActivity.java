/*
 * Lets a user create or edit a job-seeking resume. The launching intent picks one of two modes,
 * and the form is filled either from the session user or from a passed resume. Single-choice rows
 * keep their choice twice: as the selected state of their views and as an index field, both set by
 * selectOption from the option label text. Welfare items are independent toggles. The location
 * picker and photo upload fill areaId and headImgUrl asynchronously. submitResume checks the
 * required fields, builds a parameter map and asks the view model to save or update, and
 * dataObserver closes the screen with a result page once either call reports back.
 */
package com.tortelix.mechanicalsowner.core.view.activity.resume;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.vm.ResumeViewModel;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.JustifyTextView;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AddResumActivity extends AbsLifecycleActivity<ResumeViewModel> {

    /**
     * Mode values read from the "type" entry of the intent's "data" bundle. They decide the title,
     * the button text, whether fillResumeData runs, and which view model call submitResume makes.
     */
    public static final int TYPE_CREATE = 0;
    public static final int TYPE_EDIT = 1;

    /**
     * 工作区域可选范围
     */
    private static final String[] AREA_SCOPE_OPTIONS = {"只在本省", "可去外省"};

    private static final String[] SEX_OPTIONS = {"男", "女"};

    /**
     * 驾龄可选范围
     */
    private static final String[] DRIVING_YEAR_OPTIONS = {"新手", "一年以上", "三年以上", "五年以上"};

    /**
     * 支付方式
     */

    private static final String[] PAY_TYPE_OPTIONS = {"按月结", "面议"};

    private static final String[] WELFARE_OPTIONS = {"包吃", "包住", "报销路费", "上保险", "加班费", "其他"};

    private static final String[] JOB_STATUS_OPTIONS = {"找工作中", "考虑换份工作", "在职暂不考虑"};

    @BindView(R.id.head_enter_icon)
    ImageView headEnterIcon;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.name_edit)
    TextView nameEdit;
    @BindView(R.id.phone_edit)
    TextView phoneEdit;
    @BindView(R.id.location_enter_icon)
    ImageView locationEnterIcon;
    @BindView(R.id.work_area_txt)
    TextView workAreaTxt;
    @BindView(R.id.birthday_tv)
    TextView ageChoose;
    @BindView(R.id.age_choose_linear)
    RelativeLayout ageChooseLinear;
    @BindView(R.id.sex_choose_linear)
    RelativeLayout sexChooseLinear;
    @BindView(R.id.work_area_pick_linear)
    RelativeLayout workAreaPickLinear;
    /**
     * Bound in the same order as SEX_OPTIONS, so a view's array position is the value sent as
     * "sex".
     */
    @BindViews({R.id.man, R.id.woman})
    TextView[] sexChoose;
    @BindViews({R.id.area_my_province, R.id.area_out})
    TextView[] workArea;
    @BindViews({R.id.driving_year_new, R.id.driving_year_one_year, R.id.driving_year_three_year, R.id.driving_year_five_year})
    TextView[] drivingYear;
    @BindViews({R.id.pay_month, R.id.pay_face_to_face})
    TextView[] payment;
    /**
     * Five toggle views whose array positions are the welfare codes joined by collectWelfare and
     * parsed back by fillWelfare.
     */
    @BindViews({R.id.has_eat, R.id.has_sleep, R.id.has_road_fee, R.id.has_insurance, R.id.has_overwork_fee})
    TextView[] welfare;
    @BindView(R.id.mechanical_type)
    EditText mechanicalType;
    @BindViews({R.id.find_job_now, R.id.consider_find_job, R.id.do_not_consider})
    TextView[] considerTxt;
    @BindView(R.id.has_other)
    EditText hasOther;
    @BindView(R.id.require_money_title)
    JustifyTextView requireMoneyTitle;
    @BindView(R.id.pay_month_edit)
    EditText payMonthEdit;
    @BindView(R.id.self_introduce)
    EditText selfIntroduce;
    @BindView(R.id.text_length)
    TextView inputTextLength;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Each index field uses -1 for "nothing chosen yet"; submitResume rejects the form while any
     * of them is still -1.
     */
    int workAreaIndex = -1;

    int drivingYearIndex = -1;
    int paymentIndex = -1;
    int jobStatusIndex = -1;
    private List<String> provinceNames;
    private List<List<String>> cityNames;
    private int resumeType;
    private int sexIndex = -1;
    private String headImgUrl;
    private int pendingIndex = -1;
    /**
     * Stays -1 when creating; fillResumeData sets it from the edited resume, and only then does
     * submitResume send "resumeId".
     */
    private long resumeId = -1;
    ResumeInfo.DataBean resumeData;
    /**
     * An empty string means no work location has been picked; submitResume refuses to send until
     * the picker or fillResumeData sets it.
     */
    private String areaId="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_resume_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        // The "data" bundle is required. A missing "type" reads as 0, which is TYPE_CREATE.
        Bundle bundle = getIntent().getBundleExtra("data");
        resumeType = bundle.getInt("type");
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleLeftIcon(R.mipmap.back);
        setTitleLeftListener(v -> finish());
        setTitleLeftTextColor(getResources().getColor(R.color.color_333333));
        if (resumeType == TYPE_CREATE) {
            setTitleText("发布求职简历");
            setTitleTextColor(getResources().getColor(R.color.color_333333));
            // In create mode the name and phone start from the logged-in user's profile.
            PersonInfor.DataBean personInfor = UserSession.getPersonInfo();
            nameEdit.setText(personInfor.getRealName());
            phoneEdit.setText(personInfor.getPhone());
            confirm.setText("发布");
        } else if (resumeType == TYPE_EDIT) {
            setTitleText("修改简历");
            confirm.setText("确认修改");
            // In edit mode the resume travels as a Serializable in the same bundle; fillResumeData
            // then restores every field and index from it.
            resumeData = (ResumeInfo.DataBean) bundle.getSerializable("resume");
            fillResumeData();
        }
        // Sets the input rules: the other-welfare text is limited to 8 characters, the monthly
        // amount is handled by stripLeadingZeros, and the self-introduction gets a live counter
        // with a limit of 100. That matches the "/100" text that fillResumeData writes.
        TextFieldUtils.setTextInputLength(hasOther, 8);
        TextFieldUtils.stripLeadingZeros(payMonthEdit);
        TextFieldUtils.bindCounter(selfIntroduce, inputTextLength, 100);
        PersonInfor.DataBean personInfor = UserSession.getPersonInfo();
        nameEdit.setText(personInfor.getRealName());
    }

    @OnClick({R.id.head_image, R.id.work_area_pick_linear, R.id.age_choose_linear, R.id.man, R.id.woman, R.id.area_my_province, R.id.area_out, R.id.driving_year_new, R.id.driving_year_one_year, R.id.driving_year_three_year, R.id.driving_year_five_year, R.id.pay_month, R.id.pay_face_to_face, R.id.has_eat, R.id.has_sleep, R.id.has_road_fee, R.id.has_insurance, R.id.has_overwork_fee, R.id.find_job_now, R.id.consider_find_job, R.id.do_not_consider, R.id.confirm, 2131298471})
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped, so a double tap on confirm
        // does not submit twice.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.head_image:
                pickHeadImage();
                break;
            case R.id.work_area_pick_linear:
                showWorkAreaPicker();
                break;
            case R.id.age_choose_linear:
                showBirthdayPicker();
                break;
            case R.id.man:
                // Here the sex index is set straight from the case, unlike the other rows, which
                // take the position returned by selectOption.
                sexIndex = 0;
                selectOption(sexChoose, SEX_OPTIONS[0]);
                break;
            case R.id.woman:
                sexIndex = 1;
                selectOption(sexChoose, SEX_OPTIONS[1]);
                break;
            case R.id.area_my_province:
                workAreaIndex = selectOption(workArea, AREA_SCOPE_OPTIONS[0]);
                break;
            case R.id.area_out:
                workAreaIndex = selectOption(workArea, AREA_SCOPE_OPTIONS[1]);
                break;
            case R.id.driving_year_new:
                drivingYearIndex = selectOption(drivingYear, DRIVING_YEAR_OPTIONS[0]);
                break;
            case R.id.driving_year_one_year:
                drivingYearIndex = selectOption(drivingYear, DRIVING_YEAR_OPTIONS[1]);
                break;
            case R.id.driving_year_three_year:
                drivingYearIndex = selectOption(drivingYear, DRIVING_YEAR_OPTIONS[2]);
                break;
            case R.id.driving_year_five_year:
                drivingYearIndex = selectOption(drivingYear, DRIVING_YEAR_OPTIONS[3]);
                break;
            case R.id.pay_month:
                // Monthly pay enables the amount field; choosing negotiable pay disables and
                // clears it, so no stale amount is left for submitResume to check or send.
                payMonthEdit.setEnabled(true);
                paymentIndex = selectOption(payment, PAY_TYPE_OPTIONS[0]);
                break;
            case R.id.pay_face_to_face:
                payMonthEdit.setEnabled(false);
                payMonthEdit.setText("");
                paymentIndex = selectOption(payment, PAY_TYPE_OPTIONS[1]);
                break;
            case R.id.has_eat:
                toggleWelfare(0);
                break;
            case R.id.has_sleep:
                toggleWelfare(1);
                break;
            case R.id.has_road_fee:
                toggleWelfare(2);
                break;
            case R.id.has_insurance:
                toggleWelfare(3);
                break;
            case R.id.has_overwork_fee:
                toggleWelfare(4);
                break;
            case R.id.find_job_now:
                jobStatusIndex = selectOption(considerTxt, JOB_STATUS_OPTIONS[0]);
                break;
            case R.id.consider_find_job:
                jobStatusIndex = selectOption(considerTxt, JOB_STATUS_OPTIONS[1]);
                break;
            case R.id.do_not_consider:
                jobStatusIndex = selectOption(considerTxt, JOB_STATUS_OPTIONS[2]);
                break;
            case R.id.confirm:
                submitResume();
                break;
            default:
                break;
        }
    }

    private void showBirthdayPicker() {

        // The selected date is written to ageChoose as formatted text, and submitResume sends that
        // text as "birthday".
        PickerHelper pickerHelper = new PickerHelper();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based in java.util.Calendar, and the instance is lenient, so
        // the values given here are normalised rather than rejected. The end of the range is the
        // current moment.
        startDate.set(1959, 12, 1);
        Calendar endDate = Calendar.getInstance();
        pickerHelper.showDatePicker(this, startDate, endDate, new PickerHelper.OnDateSelectListener() {
            @Override
            public void onDateSelected(String formatedTime, View clickView) {
                TextViewUtils.setText(ageChoose, formatedTime);

            }
        });
    }

    /**
     * Flips one welfare item without touching the others. Several items can be selected at once,
     * unlike the rows handled by selectOption.
     */
    private void toggleWelfare(int welfareIndex) {
        welfare[welfareIndex].setSelected(!welfare[welfareIndex].isSelected());
    }

    private void showWorkAreaPicker() {
        // The two lists are built once, on first use, and then reused.
        if (provinceNames.isEmpty() || cityNames.isEmpty()) {
            GetOpenedCityListBean cityListBean = (GetOpenedCityListBean) DataCache.getInstance(this).getObject("opened_city_list");
            if (cityListBean == null) {
                // If no cached city list exists, an event with code 1033 is posted and the picker
                // is not shown, so the user has to tap again later.
                EventBus.getDefault().post(new EventMessage(1033));
                return;
            }
            List<GetOpenedCityListBean.DataBean> provinces = cityListBean.getData();
            // Keeps provinceNames and cityNames parallel. Each non-null province adds exactly one
            // city list, which may be empty, so the picker's first-level index addresses both
            // lists.
            for (GetOpenedCityListBean.DataBean bean : provinces) {
                if (bean == null) continue;
                provinceNames.add(bean.getProvinceName());
                List<String> cities = new ArrayList<>();
                if (bean.getOpenedCityList() != null && !bean.getOpenedCityList().isEmpty()) {
                    for (GetOpenedCityListBean.DataBean.OpenedCityListBean city : bean.getOpenedCityList()) {
                        if (city != null) {
                            cities.add(city.getCityName());
                        }
                    }
                }
                cityNames.add(cities);
            }
        }
        PickerHelper pickerHelper = new PickerHelper();
        pickerHelper.showTwoLevelPicker(context, provinceNames, cityNames, new PickerHelper.OnTwoLevelSelectListener() {
            @Override
            public void onSelected(String time, int firstLevelIndex, int secondLevelIndex) {
                // For example, indices (2, 0) mean the first city of the third province. The
                // province and city names are turned into the area code, while the label shows
                // only the city.
                String proName = provinceNames.get(firstLevelIndex);
                String cityName = cityNames.get(firstLevelIndex).get(secondLevelIndex);
                areaId = AreaCodeUtil.getAreaCode(proName, cityName, AddResumActivity.this);
                TextViewUtils.setText(workAreaTxt, cityName);
            }
        });
    }

    private void pickHeadImage() {
        CommonViewUtils.showPhotoPicker(this);
    }

    /**
     * An image is uploaded only when both the bitmap and its file exist, and a loading dialog
     * covers the upload.
     */
    @Override
    public void onImageCaptured(Bitmap bm, File file) {
        if (bm != null && file != null) {
            showLoadingDialog();
            ImageUploader.uploadImage(file, new ImageUploader.UploadCallback() {
                @Override
                public void onUploaded(String result) {
                    // Switches to the UI thread before dismissing the dialog or touching views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // An empty upload result counts as failure. headImgUrl keeps its
                            // previous value and the old picture stays on screen.
                            if (TextUtils.isEmpty(result)) {
                                ToastUtils.showToast("图片上传失败，请重新上传");
                            } else {
                                headImgUrl = result;
                                headImage.setImageBitmap(bm);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its message and returns, so the
     * user sees one missing field at a time. headImg is only sent after a successful upload.
     */
    private void submitResume() {
        HashMap<String, Object> params = new HashMap<>();

        if (headImgUrl != null) {
            params.put("headImg", headImgUrl);
        }

        if(TextUtils.isEmpty(areaId)){
            ToastUtils.showToast("求职地点不能为空");
            return;
        }

        if (TextUtils.isEmpty(ageChoose.getText().toString().trim())) {
            ToastUtils.showToast("年龄不能为空");
            return;
        }

        if (sexIndex == -1) {
            ToastUtils.showToast("性别不能为空");
            return;
        }

        if (workAreaIndex == -1) {
            ToastUtils.showToast("工作区域不能为空");
            return;
        }

        if (drivingYearIndex == -1) {
            ToastUtils.showToast("驾龄不能为空");
            return;
        }

        if (paymentIndex == -1) {
            ToastUtils.showToast("薪资待遇不能为空");
            return;
        }

        // The amount is required only for monthly pay (index 0); negotiable pay (index 1) sends no
        // "payMoney".
        if (paymentIndex == 0 && TextUtils.isEmpty(payMonthEdit.getText().toString())) {
            ToastUtils.showToast("薪资金额不能为空");
            return;
        }

        if (jobStatusIndex == -1) {
            ToastUtils.showToast("求职状态不能为空");
            return;
        }

        if (resumeId != -1) {
            params.put("resumeId", resumeId);
        }

        params.put("name", TextViewUtils.getText(nameEdit));
        params.put("phone", TextViewUtils.getText(phoneEdit));
        params.put("areaId", areaId);
        // Loading is shown only after every check has passed, so a rejected form never shows the
        // indicator.
        showLoading();
        params.put("machineType", 0);
        // Enum-like fields are sent as view positions. For example, picking "三年以上" sends
        // driverYear 2, and picking "可去外省" sends workArea 1.
        params.put("driverYear", drivingYearIndex);
        params.put("payment", paymentIndex);
        if (paymentIndex == 0) {
            params.put("payMoney", TextViewUtils.getText(payMonthEdit));
        }
        // Sent even when no item is selected, in which case collectWelfare returns an empty
        // string.
        params.put("welfare", collectWelfare());
        if (!TextUtils.isEmpty(TextViewUtils.getText(hasOther))) {
            params.put("otherWelfare", TextViewUtils.getText(hasOther));
        }
        params.put("personIntroduce", TextViewUtils.getText(selfIntroduce));
        params.put("forJobType", jobStatusIndex);
        params.put("workArea", workAreaIndex);
        params.put("birthday", TextViewUtils.getText(ageChoose));
        params.put("sex", sexIndex);
        if (resumeType == TYPE_EDIT) {
            viewModel.updateResume(UserSession.getUserId(), params);
        } else if (resumeType == TYPE_CREATE) {
            viewModel.saveResume(UserSession.getUserId(), params);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Either live-data result closes the screen with a message that matches the action. The
        // content of the RequestResultBean is not examined.
        viewModel.getSaveResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(RequestResultBean result) {
                finishWithResult("发布成功");
            }
        });
        viewModel.getUpdateResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(RequestResultBean result) {
                finishWithResult("修改成功");
            }
        });
    }

    /**
     * Opens the feedback page with the message under "result", posts an event with code 107 on the
     * default EventBus, and then finishes this screen.
     */
    private void finishWithResult(String result) {
        Intent intent = new Intent(this, FeedBackResultActivity.class);
        intent.putExtra("result", result);
        ActivityNavigator.startActivityWithIntent(this, FeedBackResultActivity.class, intent);
        EventMessage eventMessage = new EventMessage(107);
        EventBus.getDefault().post(eventMessage);
        finish();
    }

    /**
     * Restores the form from resumeData, and the fields that submitResume checks get values here
     * too. paymentIndex, forJobType and sex are used directly as array indices, so values outside
     * their arrays throw.
     */
    private void fillResumeData() {
        if (!TextUtils.isEmpty(resumeData.getHeadImg())) {
            Glide.with(this).load(resumeData.getHeadImg()).into(headImage);
        }
        resumeId = resumeData.getResumeId();
        nameEdit.setText(resumeData.getName());
        phoneEdit.setText(resumeData.getPhone());
        workAreaTxt.setText(resumeData.getJobLocation());
        // The server codes are turned back into labels and then matched by text. If a label
        // matches no view, the index becomes -1 and submitResume will ask for that field again.
        workAreaIndex = selectOption(workArea, JobOptionLabels.regionLabel(resumeData.getWorkArea()));
        drivingYearIndex = selectOption(drivingYear, JobOptionLabels.seniorityLabel(resumeData.getDriverYear()));
        paymentIndex = resumeData.getPayment();
        selectOption(payment, PAY_TYPE_OPTIONS[paymentIndex]);
        if (paymentIndex == 0) {
            // Drops any decimal part for the integer input. For example, 3500.0 becomes "3500".
            String payMoney = resumeData.getPayMoney() + "";
            if (payMoney.contains(".")) {
                payMoney = payMoney.substring(0, payMoney.indexOf("."));
            }
            payMonthEdit.setText(payMoney);
        }else if(paymentIndex==1){
            payMonthEdit.setEnabled(false);
        }
        if (!TextUtils.isEmpty(resumeData.getWelfare())) {
            fillWelfare();
        }
        selfIntroduce.setText(resumeData.getPersonIntroduce());

        if (!TextUtils.isEmpty(resumeData.getForJobType())) {
            // forJobType arrives as text. It is parsed and used directly as an index into
            // considerTxt; a non-numeric value throws NumberFormatException.
            jobStatusIndex = Integer.valueOf(resumeData.getForJobType());
            considerTxt[jobStatusIndex].setSelected(true);
        }
        ageChoose.setText(DateUtils.formatDate(resumeData.getBirthday()));

        sexIndex = resumeData.getSex();
        selectOption(sexChoose, SEX_OPTIONS[sexIndex]);

        // Sets the counter once by hand, because the text was filled in by code rather than typed.
        inputTextLength.setText(selfIntroduce.getText().toString().trim().length() + "/100");

        // String concatenation turns the numeric area id into text, so a restored resume passes
        // the areaId check without the picker being opened again.
        areaId=resumeData.getAreaId()+"";
    }

    public void fillWelfare() {
        // Expects comma-separated welfare indices such as "0,3", which selects the first and
        // fourth items. An entry that is not a number throws NumberFormatException, and an index
        // of 5 or more matches no view.
        String[] welfareIdArrays = resumeData.getWelfare().split(",");
        if (welfareIdArrays.length > 0) {
            for (int i = 0; i < welfare.length; i++) {
                for (int j = 0; j < welfareIdArrays.length; j++) {
                    if (i == Integer.valueOf(welfareIdArrays[j])) {
                        welfare[i].setSelected(true);
                    }
                }
            }
        } else {
            for (TextView wel : welfare) {
                wel.setSelected(false);
            }
        }
        hasOther.setText(resumeData.getOtherWelfare());
    }

    /**
     * Selects every view whose text equals optionTxt and clears all the others. It returns the
     * position of the last match, or -1 when nothing matches, in which case every view ends up
     * cleared.
     */
    private int selectOption(TextView[] optionItems, String optionTxt) {
        int index = -1;
        for (int i = 0; i < optionItems.length; i++) {
            if (TextUtils.equals(optionTxt, optionItems[i].getText().toString())) {
                optionItems[i].setSelected(true);
                index = i;
            } else {
                optionItems[i].setSelected(false);
            }
        }
        return index;
    }

    private String getOptionText(TextView[] items, int index) {
        String text = "";
        for (int i = 0; i < items.length; i++) {
            if (i == index) {
                text = items[i].getText().toString();
            }
        }
        return text;
    }

    /**
     * Joins the selected positions with commas and cuts the trailing comma. For example, items 0
     * and 3 selected give "0,3,", which becomes "0,3"; with none selected the result is an empty
     * string.
     */
    private String collectWelfare() {
        String welfare = "";
        for (int i = 0; i < this.welfare.length; i++) {
            if (this.welfare[i].isSelected()) {
                welfare += i + ",";
            }
        }
        if (!TextUtils.isEmpty(welfare)) {
            welfare = welfare.substring(0, welfare.length() - 1);
        }
        return welfare;
    }

    private void resetState() {

    }
}
