package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CapacityBean;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;
import com.tortelix.mechanicalsowner.core.data.bean.DeleteMachineBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.adapter.MechanicalDriverAdapter;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.scan.CarQrCodeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.SubAccountListActivity;
import com.tortelix.mechanicalsowner.core.vm.MechanicalDetailViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.KeyboardHelper2;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.PlateNumberValidator;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 车辆详情
 */
public class MechanDetailActivity extends AbsLifecycleActivity<MechanicalDetailViewModel>  implements View.OnTouchListener {
    @BindView(R.id.mechanical_qrcode)
    ImageView mechanicalQrcode;
    @BindView(R.id.mechanical_belong_txt)
    TextView mechanicalBelongTxt;
    @BindView(R.id.mechanical_mechanical_number)
    EditText mechanicalMechanicalNumber;
    @BindView(R.id.mechanical_volume_txt)
    TextView mechanicalVolumeTxt;
    @BindView(R.id.mechanical_car_number)
    TextView mechanicalCarNumber;
    @BindView(R.id.mechanical_type_txt)
    TextView mechanicalTypeTxt;

    @BindView(R.id.mechanical_disagree_txt)
    TextView mechanicalDisagreeTxt;
    @BindView(R.id.binding_drivers_tv)
    TextView bindingDriversTv;
    @BindView(R.id.delete_mechanical_tv)
    TextView deleteMechanicalTv;
    @BindView(R.id.projectAddress)
    TextView projectAddress;
    @BindView(R.id.siteAddress)
    TextView siteAddress;
    @BindView(R.id.mechanical_photo)
    ImageView mechanicalPhoto;
    @BindView(R.id.reload_certificate)
    LinearLayout reloadCertificate;
    @BindView(R.id.reload_license)
    LinearLayout reloadLicense;
    @BindView(R.id.license_positive_img)
    ImageView licensePositiveImg;
    @BindView(R.id.license_positive_overdue)
    ImageView licensePositiveOverdue;
    @BindView(R.id.license_negative_img)
    ImageView licenseNegativeImg;
    @BindView(R.id.license_negative_overdue)
    ImageView licenseNegativeOverdue;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.certificate_last_txt)
    TextView certificateLastTxt;
    @BindView(R.id.license_last_txt)
    TextView licenseLastTxt;
    @BindView(R.id.mechanical_factory_time)
    TextView mechanicalFactoryTime;
    @BindView(R.id.mechanical_order_type)
    TextView mechanicalOrderType;
    @BindView(R.id.mechanical_ongoing_order)
    LinearLayout mechanicalOngoingOrder;
    @BindView(R.id.mechanical_project_name)
    TextView mechanicalProjectName;
    @BindView(R.id.mechanical_ongoing_order_time)
    TextView mechanicalOngoingOrderTime;
    @BindView(R.id.mechanical_order_tan_num)
    TextView mechanicalOrderTanNum;
    @BindView(R.id.mechanical_ongoing_order_ll)
    LinearLayout mechanicalOngoingOrderLl;
    @BindView(R.id.mechanical_already_order_ll)
    LinearLayout mechanicalAlreadyOrderLl;
    @BindView(R.id.certificate_positive_img)
    ImageView certificatePositiveImg;
    @BindView(R.id.certificate_negative_img)
    ImageView certificateNegativeImg;
    @BindView(R.id.mechanical_more_order_ll)
    LinearLayout mechanicalMoreOrderLl;
    @BindView(R.id.mechanical_not_pass_linear)
    LinearLayout mechanicalNotPassLinear;
    @BindView(R.id.certificate_positive_overdue)
    ImageView certificatePositiveOverdue;
    @BindView(R.id.certificate_negative_overdue)
    ImageView certificateNegativeOverdue;
    @BindView(R.id.change_parent)
    NestedScrollView changeParent;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.mechanical_confirm)
    TextView mechanicalConfirm;
    private int imageType;
    String areaCode;
    private MechanicalDriverAdapter driverAdapter;
    boolean editMode = false;
    CityInfo cityInfo;
    AvailableSubBean.Data.childAccountListForBind childAccount;
    private HashMap<String, String> updateParams;
    private String machineCardNo = "";
    private KeyboardHelper2 keyboardHelper;
    private int machineStatus;
    private String tempText;
    private List<String> provinceNames;
    private List<List<String>> cityNames;
    private List<String> capacityList;
    // 获取车辆详情中需要这个机械id
    int mechanicalId;
    boolean editRequested = false;
    private String certificateFront = "";
    private String certificateBehind = "";
    private String licenseFront = "";
    private String licenseBehind = "";
    boolean certificateOverdue;
    boolean licenseOverdue;
    private String certificateValidTime = "";
    private String licenseValidTime = "";
    private long ownerOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanical_detail_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        capacityList = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            mechanicalId = getIntent().getExtras().getInt("mechanicalId");
        }
        // 初始化自定义键盘
        keyboardHelper = new KeyboardHelper2(this, mechanicalMechanicalNumber);
        mechanicalMechanicalNumber.setOnTouchListener(this);
        changeParent.setOnTouchListener(this);
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("车辆详情");
        setTitleLeftListener(view -> {
            postEvent(103);
            finish();
        });
        setTitleRightText("提醒设置");
        setTitleRightTextColor(context.getResources().getColor(R.color.color_027cff));
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(context, ReminderSettingsActivity.class);
            }
        });
        loadMechanicalDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventMessage eventMessage = new EventMessage(103);
            EventBus.getDefault().post(eventMessage);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 提交修改
     *
     * @param data 机械数据
     */
    private void submitChanges(MechanicalBean.DataBean data) {
        updateParams = new HashMap<>();
        // 只提交已上传成功（非 null）的证件照地址
        putPathParam("machineOperationCertificateFront", certificatePositive);
        putPathParam("machineOperationCertificateBehind", certificateNegative);
        putPathParam("machineDrivingLicenseFront", licensePositive);
        putPathParam("machineDrivingLicenseBehind", licenseNegative);
        String op = certificateLastTxt.getText().toString();
        if (!TextUtils.isEmpty(op)) {
            if (!TextUtils.equals(data.getOperationCertificateValidTime(), op)) {
                updateParams.put("operationCertificateValidTime", op);
            }
        }
        String dr = licenseLastTxt.getText().toString();
        if (!TextUtils.isEmpty(dr)) {
            if (!TextUtils.equals(data.getDrivingLicenseValidTime(), dr)) {
                updateParams.put("drivingLicenseValidTime", dr);
            }
        }
        updateParams.put("machineId", mechanicalId + "");
        if (childAccount != null) {
            updateParams.put("childId", childAccount.childId);
        }
        if (TextUtils.isEmpty(mechanicalMechanicalNumber.getText().toString())) {
            ToastUtils.show("车牌号不能为空!");
            return;
        }
        if (!PlateNumberValidator.isValid(mechanicalMechanicalNumber.getText().toString())) {
            ToastUtils.show("请输入正确车牌号");
            return;
        }
        if (!TextUtils.equals(data.getMachineCardNo(), mechanicalMechanicalNumber.getText().toString())) {
            updateParams.put("machineCardNo", mechanicalMechanicalNumber.getText().toString());
        }
        if (!TextUtils.isEmpty(areaCode)) {
            if (!TextUtils.equals(data.getAreaCode() + "", areaCode)) {
                updateParams.put("areaCode", areaCode);
            }
        }
        if (!data.getMachineProductTime().equals(mechanicalFactoryTime.getText().toString())) {
            updateParams.put("machineProductTime", mechanicalFactoryTime.getText().toString());
        }
        if (updateParams.size() == 1) {
            ToastUtils.show("请修改后再提交!");
            return;
        }
        showLoading();
        viewModel.bindMechanical(UserSession.getUserId(), updateParams);
    }

    private void putPathParam(String key, String value) {
        if (value != null) {
            updateParams.put(key, value);
        } else {
            Log.e("MechanDetail", " file is null");
        }
    }

    @OnClick({R.id.reload_certificate,
            R.id.reload_license,
            R.id.mechanical_qrcode,
            R.id.mechanical_more_order_ll,
            R.id.mechanical_confirm,
            R.id.binding_drivers_tv,
            R.id.delete_mechanical_tv,
            R.id.mechanical_ongoing_order,
            R.id.mechanical_already_order_ll,

    })
    public void OnClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.mechanical_qrcode:
                Intent qrCodeIntent = new Intent(context, CarQrCodeActivity.class);
                qrCodeIntent.putExtra("type", 1);
                qrCodeIntent.putExtra("carNum", machineCardNo);
                context.startActivity(qrCodeIntent);
                break;
            case R.id.mechanical_more_order_ll:
            case R.id.mechanical_already_order_ll:
                Intent orderIntent = new Intent(context, OrderActivity.class);
                orderIntent.putExtra("machineId", mechanicalId);
                context.startActivity(orderIntent);
                break;
            case R.id.mechanical_confirm:
                changeParent.scrollTo(0, 0);
                if (!editMode) {
                    editMode = true;
                    editRequested = true;
                    onConfirmEdit((MechanicalBean.DataBean) view.getTag());
                } else {
                    MechanicalBean.DataBean data = (MechanicalBean.DataBean) view.getTag();
                    submitChanges(data);
                }
                break;
            case R.id.delete_mechanical_tv:
                if (machineStatus != 3 && machineStatus != 4) {
                    showConfirmDialog(1, "删除后不可恢复，确定删除吗？");
                }
                break;
            case R.id.reload_license:
                Intent reUploadIntent = new Intent(context, DocumentReUploadActivity.class);
                reUploadIntent.putExtra("type", 101);
                reUploadIntent.putExtra("mechanicalId", mechanicalId);
                reUploadIntent.putExtra("front", licenseFront);
                reUploadIntent.putExtra("behind", licenseBehind);
                reUploadIntent.putExtra("time", licenseValidTime);
                context.startActivity(reUploadIntent);
                break;
            case R.id.reload_certificate:
                Intent reUploadIntent1 = new Intent(context, DocumentReUploadActivity.class);
                reUploadIntent1.putExtra("type", 102);
                reUploadIntent1.putExtra("mechanicalId", mechanicalId);
                reUploadIntent1.putExtra("front", certificateFront);
                reUploadIntent1.putExtra("behind", certificateBehind);
                reUploadIntent1.putExtra("time", certificateValidTime);
                context.startActivity(reUploadIntent1);
                break;
            case R.id.binding_drivers_tv:
                Intent driverIntent = new Intent(context, MyChauffeurActivity.class);
                driverIntent.putExtra("machineCardNo", machineCardNo);
                driverIntent.putExtra("mechanicalId", mechanicalId);
                context.startActivity(driverIntent);
                break;
            case R.id.mechanical_ongoing_order:
                Intent goOrderDetail = new Intent(context, OrderDetailActivity.class);
                goOrderDetail.putExtra("orderId", ownerOrderId);
                context.startActivity(goOrderDetail);
                break;
        }
    }

    /**
     * 显示确认对话框
     *
     * @param flag 操作标志（1 删除车辆，其他为解绑司机）
     * @param str  提示内容
     */
    private void showConfirmDialog(int flag, String str) {
        CommonHintDialog pop = new CommonHintDialog(activity);
        pop.show();
        pop.setLeftTextColor(R.color.color_999999);
        pop.setRightTextColor(R.color.color_108ee9);
        pop.setContent(str);
        pop.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (flag == 1) {  //删除车辆
                    viewModel.deleteMachine(flag, mechanicalId);
                } else {  //解绑司机
                    viewModel.addMachine(flag, mechanicalId);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onCancel() {
                dismissLoadingDialog();
            }
        });
    }

    private Calendar getCalendar() {
        return Calendar.getInstance();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.mechanical_mechanical_number) {
            // 点击其他区域隐藏键盘
            hideKeyboard();
        } else {  //输入车牌号
            keyboardHelper.hideSystemKeyboard();
            keyboardHelper.resetKeyboard();
            if (!keyboardHelper.isShowing()) {
                keyboardHelper.showKeyboard();
            }
        }
        return false;
    }

    private void hideKeyboard() {
        if (keyboardHelper.isShowing()) {
            keyboardHelper.hideKeyboard();
        }
    }

    private void loadCityCache() {
        cityInfo = (CityInfo) DataCache.get(this).getAsObject("whole_city_choose_list");
        if (cityInfo == null) {
            viewModel.loadWholeCity();
        }
    }

    private void showCityPicker() {
        if (cityInfo == null) {
            ToastUtils.show("正在拉取城市列表!");
            EventBus.getDefault().post(new EventMessage(1033));
            return;
        }
        for (CityInfo.DataBean provcebean : cityInfo.province) {

            if (provcebean == null) {
                continue;
            }
            provinceNames.add(provcebean.province);
            List<String> cities = new ArrayList<>();
            if (provcebean.city != null && !provcebean.city.isEmpty()) {
                cities.addAll(provcebean.city);
            }
            cityNames.add(cities);
        }
        new PickerHelper().showTwoLevelPicker(context, provinceNames, cityNames, new PickerHelper.OnTwoLevelSelectListener() {
            @Override
            public void onSelected(String provinceName, int provinceIndex, int cityIndex) {
                String province = provinceNames.get(provinceIndex);
                String city = cityNames.get(provinceIndex).get(cityIndex);
                String proString = "";
                if (province.contains("省")) {
                    proString = province.substring(0, province.length() - 1);
                }
                String cityString = "";
                if (city.contains("市")) {
                    cityString = city.substring(0, city.length() - 1);
                }
                mechanicalBelongTxt.setText(proString + cityString);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        areaCode = ActivityNavigator.findCityIdByShortName(MechanDetailActivity.this, city);
                        loadAreaData(areaCode);
                    }
                }, 300);
            }
        });
    }

    private void loadAreaData(String type) {
        viewModel.loadCapacity(type);
    }

    private String certificatePositive;
    private String certificateNegative;
    private String licensePositive;
    private String licenseNegative;

    @Override
    public void handleEvent(EventMessage event) {
        super.handleEvent(event);
        if (event.getCode() == 104) {
            childAccount = (AvailableSubBean.Data.childAccountListForBind) event.getPayload();
            if (childAccount != null) {
                String phone = childAccount.phone;
            }
        } else if (event.getCode() == 103) {
            int id = (int) event.getMap().get("driverId");
            String str = (String) event.getMap().get("driverName");
            viewModel.updateStatus(id, mechanicalId);
        } else if (event.getCode() == 203) {
            loadMechanicalDetail();
        }
    }


    private void openSubAccountList() {
        Intent i = new Intent(this, SubAccountListActivity.class);
        i.putExtra("mechineId", mechanicalId);
        startActivity(i);
    }

    /**
     * 展示年月日时间
     *
     * @param type      触发选择的视图 id
     * @param sTime     起始日期
     * @param eCalendar 结束日期
     */
    private void showDatePicker(int type, Calendar sTime, Calendar eCalendar) {
        new PickerHelper().showDatePicker(this, sTime, eCalendar, (date, v) -> {
            if (type == R.id.factory_linear) {
                TextViewUtils.setText(mechanicalFactoryTime, date);
            } else if (type == R.id.license_last_linear) {
                TextViewUtils.setText(licenseLastTxt, date);
            } else if (type == R.id.certificate_last_linear) {
                TextViewUtils.setText(certificateLastTxt, date);
            }
        });
    }

    private void pickPhoto(int type) {
        imageType = type;
        CommonViewUtils.showPhotoPicker(this);
    }

    @Override
    public void onImageCaptured(final Bitmap bm, final File file) {
        showLoading();
        ImageUploader.upload(file, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccess();
                        showPhoto(bm, url);
                    }
                });
            }
        });
    }

    private void showPhoto(Bitmap bm, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("图片上传失败，请重新上传");
            return;
        }
        if (imageType == 1) {
            certificatePositive = url;
            certificatePositiveImg.setImageBitmap(bm);
        } else if (imageType == 2) {
            certificateNegative = url;
            certificateNegativeImg.setImageBitmap(bm);
        } else if (imageType == 3) {
            licensePositive = url;
            licensePositiveImg.setImageBitmap(bm);
        } else if (imageType == 4) {
            licenseNegative = url;
            licenseNegativeImg.setImageBitmap(bm);
        }
    }

    private void loadMechanicalDetail() {
        viewModel.loadMechanical(UserSession.getUserId(), mechanicalId);
    }

    private void animateView(final View view, int targetHeight) {
        CommonViewUtils.setViewHeight(view,targetHeight);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getMechanical().observe(this, data -> {
            if (data != null && data.getData() != null) {
                bindMechanical(data.getData());
            }
        });
        viewModel.getBindResult().observe(this, data -> {
            ToastUtils.show("修改成功");
            postEvent(103);
            postEvent(203);
            finish();
        });
        viewModel.getCapacity().observe(this, data -> {
            if (data.getData() == null && !TextUtils.isEmpty(data.error_code)) {
                mechanicalVolumeTxt.setText(data.error_code);
            } else {
                capacityList.clear();
                for (CapacityBean.DataBean.QueryResultBean bean : data.getData().getQueryResult()) {
                    if (bean != null) {
                        capacityList.add(bean.getCapacity() + "");
                    }
                }
            }
        });
        viewModel.getWholeCity().observe(this, data -> {
            if (data.getData() == null || data.getData().getChildren() == null) return;
            cityInfo = new CityInfo();
            cityInfo.province = new ArrayList<>();
            List<WholeCityBean.DataBean.ChildrenBeanXX> list = data.getData().getChildren();
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                WholeCityBean.DataBean.ChildrenBeanXX pro = list.get(i);
                if (pro == null) continue;
                CityInfo.DataBean d = new CityInfo.DataBean();
                d.province = pro.getShortName();
                d.city = new ArrayList<>();
                List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX> clist = pro.getChildren();
                if (clist == null) {
                    continue;
                }
                for (int j = 0; j < clist.size(); j++) {
                    d.city.add(clist.get(j).getShortName());
                }
                cityInfo.province.add(d);
            }
            DataCache.get(this).put("whole_city_choose_list", cityInfo);
            DataCache.get(this).put("whole_city", data);
        });
        viewModel.getStatusResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                ToastUtils.show("绑定成功");
                loadMechanicalDetail();
            }
        });
        viewModel.getAddResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                ToastUtils.show("解绑成功");
                loadMechanicalDetail();
            }
        });
        viewModel.getDeleteMachineResult().observe(this, new Observer<DeleteMachineBean>() {
            @Override
            public void onChanged(@Nullable DeleteMachineBean deleteMachineBean) {
                if (deleteMachineBean.getData()) {
                    ToastUtils.show("该车辆有订单还未完成");
                } else {
                    ToastUtils.show("删除成功");
                    finish();
                }
            }
        });
    }

    private void bindMechanical(MechanicalBean.DataBean data) {
        ownerOrderId = data.getOwnerOrderId();
        mechanicalBelongTxt.setText(data.getWorkArea());
        machineCardNo = data.getMachineCardNo();
        mechanicalMechanicalNumber.setText(data.getMachineCardNo());
        mechanicalCarNumber.setText(data.getMachineCardNo());
        mechanicalVolumeTxt.setText(data.getMachineCapacity() + "方");
        String year = data.getMachineProductTime().split("-")[0];
        mechanicalFactoryTime.setText(year + "年");
        certificateValidTime = data.getOperationCertificateValidTime();
        licenseValidTime = data.getDrivingLicenseValidTime();
        certificateLastTxt.setText(data.getOperationCertificateValidTime());
        licenseLastTxt.setText(data.getDrivingLicenseValidTime());
        certificateFront = data.getMachineOperationCertificateFront();
        certificateBehind = data.getMachineOperationCertificateBehind();
        if (data.getOperationCertificateState() == 1) {
            showOverdueIcon(certificatePositiveOverdue);
            showOverdueIcon(certificateNegativeOverdue);
            Glide.with(this).load(data.getMachineOperationCertificateFront()).into(certificatePositiveImg);
            Glide.with(this).load(data.getMachineOperationCertificateBehind()).into(certificateNegativeImg);
            reloadCertificate.setVisibility(View.VISIBLE);
            certificateOverdue = true;
        } else {
            certificatePositiveOverdue.setVisibility(View.GONE);
            certificateNegativeOverdue.setVisibility(View.GONE);
            Glide.with(this).load(data.getMachineOperationCertificateFront()).into(certificatePositiveImg);
            Glide.with(this).load(data.getMachineOperationCertificateBehind()).into(certificateNegativeImg);
            reloadCertificate.setVisibility(View.GONE);
            certificateOverdue = false;
        }
        licenseFront = data.getMachineDrivingLicenseFront();
        licenseBehind = data.getMachineDrivingLicenseBehind();
        if (data.getDrivingLicenseState() == 1) {
            showOverdueIcon(licensePositiveOverdue);
            showOverdueIcon(licenseNegativeOverdue);
            Glide.with(this).load(data.getMachineDrivingLicenseFront()).into(licensePositiveImg);
            Glide.with(this).load(data.getMachineDrivingLicenseBehind()).into(licenseNegativeImg);
            reloadLicense.setVisibility(View.VISIBLE);
            licenseOverdue = true;
        } else {
            licensePositiveOverdue.setVisibility(View.GONE);
            licenseNegativeOverdue.setVisibility(View.GONE);
            Glide.with(this).load(data.getMachineDrivingLicenseFront()).into(licensePositiveImg);
            Glide.with(this).load(data.getMachineDrivingLicenseBehind()).into(licenseNegativeImg);
            reloadLicense.setVisibility(View.GONE);
            licenseOverdue = false;
        }
        if (data.getConfirmState() == 0) { // 0:未审核
            setPlateEditable(false);
            hideNotPass();
            hideConfirmButton();
            setImagesClickable(false);
        } else if (data.getConfirmState() == 2) {  //1审核已通过 2审核未通过
            editMode = true;
            setPlateEditable(true);
            setImagesClickable(true);
            mechanicalConfirm.setText("重新发布");
        } else {
            if (data.getStatus() == 3 || data.getStatus() == 4) {
                hideConfirmButton();
            }
            setPlateEditable(false);
            setImagesClickable(false);
            hideNotPass();
        }
        // （0、1：空闲/2：进行中）
        machineStatus = data.getStatus();
        if (data.getConfirmState() == 0) {
            mechanicalOrderType.setText("审核中");
            mechanicalOrderType.setTextColor(context.getResources().getColor(R.color.color_ea6736));
            mechanicalOrderType.setBackgroundResource(R.drawable.shape_orange_light_7);
            mechanicalAlreadyOrderLl.setVisibility(View.VISIBLE);
            mechanicalOngoingOrderLl.setVisibility(View.GONE);
        } else if (data.getConfirmState() == 2) {
            mechanicalOrderType.setText("未通过");
            mechanicalOrderType.setTextColor(context.getResources().getColor(R.color.color_ea6736));
            mechanicalOrderType.setBackgroundResource(R.drawable.shape_orange_light_7);
            mechanicalAlreadyOrderLl.setVisibility(View.VISIBLE);
            mechanicalOngoingOrderLl.setVisibility(View.GONE);
        } else if (data.getConfirmState() == 1) {
            if (data.getStatus() == 0 || data.getStatus() == 1) {
                // 空闲
                mechanicalOrderType.setText("空闲中");
                mechanicalOrderType.setTextColor(context.getResources().getColor(R.color.color_ea6736));
                mechanicalOrderType.setBackgroundResource(R.drawable.shape_orange_light_7);
                mechanicalAlreadyOrderLl.setVisibility(View.VISIBLE);
                mechanicalOngoingOrderLl.setVisibility(View.GONE);
            } else if (data.getStatus() == 2) {
                // 进行中
                mechanicalOrderType.setText("进行中");
                mechanicalOrderType.setTextColor(context.getResources().getColor(R.color.color_4a90e2));
                mechanicalOrderType.setBackgroundResource(R.drawable.shape_mechanicals_statue);
                mechanicalAlreadyOrderLl.setVisibility(View.GONE);
                mechanicalOngoingOrderLl.setVisibility(View.VISIBLE);
                mechanicalProjectName.setText(data.getProjectName());
                mechanicalOngoingOrderTime.setText("进场时间：" + data.getStartDate());
                projectAddress.setText(data.getProjectAddress());
                siteAddress.setText(data.getSiteAddress());
                mechanicalOrderTanNum.setText(data.getMachineTotalCount() + "趟");
            }
        }
        mechanicalConfirm.setTag(data);
        driverAdapter = new MechanicalDriverAdapter(context, data.getDriverList());
        listView.requestLayout();
        driverAdapter.notifyDataSetChanged();
        listView.setAdapter(driverAdapter);
        driverAdapter.setOnDriverUnbindListener(new MechanicalDriverAdapter.OnDriverUnbindListener() {
            @Override
            public void onUnbind(int position) {
                showConfirmDialog(position, "是否确定解绑？");
            }
        });
        if (data.getDriverList().size() > 0) {
            CommonViewUtils.measureListViewHeight(listView);
        } else {
            animateView(listView, 0);
        }
        bindingDriversTv.setVisibility(View.VISIBLE);
    }

    private void setPlateEditable(boolean enable) {
        mechanicalMechanicalNumber.setEnabled(enable);
    }

    /**
     * 编辑按钮点击
     *
     * @param item 机械数据
     */
    private void onConfirmEdit(MechanicalBean.DataBean item) {
        // 进入编辑状态，证件图片可点击
        setImagesClickable(true);
        // 将编辑按钮文字改为确认编辑
        mechanicalConfirm.setText("确认编辑");
    }

    private void setImagesClickable(boolean enable) {
        licenseNegativeImg.setClickable(enable && licenseOverdue);
        licensePositiveImg.setClickable(enable && licenseOverdue);
        certificateNegativeImg.setClickable(enable && certificateOverdue);
        certificatePositiveImg.setClickable(enable && certificateOverdue);
        certificatePositiveOverdue.setClickable(enable && certificateOverdue);
        certificateNegativeOverdue.setClickable(enable && certificateOverdue);
        licensePositiveOverdue.setClickable(enable && licenseOverdue);
        licenseNegativeOverdue.setClickable(enable && licenseOverdue);
    }

    private void hideNotPass() {
        mechanicalNotPassLinear.setVisibility(View.GONE);
    }

    private void hideConfirmButton() {
        mechanicalConfirm.setVisibility(View.GONE);
    }

    private void showOverdueIcon(ImageView v) {
        v.setVisibility(View.VISIBLE);
        v.setEnabled(true);
    }

    private void showTextView(TextView v) {
        v.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRefresh2() {
        super.onRefresh2();
        loadMechanicalDetail();
    }
}
