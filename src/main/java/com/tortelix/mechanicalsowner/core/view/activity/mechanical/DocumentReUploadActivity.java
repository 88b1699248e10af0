/*
 * Shows and re-uploads the two photos (first page and attached page) and the validity date of one
 * certificate, chosen by the type extra, then submits them. initData reads the intent extras, sets
 * the title and calls initViews, which builds parallel per-slot arrays. It then either shows
 * images passed in, or, when personConfirm is 2, switches to edit mode and fetches the stored
 * confirmation record. Tapping a slot stores pendingIndex and opens the photo picker; the captured
 * file is shown, uploaded, and its URL lands in imageUrls at that index. Submit validates both
 * URLs and the picked date, then sends either a user-confirmation edit or a machine edit.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

/**
 * @description: 证件类型重新上传
 */
public class DocumentReUploadActivity extends AbsLifecycleActivity<CommonModel> {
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
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Set only when personConfirm is 2; it routes submission to the user-confirmation edit and
     * selects driveLicenseKeys/certificationKeys instead of the machine keys.
     */
    private boolean editMode = false; // 是否可编辑
    private boolean readOnly;  // 是否只读模式
    private int type; // 证件类型
    public static final int DRIVING_LICENSE_TYPE = 101; // 行驶证
    public static final int OPERATION_CERTIFICATE_TYPE = 102; // 从业资格证（营运证）
    private boolean unusedFlagT;
    private boolean unusedFlagX;

    /**
     * Request keys for the machine edit, index 0 front and index 1 back, matching the imageUrls
     * slots.
     */
    String[] machineOperationCertificateKeys = new String[]{"machineOperationCertificateFront", "machineOperationCertificateBehind"}; // 营运证key
    String[] machineDrivingLicenseKeys = new String[]{"machineDrivingLicenseFront", "machineDrivingLicenseBehind"}; // 行驶证key

    /**
     * Overwritten in initData by the personConfirm extra, which defaults to 0 when absent, so the
     * initial 1 only survives when getIntent() is null; only the value 2 changes behaviour.
     */
    private int personConfirm = 1;
    private String validityTime; // 证件有效日期
    private String pendingText;
    /**
     * Holds one entry, filled only by the date picker; validityTime is never assigned in this
     * class, so the entry starts null and both check methods reject submission until a date is
     * picked.
     */
    private String[] validityTimes; // 证件有效日期集合

    /**
     * Slot (0 or 1) of the last tapped image area, read when the picker returns so the captured
     * photo and its uploaded URL go to the same slot.
     */
    private int pendingIndex;  // 选择的图片索引
    private int mechanicalId;  //机械id
    private boolean initialFlag = true;

    /**
     * imageViews, imageUrls, cameraLayouts, picLayouts and idLayouts are parallel arrays created
     * in initViews; index 0 is the first page and index 1 the attached page, and each must keep
     * length 2 to line up with the key arrays.
     */
    private ImageView[] imageViews; // 所有图片的ImageView
    private String[] imageUrls; // 所有图片链接
    private String frontUrl = "";
    private String behindUrl = "";
    private String validityTimeStr = "";
    private TextView[] certificateLastTextViews; // 证件有效期TextView
    private GetIdentificationBean.DataEntity identificationData;
    private View[] cameraLayouts; // 所有上传图片前的RelativeLayout
    private View[] picLayouts; // 所有上传图片后的RelativeLayout
    private View[] idLayouts; // 所有整体点击的RelativeLayout
    private HashMap<String, Object> requestParams;

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_re_upload;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            type = this.getIntent().getIntExtra("type", 0);
            mechanicalId = this.getIntent().getIntExtra("mechanicalId", 0);
            personConfirm = this.getIntent().getIntExtra("personConfirm", 0);

            frontUrl = this.getIntent().getStringExtra("front");
            behindUrl = this.getIntent().getStringExtra("behind");
            validityTimeStr = this.getIntent().getStringExtra("time"); // 证件有效日期
        }
        super.initData(bundle);
        initTitleBar();
        if (type == DRIVING_LICENSE_TYPE) {
            setTitleText("行驶证");
            text2Tv.setText(context.getResources().getString(R.string.update_pics1_desc));
        } else if (type == OPERATION_CERTIFICATE_TYPE) {
            setTitleText("营运证");
            text2Tv.setText(context.getResources().getString(R.string.update_pics2_desc));
        }
        initViews();
    }

    /**
     * The slot arrays are built first because showPassedCertificate and setImagesClickable index
     * into them. When the front URL, back URL and time extras are all non-empty, the existing
     * certificate is shown; when personConfirm is 2 the titles change, the submit button stays
     * hidden until the right-hand edit text is tapped, and the stored confirmation data is
     * requested.
     */
    private void initViews() {
        imageUrls = new String[2];
        imageViews = new ImageView[]{img1Iv, img2Iv};
        idLayouts = new View[]{idRl3, idRl4};
        picLayouts = new View[]{img1Rl1, img1Rl2};
        cameraLayouts = new View[]{cameraLl1, cameraLl2};
        validityTimes = new String[]{validityTime};
        certificateLastTextViews = new TextView[]{certificateLastTv1};

        ClickUtils.init();
        if (!TextUtils.isEmpty(frontUrl) && !TextUtils.isEmpty(behindUrl) && !TextUtils.isEmpty(validityTimeStr)) {
            showPassedCertificate();
        }
        if (personConfirm == 2) {
            editMode = true;
            CommonViewUtils.setVisibleOrInvisible(sureTv, false); // 提交按钮设不可见
            if (type == DRIVING_LICENSE_TYPE) {
                setTitleText("驾驶证");
                text2Tv.setText("请上传驾驶证首页及附页");
            } else if (type == OPERATION_CERTIFICATE_TYPE) {
                setTitleText("传从业资格证");
                text2Tv.setText("请上传从业资格证首页及附页");
            }
            setTitleRightText("编辑");
            setTitleRightListener(v -> {
                CommonViewUtils.setVisibleOrInvisible(rightTitleView, false); // 编辑按钮设不可见
                CommonViewUtils.setVisibleOrInvisible(sureTv, true); // 提交按钮设可见
            });
            loadIdentification(); // 加载用户识别信息
        }
    }

    /****
     * 设置驾驶证/营运证
     */
    private void showPassedCertificate() {
        imageUrls[0] = frontUrl;
        imageUrls[1] = behindUrl;
        TextViewUtils.setText(certificateLastTv1, validityTimeStr); // 加载有效期
        for (int i = 0; i < cameraLayouts.length; i++) {
            setVisible(cameraLayouts[i], false); // 隐藏相机
            setVisible(picLayouts[i], true); // 显示图片
            idLayouts[i].setClickable(true);
        }
        CommonViewUtils.loadImageUrl(imageViews[0], frontUrl); // 加载证件正面照片
        CommonViewUtils.loadImageUrl(imageViews[1], behindUrl); // 加载证件反面照片
    }

    /****
     * 加载用户识别信息
     */
    public void loadIdentification() {
        if (identificationData == null) {
            int roleCode = Integer.valueOf(UserSession.getRoleCode());
            showLoadingDialog();
            viewModel.requestWithCallback(viewModel.getApiService().getUserConfirmById(UserSession.getUserId(), UserSession.getPersonInfo().getConfirmId()), (ValueCallback<GetIdentificationBean>) bean -> {
                if (bean != null && bean.getData() != null) {
                    identificationData = bean.getData();
                    showIdentification();
                } else {
                    ToastUtils.show("数据为空");
                }
            });
        }
    }

    /***
     * 加载用户识别信息
     */
    private void showIdentification() {
        if (identificationData != null) {
            setImagesClickable(false); // 设置证件正反面不可点击
            if (type == DRIVING_LICENSE_TYPE) {
                TextViewUtils.setText(certificateLastTv1, identificationData.getLicenceValidityTimeStr());
            } else if (type == OPERATION_CERTIFICATE_TYPE) {
                TextViewUtils.setText(certificateLastTv1, identificationData.getCertificateValidityTimeStr());
            }
            loadCertificateImages();
        }
    }

    /****
     * 加载图片
     */
    private void loadCertificateImages() {
        try {
            if (identificationData != null) {
                if (type == DRIVING_LICENSE_TYPE) {
                    imageUrls[0] = identificationData.getDriveLicenseFront();
                    imageUrls[1] = identificationData.getDriveLicenseBack();
                    CommonViewUtils.loadImageUrl(imageViews[0], identificationData.getDriveLicenseFront());
                    CommonViewUtils.loadImageUrl(imageViews[1], identificationData.getDriveLicenseBack());
                } else if (type == OPERATION_CERTIFICATE_TYPE) {
                    imageUrls[0] = identificationData.getCertificationImgFront();
                    imageUrls[1] = identificationData.getCertificationImgBack();
                    CommonViewUtils.loadImageUrl(imageViews[0], identificationData.getCertificationImgFront());
                    CommonViewUtils.loadImageUrl(imageViews[1], identificationData.getCertificationImgBack());
                }
            }
        } catch (Exception e) {
            CommonViewUtils.logMessage("initImgUrl", e.toString());
        }
    }

    /**
     * Does nothing until identificationData is loaded or when readOnly is true; otherwise shows
     * the picture layer in both slots and sets whether tapping a slot reopens the picker.
     */
    public void setImagesClickable(boolean clickable) {
        if (identificationData == null) return;
        if (!readOnly) {
            for (int i = 0; i < cameraLayouts.length; i++) {
                setVisible(cameraLayouts[i], false);
                setVisible(picLayouts[i], true);
                idLayouts[i].setClickable(clickable);
            }
        }
    }

    @OnClick({R.id.id_rl3, R.id.id_rl4, R.id.certificate_last_data_rl1, R.id.sure_tv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.id_rl3) {
            selectPicture(0);
        } else if (viewId == R.id.id_rl4) {
            selectPicture(1);
        } else if (viewId == R.id.certificate_last_data_rl1) {
            selectValidityDate(1);
        } else if (viewId == R.id.sure_tv) {
            submit();
        }
    }

    /**
     * 提交证件信息
     */
    private void submit() {
        // A fresh map per submit keeps keys from an earlier attempt out of the new request.
        requestParams = new HashMap<>();
        addParamsAndRequest();
    }

    /*
     * 种类上传时添加相应参数
     */
    private void addParamsAndRequest() {

        // Validation runs before any key is put, so a failed check returns with no request sent
        // and no loading dialog shown. In edit mode the session's confirmation id names the
        // record; the result screen depends on accountRole 0 or 2, and the activity finishes for
        // any role.
        if (editMode) { // 编辑模式
            if (type == DRIVING_LICENSE_TYPE) { // 行驶证
                if (!checkDrivingLicense()) return;
                requestParams.put("licenceValidityTime", validityTimes[0]); // 行驶证有效期
                for (int i = 0; i < imageUrls.length; i++) {
                    putIfNotEmpty(driveLicenseKeys[i], imageUrls[i]);
                }
            } else if (type == OPERATION_CERTIFICATE_TYPE) { // 营运证
                if (!checkOperationCertificate()) return;
                requestParams.put("certificateValidityTime", validityTimes[0]); // 资格证有效期
                for (int i = 0; i < imageUrls.length; i++) {
                    // The check above has already rejected empty URLs, so putting directly gives
                    // the same two keys putIfNotEmpty would.
                    requestParams.put(certificationKeys[i], imageUrls[i]);
                }
            }
            requestParams.put("id", UserSession.getPersonInfo().getConfirmId()); // 认证ID
            showLoadingDialog();
            viewModel.requestWithCallback(viewModel.getApiService().editUserConfirm(UserSession.getUserId(), requestParams), (ValueCallback<BaseBean>) baseBean -> {
                ToastUtils.show("资料已上传，请等待工作人员审核");
                if (UserSession.accountRole == 0) {
                    ActivityNavigator.openScanResult(activity, true, "身份证上传成功", "等待审核", true);
                } else if (UserSession.accountRole == 2) {
                    ActivityNavigator.openFeedBackResult(context, "提交成功，等待审核");
                }
                finish();
            });
        } else {
            // Machine path: mechanicalId from the intent (0 if the extra was absent) names the
            // machine, and after the response an EventMessage with code 203 is posted to EventBus
            // subscribers before this screen finishes.
            requestParams.put("id", mechanicalId);

            if (type == DRIVING_LICENSE_TYPE) {
                if (!checkDrivingLicense()) return;
                requestParams.put("drivingLicenseValidTime", validityTimes[0]);
                for (int i = 0; i < imageUrls.length; i++) {
                    putIfNotEmpty(machineDrivingLicenseKeys[i], imageUrls[i]);
                }
            } else if (type == OPERATION_CERTIFICATE_TYPE) {
                if (!checkOperationCertificate()) return;
                requestParams.put("operationCertificateValidTime", validityTimes[0]);
                for (int i = 0; i < imageUrls.length; i++) {
                    requestParams.put(machineOperationCertificateKeys[i], imageUrls[i]);
                }
            }
            showLoadingDialog();
            viewModel.requestWithCallback(viewModel.getApiService().editMachine(UserSession.getUserId(), requestParams), (ValueCallback<BaseBean>) baseBean -> {
                EventMessage eventMessage = new EventMessage(203);
                EventBus.getDefault().post(eventMessage);
                finish();
            });
        }
    }

    /**
     * Skips null or empty values so the request map never carries a blank image key.
     */
    private void putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            requestParams.put(key, value);
        }
    }

    /**
     * Checks front, then back, then date, and toasts only the first missing item, so this order
     * decides which message the user sees.
     */
    private boolean checkDrivingLicense() {
        if (TextUtils.isEmpty(imageUrls[0])) {
            ToastUtils.show("请上传驾驶证首页");
            return false;
        } else if (TextUtils.isEmpty(imageUrls[1])) {
            ToastUtils.show("请上传驾驶证附页");
            return false;
        } else if (TextUtils.isEmpty(validityTimes[0])) {
            ToastUtils.show("请选择驾驶证有效期");
            return false;
        }
        return true;
    }

    private boolean checkOperationCertificate() {
        if (TextUtils.isEmpty(imageUrls[0])) {
            ToastUtils.show("请上营运证资格证首页");
            return false;
        } else if (TextUtils.isEmpty(imageUrls[1])) {
            ToastUtils.show("请上营运证资格证附页");
            return false;
        } else if (TextUtils.isEmpty(validityTimes[0])) {
            ToastUtils.show("请选营运证资格证有效期");
            return false;
        }
        return true;
    }

    /**
     * 选择相机与相册
     *
     * @param index 图片索引
     */
    private void selectPicture(int index) {
        // The slot is kept in a field because the picker result later arrives through
        // onImageCaptured, which carries no index.
        pendingIndex = index;
        CommonViewUtils.showPhotoPicker(this);
    }

    @Override
    public void onImageCaptured(Bitmap bitmap, File file) {
        // An existing capture is copied into the app files directory under a name made of the
        // current milliseconds followed by the slot index; the original file, not the copy, is
        // then shown and uploaded.
        if (FileUtils.isFileExists(file)) {
            String filePath = "" + System.currentTimeMillis();
            File compressedFile = new File(context.getFilesDir(), filePath + pendingIndex);
            FileUtils.copyFile(file.getAbsolutePath(), compressedFile.getAbsolutePath());
        }
        showSelectedImage(file, pendingIndex);
    }

    private void showSelectedImage(File file, final int index) {
        // A null file returns before any UI change or upload; otherwise the local file is
        // previewed at once and the uploaded URL replaces it when the upload finishes.
        if (file == null) {
            return;
        }
        CommonViewUtils.loadImageFile(imageViews[index], file);
        if (!readOnly) {
            setVisible(cameraLayouts[index], false);
            setVisible(picLayouts[index], true);
        }
        uploadImage(null, file, index);
    }

    /**
     * 上传证件图片
     */
    private void uploadImage(final IDCardResult result, final File file, final int index) {
        // UI work is posted with runOnUiThread so it runs on the main thread whichever thread
        // delivers the result. imageUrls[index] is set only for a non-empty URL; otherwise the
        // slot keeps its local preview and its previous URL, so a slot that had none still fails
        // the submit checks.
        showLoadingDialog();
        ImageUploader.upload(file, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                imageUrls[index] = url;
                                CommonViewUtils.loadImageUrl(imageViews[index], url);
                                setVisible(cameraLayouts[index], false);
                                setVisible(picLayouts[index], true);
                            } catch (Exception e) {
                                CommonViewUtils.logMessage("RealName_loadImg", e.toString());
                            }
                        }
                    }
                });
            }
        });
    }

    /****
     * 选择证件有效日期
     *
     * @param type 1资格证/驾驶证有效日期
     */
    private void selectValidityDate(int type) {
        // type is 1-based and becomes index type-1; validityTimes and certificateLastTextViews
        // each hold one element, so only 1 is valid and any other value throws
        // ArrayIndexOutOfBoundsException. The earliest selectable date comes from
        // DateUtils.getMinDate().
        Calendar startDate = Calendar.getInstance();
        startDate.set(2029, 12, 1);
        new PickerHelper().showDatePicker(this, DateUtils.getMinDate(), startDate, (result, view) -> {
            validityTimes[type - 1] = result;
            int position = type - 1;
            CommonViewUtils.setTextSafely(certificateLastTextViews[position], result);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs DocumentReUploadActivity_ViewBinding through its decor-view constructor, filling
        // the @BindView fields and wiring onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Request keys for the user-confirmation edit in edit mode, indexed like imageUrls.
     */
    String[] driveLicenseKeys = {"driveLicenseFront", "driveLicenseBack"}; //驾驶证key
    String[] certificationKeys = {"certificationImgFront", "certificationImgBack"}; // 营运证/从业资格证
}
