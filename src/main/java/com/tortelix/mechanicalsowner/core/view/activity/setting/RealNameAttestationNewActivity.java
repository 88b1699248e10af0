package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetIdentificationBean;
import com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr.CameraActivity1;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.SoftInputHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 实名认证
 */
public class RealNameAttestationNewActivity extends AbsLifecycleActivity<CommonModel> {

    /**
     * 调用相机页面请求码
     */
    private static final int REQUEST_TAKE_PHOTO = 102;
    @BindView(R.id.text_rl1)
    RelativeLayout text_rl1;
    @BindView(R.id.text_rl2)
    RelativeLayout text_rl2;
    @BindView(R.id.text_rl3)
    RelativeLayout text_rl3;
    @BindView(R.id.text_rl4)
    RelativeLayout text_rl4;
    @BindView(R.id.certificate_last_data_rl1)
    RelativeLayout certificateLastDataRl1;
    @BindView(R.id.certificate_last_data_rl2)
    RelativeLayout certificateLastDataRl2;
    @BindView(R.id.certificate_last_tv1)
    TextView certificateLastTv1;
    @BindView(R.id.certificate_last_tv2)
    TextView certificateLastTv2;
    //拍照事件可点击区域
    @BindView(R.id.camera_id_card_z_rl)
    RelativeLayout cameraIdCardZRl;
    @BindView(R.id.camera_id_card_f_rl)
    RelativeLayout cameraIdCardFRl;
    @BindView(R.id.id_rl3)
    RelativeLayout idRl3;
    @BindView(R.id.id_rl4)
    RelativeLayout idRl4;
    @BindView(R.id.id_rl5)
    RelativeLayout idRl5;
    @BindView(R.id.id_rl6)
    RelativeLayout idRl6;
    @BindView(R.id.temp_driver_certificate_ll)
    LinearLayout tempDriverCertificateLl;
    @BindView(R.id.camera_front_rl)
    RelativeLayout cameraFrontRl;
    @BindView(R.id.camera_back_rl)
    RelativeLayout cameraBackRl;
    @BindView(R.id.camera_front_ll)
    RelativeLayout cameraFrontLl;
    @BindView(R.id.camera_back_ll)
    RelativeLayout cameraBackLl;
    @BindView(R.id.camera_ll1)
    RelativeLayout cameraLl1;
    @BindView(R.id.camera_ll2)
    RelativeLayout cameraLl2;
    @BindView(R.id.camera_ll3)
    RelativeLayout cameraLl3;
    @BindView(R.id.camera_ll4)
    RelativeLayout cameraLl4;
    @BindView(R.id.img1_rl_1)
    RelativeLayout img1Rl1;
    @BindView(R.id.img1_rl_2)
    RelativeLayout img1Rl2;
    @BindView(R.id.img1_rl_3)
    RelativeLayout img1Rl3;
    @BindView(R.id.img1_rl_4)
    RelativeLayout img1Rl4;

    //需要拍照的身份信息,使用拍照方式输入
    @BindView(R.id.id_card_z_iv)
    ImageView idCardZIv;
    @BindView(R.id.id_card_f_iv)
    ImageView idCardFIv;
    @BindView(R.id.img1_iv)
    ImageView img1Iv;
    @BindView(R.id.img2_iv)
    ImageView img2Iv;
    @BindView(R.id.img3_iv)
    ImageView img3Iv;
    @BindView(R.id.img4_iv)
    ImageView img4Iv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.identification_fail_tv)
    TextView identificationFailTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.person_identification_sv)
    NestedScrollView personIdentificationSv;
    @BindView(R.id.identification_fail_ll)
    LinearLayout identificationFailLl;
    private RelativeLayout[] tabLayouts;
    private View[] imageRowViews;
    private View[] imageClickViews;

    private String[] hints;
    /**
     * 隐藏的几个拍照或者上传图片图标
     */
    private View[] cameraLayouts;
    private TextView[] certificateLastTvs;

    String[] imageKeys = new String[]{
            "cardImgFront", "cardImgBack"
            , "driveLicenseFront", "driveLicenseBack"
            , "certificationImgFront", "certificationImgBack"
    };
    private String[] imagePaths;
    private String licenceValidity;
    private String certificateValidity;
    private HashMap<String, Object> params;
    private int imageIndex;
    private String faceImage = "";
    String accessToken;
    private int confirmState;

    /**
     * true可进行编辑，false不可编辑。编辑状态有两种：未上传认证信息前，即用户初次进入实名认证页面时；点击编辑按钮,可提交修改信息。
     */
    private boolean editable = true;
    /**
     * 是否为修改已提交的信息。
     */
    private boolean modifying;
    private boolean personalType;
    private String outputFilePath;
    private boolean frontSide = true;
    private GetIdentificationBean.DataEntity identification;
    private ArrayList<EditText> inputs;
    private String[] validityDates;
    private TextView getCodeTv;
    private String cardCode;
    private boolean photoPending;
    private String realName;
    private String pendingMessage;
    private String pendingName;
    private boolean fromGuide;
    private ImageView[] idCardImages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_new;
    }

    @Override
    protected boolean isFullScreen() {

        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        CommonViewUtils.setupTitleBar(this, titleView, "认证信息", false);

        initFromIntent();
        initViews();
    }

    private void initFromIntent() {
        if (UserSession.accountRole == 1) {
            finish();
            return;
        }
        personalType = UserSession.accountRole == 0;
        Intent intent = getIntent();
        fromGuide = intent.getBooleanExtra("isFromGuide", false);
        confirmState = intent.getIntExtra("personConfirm", 0);
        switch (confirmState) {
            case 1://审核中。
                editable = false;
                break;
            case 2://审核不通过。
                editable = false;
                break;
            default:
                break;
        }
        if (!editable) {
            modifying = true;
        }
    }

    private void initViews() {
        setVisible(text_rl3, false);
        setVisible(text_rl4, false);
        hints = new String[]{"请输入姓名", "请输入身份证号码", "请输入手机号码", "请输入验证码"};
        imagePaths = new String[6];
        tabLayouts = new RelativeLayout[]{text_rl1, text_rl2, text_rl3, text_rl4};
        idCardImages = new ImageView[]{idCardZIv, idCardFIv, img1Iv, img2Iv, img3Iv, img4Iv};
        imageClickViews = new View[]{cameraIdCardZRl, cameraIdCardFRl, idRl3, idRl4, idRl5, idRl6};
        imageRowViews = new View[]{cameraFrontRl, cameraBackRl, img1Rl1, img1Rl2, img1Rl3, img1Rl4};
        cameraLayouts = new View[]{cameraFrontLl, cameraBackLl, cameraLl1, cameraLl2, cameraLl3, cameraLl4};
        validityDates = new String[]{licenceValidity, certificateValidity};
        certificateLastTvs = new TextView[]{certificateLastTv1, certificateLastTv2};
        String[] titles = {"真实姓名", "身份证号", "手机号码", "验证码"};
        inputs = CommonViewUtils.bindFormRows(tabLayouts, titles, hints);
        getCodeTv = text_rl4.findViewById(R.id.get_check_code_tv);

        refreshEditState();

        ViewHelper.setupEditTexts(inputs);

        if (!TextUtils.isEmpty(UserSession.cachedToken)) {
            inputs.get(2).setText(UserSession.cachedToken);
            TextFieldUtils.disableFocus(inputs.get(2));
            inputs.get(2).setClickable(false);
        }
        updateCertificateVisibility();
        showTips(0, "");
        personIdentificationSv.setNestedScrollingEnabled(false);
        ClickUtils.reset();

        TextFieldUtils.setCardCodeWatcher(idCardInput(), value -> cardCode = value);

        initOcr();

    }

    private void updateCertificateVisibility() {
        setVisible(tempDriverCertificateLl, !personalType);
    }

    private void setListeners() {
        setTitleLeftListener(v -> onBackPressed());

        getCodeTv.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            sendCheckCode();

        });
    }

    @Override
    public void onBackPressed() {

        if (fromGuide) {
            openActivity(HomePageActivity.class);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.camera_id_card_z_rl, R.id.camera_id_card_f_rl
            , R.id.certificate_last_data_rl1, R.id.certificate_last_data_rl2
            , R.id.id_rl3, R.id.id_rl4, R.id.id_rl5, R.id.id_rl6, R.id.sure_tv})


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_id_card_z_rl://身份证正面
                takeIdCardPhoto(true);
                break;
            case R.id.camera_id_card_f_rl://身份证反面
                takeIdCardPhoto(false);
                break;

            case R.id.id_rl3://驾驶证照片
                openCamera(2);
                break;
            case R.id.id_rl4://副页
                openCamera(3);
                break;
            case R.id.id_rl5://资格证正面
                openCamera(4);
                break;
            case R.id.id_rl6://反面
                openCamera(5);
                break;


            case R.id.certificate_last_data_rl1://证件有效期
                showDatePicker(1);
                break;
            case R.id.certificate_last_data_rl2://证件有效期
                showDatePicker(2);
                break;
            case R.id.sure_tv:
                submit();
                break;
        }
    }

    private void showTips(int i, String fail_tips) {
        switch (i) {
            case 0:
                setVisible(tipsTv, true);
                setVisible(identificationFailLl, false);
                break;
            case 1:
                setVisible(tipsTv, false);
                setVisible(identificationFailLl, false);
                break;
            case 2:
                setVisible(tipsTv, false);
                setVisible(identificationFailLl, true);
                ViewHelper.setTextOrDefault(identificationFailTv, fail_tips);
                break;
            case 3:
                break;
            default:
                setVisible(tipsTv, false);
                break;
        }
    }

    private void openCamera(int i) {
        imageIndex = i;
        CommonViewUtils.showPhotoPicker(this);
    }

    @Override
    public void onImageCaptured(Bitmap bitmap, File imgFile) {
        if (FileUtils.exists(imgFile)) {
            String time = System.currentTimeMillis() + "";
            File file2 = new File(context.getFilesDir(), time + imageIndex);
            FileUtils.copyFile(imgFile.getAbsolutePath(), file2.getAbsolutePath());
        }
        showImage(imgFile, imageIndex);

    }


    public void refreshEditState() {
        CommonViewUtils.logMessage("identification",editable+"");

        ViewHelper.setEditable(inputs,  cameraLayouts,null, sureTv, editable);
        idCardInput().setEnabled(editable);
        if (editable) {
            cameraFrontLl.setVisibility(View.VISIBLE);
            cameraBackLl.setVisibility(View.VISIBLE);
            cameraFrontRl.setVisibility(View.GONE);
            cameraBackRl.setVisibility(View.GONE);
        } else {
            cameraFrontLl.setVisibility(View.GONE);
            cameraBackLl.setVisibility(View.GONE);
            cameraFrontRl.setVisibility(View.VISIBLE);
            cameraBackRl.setVisibility(View.VISIBLE);
        }

        if (!editable) {
            setTitleRightText("编辑");
            setTitleRightListener(v2 -> {

                editable = true;
                refreshEditState();
                setVisible(rightTitleView, false);
                setEditMode(true);
                disablePhoneInput();

                inputs.get(0).setHint(hints[0]);
                TextFieldUtils.setEllipsizedText((TextView) inputs.get(0), identification.getRealName(), false);
                resetNameInput();
                showTips(0, "");
                setImageClickable();

            });
            loadIdentification();

        }
    }

    private void setImageClickable() {
        for (int i = 0; i < idCardImages.length; i++) {
            imageClickViews[i].setClickable(editable);
        }
    }

    private void toggleSoftInput() {
        SoftInputHelper.toggleKeyboard(this, true);
        rightTitleView.postDelayed(() -> SoftInputHelper.toggleKeyboard(this, false), 50L);

    }

    private void disablePhoneInput() {
        TextFieldUtils.disableFocus(inputs.get(2));
        inputs.get(2).setEnabled(false);
    }

    private void resetNameInput() {
        TextFieldUtils.enableFocus(idCardInput());
        prepareInput(inputs.get(0));
    }

    private void prepareInput(EditText input) {
        TextFieldUtils.enableFocus(input);
        TextFieldUtils.moveCursorToEnd(input);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.clearCache();

        PhoneCaller.release();
    }

    private void submit() {
        params = new HashMap<>();
        if (!modifying) {
            if (!checkIdCardImages()) {
                return;
            }
            for (int i = 0; i < inputs.size(); i++) {
                if (!validateInput(i)) {
                    return;
                }
            }
            if (!personalType) {//公司信息
                if (!checkDriverImages()) {
                    return;
                }
                if (!checkCertificateImages()) {
                    return;
                }
            }
        } else {
            if (!checkIdCardImages()) {
                return;
            }
        }
        String roleCode = UserSession.getRoleCode();

        putParam("userId", com.lorvinix.user.UserSession.getInstance.getUserId(context) + "");
        realName = TextFieldUtils.getValidatedName(inputs.get(0));
        if (TextUtils.isEmpty(realName)) {
            return;
        }
        putParam("realName", realName);
        putParam("cardCode", cardCode);
        putParam("confirmType", "5");
        if ((modifying && params.size() < 3)) {
            ToastUtils.show("请修改后再提交。");
            return;
        }

        if (!personalType) {

            if (!TextUtils.isEmpty(imagePaths[2]) || !TextUtils.isEmpty(imagePaths[3]) || !TextUtils.isEmpty(validityDates[0])) {
                if (!checkDriverImages()) {
                    return;
                }
            }

            if (!TextUtils.isEmpty(imagePaths[4]) || !TextUtils.isEmpty(imagePaths[5]) || !TextUtils.isEmpty(validityDates[1])) {
                if (!checkCertificateImages()) {
                    return;
                }
            }

            putParam("licenceValidityTime", validityDates[0]);
            putParam("certificateValidityTime", validityDates[1]);
        }
        showLoadingDialog();
        for (int i = 0; i < imagePaths.length; i++) {
            putParam(imageKeys[i], imagePaths[i]);
        }
        params.put("driverConfirmStatus", 3);
        params.put("mudDriverConfirmStatus", 3);

        uploadInfo(roleCode);


    }

    private void uploadInfo(String roleCode) {
        if (modifying) {
            params.put("id", UserSession.getPersonInfo().getConfirmId());
            ((CommonModel) this.viewModel).requestWithCallback(this.viewModel.getApiService().editUserConfirm(UserSession.getUserId(), params), new ValueCallback<BaseBean>() {
                @Override
                public void onResult(BaseBean bean) {
                    ToastUtils.show("资料已上传，请等待工作人员审核");
                    if (UserSession.accountRole == 0) {
                        ActivityNavigator.openScanResult(activity, true, "身份证上传成功", "等待审核", true);
                    } else if (UserSession.accountRole == 2) {
                        ActivityNavigator.openFeedBackResult(context, "提交成功，等待审核");
                    }
                    finish();
                }
            });
        } else {
            ((CommonModel) this.viewModel).requestWithCallback(this.viewModel.getApiService().insertUserConfirm(UserSession.getUserId(), params), new ValueCallback<BaseBean>() {
                @Override
                public void onResult(BaseBean bean) {
                    ToastUtils.show("资料已上传，请等待工作人员审核");
                    if (UserSession.accountRole == 0) {
                        ActivityNavigator.openScanResult(activity, true, "身份证上传成功", "等待审核", true);
                    } else if (UserSession.accountRole == 2) {
                        ActivityNavigator.openFeedBackResult(context, "提交成功，等待审核");
                    }
                    finish();
                }
            });
        }
    }

    private boolean checkIdCardImages() {
        if (TextUtils.isEmpty(imagePaths[0])) {
            ToastUtils.show("请上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(imagePaths[1])) {
            ToastUtils.show("请上传身份证反面");
            return false;
        }
        return true;
    }

    private boolean checkDriverImages() {
        if (TextUtils.isEmpty(imagePaths[2])) {
            ToastUtils.show("请上传驾驶证首页");
            return false;
        }
        if (TextUtils.isEmpty(imagePaths[3])) {
            ToastUtils.show("请上传驾驶证附页");
            return false;
        }
        if (TextUtils.isEmpty(validityDates[0])) {
            ToastUtils.show("请选择驾驶证有效期");
            return false;
        }
        return true;
    }

    private boolean checkCertificateImages() {
        if (TextUtils.isEmpty(imagePaths[4])) {
            ToastUtils.show("请上传从业资格证首页");
            return false;
        }
        if (TextUtils.isEmpty(imagePaths[5])) {
            ToastUtils.show("请上传从业资格证附页");
            return false;
        }
        if (TextUtils.isEmpty(validityDates[1])) {
            ToastUtils.show("请选择从业资格证有效期");
            return false;
        }
        return true;
    }

    private void putParam(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private boolean validateInput(int i) {
        boolean valid = false;
        String value = TextFieldUtils.getTrimmedText(inputs.get(i));
        switch (i) {

            case 0://姓名
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.show("请输入真实姓名");
                } else if (value.length() < 2) {
                    ToastUtils.show("姓名文字长度不得小于1位汉字");
                } else {
                    valid = true;
                }
                realName = value;
                break;
            case 1://身份证号码
                valid = TextFieldUtils.isValidIdCard(activity, cardCode);
                break;
            default:
                valid = true;
                break;
        }
        return valid;
    }


    private void sendCheckCode() {
        String phone = TextFieldUtils.getValidPhone(inputs.get(2));
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        PhoneCaller.startCountdown(getCodeTv);

        CommonViewUtils.sendVerifyCode(((CommonModel) this.viewModel).fetchCheckCode(UserSession.getUserId(), phone), viewModel, bean -> {
        });
    }

    public void loadIdentification() {
        if (identification != null) {
            return;
        }
        Integer.valueOf(UserSession.getRoleCode()).intValue();
        showLoading();
        ((CommonModel) this.viewModel).requestWithCallback(this.viewModel.getApiService().getUserConfirmById(UserSession.getUserId(), UserSession.getPersonInfo().getConfirmId()), new ValueCallback<GetIdentificationBean>() {
            @Override
            public void onResult(GetIdentificationBean bean) {
                if (bean == null || bean.getData() == null) {
                    ToastUtils.show("数据为空");

                } else {
                    identification = bean.getData();
                    bindIdentification();
                }

            }
        });
    }

    private void bindIdentification() {
        if (identification == null) {
            return;
        }
        editable = false;
        setEditMode(false);
        showTips(confirmState, identification.getRefuseReason());
        setVisible(rightTitleView, confirmState == 2);
        setVisible(tipsTv, false);

        TextViewUtils.setText(certificateLastTv1, identification.getLicenceValidityTimeStr());
        TextViewUtils.setText(certificateLastTv2, identification.getCertificateValidityTimeStr());
        faceImage = ViewHelper.fillIdentification(identification, inputs, idCardImages);
        CommonViewUtils.loadImageUrl(idCardImages[1], identification.getCardImgback());
        loadImageUrls();
        CommonViewUtils.logMessage("faceImg", faceImage + " , ");
        fillCardCode(identification.getCardCode());
        getCodeTv.setClickable(editable);
    }

    private void fillCardCode(String cardCode) {
        CommonViewUtils.logMessage("cardCode", cardCode);
        TextFieldUtils.disableFocus(idCardInput());
        TextViewUtils.setText(idCardInput(), TextFieldUtils.maskIdCard(cardCode));
        TextFieldUtils.setIdCardValue(cardCode);
        this.cardCode = cardCode;
    }

    private EditText idCardInput() {
        return inputs.get(1);
    }

    public void setEditMode(boolean editable) {
        if (identification == null) {
            return;
        }

        for (int i = 0; i < cameraLayouts.length; i++) {
            setVisible(cameraLayouts[i], false);
            setVisible(imageRowViews[i], true);
            imageClickViews[i].setClickable(editable);
        }
        certificateLastDataRl1.setClickable(editable);
        certificateLastDataRl2.setClickable(editable);
    }

    private void showImage(File imgFile, int i) {
        if (imgFile == null) {
            return;
        }
        CommonViewUtils.loadImageFile(idCardImages[i], imgFile);
        if (!personalType) {
            setVisible(cameraLayouts[i], false);
            setVisible(imageRowViews[i], true);
        }
        recognizeSide(null, imgFile, i);

    }

    private void recognizeSide(IDCardResult result, File imgFile, int i) {
        showLoadingDialog();
        ((CommonModel) this.viewModel).uploadSingleFile(imgFile, url -> {
            if (!TextUtils.isEmpty(url)) {
                if (i == 0 && url != null) {
                    //保存扫描结果
                    fillCardCode(result.getIdNumber().toString());
                    inputs.get(0).setText(result.getName().toString());
                    realName=result.getName().toString();
                }
                try {
                    imagePaths[i] = url;
                    CommonViewUtils.loadImageUrl(idCardImages[i], url);
                    setVisible(cameraLayouts[i], false);
                    setVisible(imageRowViews[i], true);
                } catch (Exception e) {
                    CommonViewUtils.logMessage("RealName_loadImg", e.toString());
                }
            }
        });
    }

    private void loadImageUrls() {
        try {
            if (identification != null) {
                imagePaths[0] = identification.getCardImgFront();
                imagePaths[1] = identification.getCardImgback();
                imagePaths[2] = identification.getDriveLicenseFront();
                imagePaths[3] = identification.getDriveLicenseBack();
                imagePaths[4] = identification.getCertificationImgFront();
                imagePaths[5] = identification.getCertificationImgBack();
            }
        } catch (Exception e) {
            CommonViewUtils.logMessage("initImgUrl", e.toString());
        }

    }


    private void showDatePicker(int whichTime) {
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2029, 12, 1);
        new PickerHelper().showDatePicker(this, DateUtils.getMinDate(), maxDate, (pickDate, cv) -> {
            validityDates[whichTime - 1] = pickDate;
            CommonViewUtils.setTextSafely(certificateLastTvs[whichTime - 1], pickDate);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO && data != null) {
            String contentType = data.getStringExtra("contentType");
            String filePath = outputFilePath;
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recognizeIdCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recognizeIdCard("back", filePath);
                }
            }
        }

    }

    private void takeIdCardPhoto(boolean frontSide) {
        CommonViewUtils.logMessage("TakePhotoIdCard", frontSide + "");
        this.frontSide = frontSide;
        photoPending = true;
        Intent intent = new Intent(context, CameraActivity1.class);
        outputFilePath = FileUtils.createImageFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath", outputFilePath);
        intent.putExtra("contentType", frontSide ? "IDCardFront" : "IDCardBack");
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    private void recognizeIdCard(String side, String imgPath) {
        boolean front = TextUtils.equals(side, "front");
        IDCardParams param = new IDCardParams();
        File imageFile = new File(imgPath);
        param.setImageFile(imageFile);
        param.setIdCardSide(side);
        param.setDetectDirection(true);
        param.setImageQuality(60);
        if (!FileUtils.exists(imageFile)) {
            ToastUtils.show("文件不存在");
        }

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                handleIdCardResult(result);
            }

            public void handleIdCardResult(IDCardResult result) {
                if (result != null) {
                    checkIdCardResult(result, imageFile, front);
                    logOcrResult(result.toString());
                }
            }

            @Override
            public void onError(OCRError error) {
                logOcrResult(error.getMessage());
            }
        });
    }

    private void saveIdCardResult(IDCardResult result, File imageFile, boolean front) {
        recognizeSide(result, imageFile, front ? 0 : 1);
    }

    private void checkIdCardResult(IDCardResult result, File imageFile, boolean front) {

        if (front) {
            String idCard = result.getIdNumber().toString();
            String faceImg = result.getName().toString();
            if (TextUtils.isEmpty(idCard)) {
                showScanError();
                return;
            }
            if (TextUtils.isEmpty(faceImg)) {
                showScanError();
                return;
            }
            saveIdCardResult(result, imageFile, front);
        } else {
            if (TextUtils.isEmpty(formatDate(result.getExpiryDate().toString()))) {
                showScanError();
            } else {
                saveIdCardResult(result, imageFile, front);
            }
        }
    }

    private void showScanError() {
        ToastUtils.show("图片扫描失败，请重新上传");
    }

    private String formatDate(String source) {
        if (!TextUtils.isEmpty(source)) {
            if (source.length() == 8) {
                return source.substring(0, 4) + "-" + source.substring(5, 6)
                        + "-" + source.substring(7, 8);
            }
        }
        return "";
    }

    private void logOcrResult(String result) {
        //识别结果
        CommonViewUtils.logMessage("ocr_result", result);
    }

    private void initOcr() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                handleAccessToken(result);
            }

            public void handleAccessToken(AccessToken result) {
                accessToken = result.getAccessToken();
                CommonViewUtils.logMessage("accessToken", TextUtils.isEmpty(accessToken) ? "empty" : "received");
                if (TextUtils.isEmpty(accessToken)) {
                    accessToken = OCR.getInstance(RealNameAttestationNewActivity.this).getLicense();
                }
                accessToken = ClickUtils.encodeToken(accessToken);
                CameraNativeHelper.init(RealNameAttestationNewActivity.this, accessToken,
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int errorCode, Throwable e) {
                                String msg;
                                switch (errorCode) {
                                    case 10:
                                        msg = "加载so失败，请确保apk中存在ui部分的so";
                                        break;
                                    case 11:
                                        msg = "授权本地质量控制token获取失败";
                                        break;
                                    case 12:
                                        msg = "本地质量控制";
                                        break;
                                    default:
                                        msg = String.valueOf(errorCode);
                                }
                                try {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                    CommonViewUtils.logMessage("infoTextView", "本地质量控制初始化错误，错误原因： " + msg);
                                } catch (Exception e1) {
                                    CommonViewUtils.logMessage("infoTextView", e1.toString());
                                }
                            }
                        });
            }

            @Override
            public void onError(OCRError error) {
                CommonViewUtils.logMessage("OCRError", error.toString());

            }
        }, getApplicationContext(), AppConstants.APP_KEY, AppConstants.APP_SECRET);
    }


}
