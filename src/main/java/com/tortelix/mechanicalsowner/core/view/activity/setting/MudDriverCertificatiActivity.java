/*
 * Collects four photos and two validity dates for a mud-truck driver certification and submits
 * them through editUserConfirm. Each photo slot has an index from 0 to 3 that is shared by
 * imageViews, idLayouts, imageOverlayLayouts, cameraLayouts, imagePaths and uploadKeys. A tap
 * stores the slot in selectedIndex, the picker result comes back through onImageCaptured, and
 * uploadSingleFile writes the returned server path into imagePaths. When the intent's
 * personConfirm extra is 1 or 2, the screen opens read-only, loads the saved record into the same
 * arrays, and can be switched back to editing from the title bar.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetIdentificationBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 泥头车司机
 *
 */
public class MudDriverCertificatiActivity extends AbsLifecycleActivity<CommonModel> {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through the generated binding class.
     * The views for the four photo slots are grouped into parallel arrays in initViewArrays.
     */
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.text2_tv)
    TextView text2Tv;
    @BindView(R.id.star2_tv)
    TextView star2Tv;
    @BindView(R.id.camera_ll1)
    RelativeLayout cameraLl1;
    @BindView(R.id.img1_iv)
    ImageView img1Iv;
    @BindView(R.id.xz5_iv)
    ImageView xz5Iv;
    @BindView(R.id.img1_rl_1)
    RelativeLayout img1Rl1;
    @BindView(R.id.id_rl3)
    RelativeLayout idRl3;
    @BindView(R.id.camera_ll2)
    RelativeLayout cameraLl2;
    @BindView(R.id.img2_iv)
    ImageView img2Iv;
    @BindView(R.id.xz6_iv)
    ImageView xz6Iv;
    @BindView(R.id.img1_rl_2)
    RelativeLayout img1Rl2;
    @BindView(R.id.id_rl4)
    RelativeLayout idRl4;
    @BindView(R.id.zjyxsj_yv)
    TextView zjyxsjYv;
    @BindView(R.id.certificate_last_tv1)
    TextView certificateLastTv1;
    @BindView(R.id.certificate_last_data_rl1)
    RelativeLayout certificateLastDataRl1;
    @BindView(R.id.text1_tv)
    TextView text1Tv;
    @BindView(R.id.star1_tv)
    TextView star1Tv;
    @BindView(R.id.camera_ll3)
    RelativeLayout cameraLl3;
    @BindView(R.id.img3_iv)
    ImageView img3Iv;
    @BindView(R.id.xz7_iv)
    ImageView xz7Iv;
    @BindView(R.id.img1_rl_3)
    RelativeLayout img1Rl3;
    @BindView(R.id.id_rl5)
    RelativeLayout idRl5;
    @BindView(R.id.camera_ll4)
    RelativeLayout cameraLl4;
    @BindView(R.id.img4_iv)
    ImageView img4Iv;
    @BindView(R.id.xz8_iv)
    ImageView xz8Iv;
    @BindView(R.id.img1_rl_4)
    RelativeLayout img1Rl4;
    @BindView(R.id.id_rl6)
    RelativeLayout idRl6;
    @BindView(R.id.cyzg_tv)
    TextView cyzgTv;
    @BindView(R.id.certificate_last_tv2)
    TextView certificateLastTv2;
    @BindView(R.id.certificate_last_data_rl2)
    RelativeLayout certificateLastDataRl2;
    @BindView(R.id.temp_driver_certificate_ll)
    LinearLayout tempDriverCertificateLl;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.identification_fail_tv)
    TextView identificationFailTv;
    @BindView(R.id.identification_fail_ll)
    LinearLayout identificationFailLl;
    /**
     * Starts as true. It is cleared when the screen opens read-only or when a fetched record is
     * shown, and set again by the title-bar edit button. updateClickable copies it onto the slot
     * layouts.
     */
    private boolean editable = true;
    private String[] pendingPaths;
    private ImageView[] imageViews;
    /**
     * Records which slot (0 to 3) the photo picker was opened for. onImageCaptured receives no
     * index, so it reads this field to know which slot to fill.
     */
    private int selectedIndex;
    private View[] idLayouts;
    /**
     * Holds the server path or URL for each slot. Paths come from uploadImage or from a fetched
     * record, and an empty entry means the slot has no photo yet.
     */
    private String[] imagePaths;
    private View[] imageOverlayLayouts;
    private View[] cameraLayouts;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText("泥头车司机认证");
        // Reads the intent first, because initViewArrays calls setupEditMode, and setupEditMode
        // needs editable to already reflect the intent.
        readIntentParams();
        initViewArrays();
    }

    private void readIntentParams() {
        Intent intent = getIntent();
        // isDriverRole is used later by setPhotoAndUpload to decide whether to swap the slot
        // overlay as soon as a local file is shown.
        isDriverRole = UserSession.accountRole == 0;
        personConfirmType = intent.getIntExtra("personConfirm", 0);
        // Only personConfirm values 1 and 2 make the screen read-only. The default of 0, and any
        // other value, leaves it editable.
        switch (personConfirmType) {
            case 1:
                editable = false;
                break;
            case 2:
                editable = false;
                break;
        }
        if (!editable) {
            showAsReadOnly = true;
        }
    }

    private void initViewArrays() {
        imagePaths = new String[4];
        imageViews = new ImageView[]{img1Iv, img2Iv, img3Iv, img4Iv};
        idLayouts = new View[]{idRl3, idRl4, idRl5, idRl6};
        imageOverlayLayouts = new View[]{img1Rl1, img1Rl2, img1Rl3, img1Rl4};
        cameraLayouts = new View[]{cameraLl1, cameraLl2, cameraLl3, cameraLl4};
        // The array takes the two fields' current values, which are still null here. Dates picked
        // later are written into this array only, not back into the fields.
        validityTimes = new String[]{licenceValidity, certificateValidity};
        validityTextViews = new TextView[]{certificateLastTv1, certificateLastTv2};
        // Runs only after all the arrays exist, because a read-only screen goes straight on to
        // fetch and show the record through them.
        setupEditMode();
        ClickUtils.init();
    }

    private HashMap<String, Object> requestParams;
    private int personConfirmType;
    private String licenceValidity;
    private String certificateValidity;
    private GetIdentificationBean.DataEntity identificationData;
    private TextView[] validityTextViews;
    private String[] validityTimes;
    private String tempText;
    private boolean reservedFlagO;
    private boolean reservedFlagT;
    private boolean pendingFlagS = true;
    private boolean showAsReadOnly;
    private boolean isDriverRole;
    /**
     * The request keys for the photo paths, in the same slot order as imagePaths.
     * submitCertificate pairs the two arrays by index.
     */
    String[] uploadKeys = new String[]{"driveLicenseFront", "driveLicenseBack", "certificationImgFront", "certificationImgBack"};

    @OnClick({R.id.sure_tv, R.id.certificate_last_data_rl1, R.id.certificate_last_data_rl2, R.id.id_rl3, R.id.id_rl4, R.id.id_rl5, R.id.id_rl6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four photo layouts map to slots 0 to 3 in the same order as the view arrays. The
            // two date rows pass 1-based positions to pickValidityDate.
            case R.id.id_rl3:
                pickImage(0);
                break;
            case R.id.id_rl4:
                pickImage(1);
                break;
            case R.id.id_rl5:
                pickImage(2);
                break;
            case R.id.id_rl6:
                pickImage(3);
                break;
            case R.id.certificate_last_data_rl1: {
                pickValidityDate(1);
                break;
            }
            case R.id.certificate_last_data_rl2: {
                pickValidityDate(2);
                break;
            }

            case R.id.sure_tv:
                submitCertificate();
                break;
        }
    }

    /**
     * Does anything only in read-only mode. It puts an edit button in the title bar and requests
     * the saved record.
     */
    public void setupEditMode() {
        if (!editable) {
            setTitleRightText("编辑");
            setTitleRightListener(v -> {
                // The edit button makes every slot and date row tappable again, hides itself, and
                // shows the not-yet-certified tip through status 0.
                editable = true;
                setLayoutsClickable(true);
                setupEditMode();
                setVisible(rightTitleView, false);
                showIdentificationStatus(0, "");
                updateClickable();

            });
            fetchIdentification();
        }
    }

    private void updateClickable() {
        for (int i = 0; i < imageViews.length; i++) {
            idLayouts[i].setClickable(editable);
        }
    }

    public void fetchIdentification() {
        // Skips the request once a record has been loaded, so the record is fetched at most once
        // per activity instance.
        if (identificationData == null) {
            Integer.valueOf(UserSession.getRoleCode()).intValue();
            showLoading();
            viewModel.requestWithCallback(viewModel.getApiService().getUserConfirmById(UserSession.getUserId(), UserSession.getPersonInfo().getConfirmId()), bean -> {
                // A missing bean or missing data shows a toast and stops. identificationData stays
                // null, so setLayoutsClickable and showIdentificationData remain no-ops.
                if (bean == null || bean.getData() == null) {
                    ToastUtils.show("数据为空");
                    return;
                }
                identificationData = bean.getData();
                showIdentificationData();


            });
        }
    }

    private void showIdentificationData() {
        if (identificationData == null) {
            return;
        }
        editable = false;
        setLayoutsClickable(false);
        // The edit button is shown only when personConfirmType is 2. With type 1 the shown record
        // cannot be switched to editing from here.
        setVisible(rightTitleView, personConfirmType == 2);
        CommonViewUtils.setVisibleOrInvisible(tipsTv, false);
        showIdentificationStatus(personConfirmType, identificationData.getRefuseReason());
        TextViewUtils.setText(certificateLastTv1, identificationData.getLicenceValidityTimeStr());
        TextViewUtils.setText(certificateLastTv2, identificationData.getCertificateValidityTimeStr());
        CommonViewUtils.loadImageUrl(imageViews[0], identificationData.getDriveLicenseFront());//驾驶证正面照
        CommonViewUtils.loadImageUrl(imageViews[1], identificationData.getDriveLicenseBack());//驾驶证反面照
        CommonViewUtils.loadImageUrl(imageViews[2], identificationData.getCertificationImgFront());//泥头车从业资格证正面照
        CommonViewUtils.loadImageUrl(imageViews[3], identificationData.getCertificationImgBack());//泥头车从业资格证反面照
        for (int i = 0; i < imageViews.length; i++) {
            if (imageViews[i] != null) {
                imageViews[i].setClickable(false);
            }
        }
        // Copies the record's image URLs into imagePaths. A later submit then sends the existing
        // URLs for any slot the user did not replace.
        initImageUrls();
    }

    private void initImageUrls() {
        try {
            if (identificationData != null) {
                imagePaths[0] = identificationData.getDriveLicenseFront();
                imagePaths[1] = identificationData.getDriveLicenseBack();
                imagePaths[2] = identificationData.getCertificationImgFront();
                imagePaths[3] = identificationData.getCertificationImgBack();
            }

        } catch (Exception e) {
            CommonViewUtils.logMessage("initImgUrl", e.toString());
        }
    }

    public void setLayoutsClickable(boolean clickable) {
        // Until a record has loaded this does nothing, which also leaves the date rows at their
        // default clickability.
        if (identificationData == null) {
            return;
        }
        for (int i = 0; i < cameraLayouts.length; i++) {
            // Whatever the flag, all four slots switch from the camera placeholder to the image
            // overlay. Only clickability follows the argument.
            CommonViewUtils.setVisibleOrInvisible(cameraLayouts[i], false);
            CommonViewUtils.setVisibleOrInvisible(imageOverlayLayouts[i], true);
            idLayouts[i].setClickable(clickable);

        }
        certificateLastDataRl1.setClickable(clickable);
        certificateLastDataRl2.setClickable(clickable);

    }

    /**
     * 提交认证
     */
    private void submitCertificate() {
        // A fresh map is built for each submit, so keys left over from an earlier attempt are
        // never sent again.
        requestParams = new HashMap<>();
        // Both photo groups and both dates are required. Each check shows a toast naming the first
        // missing item and stops the submit.
        if (!checkDriverFields()) {
            return;
        }
        if (!checkCertificateFields()) {
            return;
        }
        String roleCode = UserSession.getRoleCode();
        putParam("userId", com.lorvinix.user.UserSession.getInstance.getUserId(context) + "");

        putParam("confirmType", "5");
        if (!(TextUtils.isEmpty(imagePaths[0]) && TextUtils.isEmpty(imagePaths[1]) && TextUtils.isEmpty(validityTimes[0]))) {
            if (!checkDriverFields()) {
                return;
            }
        }
        if (!(TextUtils.isEmpty(imagePaths[2]) && TextUtils.isEmpty(imagePaths[3]) && TextUtils.isEmpty(validityTimes[0]))) {
            if (!checkCertificateFields()) {
                return;
            }
        }
        // putParam drops empty values, so a missing date or path is left out of the request rather
        // than sent as an empty string.
        putParam("licenceValidityTime", validityTimes[0]);
        putParam("certificateValidityTime", validityTimes[1]);

        for (int i = 0; i < imagePaths.length; i++) {
            putParam(uploadKeys[i], imagePaths[i]);
        }


        // This value is put directly as an Integer, unlike the string values added through
        // putParam.
        requestParams.put("mudDriverConfirmStatus", 3);

        postConfirmation(roleCode);
    }

    private void postConfirmation(String roleCode) {
        showLoadingDialog();
        // Adds the id of the confirmation record being edited, taken from the session's person
        // info.
        requestParams.put("id", UserSession.getPersonInfo().getConfirmId());
        viewModel.requestWithCallback(viewModel.getApiService().editUserConfirm(UserSession.getUserId(), requestParams), new ValueCallback<BaseBean>() {
            @Override
            public void onResult(BaseBean bean) {
                ToastUtils.show("资料已上传，请等待工作人员审核");

                // After success, accountRole 0 opens a scan result page and role 2 opens a
                // feedback result page. Any other role only closes this screen.
                if (UserSession.accountRole == 0) {
                    ActivityNavigator.openScanResult(activity, true, "身份证上传成功", "等待审核", true);
                } else if (UserSession.accountRole == 2) {
                    ActivityNavigator.openFeedBackResult(context, "提交成功，等待审核");
                }
                finish();
            }
        });
    }

    /**
     * Skips null and empty values, as TextUtils.isEmpty treats both as empty.
     */
    private void putParam(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            requestParams.put(key, value);
        }
    }

    private boolean checkDriverFields() {
        if (TextUtils.isEmpty(imagePaths[0])) {
            ToastUtils.show("请上传驾驶证首页");
            return false;
        }
        if (TextUtils.isEmpty(imagePaths[1])) {
            ToastUtils.show("请上传驾驶证附页");
            return false;
        }
        if (TextUtils.isEmpty(validityTimes[0])) {
            ToastUtils.show("请选择驾驶证有效期");
            return false;
        }
        return true;
    }

    private boolean checkCertificateFields() {
        if (TextUtils.isEmpty(imagePaths[2])) {
            ToastUtils.show("请上传从业资格证首页");
            return false;
        }
        if (TextUtils.isEmpty(imagePaths[3])) {
            ToastUtils.show("请上传从业资格证附页");
            return false;
        }
        if (TextUtils.isEmpty(validityTimes[1])) {
            ToastUtils.show("请选择从业资格证有效期");
            return false;
        }
        return true;
    }

    /**
     * pos is 1-based: 1 sets the licence validity at index 0 and 2 sets the certificate validity
     * at index 1. The chosen date string goes into validityTimes and into the matching text view.
     */
    private void pickValidityDate(int pos) {
        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.YEAR, 2029);
        // Month index 12 is one past December, which is 11. A lenient Calendar therefore rolls the
        // end date over to January 1, 2030.
        endCal.set(Calendar.MONTH, 12);
        endCal.set(Calendar.DAY_OF_MONTH, 1);
        new PickerHelper().showDatePicker(
                this,
                DateUtils.getStartDate(),
                endCal,
                (date, v) -> {
                    validityTimes[pos - 1] = date;
                    CommonViewUtils.setTextSafely(validityTextViews[pos - 1], date);
                }
        );
    }

    private void pickImage(int index) {
        selectedIndex = index;
        CommonViewUtils.showPhotoPicker(this);
    }

    @Override
    public void onImageCaptured(Bitmap bitmap, File file) {
        // A copy is saved in the app's files directory, named with the current millis followed by
        // the slot index, for example "17000000000002" for slot 2. The original file is the one
        // shown and uploaded.
        if (FileUtils.exists(file)) {
            String current = System.currentTimeMillis() + "";
            File bigFile = new File(context.getFilesDir(), current + selectedIndex);
            FileUtils.copyFile(file.getAbsolutePath(), bigFile.getAbsolutePath());
        }
        setPhotoAndUpload(file, selectedIndex);
    }

    private void setPhotoAndUpload(File file, int position) {
        if (file == null) {
            return;
        }
        CommonViewUtils.loadImageFile(imageViews[position], file);
        // For accounts that are not in the driver role, the placeholder is swapped for the overlay
        // as soon as the local file shows. Otherwise the swap waits for a successful upload.
        if (!isDriverRole) {
            CommonViewUtils.setVisibleOrInvisible(cameraLayouts[position], false);
            CommonViewUtils.setVisibleOrInvisible(imageOverlayLayouts[position], true);
        }
        uploadImage(null, file, position);
    }

    private void uploadImage(IDCardResult idCardResult, File file, int index) {
        showLoadingDialog();
        viewModel.uploadSingleFile(file, path -> {
            // An empty path leaves the slot's previous imagePaths entry and image unchanged, so a
            // failed upload does not clear a photo that was already uploaded.
            if (!TextUtils.isEmpty(path)) {
                try {
                    imagePaths[index] = path;
                    CommonViewUtils.loadImageUrl(imageViews[index], path);
                    CommonViewUtils.setVisibleOrInvisible(cameraLayouts[index], false);
                    CommonViewUtils.setVisibleOrInvisible(imageOverlayLayouts[index], true);
                } catch (Exception e) {
                    CommonViewUtils.logMessage("RealName_loadImg", e.toString());
                }
            }

        });
    }

    private void showIdentificationStatus(int status, String msg) {
        // Status 0 shows the tip and hides the failure box. Status 1 hides both, and status 2
        // hides the tip and shows the refusal reason. Status 3 changes nothing, and any other
        // value only hides the tip.
        switch (status) {
            case 3:
                break;
            case 2:
                //初审失败
                CommonViewUtils.setVisibleOrInvisible(tipsTv, false);
                CommonViewUtils.setVisibleOrInvisible(identificationFailLl, true);
                ViewHelper.setTextOrDefault(identificationFailTv, msg);
                break;
            case 1:
                //待审核
                CommonViewUtils.setVisibleOrInvisible(tipsTv, false);
                CommonViewUtils.setVisibleOrInvisible(identificationFailLl, false);
                break;
            case 0:
                //未认证
                CommonViewUtils.setVisibleOrInvisible(tipsTv, true);
                CommonViewUtils.setVisibleOrInvisible(identificationFailLl, false);
                break;
            default:
                CommonViewUtils.setVisibleOrInvisible(tipsTv, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are null until this line.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_muddriver_certificati;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


}
