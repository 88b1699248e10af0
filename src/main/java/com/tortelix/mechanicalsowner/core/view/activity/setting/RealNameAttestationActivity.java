package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetIdentificationBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomeActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.JsonUtils;
import com.tortelix.mechanicalsowner.util.SoftInputHelper;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.download.ImageDownloader;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.widget.RoundAngleImageView;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 实名认证页面
 */
public class RealNameAttestationActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.camera_f_iv)
    ImageView cameraFIv;
    @BindView(R.id.camera_ll1)
    LinearLayout cameraLl1;
    @BindView(R.id.camera_ll2)
    LinearLayout cameraLl2;
    @BindView(R.id.camera_ll3)
    LinearLayout cameraLl3;
    @BindView(R.id.camera_ll4)
    LinearLayout cameraLl4;
    @BindView(R.id.camera_z_iv)
    ImageView cameraZIv;
    @BindView(R.id.center_et)
    EditText centerEt;
    @BindView(R.id.certificate_last_data_rl1)
    RelativeLayout certificateLastDataRl1;
    @BindView(R.id.certificate_last_data_rl2)
    RelativeLayout certificateLastDataRl2;
    @BindView(R.id.certificate_last_tv1)
    TextView certificateLastTv1;
    @BindView(R.id.certificate_last_tv2)
    TextView certificateLastTv2;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.estimated_price_desc_tv)
    TextView estimatedPriceDescTv;
    @BindView(R.id.get_check_code_tv)
    TextView getCheckCodeTv;
    @BindView(R.id.icon_enter_iv)
    ImageView iconEnterIv;
    @BindView(R.id.id_rl3)
    RelativeLayout idRl3;
    @BindView(R.id.id_rl4)
    RelativeLayout idRl4;
    @BindView(R.id.id_rl5)
    RelativeLayout idRl5;
    @BindView(R.id.id_rl6)
    RelativeLayout idRl6;
    @BindView(R.id.idcard_f_iv)
    ImageView idcardFIv;
    @BindView(R.id.idcard_f_ll)
    LinearLayout idcardFLl;
    @BindView(R.id.idcard_z_iv)
    ImageView idcardZIv;
    @BindView(R.id.idcard_z_ll)
    LinearLayout idcardZLl;
    @BindView(R.id.identification_fail_ll)
    LinearLayout identificationFailLl;
    @BindView(R.id.identification_fail_tv)
    TextView identificationFailTv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.img1_iv)
    ImageView img1Iv;
    @BindView(R.id.img2_iv)
    ImageView img2Iv;
    @BindView(R.id.img3_iv)
    ImageView img3Iv;
    @BindView(R.id.img4_iv)
    ImageView img4Iv;
    @BindView(R.id.owner_identification_ll)
    LinearLayout ownerIdentificationLl;
    @BindView(R.id.person_identification_sv)
    NestedScrollView personIdentificationSv;
    @BindView(R.id.round_f_iv)
    RoundAngleImageView roundFIv;
    @BindView(R.id.round_z_iv)
    RoundAngleImageView roundZIv;
    @BindView(R.id.start_tv)
    TextView startTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.temp_driver_certificate_ll)
    LinearLayout tempDriverCertificateLl;
    @BindView(R.id.temp_driver_idcard_ll)
    LinearLayout tempDriverIdcardLl;
    @BindView(R.id.text_rl)
    RelativeLayout textRl;
    @BindView(R.id.text_rl1)
    RelativeLayout text_rl1;
    @BindView(R.id.text_rl2)
    RelativeLayout text_rl2;
    @BindView(R.id.text_rl3)
    RelativeLayout text_rl3;
    @BindView(R.id.text_rl4)
    RelativeLayout text_rl4;
    @BindView(R.id.text_rl5)
    RelativeLayout text_rl5;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    private boolean flag = true; //控制界面是否可以编辑
    private RealNameAttestationActivity mActivity;
    private boolean isFromGuide;
    private int personConfirm;
    /**
     * 已提交过认证时，提交只校验手机号和验证码
     */
    private boolean readonlyMode;
    @BindView(R.id.xz1_iv)
    ImageView xz1_iv;
    @BindView(R.id.xz2_iv)
    ImageView xz2_iv;
    @BindView(R.id.xz3_iv)
    ImageView xz3_iv;
    @BindView(R.id.xz4_iv)
    ImageView xz4_iv;
    @BindView(R.id.xz5_iv)
    ImageView xz5_iv;
    @BindView(R.id.xz6_iv)
    ImageView xz6_iv;
    @BindView(R.id.xz7_iv)
    ImageView xz7_iv;
    @BindView(R.id.xz8_iv)
    ImageView xz8_iv;
    private GetIdentificationBean.DataEntity identificationData;
    /**
     * 这几个File作为下载的图片
     */
    private File faceFile;

    private File idCardFrontFile;
    private File idCardBackFile;
    private File driveLicenseFrontFile;
    private File driveLicenseBackFile;
    private File certFrontFile;
    private File certBackFile;
    /**
     * 这几个File作为上传图片
     */
    private File faceCaptureFile;

    private File idFrontCaptureFile;
    private File idBackCaptureFile;
    private File driveFrontCaptureFile;
    private File driveBackCaptureFile;
    private File certFrontCaptureFile;
    private File certBackCaptureFile;
    private File[] captureFiles;
    private File[] downloadFiles;
    private String certificateValidityTime1;
    private String certificateValidityTime2;
    private String[] validityTimes;
    private TextView[] certificateLastTvs;
    private RelativeLayout[] stepLayouts;
    private ImageView[] idCardImageViews;
    private RoundAngleImageView[] roundImageViews;
    private ImageView[] cameraImageViews;
    private View[] idViews;
    private View[] uploadViews;

    private ImageView[] xzImageViews;

    /**
     * 本人类型
     */
    private boolean isOwnerType;
    private String[] hintTexts;
    private ArrayList<EditText> inputFields;
    private TextView checkCodeTv;
    private TextView statusDescTv;
    private int currentUploadIndex;
    private String realName;
    private String cardCode;
    private String smsCode;
    private String faceImgPath = "";

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        CommonViewUtils.setupTitleBar(this,titleView,"认证信息",false);
        initData();
        initViewArrays();
    }
    private void initData() {
        if (UserSession.accountRole == 1) {
            finish();
            return;
        }
        isOwnerType =UserSession.accountRole ==0;
        mActivity=this;
        isFromGuide = getIntent().getBooleanExtra("isFromGuide", false);
        personConfirm = getIntent().getIntExtra("personConfirm", 0);
        switch (personConfirm) {
            case 1:
                flag = false;
                break;
            case 2:
                flag = false;
                break;
        }
        if (!flag) { //人员已提交认证，不可修改
            readonlyMode = true;
        }
        checkCodeTv = (TextView) text_rl4.findViewById(R.id.get_check_code_tv);
        checkCodeTv.setText("获取验证码");
        statusDescTv = (TextView) text_rl5.findViewById(R.id.status_desc_tv);
        setVisible((TextView) text_rl5.findViewById(R.id.start_tv),false);

        bindListeners();
    }
    private void initViewArrays() {
        stepLayouts = new RelativeLayout[]{text_rl1, text_rl2, text_rl3, text_rl4};
        idCardImageViews = new ImageView[]{idcardZIv, idcardFIv, img1Iv, img2Iv, img3Iv, img4Iv};
        roundImageViews = new RoundAngleImageView[]{roundZIv, roundFIv};
        cameraImageViews = new ImageView[]{cameraZIv, cameraFIv};
        idViews = new View[]{idcardZIv, idcardFIv, idRl3, idRl4, idRl5, idRl6};
        uploadViews = new View[]{idcardZLl, idcardFLl, cameraLl1, cameraLl2, cameraLl3, cameraLl4};
        captureFiles = new File[]{faceCaptureFile,idFrontCaptureFile,idBackCaptureFile,driveFrontCaptureFile,driveBackCaptureFile
                ,certFrontCaptureFile,certBackCaptureFile};
        downloadFiles = new File[]{faceFile,idCardFrontFile,idCardBackFile
                ,driveLicenseFrontFile,driveLicenseBackFile,certFrontFile,certBackFile};
        validityTimes = new String[]{certificateValidityTime1,certificateValidityTime2};
        certificateLastTvs = new TextView[]{certificateLastTv1,certificateLastTv2};
        if (UserSession.accountRole == 0) {
            xzImageViews=new ImageView[]{xz1_iv,xz2_iv};
        }else {
            xzImageViews=new ImageView[]{xz3_iv,xz4_iv,xz5_iv,xz6_iv,xz7_iv,xz8_iv};
        }
        for (int i = 0; i < xzImageViews.length; i++) {
            setUploadClick(xzImageViews[i], i);
        }
        String[] hints = {"真实姓名", "身份证号", "手机号码", "验证码"};
        hintTexts = new String[]{"请输入姓名", "请输入身份证号码", "请输入手机号码", "请输入验证码"};
        inputFields = CommonViewUtils.bindFormRows(stepLayouts,hints,hintTexts);
        refreshEditState();
        ViewHelper.setupEditTexts(inputFields);
        if (!TextUtils.isEmpty(UserSession.cachedPhone)) {
            inputFields.get(2).setText(UserSession.cachedPhone);
            TextFieldUtils.disableFocus(inputFields.get(2));
            inputFields.get(2).setClickable(false);
        }
        updateTypeVisibility();
        updateTipsState(0,"");
        personIdentificationSv.setNestedScrollingEnabled(false);
        ClickUtils.resetFastClick();
        TextFieldUtils.setTextChangeCallback(getCardCodeField(),text -> {
            cardCode =text;
        });
    }
    private void setUploadClick(View v, int index) {
        v.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            previewCapture(index);
        });
    }
    // 重新压缩已选的图片并显示
    private void previewCapture(int index) {
        if (captureFiles[index + 1] == null)
            return;
        captureFiles[index+1] = CommonViewUtils.compressImage(context, captureFiles[index+1]);
        if (FileUtils.isFileValid(captureFiles[index + 1])) {
            Bitmap bitmap = BitmapFactory.decodeFile(captureFiles[index + 1].getAbsolutePath());
            showUploadedImage(captureFiles[index + 1], bitmap, index);
        }
    }

    private void refreshImageStates() {
        for (int i = 0; i < xzImageViews.length; i++) {
            if (flag) {
                setVisible(xzImageViews[i], FileUtils.isFileValid(captureFiles[i]));
            } else {
                setVisible(xzImageViews[i], false);
            }
        }
    }

    private void updateTypeVisibility() {
        setVisible(ownerIdentificationLl, isOwnerType);
        setVisible(tempDriverIdcardLl, !isOwnerType);
        setVisible(tempDriverCertificateLl, !isOwnerType);
    }
    private void bindListeners() {
        setTitleLeftListener(v -> {
            this.onBackPressed();
        });
        checkCodeTv.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            sendSmsCode();
        });
        text_rl5.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            String facePath = FileUtils.isFileValid(captureFiles[0])?captureFiles[0].getAbsolutePath():"";
            downloadFiles[0] = null;
            startFromOnResume = true;
                ActivityNavigator.openFaceIdentification(RealNameAttestationActivity.this,faceImgPath,facePath);
        });
    }

    /**
     * 返回
     *
     */
    @Override
    public void onBackPressed() {
        if (isFromGuide) {
            openActivity(HomeActivity.class);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.idcard_z_iv, R.id.idcard_f_iv, R.id.sure_tv, R.id.certificate_last_data_rl1,
            R.id.round_z_iv, R.id.round_f_iv, R.id.certificate_last_data_rl2,
            R.id.id_rl3, R.id.id_rl4, R.id.id_rl5, R.id.id_rl6})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.idcard_z_iv:
            case R.id.round_z_iv:
                requestPickImage(0);
                break;
            case R.id.idcard_f_iv:
            case R.id.round_f_iv:
                requestPickImage(1);
                break;
            case R.id.id_rl3:
                requestPickImage(2);
                break;
            case R.id.id_rl4:
                requestPickImage(3);
                break;
            case R.id.id_rl5:
                requestPickImage(4);
                break;
            case R.id.id_rl6:
                requestPickImage(5);
                break;
            case R.id.certificate_last_data_rl1:
                // 驾驶证有效期
                showDatePicker(1);
                break;
            case R.id.certificate_last_data_rl2:
                // 从业资格证有效期
                showDatePicker(2);
                break;
            case R.id.sure_tv:
                submit();
                break;


            default:
                break;
        }
    }

    private void updateAuthStatus(boolean flag) {
        if (flag) {
            statusDescTv.setText("已认证");
            statusDescTv.setTextColor(getColorRes(R.color.color_ff9607));
        } else {
            statusDescTv.setText("未认证");
            statusDescTv.setTextColor(getColorRes(R.color.text_gray));
        }
    }
    private void updateTipsState(int status, String reason) {
        switch (status) {
            case 0:
                setVisible(tipsTv,true);
                setVisible(identificationFailLl,false);
                break;
            case 1:
                setVisible(tipsTv,false);
                setVisible(identificationFailLl,false);
                break;
            case 2:
                setVisible(tipsTv,false);
                setVisible(identificationFailLl,true);
                ViewHelper.setTextOrDefault(identificationFailTv, reason);
                break;
        }
    }
    private void requestPickImage(int index) {
        currentUploadIndex = index;
        CommonViewUtils.showPhotoPicker(this);
    }

    @Override
    public void onImageCaptured(Bitmap bitmap, File file) {
        showUploadedImage(file, bitmap, currentUploadIndex);
        if (FileUtils.isFileValid(file)) {
            captureFiles[currentUploadIndex+1]=file;
        }
        setVisible(xzImageViews[currentUploadIndex],true);
    }
    private String phone;
    private HashMap<String,Object> submitParams;
    private void submit(){
        if (readonlyMode) {
            // 检查手机号
            phone = TextFieldUtils.getValidPhone(inputFields.get(2));
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            smsCode = TextFieldUtils.getValidCaptcha(inputFields.get(3));
            if (TextUtils.isEmpty(smsCode)) {
                return;
            }
        } else {
            for (int i = 0; i < inputFields.size(); i++) {
                if (!validateField(i)) {
                    return;
                }
            }
            fillMissingFiles();
            checkIdCardImages();
            if (!isOwnerType) {
                checkDriveLicense();
                checkCertificate();
            }
        }
        String confirmType = UserSession.getRoleCode();
        submitParams = new HashMap<>();
        putParam("realName", realName);
        putParam("confirmType", confirmType);
        putParam("cardCode", cardCode);
        putParam("phone", phone);
        putParam("code", smsCode);
        putFileParam("faceImg", captureFiles[0]);
        putFileParam("cardImgFront", captureFiles[1]);
        putFileParam("cardImgBack", captureFiles[2]);
        if (! (isOwnerType)) {
            putFileParam("driveLicenseFront",captureFiles[3]);
            putFileParam("driveLicenseBack",captureFiles[4]);
            putParam("licenceValidityTimeStr",validityTimes[0]);
            putFileParam("certificationImgFront",captureFiles[5]);
            putFileParam("certificationImgBack",captureFiles[6]);
            putParam("certificateValidityTimeStr",validityTimes[1]);
        }
        if (submitParams.size() <= 3) {
            ToastUtils.show("请修改后再提交。");
            return;
        }
        // 某类证件图片全为空时跳过该类校验
        if ((captureFiles[1]==null&&captureFiles[2]==null) || checkIdCardImages()) {
            if ((captureFiles[3]==null&&captureFiles[4]==null&&TextUtils.isEmpty(validityTimes[0])) || checkDriveLicense()) {
                if ((captureFiles[5]==null&&captureFiles[6]==null&&TextUtils.isEmpty(validityTimes[0])) || checkCertificate()) {
                    Observable requestCall = viewModel.fetchRequestResult(readonlyMode,UserSession.getUserId(),confirmType, submitParams);
                    showLoadingDialog();
                    viewModel.requestWithCallback(requestCall, (ValueCallback<RequestResultBean>)bean->{
                        ToastUtils.show("资料已上传，请等待工作人员审核");
                        com.lorvinix.user.UserSession.getInstance.setUserName(context,inputFields.get(0).getText().toString());
                        if (isFromGuide) {
                            openActivity(HomeActivity.class);
                        } else {
                            //反馈提交成功均跳转至此结果页面
                            ActivityNavigator.openFeedBackResult(context, "提交成功，等待审核");
                        }
                        finish();
                    });
                }
            }
        }
    }
    private boolean checkIdCardImages() {
        if (!FileUtils.isFileValid(captureFiles[1])) {
            ToastUtils.show("请上传身份证正面");
            return false;
        }
        if (!FileUtils.isFileValid(captureFiles[2])) {
            ToastUtils.show("请上传身份证反面");
            return false;
        }
        return true;
    }
    private boolean checkDriveLicense() {
        if (!FileUtils.isFileValid(captureFiles[3])) {
            ToastUtils.show("请上传驾驶证首页");
            return false;
        }
        if (!FileUtils.isFileValid(captureFiles[4])) {
            ToastUtils.show("请上传驾驶证附页");
            return false;
        }
        if (TextUtils.isEmpty(validityTimes[0])) {
            ToastUtils.show("请选择驾驶证有效期");
            return false;
        }
        return true;
    }

    private boolean checkCertificate() {
        if (!FileUtils.isFileValid(captureFiles[5])) {
            ToastUtils.show("请上传从业资格证首页");
            return false;
        }
        if (!FileUtils.isFileValid(captureFiles[6])) {
            ToastUtils.show("请上传从业资格证附页");
            return false;
        }
        if (TextUtils.isEmpty(validityTimes[1])) {
            ToastUtils.show("请选择从业资格证有效期");
            return false;
        }
        return true;
    }
    private void putParam(String key, String value) {
        if (value != null) {
            submitParams.put(key, value);
        }
    }
    private void putFileParam(String key, File file) {
        if (file != null) {
            submitParams.put(key, encodeFile(file));
        }
    }
    private String encodeFile(File file) {
        return JsonUtils.fileToDataUri(file);
    }
    // 检查认证人资料中的每一项输入是否全
    private boolean validateField(int index) {
        EditText et = inputFields.get(index);
        String str = TextFieldUtils.getTrimmedText(et);
        boolean flag = false;
        switch (index) {
            case 0 :
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show("请输入真实姓名");
                } else if (str.length() < 2) {
                    ToastUtils.show("姓名文字长度不得小于1位汉字");
                } else {
                    flag = true;
                }
                realName = str;
                break;
            case 1 :
                if (TextFieldUtils.isValidIdCard(mActivity,cardCode)) {
                 flag = true;
                }
                break;
            case 2 :
                flag = !TextUtils.isEmpty(TextFieldUtils.getValidPhone(et));
                phone = str;
                break;
            case 3 :
                flag = !TextUtils.isEmpty(TextFieldUtils.getValidCaptcha(et));
                smsCode = str;
                break;
            default:
                flag = true;
        }
        return flag;
    }
    private void sendSmsCode(){
        String phone = TextFieldUtils.getValidPhone(inputFields.get(2));
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        PhoneCaller.startCountdown(checkCodeTv);
        CommonViewUtils.sendVerifyCode(viewModel.fetchCheckCode(UserSession.getUserId(),phone), viewModel,bean -> {
        });
    }
    private void setSmsCode(String s) {
        String tmp = ClickUtils.normalizeInput(s);
        if (TextUtils.isEmpty(tmp)) return;
        smsCode = tmp;
        EditText editText = inputFields.get(3);
        editText.setText(smsCode);
    }
    // 未重新选择的图片用下载的图片补齐
    private void fillMissingFiles(){
        for (int i = 0; i < captureFiles.length; i++) {
            if (i != 0) {
                if (captureFiles[i]==null) {
                    captureFiles[i] = downloadFiles[i];
                }
            }else {
                if (!FileUtils.isFileValid(captureFiles[0])) {
                    captureFiles[0]=faceFile;
                }
            }
        }
    }
    public void refreshEditState() {
        CommonViewUtils.logMessage("identification",""+flag);
        ViewHelper.setEditable(inputFields,uploadViews,text_rl5,sureTv,flag);
        setVisible(checkCodeTv,flag);
        setVisible(text_rl4,flag);
        getCardCodeField().setEnabled(flag);
        if (!flag) {
            setTitleRightText("编辑");
            setTitleRightListener(v -> {
                flag =true;
                refreshEditState();
                setVisible(rightTitleView, false);
                setVisible(uploadViews[0], flag);
                setVisible(uploadViews[1], flag);
                setImagesClickable(true);
                disablePhoneInput();
                inputFields.get(0).setHint(hintTexts[0]);
                TextFieldUtils.setEllipsizedText((TextView) inputFields.get(0), identificationData.getRealName(), false);
                fillCardCode();
                updateTipsState(0, "");
                refreshSoftInput();
            });
            loadIdentification();
        }
        refreshImageStates();
    }
    private void refreshSoftInput() {
        SoftInputHelper.toggleKeyboard(this, true);
        rightTitleView.postDelayed(() -> SoftInputHelper.toggleKeyboard(RealNameAttestationActivity.this, false), 50);
    }
    private void disablePhoneInput() {
        TextFieldUtils.disableFocus(inputFields.get(2));
        EditText etMobile = inputFields.get(2);
        etMobile.setEnabled(false);
    }
    private void fillCardCode() {
        EditText etCardCode = inputFields.get(1);
        TextFieldUtils.enableFocus(etCardCode);
        etCardCode.setText(cardCode);
        focusNameInput();
    }
    private void focusNameInput() {
        TextFieldUtils.enableFocus(inputFields.get(0));
        TextFieldUtils.moveCursorToEnd(inputFields.get(0));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceCaptureFile=null;
        FileUtils.clearCache();
        PhoneCaller.stopCountdown();
    }
    public void loadIdentification() {
        if (identificationData == null) {
            int roleCode = Integer.valueOf(UserSession.getRoleCode());
            showLoading();
            viewModel.requestWithCallback(viewModel.getApiService().getUserConfirmById(UserSession.getUserId(), roleCode),
                    (ValueCallback<GetIdentificationBean>) bean -> {
                if (bean == null || bean.getData() == null) {
                    ToastUtils.show(  "数据为空");
                    return;
                }
                identificationData = bean.getData();
                applyIdentification();
            });
        }
    }
    private void applyIdentification() {
        if (identificationData != null) {
            flag = false;
            setImagesClickable(false);
            setVisible(rightTitleView,identificationData.getConfirmStatus()==2);
            updateTipsState(identificationData.getConfirmStatus(),identificationData.getRefuseReason());
            TextViewUtils.setTextSafely(certificateLastTv1,identificationData.getLicenceValidityTimeStr());
            TextViewUtils.setTextSafely(certificateLastTv2,identificationData.getCertificateValidityTimeStr());
            faceImgPath = ViewHelper.fillIdentification(identificationData,inputFields,isOwnerType?roundImageViews:idCardImageViews);
            downloadImages();
            updateAuthStatus(!TextUtils.isEmpty(faceImgPath));
            CommonViewUtils.logMessage("faceImg",faceImgPath+" , ");
            TextFieldUtils.enableFocus(inputFields.get(1));
            cardCode = identificationData.getCardCode();
            TextViewUtils.setTextSafely(inputFields.get(1),TextFieldUtils.maskIdCard(cardCode));
            TextFieldUtils.disableFocus(inputFields.get(1));
            inputFields.get(1).setClickable(false);
            checkCodeTv.setClickable(flag);
        }
    }
    private EditText getCardCodeField() {
        return inputFields.get(1);
    }

    public void setImagesClickable(boolean clickable) {
        if (identificationData == null) {
            return;
        }
        if (isOwnerType) {
            for (int i = 0; i < cameraImageViews.length; i++) {
                setVisible(cameraImageViews[i],false);
                roundImageViews[i].setClickable(clickable);
            }
        }else {
            for (int i = 0; i < uploadViews.length; i++) {
                setVisible(uploadViews[i],false);
                idViews[i].setClickable(clickable);
            }
            certificateLastDataRl1.setClickable(clickable);
            certificateLastDataRl2.setClickable(clickable);
        }
    }
    private void showUploadedImage(File file, Bitmap bitmap,int index) {
        if (isOwnerType) {
            if (bitmap == null) {
                return;
            }
            setVisible(cameraImageViews[index],false);
            roundImageViews[index].setImageBitmap(bitmap);
        }else {
            if (file == null) {
                return;
            }
            setVisible(uploadViews[index],false);
            CommonViewUtils.loadImageFile(idCardImageViews[index],file);
        }
    }
    private void downloadImages() {
        List<String> imgUrls = new ArrayList<>();
        imgUrls.add(faceImgPath);
        imgUrls.add(""+ identificationData.getCardImgFront());
        imgUrls.add(""+ identificationData.getCardImgback());
        if (!isOwnerType) {
            imgUrls.add(""+ identificationData.getDriveLicenseFront());
            imgUrls.add(""+ identificationData.getDriveLicenseBack());
            imgUrls.add(""+ identificationData.getCertificationImgFront());
            imgUrls.add(""+ identificationData.getCertificationImgBack());
        }

        ImageDownloader.downloadFiles(mActivity, imgUrls,files -> {
            for (int i = 0; i < files.size(); i++) {
                downloadFiles[i]=files.get(i);
                fillMissingFiles();
            }
            refreshFaceFile();
            refreshImageStates();
        });
    }

    private boolean startFromOnResume;
    private void refreshFaceFile() {
        boolean hasFile = false;
        if (FileUtils.isFileValid(FileUtils.tempFile)) {
            captureFiles[0] = FileUtils.toFile(FileUtils.tempFile.toString());
            hasFile = true;
        } else {
            captureFiles[0]=null;
        }
        updateAuthStatus(FileUtils.isFileValid(captureFiles[0])?true:hasFile);
    }
    private void showDatePicker(int type) {
        PickerHelper  pickerHelper=new PickerHelper();
        Calendar now = DateUtils.getDefaultCalendar();
        Calendar max = Calendar.getInstance();
        max.set(Calendar.YEAR, 2029);
        max.set(Calendar.MONTH, 12);
        max.set(Calendar.DATE, 1);
        pickerHelper.showDatePicker(this,now, max,(date,view) -> {
            validityTimes[type-1] = date;
            CommonViewUtils.setTextSafely(certificateLastTvs[type-1],date);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (startFromOnResume) {
            refreshFaceFile();
            startFromOnResume = false;
        }
    }
}
