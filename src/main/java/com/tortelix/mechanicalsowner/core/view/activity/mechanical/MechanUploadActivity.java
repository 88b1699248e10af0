package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.data.bean.CapacityBean;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.vm.MechanicalDetailViewModel;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.JsonUtils;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.PlateNumberValidator;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.KeyboardHelper2;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonSelectDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@SuppressLint("WrongConstant")
public class MechanUploadActivity extends AbsLifecycleActivity<MechanicalDetailViewModel> implements View.OnTouchListener {

    @BindView(R.id.add_new_mechanical_confirm)
    TextView addNewMechanicalConfirm;
    CityInfo cityInfo;
    @BindView(R.id.belong_enter_icon)
    ImageView belongEnterIcon;
    @BindView(R.id.belong_linear)
    RelativeLayout belongLinear;
    @BindView(R.id.belong_txt)
    TextView belongTxt;
    @BindView(R.id.bind_sub_account_enter_icon)
    ImageView bindSubAccountEnterIcon;
    @BindView(R.id.bind_sub_account_linear)
    RelativeLayout bindSubAccountLinear;
    @BindView(R.id.bind_sub_account_txt)
    TextView bindSubAccountTxt;
    String areaCode;
    @BindView(R.id.camera_ll1)
    RelativeLayout cameraLl1;
    @BindView(R.id.camera_ll2)
    RelativeLayout cameraLl2;
    @BindView(R.id.camera_ll3)
    RelativeLayout cameraLl3;
    @BindView(R.id.camera_ll4)
    RelativeLayout cameraLl4;
    @BindView(R.id.certificate_last_data_rl1)
    RelativeLayout certificateLastDataRl1;
    @BindView(R.id.certificate_last_data_rl2)
    RelativeLayout certificateLastDataRl2;
    @BindView(R.id.certificate_last_tv1)
    TextView certificateLastTv1;
    @BindView(R.id.certificate_last_tv2)
    TextView certificateLastTv2;
    private KeyboardHelper2 keyboardHelper;
    private List<String> provinceNames;
    private List<List<String>> cityNames;
    @BindView(R.id.factory_linear)
    RelativeLayout factoryLinear;
    @BindView(R.id.factory_time)
    TextView factoryTime;
    private View[] cameraViews;
    private View[] idViews;
    @BindView(R.id.id_rl3)
    RelativeLayout idRl3;
    @BindView(R.id.id_rl4)
    RelativeLayout idRl4;
    @BindView(R.id.id_rl5)
    RelativeLayout idRl5;
    @BindView(R.id.id_rl6)
    RelativeLayout idRl6;
    @BindView(R.id.img1_iv)
    ImageView img1Iv;
    @BindView(R.id.img1_rl_1)
    RelativeLayout img1Rl1;
    @BindView(R.id.img1_rl_2)
    RelativeLayout img1Rl2;
    @BindView(R.id.img1_rl_3)
    RelativeLayout img1Rl3;
    @BindView(R.id.img1_rl_4)
    RelativeLayout img1Rl4;
    @BindView(R.id.img2_iv)
    ImageView img2Iv;
    @BindView(R.id.img3_iv)
    ImageView img3Iv;
    @BindView(R.id.img4_iv)
    ImageView img4Iv;
    private View[] imageRows;
    private ImageView[] imageViews;
    private String[] validTimes;
    private String[] certificateUrls;
    private TextView[] validTimeViews;
    @BindView(R.id.new_mechanical_number)
    EditText newMechanicalNumber;
    private String operationValidTime;
    private String drivingValidTime;
    @BindView(R.id.mechanical_parent)
    NestedScrollView parent;
    private String operationFrontUrl;
    private String operationBackUrl;
    private String drivingFrontUrl;
    @BindView(R.id.star1_tv)
    TextView star1Tv;
    @BindView(R.id.star2_tv)
    TextView star2Tv;
    private String drivingBackUrl;
    @BindView(R.id.temp_driver_certificate_ll)
    LinearLayout tempDriverCertificateLl;
    @BindView(R.id.type_linear)
    RelativeLayout typeLinear;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    private int driverId;
    @BindView(R.id.volume_linear)
    RelativeLayout volumeLinear;
    @BindView(R.id.volume_txt)
    TextView volumeTxt;
    private List<String> volumeOptions;
    private String volumeValue;
    //保存成功是否退出当前页面，跳转到我的机械列表
    private boolean needJumpToList = false;
    private int pickIndex = -1;
    private boolean sendingFlag = false;
    AvailableSubBean.Data.childAccountListForBind boundSubAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_mechanicals_layout;
    }

    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        volumeOptions = new ArrayList<>();
        keyboardHelper = new KeyboardHelper2(this, newMechanicalNumber);
        newMechanicalNumber.setOnTouchListener(this);
        parent.setOnTouchListener(this);
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText("添加车辆");
        setTitleLeftListener(view -> finish());
        loadCityList();
        needJumpToList = getIntent().getBooleanExtra("needJumpToList", false);
        initViews();
        if (UserSession.accountRole == 2) {
            bindSubAccountLinear.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        setVisible(star1Tv, true);
        setVisible(star2Tv, true);
        cameraViews = new View[]{cameraLl1, cameraLl2, cameraLl3, cameraLl4};
        imageRows = new View[]{img1Rl1, img1Rl2, img1Rl3, img1Rl4};
        idViews = new View[]{idRl3, idRl4, idRl5, idRl6};
        imageViews = new ImageView[]{img1Iv, img2Iv, img3Iv, img4Iv};
        certificateUrls = new String[]{operationFrontUrl, operationBackUrl, drivingFrontUrl, drivingBackUrl};
        validTimes = new String[]{operationValidTime, drivingValidTime};
        validTimeViews = new TextView[]{certificateLastTv1, certificateLastTv2};

        for (int i = 0; i < idViews.length; i++) {
            bindCameraClick(idViews[i], i);
        }
        bindCameraClick(certificateLastDataRl1, 4);
        bindCameraClick(certificateLastDataRl2, 5);
    }

    // indexes 0-3 pick certificate photos, 4-5 pick the validity dates
    private void bindCameraClick(View view, int index) {
        CommonViewUtils.setClickListenerFiltered(view, v -> {
            if (index < 4) {
                openCamera(index);
            } else {
                showValidityPicker(index - 4);
            }
        });
    }

    private void loadCityList() {
        cityInfo = (CityInfo) DataCache.get(this).getAsObject("whole_city_choose_list");
        if (cityInfo == null) {
            viewModel.loadWholeCity();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() != R.id.new_mechanical_number) {
            hideKeyboard();
        } else {
            keyboardHelper.hideSoftInput();
            keyboardHelper.disableSoftInput();
            if (!keyboardHelper.isShowing()) {
                keyboardHelper.show();
            }
        }
        return false;
    }

    private void hideKeyboard() {
        if (keyboardHelper.isShowing()) {
            keyboardHelper.hide();
        }
    }

    @Override
    public void onBackPressed() {
        if (keyboardHelper != null && keyboardHelper.isShowing()) {
            keyboardHelper.hide();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.bind_sub_account_linear, R.id.volume_linear, R.id.factory_linear, R.id.add_new_mechanical_confirm,
            R.id.img4_iv, R.id.volume_txt, R.id.belong_linear})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_new_mechanical_confirm:
                submitForm();
                break;
            case R.id.belong_linear:
                hideKeyboard();
                showCityPicker();
                break;
            case R.id.bind_sub_account_linear:
                hideKeyboard();
                openChauffeurList();
                break;
            case R.id.factory_linear:
                hideKeyboard();
                Calendar minDate = Calendar.getInstance();
                minDate.set(1997, 12, 1);
                showDatePicker(view.getId(), minDate, now());
                break;
            case R.id.volume_txt:
                if (TextUtils.isEmpty(areaCode)) {
                    ToastUtils.show("请选择车辆归属地");
                    return;
                } else {
                    if (!volumeOptions.isEmpty()) {
                        CommonSelectDialog dialog = new CommonSelectDialog(context);
                        dialog.setItems(volumeOptions);
                        dialog.setCancelText("取消");
                        dialog.setOnSelectListener(new CommonSelectDialog.OnSelectListener() {
                            @Override
                            public void onSelect(int position) {
                                if (position != -1) {
                                    volumeValue = volumeOptions.get(position);
                                    volumeTxt.setText(volumeValue);
                                }
                            }
                        });

                    }
                    break;
                }

        }
    }

    private Calendar now() {
        return Calendar.getInstance();
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getCode() == 1056) {
            driverId = (int) eventMessage.getMap().get("driverId");
            String driverName = (String) eventMessage.getMap().get("driverName");
            bindSubAccountTxt.setText(driverName);
        }
    }

    private void openChauffeurList() {
        startActivity(new Intent(this, MyChauffeurActivity.class));
    }

    /**
     * 选择时间
     */
    private void showDatePicker(int id, Calendar minDate, Calendar maxDate) {
        PickerHelper offerTimeHelper = new PickerHelper();
        offerTimeHelper.showDatePicker(this, minDate, maxDate, (date, v) -> {
            if (id == R.id.factory_linear) {
                //出厂日期
                TextViewUtils.setText(factoryTime, date);
            } else if (id == R.id.license_last_linear) {
                TextViewUtils.setText(certificateLastTv1, date);
            } else if (id == R.id.certificate_last_linear) {
                TextViewUtils.setText(certificateLastTv2, date);
            }

        });
    }

    /**
     * 个位数补0
     */
    private String padTwo(int number) {
        return number < 10 ? "0" + number : number + "";
    }

    private boolean isBeforeToday(int year, int month, int day) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        int currentYear = currentDate.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentDay = currentDate.get(Calendar.DATE);
        return year < currentYear ||
                (year == currentYear && month < currentMonth) ||
                (year == currentYear && month == currentMonth && day < currentDay);
    }


    private void showCityPicker() {
        if (cityInfo == null) {
            ToastUtils.show("正在拉取城市列表!");
            loadCityList();
            return;
        }
        provinceNames.clear();
        cityNames.clear();

        for (CityInfo.DataBean pbean : cityInfo.province) {
            if (pbean == null) continue;
            provinceNames.add(pbean.province);
            List<String> sbean = new ArrayList<>();
            if (pbean.city != null && !pbean.city.isEmpty()) {
                sbean.addAll(pbean.city);
            }
            cityNames.add(sbean);
        }

        PickerHelper helper = new PickerHelper();
        helper.showTwoLevelPicker(context, provinceNames, cityNames, new PickerHelper.OnTwoLevelSelectListener() {
            @Override
            public void onSelected(String data, int index1, int index2) {
                String pStr = provinceNames.get(index1);
                String sStr = cityNames.get(index1).get(index2);
                String prov = pStr.contains("省") ? pStr.substring(0, pStr.length() - 1) : pStr;
                String city = sStr.contains("市") ? sStr.substring(0, sStr.length() - 1) : sStr;
                belongTxt.setText(prov + city);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        areaCode = ActivityNavigator.findCityIdByShortName(MechanUploadActivity.this, sStr);
                        requestCapacity(areaCode);
                    }
                }, 300);
            }
        });
    }

    private void requestCapacity(String areaCode) {
        viewModel.loadCapacity(areaCode);
    }

    private void openCamera(int index) {
        pickIndex = index;
        CommonViewUtils.showPhotoPicker(this);
    }

    private void showValidityPicker(int index) {
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2029, 12, 1);
        Calendar minDate = Calendar.getInstance();
        minDate.set(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DATE) + 1);
        PickerHelper pickerHelper = new PickerHelper();
        pickerHelper.showDatePicker(this, minDate, maxDate, (date, v) -> {
            validTimes[index] = date;
            CommonViewUtils.setTextSafely(validTimeViews[index], date);
        });
    }

    @Override
    public void onImageCaptured(Bitmap bm, File pickedFile) {
        if (FileUtils.isFileExists(pickedFile)) {
            String fileName = System.currentTimeMillis() + "";
            File tempFile = new File(context.getFilesDir(), fileName + pickIndex);
            FileUtils.copyFile(pickedFile.getAbsolutePath(), tempFile.getAbsolutePath());
        }
        showLoading();
        ImageUploader.upload(pickedFile, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccess();
                        certificateUrls[pickIndex] = url;
                        setVisible(cameraViews[pickIndex], false);
                        setVisible(imageRows[pickIndex], true);
                        CommonViewUtils.loadImageUrl(imageViews[pickIndex], url);
                    }
                });
            }
        });
    }

    public void submitForm() {
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.show("车辆归属地不可为空");
            return;
        }
        if (TextUtils.isEmpty(volumeValue)) {
            ToastUtils.show("车辆方量不可为空");
            return;
        }
        if (TextUtils.isEmpty(newMechanicalNumber.getText().toString())) {
            ToastUtils.show("车牌号不可为空");
            return;
        }
        if (!PlateNumberValidator.isValid(newMechanicalNumber.getText().toString())) {
            ToastUtils.show("请输入正确车牌号");
            return;
        }

        if (TextUtils.isEmpty(factoryTime.getText().toString())) {
            ToastUtils.show("出厂时间不可为空");
            return;
        }
        String stringSub = null;
        if (boundSubAccount != null && !TextUtils.isEmpty(boundSubAccount.childId)) {
            stringSub = boundSubAccount.childId;
        }

        if (certificateUrls[0] == null) {
            ToastUtils.show("营运证首页不可为空");
            return;
        }
        if (certificateUrls[1] == null) {
            ToastUtils.show("营运证附页不可为空");
            return;
        }
        if (TextUtils.isEmpty(validTimes[0])) {
            ToastUtils.show("营运证有效时间不可为空");
            return;
        }
        if (certificateUrls[2] == null) {
            ToastUtils.show("行驶证首页不可为空");
            return;
        }
        if (certificateUrls[3] == null) {
            ToastUtils.show("行驶证附页不可为空");
            return;
        }
        if (TextUtils.isEmpty(validTimes[1])) {
            ToastUtils.show("行驶证有效时间不可为空");
            return;
        }

        showLoading();
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("machineCardNo", newMechanicalNumber.getText().toString());
        mapParams.put("areaCode", areaCode);
        mapParams.put("machineProductTime", factoryTime.getText().toString());
        mapParams.put("machineOperationCertificateFront", certificateUrls[0]);
        mapParams.put("machineOperationCertificateBehind", certificateUrls[1]);
        mapParams.put("machineDrivingLicenseFront", certificateUrls[2]);
        mapParams.put("machineDrivingLicenseBehind", certificateUrls[3]);
        mapParams.put("operationCertificateValidTime", validTimes[0]);
        mapParams.put("drivingLicenseValidTime", validTimes[1]);
        // drop the trailing unit character ("方")
        mapParams.put("machineCapacity", volumeValue.substring(0, (volumeValue.length() - 1)));
        mapParams.put("driverId", driverId);
        viewModel.modifyMechanical(UserSession.getUserId(), mapParams);
    }

    private String encodeFileToString(File file) {
        return JsonUtils.fileToDataUri(file);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getModifyResult().observe(this, s -> {
            EventMessage message = new EventMessage(103);
            EventBus.getDefault().post(message);
            ToastUtils.show("发布成功");

            if (needJumpToList) {
                if (boundSubAccount == null || boundSubAccount.phone == null || !ClickUtils.checkPhone(boundSubAccount.phone)) {
                    Intent intent = new Intent(activity, MechanManageActivity.class);
                    intent.putExtra("type_id", 100);
                    ActivityNavigator.startActivityWithIntent(
                            activity, MechanManageActivity.class, intent);
                }

            }
            if (UserSession.accountRole == 2) {
                EventMessage eventMessage = new EventMessage(103);
                EventBus.getDefault().post(eventMessage);
            }
            finish();
        });

        viewModel.getWholeCity().observe(this, new Observer<WholeCityBean>() {
            @Override
            public void onChanged(WholeCityBean wholeCityBean) {
                if (wholeCityBean.getData() != null && wholeCityBean.getData().getChildren() != null) {
                    Log.e("uploader", "aaaaa");
                    cityInfo = new CityInfo();
                    cityInfo.province = new ArrayList<>();
                    List<WholeCityBean.DataBean.ChildrenBeanXX> mList = wholeCityBean.getData().getChildren();
                    if (mList == null) {
                        return;
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        WholeCityBean.DataBean.ChildrenBeanXX data = (WholeCityBean.DataBean.ChildrenBeanXX) mList.get(i);
                        if (data == null) {
                            continue;
                        }
                        CityInfo.DataBean dataBean = new CityInfo.DataBean();
                        dataBean.province = data.getShortName();
                        dataBean.city = new ArrayList<>();
                        List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX> city = data.getChildren();
                        if (city == null) {
                            continue;
                        }
                        for (int j = 0; j < city.size(); j++) {
                            WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX cdata = city.get(j);
                            dataBean.city.add(cdata.getShortName());
                        }
                        cityInfo.province.add(dataBean);
                    }
                    DataCache.get(MechanUploadActivity.this).put("whole_city_choose_list", cityInfo);
                    DataCache.get(MechanUploadActivity.this).put("whole_city", wholeCityBean);
                }

            }
        });

        viewModel.getCapacity().observe(this, new Observer<CapacityBean>() {
            @Override
            public void onChanged(CapacityBean capacityBean) {
                if (capacityBean == null && capacityBean.getData() == null) {
                    volumeTxt.setText(capacityBean.error_code);
                } else {
                    if (volumeOptions.size() > 0) {
                        volumeOptions.clear();
                    }
                    if (!capacityBean.getData().getQueryResult().isEmpty()) {
                        if (capacityBean.getData().getQueryResult().size() > 0 && capacityBean.getData().getQueryResult() != null) {
                            for (CapacityBean.DataBean.QueryResultBean queryResultBean : capacityBean.getData().getQueryResult()) {
                                if (queryResultBean != null)
                                volumeOptions.add(queryResultBean.getCapacity() + "方");
                            }
                        }
                    } else {
                        volumeTxt.setText("该地区暂无方量信息");
                        ToastUtils.show("该地区暂无方量信息");
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressedCustom() {
        ToastUtils.show("取消");
        viewModel.release();
    }
}
