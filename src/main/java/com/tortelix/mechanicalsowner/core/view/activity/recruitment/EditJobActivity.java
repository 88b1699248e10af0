package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.LongJobInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.PositionInfor;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class EditJobActivity extends AbsLifecycleActivity<RecruitmentViewModel> {
    public static final int MODE_PUBLISH = 0;
    public static final int MODE_MODIFY = 1;
    private LocationHelper locator;
    private int needNumber = 1;
    @BindView(R.id.name_edit)
    EditText name_edit;
    @BindView(R.id.phone_number)
    TextView phone_number;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.month_clear)
    TextView monthClear;
    @BindView(R.id.one_year)
    TextView oneYear;
    @BindView(R.id.three_year)
    TextView threeYear;
    @BindView(R.id.five_year)
    TextView fiveYear;
    @BindView(R.id.no_limit)
    TextView noLimit;
    @BindView(R.id.day_work)
    TextView dayWork;
    @BindView(R.id.night_work)
    TextView nightWork;
    @BindView(R.id.two_shift)
    TextView twoShift;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.discuss_personally)
    TextView discussPersonally;
    @BindView(R.id.offer_eat)
    TextView offerEat;
    @BindView(R.id.offer_live)
    TextView offerLive;
    @BindView(R.id.fare)
    TextView fare;
    @BindView(R.id.insure)
    TextView insure;
    @BindView(R.id.overtime_pay)
    TextView overtimePay;
    @BindView(R.id.long_time)
    TextView long_time;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.other_edit)
    EditText other_edit;
    @BindView(R.id.confir_modify)
    TextView confirModify;
    private String[] workTypeValues = {"0", "1", "2"};//工作时段对应的值
    private String[] driveYearValues = {"0", "1", "2", "3"};//驾龄要求的值
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.project_type)
    TextView project_type;
    @BindView(R.id.recruiting_numbers)
    TextView recruitingNumbers;
    @BindView(R.id.experience_edit)
    EditText experience_edit;
    @BindView(R.id.text_length)
    TextView text_length;
    @BindView(R.id.project_type_rl)
    RelativeLayout project_type_rl;
    @BindView(R.id.work_address_rl)
    RelativeLayout work_address_rl;
    @BindView(R.id.mechanicls_tv)
    TextView mechaniclsTv;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_address_hint)
    TextView workAddressHint;
    @BindView(R.id.salary)
    TextView salary;
    @BindView(R.id.require_drive_year)
    TextView requireDriveYear;
    @BindView(R.id.day_money)
    TextView dayMoney;

    /**
     * 项目类型
     */
    private String projectTypeId = "";
    /**
     * 工作时段
     */
    private String workType;
    /**
     * 驾龄
     */
    private String driveYear;
    /**
     * 区域id
     */
    private String areaId;
    private String defaultAddress = "";
    private String projectTypeText = "";
    //0:月结    1:面议
    private int payment = -1;
    //截止日期：0:长期招聘   1：时间选择
    private int jobType = -1;

    //选择截止时间
    private String endTime;


    private StringBuffer welfareBuffer = new StringBuffer();
    //员工福利
    private List<TextView> welfareViews = new ArrayList<>();
    HashMap<String, Object> requestParams = new HashMap<>();
    private int type = 0;
    private int jobId = 0;
    private final int MAX_WORKERS = 99;
    private LongJobInfoBean.DataBean jobDetail;
    private String areaIdText;
    private List<String> provinceNames;
    private List<List<String>> cityNames;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_job;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        stateView.showSuccess();
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", MODE_PUBLISH);
            jobId = getIntent().getIntExtra("job_id", 0);
        }
        //设置默认选择
        noLimit.setSelected(true);
        oneYear.setSelected(true);
        threeYear.setSelected(true);
        fiveYear.setSelected(true);
        dayWork.setSelected(true);
        nightWork.setSelected(true);
        twoShift.setSelected(true);
        monthClear.setSelected(true);
        discussPersonally.setSelected(true);
        workAddress.setText(defaultAddress);
        long_time.setSelected(true);
        choose_time.setSelected(true);
        initWelfareButtons();

        if (type == MODE_PUBLISH) {
            //发布招聘信息
            setTitleText(getResources().getString(R.string.publish_job));
            confirModify.setText(getString(R.string.confir_publish));
            numberEt.setText("" + needNumber);
        } else if (type == MODE_MODIFY) {
            setTitleText(getResources().getString(R.string.modify_job));
            confirModify.setText(getString(R.string.confir_modify));
            jobDetail = (LongJobInfoBean.DataBean) getIntent().getSerializableExtra("job_detail");
            fillJobDetail();
        }

        TextFieldUtils.setNameInput(name_edit);
        TextFieldUtils.setTextInputLength(other_edit, 8);
        TextFieldUtils.stripLeadingZeros(editMoney);
        TextFieldUtils.bindCounter(experience_edit, text_length, 100);
        TextFieldUtils.setNumberInput(numberEt, (value) -> {
            CommonViewUtils.logMessage("needWorkerNumber", "" + value);
            needNumber = value;
        });

        locator = new LocationHelper();
        locator.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationReceived(BDLocation location) {
                String province = location.getProvince();
                String city = location.getCity();
                if (firstLocate) {
                    firstLocate = false;
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        workAddress.setText(province + city);
                    } else {
                        workAddress.setText(city);
                    }
                    areaId = AreaCodeUtil.getAreaCode(province, city, EditJobActivity.this);
                    Log.e("jsmith", "areaId " + areaId);
                }
            }
        });
    }

    private boolean firstLocate = true;

    private void fillJobDetail() {
        if (jobDetail != null) {
            //工地地址
            TextViewUtils.setText(workAddress, jobDetail.getWorkArea());
            //驾龄要求
            driveYear = jobDetail.getDriveYear();
            areaIdText = "" + jobDetail.getAreaId();
            if (TextUtils.equals(driveYear, driveYearValues[3])) {
                fiveYear.setSelected(false);
            } else if (TextUtils.equals(driveYear, driveYearValues[0])) {
                noLimit.setSelected(false);
            } else if (TextUtils.equals(driveYear, driveYearValues[1])) {
                oneYear.setSelected(false);
            } else if (TextUtils.equals(driveYear, driveYearValues[2])) {
                threeYear.setSelected(false);
            }
            //需要工人人数
            needNumber = jobDetail.getNeedNum();
            TextViewUtils.setText(numberEt, "" + needNumber);
            //机械项目类型
            if (jobDetail.getProjectTypeList() != null && !jobDetail.getProjectTypeList().isEmpty()) {
                for (String s : jobDetail.getProjectTypeList()) {
                    projectTypeText += "," + s;
                }
                projectTypeText = projectTypeText.substring(1, projectTypeText.length());
            }

            project_type.setText(projectTypeText);
            //工作时段
            workType = "" + jobDetail.getWorkType();
            if (TextUtils.equals(workType, workTypeValues[0])) {
                dayWork.setSelected(false);
            } else if (TextUtils.equals(workType, workTypeValues[1])) {
                nightWork.setSelected(false);
            } else if (TextUtils.equals(workType, workTypeValues[2])) {
                twoShift.setSelected(false);
            }
            payment = jobDetail.getPayment();
            if (payment == 0) {
                //月结
                monthClear.setSelected(false);
                TextViewUtils.setText(editMoney, "" + jobDetail.getPayMoney());
            } else if (payment == 1) {
                editMoney.setEnabled(false);
                discussPersonally.setSelected(false);
            }
            //员工福利
            String welfare = jobDetail.getWelfare();
            if (welfare != null) {
                for (int i = 0; i < welfareViews.size(); i++) {
                    if (welfare.contains((String) welfareViews.get(i).getTag())) {
                        welfareViews.get(i).setSelected(false);
                    }
                }
            }

            //其他福利
            String otherWelfare = jobDetail.getOtherWelfare();
            TextViewUtils.setText(other_edit, otherWelfare);
            //截止日期  0:长期招聘  1：时间选择
            endTime = jobDetail.getEndTime();
            jobType = jobDetail.getJobType();
            if (jobType == 0) {
                long_time.setSelected(false);
            } else if (jobType == 1) {
                //选择截止时间
                choose_time.setText("" + endTime);
                TextViewUtils.setText(choose_time, endTime);
                choose_time.setSelected(false);
            }
            String experience = jobDetail.getExperience();
            //经验描述
            TextViewUtils.setText(experience_edit, experience);
            if (!TextUtils.isEmpty(experience)) {
                text_length.setText("" + experience.length() + "/100");
            }
            //联系人
            TextViewUtils.setText(name_edit, jobDetail.getContactName());
            //联系电话
            TextViewUtils.setText(phone_number, jobDetail.getContactPhone());
        }
    }


    private void initWelfareButtons() {
        welfareViews.add(offerEat);
        welfareViews.add(offerLive);
        welfareViews.add(fare);
        welfareViews.add(insure);
        welfareViews.add(overtimePay);
        for (int i = 0; i < welfareViews.size(); i++) {
            welfareViews.get(i).setSelected(true);
            welfareViews.get(i).setTag("" + i);
            welfareViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick())
                        return;
                    v.setSelected(!v.isSelected());
                }
            });
        }
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.project_type_rl, R.id.month_clear, R.id.one_year, R.id.three_year, R.id.five_year, R.id.no_limit, R.id.day_work, R.id.night_work, R.id.two_shift, R.id.discuss_personally, R.id.long_time, R.id.choose_time, R.id.confir_modify, R.id.work_address_rl, R.id.reduce, R.id.add})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick())
            return;//快速点击
        switch (view.getId()) {
            //选择项目类型
            case R.id.project_type_rl:
                startActivityForResult(new Intent(this, ChooseProjectTypeActivity.class), 1001);
                break;
            case R.id.month_clear:
                //月结
                payment = 0;
                monthClear.setSelected(false);
                discussPersonally.setSelected(true);
                editMoney.setEnabled(true);
                break;
            case R.id.one_year://一年驾龄
                driveYear = driveYearValues[1];
                threeYear.setSelected(true);
                noLimit.setSelected(true);
                fiveYear.setSelected(true);
                oneYear.setSelected(false);
                break;
            case R.id.three_year://三年驾龄
                driveYear = driveYearValues[2];
                threeYear.setSelected(false);
                noLimit.setSelected(true);
                fiveYear.setSelected(true);
                oneYear.setSelected(true);
                break;
            case R.id.five_year://五年驾龄
                driveYear = driveYearValues[3];
                threeYear.setSelected(true);
                noLimit.setSelected(true);
                fiveYear.setSelected(false);
                oneYear.setSelected(true);
                break;
            case R.id.no_limit://不限驾龄
                driveYear = driveYearValues[0];
                threeYear.setSelected(true);
                noLimit.setSelected(false);
                fiveYear.setSelected(true);
                oneYear.setSelected(true);
                break;
            case R.id.day_work: //日班
                workType = workTypeValues[0];
                nightWork.setSelected(true);
                dayWork.setSelected(false);
                twoShift.setSelected(true);
                break;
            case R.id.night_work: //夜班
                workType = workTypeValues[1];
                nightWork.setSelected(false);
                dayWork.setSelected(true);
                twoShift.setSelected(true);
                break;
            case R.id.two_shift: //两班倒
                workType = workTypeValues[2];
                nightWork.setSelected(true);
                dayWork.setSelected(true);
                twoShift.setSelected(false);
                break;
            case R.id.discuss_personally:
                payment = 1;
                monthClear.setSelected(true);
                discussPersonally.setSelected(false);
                editMoney.setEnabled(false);
                editMoney.setText("");
                break;
            //是否长期招聘
            case R.id.long_time:
                //0:长期招聘   1：时间选择
                jobType = 0;
                endTime = long_time.getText().toString();
                long_time.setSelected(false);
                choose_time.setSelected(true);
                break;
            case R.id.choose_time:
                //选择截止日期

                PickerHelper pickerHelper = new PickerHelper();
                // 设置默认日期
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                // 设置可选日期范围
                Calendar startDate = Calendar.getInstance();
                startDate.set(2029, 12, 1);
                pickerHelper.showDatePicker(
                        this,
                        selectedDate,
                        startDate,
                        new PickerHelper.OnDateSelectListener() {
                            @Override
                            public void onDateSelected(String selectedDate, View v) {
                                if (long_time == null)
                                    return;
                                //0:长期招聘   1：时间选择
                                jobType = 1;
                                long_time.setSelected(true);
                                choose_time.setSelected(false);
                                endTime = selectedDate;
                                TextViewUtils.setText(choose_time, endTime);
                            }
                        });

                break;
            // 确认修改
            case R.id.confir_modify:
                validateAndSubmit();
                break;
            case R.id.work_address_rl:
                //工作地点
                pickWorkArea();
                break;
            case R.id.reduce:
                if (needNumber > 1) {
                    needNumber--;
                    TextViewUtils.setText(numberEt, "" + needNumber);
                }
                break;
            case R.id.add:
                if (needNumber != MAX_WORKERS) {
                    needNumber++;
                    TextViewUtils.setText(numberEt, "" + needNumber);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((RecruitmentViewModel) viewModel).getPositionInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onPositionInfo((PositionInfor) o);
            }

            public void onPositionInfo(@Nullable PositionInfor data) {
                String message = "";
                if (type == MODE_MODIFY) {
                    message = getString(R.string.update_success);
                } else if (type == MODE_PUBLISH) {
                    message = getString(R.string.publish_success);
                }
                EventBus.getDefault().post(new EventMessage(1023));

                FeedBackResultActivity.launch(context, message);
                finish();
            }
        });
    }

    //发布招聘信息
    private void submitJob() {
        showLoading();
        if (type == MODE_MODIFY) {
            //修改招聘消息
            ((RecruitmentViewModel) viewModel).updatePosition(requestParams);
        } else if (type == MODE_PUBLISH) {
            //发布招聘信息
            ((RecruitmentViewModel) viewModel).loadPosition(requestParams);
        }
    }

    private String collectWelfare() {
        if (welfareBuffer.length() > 0) {
            welfareBuffer.delete(0, welfareBuffer.length());
        }
        for (int i = 0; i < welfareViews.size(); i++) {
            if (!welfareViews.get(i).isSelected()) {
                welfareBuffer.append(i).append(",");
            }
        }
        if (welfareBuffer.length() > 0) {
            welfareBuffer.deleteCharAt(welfareBuffer.length() - 1);
        }
        return welfareBuffer.toString();
    }


    private void validateAndSubmit() {
        if (checkNotEmpty(areaId, "工作地址不可为空"))
            return;
        if (checkNotEmpty(driveYear, "驾龄不可为空"))
            return;
        if (needNumber == 0) {
            ToastUtils.show("招聘人数不可为空");
            return;
        }
        if (checkNotEmpty(workType, "工作时段不可为空"))
            return;
        if (payment == -1) {
            ToastUtils.show("薪资待遇不可为空");
            return;
        }
        if (payment == 0 && TextUtils.isEmpty(TextViewUtils.getText(editMoney))) {
            ToastUtils.show("薪资金额不可为空");
            return;
        }
        if (jobType == -1) {
            ToastUtils.show("截止日期不可为空");
            return;
        }
        if (checkNotEmpty(TextViewUtils.getText(name_edit), "联系人不可为空"))
            return;
        if (TextViewUtils.getText(name_edit).length() < 2) {
            ToastUtils.show("联系人姓名长度不得少于2位");
            return;
        }
        if (checkNotEmpty(TextViewUtils.getText(phone_number), "联系电话不可为空"))
            return;
        if (!ClickUtils.isValidPhone(TextViewUtils.getText(phone_number))) {
            ToastUtils.show("手机号不合法");
            return;
        }

        requestParams.clear();
        //发布招聘信息
        //机械类型
        requestParams.put("machineType", 0);
        requestParams.put("workArea", TextViewUtils.getText(workAddress));
        requestParams.put("areaId", areaId); //地区id
        requestParams.put("driveYear", driveYear);//驾龄要求

        requestParams.put("needNum", needNumber);//招聘人数
        requestParams.put("workType", workType);//工作时段
        //项目类型
        requestParams.put("projectType", projectTypeId);
        requestParams.put("payment", payment);//薪资待遇
        if (payment == 0) {
            //月结时传该值
            requestParams.put("payMoney", TextViewUtils.getText(editMoney));
        }
        requestParams.put("welfare", collectWelfare());//员工福利
        requestParams.put("experience", TextViewUtils.getText(experience_edit));//工作经验
        requestParams.put("contactName", TextViewUtils.getText(name_edit));
        requestParams.put("contactPhone", TextViewUtils.getText(phone_number));
        if (jobType != 0) {
            //选择截止时间
            requestParams.put("endTime", endTime);
        }


        if (type == MODE_MODIFY) {
            requestParams.put("id", jobId);
        }
        requestParams.put("otherWelfare", TextViewUtils.getText(other_edit));
        requestParams.put("jobType", jobType);
        Log.e("jsmith", "map " + requestParams.toString());
        submitJob();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 1001) {
            projectTypeId = data.getStringExtra("projectType");
            projectTypeText = data.getStringExtra("projectTypeName");
            if (TextUtils.isEmpty(projectTypeText))
                projectTypeText = "无";
            TextViewUtils.setText(project_type, projectTypeText);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private boolean checkNotEmpty(String value, String errorMessage) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show(errorMessage);
            return true;
        }
        return false;
    }

    private void pickWorkArea() {
        if (provinceNames.isEmpty() || cityNames.isEmpty()) {
            GetOpenedCityListBean getOpenedCityListBean = (GetOpenedCityListBean) DataCache.getInstance(EditJobActivity.this).getObject("opened_city_list");
            if (getOpenedCityListBean == null) {
                EventBus.getDefault().post(new EventMessage(1033));
                return;
            }
            for (GetOpenedCityListBean.DataBean dataBean : getOpenedCityListBean.getData()) {
                if (dataBean == null)
                    continue;
                provinceNames.add(dataBean.getProvinceName());
                List<String> cityNameList = new ArrayList<>();
                if (dataBean.getOpenedCityList() != null && !dataBean.getOpenedCityList().isEmpty()) {
                    for (GetOpenedCityListBean.DataBean.OpenedCityListBean openedCityListBean : dataBean.getOpenedCityList()) {
                        if (openedCityListBean == null)
                            continue;
                        cityNameList.add(openedCityListBean.getCityName());
                    }
                }
                cityNames.add(cityNameList);
            }
        }

        PickerHelper helper = new PickerHelper();
        helper.showTwoLevelPicker(
                context,
                provinceNames,
                cityNames,
                (selected, provinceIndex, cityIndex) -> {
                    String province = provinceNames.get(provinceIndex);
                    String city = cityNames.get(provinceIndex).get(cityIndex);
                    areaId = AreaCodeUtil.getAreaCode(province, city, EditJobActivity.this);


                    TextViewUtils.setText(workAddress, province + city);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locator != null) {
            locator.stop();
            locator = null;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        super.handleEvent(event);
        if (event == null) {
            return;
        }
        if (event.getCode() == 1032 && locator != null) {
            locator.requestLocation();
        }
    }
}
