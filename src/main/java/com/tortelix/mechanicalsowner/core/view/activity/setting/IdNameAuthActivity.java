package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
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
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetIdentificationBean;
import com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr.CameraActivity1;
import com.tortelix.mechanicalsowner.core.view.activity.scan.ScanSuccessOrFailActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class IdNameAuthActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.identification_fail_tv)
    TextView identificationFailTv;
    @BindView(R.id.identification_fail_ll)
    LinearLayout identificationFailLl;
    @BindView(R.id.center_iv)
    ImageView centerIv;
    @BindView(R.id.camera_front_ll)
    RelativeLayout cameraFrontLl;
    @BindView(R.id.id_card_z_iv)
    ImageView idCardZIv;
    @BindView(R.id.camera_front_rl)
    RelativeLayout cameraFrontRl;
    @BindView(R.id.camera_id_card_z_rl)
    RelativeLayout cameraIdCardZRl;
    @BindView(R.id.camera_back_ll)
    RelativeLayout cameraBackLl;
    @BindView(R.id.id_card_f_iv)
    ImageView idCardFIv;
    @BindView(R.id.camera_back_rl)
    RelativeLayout cameraBackRl;
    @BindView(R.id.camera_id_card_f_rl)
    RelativeLayout cameraIdCardFRl;
    // 基本信息输入表单：真实姓名、身份证号
    @BindView(R.id.text_rl1)
    RelativeLayout text_rl1;
    @BindView(R.id.text_rl2)
    RelativeLayout text_rl2;
    // 确定按钮
    @BindView(R.id.sure_tv)
    TextView sureTv;
    private ArrayList<EditText> inputEditTexts;
    private String[] hintTexts;
    private HashMap<String, Object> submitParams;
    // 状态与模式
    private boolean isOwnerMode;
    private boolean cameraOpened;
    private boolean takingFrontPhoto = true;
    private GetIdentificationBean.DataEntity identificationData;
    private int personConfirm;
    private boolean isFirstAuth;
    private boolean editable = true;
    //图片地址 String[] 正面反面
    private String[] imagePaths;
    private View[] cameraLayouts;
    private View[] cameraCardClickViews;
    private View[] cameraRlViews;
    private RelativeLayout[] textLayouts;
    private ImageView[] idCardImageViews;
    private String formattedCardInfo = "";
    // 百度OCR识别结果
    private String realName;
    private String cardCode;
    String accessToken;
    private boolean ocrInProgress;
    private int retryCount;
    private String photoOutputPath;
    private static final int REQUEST_CODE_CAMERA = 102;
    String[] imageKeys = {"cardImgFront", "cardImgBack", "driveLicenseFront", "driveLicenseBack", "certificationImgFront", "certificationImgBack"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_name_auth;
    }

        protected boolean useButterKnife() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText("实名认证");
        checkIntentExtras();
        initViews();
    }

    private void initViews() {
        imagePaths = new String[2];
        textLayouts = new RelativeLayout[]{text_rl1, text_rl2};
        idCardImageViews = new ImageView[]{idCardZIv, idCardFIv};
        cameraCardClickViews = new View[]{cameraIdCardZRl, cameraIdCardFRl};
        cameraRlViews = new View[]{cameraFrontRl, cameraBackRl};
        cameraLayouts = new View[]{cameraFrontLl, cameraBackLl};
        String[] fieldHints = {"真实姓名", "身份证号"};
        hintTexts = new String[]{"请输入姓名", "请输入身份证号码"};
        inputEditTexts = CommonViewUtils.bindFormRows(textLayouts, fieldHints, hintTexts);
        refreshViews();
        TextFieldUtils.bindTextChange(getCardCodeEdit(), input -> cardCode = input);
        updateTips(0, "");
        initOcr();
    }

    private void checkIntentExtras() {
        if (UserSession.accountRole == 1) {
            finish();
            return;
        }
        isOwnerMode = UserSession.accountRole == 0;
        personConfirm = getIntent().getIntExtra("personConfirm", 0);
        switch (personConfirm) {
            case 0:
                break;
            case 1:
                editable = false;
                break;
            case 2:
                editable = false;
                break;
        }
        if (!editable) {
            isFirstAuth = true;
        }
    }

    public void refreshViews() {
        CommonViewUtils.logMessage("identification", editable + "");
        ViewHelper.setEditable(inputEditTexts, cameraLayouts, null, sureTv, editable);
        getCardCodeEdit().setEnabled(editable);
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
            setTitleRightListener(view -> {
                // 切换编辑状态
                editable = true;
                refreshViews();
                setVisible(rightTitleView, false);
                setCardClickable(true);
                inputEditTexts.get(0).setHint(hintTexts[0]);
                TextFieldUtils.setEllipsizedText((TextView) inputEditTexts.get(0), identificationData.getRealName(), false);
                focusNameInput();
                updateTips(0, "");
                updateCardClickable();
            });
            loadIdentification();
        }
    }

    public void loadIdentification() {
        if (identificationData == null) {
            int roleCode = Integer.valueOf(UserSession.getRoleCode());
            showLoading();
            ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getUserConfirmById(UserSession.getUserId(), UserSession.getPersonInfo().getConfirmId()), (ValueCallback<GetIdentificationBean>) (bean -> {
                if (bean == null || bean.getData() == null) {
                    ToastUtils.show("数据为空");
                    return;
                }
                identificationData = bean.getData();
                fillIdentification();
            }));
        }
    }

    private void fillIdentification() {
        if (identificationData != null) {
            editable = false;
            setCardClickable(false);
            setVisible(rightTitleView, personConfirm == 2);
            updateTips(personConfirm, identificationData.getRefuseReason());
            setVisible(tipsTv, false);
            formattedCardInfo = ViewHelper.fillIdentification(identificationData, inputEditTexts, idCardImageViews);
            initImageUrls();
            fillCardCode(identificationData.getCardCode());
        }
    }

    public void setCardClickable(boolean z) {
        if (identificationData == null) {
            return;
        }
        for (int i = 0; i < cameraLayouts.length; i++) {
            setVisible(cameraLayouts[i], false);
            setVisible(cameraRlViews[i], true);
            cameraCardClickViews[i].setClickable(z);
        }
    }

    private void updateCardClickable() {
        for (int i = 0; i < idCardImageViews.length; i++) {
            cameraCardClickViews[i].setClickable(editable);
        }
    }

    private void focusNameInput() {
        TextFieldUtils.enableFocus((View) getCardCodeEdit());
        resetEditText(inputEditTexts.get(0));
    }

    private EditText getCardCodeEdit() {
        return inputEditTexts.get(1);
    }

    private void resetEditText(EditText editText) {
        TextFieldUtils.enableFocus((View) editText);
        TextFieldUtils.moveCursorToEnd(editText);
    }

    /**
     * 根据认证状态显示提示或失败原因
     */
    private void updateTips(int state, String reason) {
        switch (state) {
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
                ViewHelper.setTextOrDefault(identificationFailTv, reason);
                break;
            case 3:
                break;
            default:
                setVisible(tipsTv, false);
                break;
        }
    }

    @OnClick({R.id.camera_id_card_z_rl, R.id.camera_id_card_f_rl, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_id_card_z_rl:
                takePhoto(true);
                break;
            case R.id.camera_id_card_f_rl:
                takePhoto(false);
                break;
            case R.id.sure_tv:
                submitForm();
                break;
        }
    }

    private void submitForm() {
        submitParams = new HashMap<>();
        if (!checkImagesUploaded()) return;
        String confirmType = UserSession.getRoleCode();
        putParam("userId", "" + com.lorvinix.user.UserSession.getInstance.getUserId(context));
        realName = TextFieldUtils.getValidatedName(inputEditTexts.get(0));
        if (TextUtils.isEmpty(realName)) {
            return;
        }
        putParam("realName", realName);
        if (TextUtils.isEmpty(TextFieldUtils.getValidIdCard(inputEditTexts.get(1)))) {
            return;
        }
        putParam("cardCode", cardCode);
        putParam("confirmType", confirmType);
        if (UserSession.accountRole == 0) {
            // 货主身份
            submitParams.put("ownerConfirmStatus", 3);
        } else if (UserSession.accountRole == 2) {
            // 司机身份
            submitParams.put("driverConfirmStatus", 3);
        }
        for (int i = 0; i < imagePaths.length; i++) {
            putParam(imageKeys[i], imagePaths[i]);
        }
        submitAuth(confirmType);
    }

    private void submitAuth(String confirmType) {
        showLoadingDialog();
        if (isFirstAuth) {
            submitParams.put("id", UserSession.getPersonInfo().getConfirmId());
            ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().editUserConfirm(UserSession.getUserId(), submitParams), (ValueCallback<BaseBean>) (bean -> {
                ToastUtils.show("提交成功，等待审核");
                finish();
            }));
        } else {
            ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().insertUserConfirm(UserSession.getUserId(), submitParams), (ValueCallback<BaseBean>) (bean -> {
                Intent intent = new Intent(this, ScanSuccessOrFailActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                finish();
            }));
        }
    }

    private void putParam(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            submitParams.put(key, value);
        }
    }

    private boolean checkImagesUploaded() {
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

    private void fillCardCode(String cardCode) {
        CommonViewUtils.logMessage("cardCode", cardCode);
        TextFieldUtils.enableFocus((View) getCardCodeEdit());
        TextViewUtils.setTextValue(getCardCodeEdit(), cardCode);
        TextFieldUtils.setIdCardValue(cardCode);
        this.cardCode = cardCode;
    }

    private void uploadImage(File imageFile, int index) {
        if (imageFile == null) {
            return;
        }
        CommonViewUtils.loadImageFile(idCardImageViews[index], imageFile);
        if (!isOwnerMode) {
            setVisible(cameraLayouts[index], false);
            setVisible(cameraRlViews[index], true);
        }
        uploadRecognizedImage(null, imageFile, index);
    }

    /**
     * 上传身份证图片，正面识别结果同时填入姓名和身份证号
     */
    private void uploadRecognizedImage(IDCardResult idCardResult, File imageFile, int index) {
        showLoadingDialog();
        ((CommonModel) viewModel).uploadSingleFile(imageFile, url -> {
            if (!TextUtils.isEmpty(url)) {
                if (index == 0 && url != null) {
                    fillCardCode(idCardResult.getIdNumber().toString());
                    inputEditTexts.get(0).setText(idCardResult.getName().toString());
                    realName = idCardResult.getName().toString();
                }
                try {
                    imagePaths[index] = url;
                    CommonViewUtils.loadImageUrl(idCardImageViews[index], url);
                    setVisible(cameraLayouts[index], false);
                    setVisible(cameraRlViews[index], true);
                } catch (Exception e) {
                    CommonViewUtils.logMessage("RealName_loadImg", e.toString());
                }
            }
        });
    }

    private void initImageUrls() {
        try {
            if (identificationData != null) {
                imagePaths[0] = identificationData.getCardImgFront();
                imagePaths[1] = identificationData.getCardImgback();
            }
        } catch (Exception e) {
            CommonViewUtils.logMessage("initImgUrl", e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，自定义相机
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && null != data) {
            String contentType = data.getStringExtra("contentType");
            String filePath = photoOutputPath;
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recognizeIdCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recognizeIdCard("back", filePath);
                }
            }
        }
    }

    // 自定义相机
    private void takePhoto(boolean front) {
        CommonViewUtils.logMessage("TakePhotoIdCard", front + "");
        takingFrontPhoto = front;
        cameraOpened = true;
        Intent intent = new Intent(context, CameraActivity1.class);
        photoOutputPath = FileUtils.createTempFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath", photoOutputPath);
        intent.putExtra("contentType", front ? "IDCardFront" : "IDCardBack");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void recognizeIdCard(String side, String filePath) {
        boolean isFront = TextUtils.equals(side, "front");
        IDCardParams param = new IDCardParams();
        File imageFile = new File(filePath);
        param.setImageFile(imageFile);
        param.setIdCardSide(side);
        param.setDetectDirection(true);
        param.setImageQuality(60);
        if (!FileUtils.isFileExist(imageFile)) {
            ToastUtils.show("文件不存在");
        }
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // 识别成功后上传
                    validateOcrResult(result, imageFile, isFront);
                    logOcrResult(result.toString());
                }
            }

            @Override
            public void onError(OCRError error) {
                logOcrResult(error.getMessage());
            }

        });
    }

    private void dispatchOcrResult(IDCardResult idCardResult, File imageFile, boolean isFront) {
        int imageIndex = isFront ? 0 : 1;
        uploadRecognizedImage(idCardResult, imageFile, imageIndex);
    }

    /**
     * 校验识别结果，正面需有姓名和身份证号，反面需有有效期
     *
     * @param idCardResult
     * @param imageFile
     * @param isFront
     */
    private void validateOcrResult(IDCardResult idCardResult, File imageFile, boolean isFront) {
        if (isFront) {
            // 验证对应身份证正反面
            String cardCode = idCardResult.getIdNumber().toString();
            String realName = idCardResult.getName().toString();
            if (TextUtils.isEmpty(cardCode)) {
                showScanError();
                return;
            }
            if (TextUtils.isEmpty(realName)) {
                showScanError();
                return;
            }
            dispatchOcrResult(idCardResult, imageFile, isFront);
        } else {
            String validDate = idCardResult.getExpiryDate().toString();
            String vateStr = formatExpiryDate(validDate);
            if (!TextUtils.isEmpty(vateStr)) {
                dispatchOcrResult(idCardResult, imageFile, isFront);
            } else {
                showScanError();
            }
        }
    }

    private void showScanError() {
        ToastUtils.show("图片扫描失败，请重新上传");
    }

    private String formatExpiryDate(String dateStr) {
        String validDate = "";
        // 验证日期有效性
        if (!TextUtils.isEmpty(dateStr) && dateStr.length() == 8) {
            String year = dateStr.substring(0, 4);
            String month = dateStr.substring(4, 6);
            String day = dateStr.substring(6, 8);
            return year + "-" + month + "-" + day;
        }
        return validDate;
    }

    private void logOcrResult(String ocrResult) {
        CommonViewUtils.logMessage("ocr_result", ocrResult);
    }

    private void initOcr() {
        // 百度OCR识别初始化
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                accessToken = result.getAccessToken();
                if (TextUtils.isEmpty(accessToken)) {
                    accessToken = OCR.getInstance(IdNameAuthActivity.this).getLicense();
                }
                accessToken = ClickUtils.processToken(accessToken);
                //授权本地质量控制token获取
                CameraNativeHelper.init(IdNameAuthActivity.this, accessToken,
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
                // 调用失败，返回OCRError子类SDKError对象
                CommonViewUtils.logMessage("OCRError", error.toString());
            }
        }, getApplicationContext(), AppConstants.APP_KEY, AppConstants.APP_SECRET);
    }
}
