package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobFee;
import com.tortelix.mechanicalsowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AreaCodeUtil;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.TimeSelectDialog;
import com.tortelix.mechanicalsowner.widget.pop.DateChooseDialog;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@SuppressLint("WrongConstant")
public class TempJobPublishActivity extends AbsLifecycleActivity<RecruitmentViewModel> {
    @BindView(R.id.valid_time)
    TextView valid_time;
    @BindView(R.id.no_limit)
    TextView noLimit;
    @BindView(R.id.one_year)
    TextView oneYear;
    @BindView(R.id.three_year)
    TextView threeYear;
    @BindView(R.id.five_year)
    TextView fiveYear;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.leader_address_tv)
    TextView leaderAddressTv;

    @BindView(R.id.number_et)
    EditText numberEt;


    @BindView(R.id.age_no_limit)
    TextView ageNoLimit;
    @BindView(R.id.age_18_30)
    TextView age1830;
    @BindView(R.id.age_30_45)
    TextView age3045;
    @BindView(R.id.age_45_60)
    TextView age4560;
    @BindView(R.id.work_date)
    TextView work_date;
    @BindView(R.id.work_time)
    TextView work_time;

    @BindView(R.id.contact_edit)
    EditText contact_edit;
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    @BindView(R.id.fee_rules)
    TextView feeRules;

    @BindView(R.id.driverTeamPrice)
    TextView driverTeamPrice;
    @BindView(R.id.driverOutPrice)
    TextView driverOutPrice;
    //需招聘人数
    private int workerNumber=1;
    private final int maxWorkerNumber=99;
    //年龄选择值
    private String ageLimit;
    private String workStartTime;
    private String workEndTime;
    private String[] ageLimitOptions = {"0", "1","2","3"};

    private List<String> provinceNames;
    private List<List<String>> cityNames;
    private String defaultCity = "湖北省武汉市";
    private String areaId;
    private LocationHelper locationHelper;
    private boolean firstLocate = true;
    private String latitude, longitude;
    private String startTime, endTime, timeFrame;
    private String driveYear;
    private String[] driveYearOptions = {"0", "1","2","3"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_job_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initView();
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        setTitleText(getResources().getString(R.string.publish_job));
        TextViewUtils.setText(numberEt, String.valueOf(workerNumber));
        TextFieldUtils.setNameInput(contact_edit);
        TextFieldUtils.addNumberChangedListener(numberEt, integer -> {
            CommonViewUtils.logMessage("needWorkerNumber", integer+"");
            workerNumber = integer;
        });
        locationHelper = new LocationHelper();
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationReceived(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                String province = bdLocation.getProvince();
                String city = bdLocation.getCity();
                if (firstLocate) {
                    firstLocate = false;
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        workAddress.setText(province+city);
                    } else {
                        workAddress.setText(city);
                    }
                    areaId = AreaCodeUtil.getAreaId(province, city, TempJobPublishActivity.this);
                    requestAreaFee();
                }
            }
        });
        workAddress.setText(defaultCity);
        feeRules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feeRules.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.work_address_rl, R.id.leader_address_rl, R.id.work_date_rl, R.id.work_time_rl, R.id.one_year, R.id.confir_publish, R.id.three_year, R.id.fee_rules,
             R.id.five_year, R.id.no_limit,R.id.age_no_limit, R.id.age_18_30, R.id.age_30_45, R.id.age_45_60,R.id.add,R.id.reduce,R.id.valid_rl})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.work_address_rl:
                showWorkAddressPicker();
                break;
            case R.id.leader_address_rl:
                openActivity(LocationActivity.class);
                break;

            case R.id.work_time_rl:
                TimeSelectDialog timeSelectDialog = new TimeSelectDialog(context);
                timeSelectDialog.show();
                timeSelectDialog.setOnTimeChosenListener(new TimeSelectDialog.OnTimeChosenListener() {
                    @Override
                    public void onTimeChosen(String start, String end) {
                        TempJobPublishActivity.this.startTime = start;
                        TempJobPublishActivity.this.endTime = end;
                        timeFrame = startTime + "至" + endTime;
                        TextViewUtils.setText(work_time, timeFrame);
                        TempJobPublishActivity.this.startTime = DateUtils.formatTime(startTime);
                        TempJobPublishActivity.this.endTime =DateUtils.formatTime(endTime);
                    }
                });
                break;
            case R.id.three_year:
                driveYear =driveYearOptions[2];
                threeYear.setSelected(true);
                noLimit.setSelected(false);
                fiveYear.setSelected(false);
                oneYear.setSelected(false);
                break;
            case R.id.one_year:
                driveYear = driveYearOptions[1];
                threeYear.setSelected(false);
                noLimit.setSelected(false);
                fiveYear.setSelected(false);
                oneYear.setSelected(true);
                break;

            case R.id.five_year:
                driveYear = driveYearOptions[3];
                threeYear.setSelected(false);
                noLimit.setSelected(false);
                fiveYear.setSelected(true);
                oneYear.setSelected(false);
                break;
            case R.id.no_limit:
                driveYear= driveYearOptions[0];
                threeYear.setSelected(false);
                noLimit.setSelected(true);
                fiveYear.setSelected(false);
                oneYear.setSelected(false);
                break;

            case R.id.add:
                if (workerNumber != maxWorkerNumber) {
                    workerNumber++;
                    TextViewUtils.setText(numberEt, String.valueOf(workerNumber));
                }
                break;
            case R.id.reduce:
                if (workerNumber > 1) {
                    workerNumber--;
                    TextViewUtils.setText(numberEt, String.valueOf(workerNumber));
                }
                break;
            case R.id.age_no_limit:
                age4560.setSelected(false);
                age1830.setSelected(false);
                age3045.setSelected(false);
                ageNoLimit.setSelected(true);
                ageLimit = ageLimitOptions[0];
                break;
            case R.id.age_18_30:
                age4560.setSelected(false);
                age1830.setSelected(true);
                age3045.setSelected(false);
                ageNoLimit.setSelected(false);
                ageLimit = ageLimitOptions[1];
                break;
            case R.id.age_30_45:
                age4560.setSelected(false);
                age1830.setSelected(false);
                age3045.setSelected(true);
                ageNoLimit.setSelected(false);
                ageLimit = ageLimitOptions[2];
                break;
            case R.id.age_45_60:
                age4560.setSelected(true);
                age1830.setSelected(false);
                age3045.setSelected(false);
                ageNoLimit.setSelected(false);
                ageLimit = ageLimitOptions[3];
                break;
            case R.id.work_date_rl:
                Calendar calendar = Calendar.getInstance();
                //设置默认日期=明天
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)+1);
                DateChooseDialog dialog = new DateChooseDialog(context, DateUtils.formatDate(calendar),"2030-10-01");
                dialog.show();
                dialog.setOnDateRangeSelectListener(new DateChooseDialog.OnDateRangeSelectListener() {
                    @Override
                    public void onDateRangeSelected(String startDate, String endDate) {
                        if ( startDate.compareTo(endDate)>0) {
                            ToastUtils.show("结束时间不得小于开始时间");
                        }else {
                            workStartTime = startDate;
                            workEndTime = endDate;
                            TextViewUtils.setText(work_date, startDate + "至" + endDate);
                        }
                    }
                });
                break;
            case R.id.valid_rl:
                Calendar cal = Calendar.getInstance();
                PickerHelper pickerHelper = new PickerHelper();
                Calendar maxDate =Calendar.getInstance();
                maxDate.set(2021, 5, 30);
                pickerHelper.showDatePicker(this, cal, maxDate,new PickerHelper.OnDateSelectListener(){
                    @Override
                    public void onDateSelected(String selectDate, View view) {
                        TextViewUtils.setText(valid_time, selectDate);
                    }
                });
                break;
            case R.id.fee_rules:
                ActivityNavigator.openChargeRules(activity, ClickUtils.nullToEmpty(areaId));
                break;
            case R.id.confir_publish:
                submit();
                break;
        }
    }

    @Override
    protected void dataObserver() {
        viewModel.getRequestResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean requestResultBean) {
                EventBus.getDefault().post(new EventMessage(1022));
                FeedBackResultActivity.launch(TempJobPublishActivity.this, TempJobPublishActivity.this.getString(R.string.publish_success));
                finish();
            }
        });
        viewModel.getShortJobFee().observe(this, new Observer<ShortJobFee>() {
            @Override
            public void onChanged(@Nullable ShortJobFee fee) {
                if (fee == null || fee.getData() == null) return;
                ShortJobFee.DataBean data = fee.getData();
                driverTeamPrice.setText(data.getDriverTeamPrice() + "元/台班");
                driverOutPrice.setText(data.getDriverOutPrice() + "元/趟");
            }
        });
    }

    private void submit() {
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show("工作区域不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(leaderAddressTv))) {
            ToastUtils.show("领车地址不可为空");
            return;
        }
        if (TextUtils.isEmpty(driveYear)) {
            ToastUtils.show("驾年不可为空");
            return;
        }
        if (workerNumber==0) {
            ToastUtils.show("请选择招聘人数");
            return;
        }
        if (TextUtils.isEmpty(ageLimit)) {
            ToastUtils.show("请选择年龄");
            return;
        }
        if (TextUtils.isEmpty(workStartTime)||TextUtils.isEmpty(workEndTime) ) {
            ToastUtils.show("工作时间不可为空");
            return;
        }
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)) {
            ToastUtils.show("工作时段不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(valid_time))) {
            ToastUtils.show("有效日期不可为空");
            return;
        }

       if ( workStartTime.compareTo(TextViewUtils.getText(valid_time)) <=0) {
            ToastUtils.show("有效日期需小于工作开始时间");
            return;
        }


        if (TextUtils.isEmpty(TextViewUtils.getText(contact_edit))) {
            ToastUtils.show("联系人不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(phone_edit))) {
            ToastUtils.show("联系电话不可为空");
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("machineType", 0);
        params.put("driveYear", driveYear);
        params.put("needNum", workerNumber);
        params.put("ageLimit", ageLimit);
        params.put("workTimeStart", workStartTime);
        params.put("workTimeEnd", workEndTime);
        params.put("timeFrameStart", startTime);
        params.put("timeFrameEnd", endTime);
        params.put("effectiveDateEnd", TextViewUtils.getText(valid_time));
        params.put("contactName", TextViewUtils.getText(contact_edit));
        params.put("contactPhone", TextViewUtils.getText(phone_edit));
        params.put("workArea", TextViewUtils.getText(workAddress));
        params.put("areaId", areaId);

        params.put("carAddress", TextViewUtils.getText(leaderAddressTv));
        params.put("shortLng", longitude);
        params.put("shortLat", latitude);
        params.put("timeFrame", timeFrame);
        viewModel.submitRequest(UserSession.getUserId(), params);
    }


    private void showWorkAddressPicker() {
        if (provinceNames.isEmpty() || cityNames.isEmpty()) {
            GetOpenedCityListBean cityListBean = (GetOpenedCityListBean) DataCache.get(TempJobPublishActivity.this).getAsObject("opened_city_list");
            if (cityListBean == null) {
                EventBus.getDefault().post(new EventMessage(1033));
                return;
            }
            for (GetOpenedCityListBean.DataBean bean : cityListBean.getData()) {
                if (bean == null)
                    continue;
                provinceNames.add(bean.getProvinceName());
                List<String> cities = new ArrayList<>();
                if (bean.getOpenedCityList() != null && !bean.getOpenedCityList().isEmpty()) {
                    for (GetOpenedCityListBean.DataBean.OpenedCityListBean cityListBean1 : bean.getOpenedCityList()) {
                        if (cityListBean1 != null) {
                            cities.add(cityListBean1.getCityName());
                        }
                    }
                }
                cityNames.add(cities);
            }
        }
        PickerHelper pickerHelper = new PickerHelper();
        pickerHelper.showTwoLevelPicker(context, provinceNames, cityNames, new PickerHelper.OnTwoLevelSelectListener() {
            @Override
            public void onSelected(String provincePosition, int options1, int options2) {
                String provinceName = provinceNames.get(options1);
                String cityName = cityNames.get(options1).get(options2);
                areaId = AreaCodeUtil.getAreaId(provinceName, cityName, TempJobPublishActivity.this);
                TextViewUtils.setText(workAddress, provinceName + cityName);
            }
        });
    }

    private void requestAreaFee(){
        viewModel.loadShortJobFee(UserSession.getUserId(),areaId);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        if (message == null)
            return;
        if (message.getCode() == 1032) {
            if (locationHelper != null) {
                locationHelper.start();
            }
        } else if (message.getCode() == 1050) {
            //地址选择
            PoiInfo poiInfo = (PoiInfo) message.getBundle().getParcelable("area");
            leaderAddressTv.setText(poiInfo.getName());
            latitude = ClickUtils.formatCoordinate(poiInfo.location.latitude + "");
            longitude = ClickUtils.formatCoordinate(poiInfo.location.longitude + "");
        }
    }
}
