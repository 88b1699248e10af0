package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.DocumentReUploadActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.CreditPointsActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.IdNameAuthActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.MudDriverCertificatiActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.RealNameAttestationNewActivity;
import com.tortelix.mechanicalsowner.core.vm.PersonInforViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.ImageUploader;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.tqzhang.stateview.stateview.BaseStateControl;

import java.io.File;
import java.util.HashMap;

/**
 * 个人信息界面
 */

public class PersonalInforActivity extends AbsLifecycleActivity<PersonInforViewModel> {

    private int role;

    private PersonInfor.DataBean personData;


    @BindView(R.id.head_image_iv)
    ImageView headImageIv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.credit_points)
    TextView creditPoints;
    @BindView(R.id.score_points)
    TextView scorePoints;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.drive_statue)
    TextView driveStatue;
    @BindView(R.id.certificate_statue)
    TextView certificateStatue;
    @BindView(R.id.id_rl)
    RelativeLayout idRl;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.credit_rl)
    RelativeLayout creditRl;
    @BindView(R.id.score_rl)
    RelativeLayout scoreRl;
    @BindView(R.id.bind_rl)
    RelativeLayout bindRl;
    @BindView(R.id.driving_licence_rl)
    RelativeLayout drivingLicenceRl;
    @BindView(R.id.qualification_certificate_rl)
    RelativeLayout qualificationCertificateRl;
    @BindView(R.id.name_desc_tv)
    TextView namedescTv;
    @BindView(R.id.mud_driver_rl)
    RelativeLayout mudDriverRl;
    @BindView(R.id.mud_driver_tv)
    TextView mudDriverTv;
    @BindView(R.id.name_rl)
    RelativeLayout name_rl;
    private int driverStatus;
    private int mudDriverStatus;
    private int licenceStatus;
    private int certificateStatus;
    private String[] statusTexts;
    private int ownerStatus;//车主状态

    /**
     * 获得的头像远程图片地址
     */
    private String headImgUrl;

    String[] expiryStatusTexts = {"已提交", "已过期", "快过期"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPersonInfo();
    }

    private void initViews() {
        // 初始化状态文本数组
        statusTexts = new String[]{"未认证", "已提交", "未通过", "审核中"};
        updateCardVisibility();
        idRl.setClickable(false);
        name_rl.setClickable(false);
        setNormalColor(name);
        CommonViewUtils.setupTitleBar(this, titleView, "个人信息", false);
        TextViewUtils.setText(name, "无");
    }


    private void updateCardVisibility() {
        int role = UserSession.accountRole;
        switch (role) {
            case 0:
                CommonViewUtils.setVisibleOrGone(creditRl, true);
                break;
            case 1:
                CommonViewUtils.setVisibleOrGone(name_rl, false);
                CommonViewUtils.setVisibleOrGone(bindRl, true);
                CommonViewUtils.setVisibleOrGone(idRl, false);
                CommonViewUtils.setVisibleOrGone(creditRl, true);
                break;
            case 2:
                CommonViewUtils.setVisibleOrGone(creditRl, true);
                CommonViewUtils.setVisibleOrGone(mudDriverRl, true);
                break;
        }
    }

    @OnClick({R.id.head_image_iv, R.id.name_rl, R.id.id_rl, R.id.credit_rl, R.id.bind_rl, R.id.driving_licence_rl, R.id.qualification_certificate_rl,R.id.mud_driver_rl})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_image_iv:
                // 更换头像
                CommonViewUtils.showPhotoPicker(this);
                break;

            case R.id.name_rl://姓名和身份信息都跳转到这里，背后判断是车主还是司机
            case R.id.id_rl:
                Intent intent = new Intent(this, IdNameAuthActivity.class);
                int accountRole = UserSession.accountRole;
                if (accountRole == 0) {
                    //车主
                    ownerStatus = personData.getOwnerConfirmStatus();
                    if (ownerStatus != 3) {
                        intent.putExtra("personConfirm", ownerStatus);
                        startActivity(intent);
                    }
                } else if (accountRole == 2) {
                    //司机
                    driverStatus = personData.getDriverConfirmStatus();
                    if (driverStatus != 3) {
                        intent.putExtra("personConfirm", driverStatus);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.credit_rl:
                openActivity(CreditPointsActivity.class);
                break;
            case R.id.bind_rl:
                break;
            case R.id.mud_driver_rl:
                //跳转到身份认证界面
                if (driverStatus == 0 || driverStatus == 2) {
                    Intent intentJumpAuth = new Intent(this, RealNameAttestationNewActivity.class);
                    intentJumpAuth.putExtra("personConfirm", mudDriverStatus);
                    startActivity(intentJumpAuth);
                } else if (driverStatus == 1  && mudDriverStatus != 3) {
                    Intent intentMudDriver = new Intent(this, MudDriverCertificatiActivity.class);
                    intentMudDriver.putExtra("personConfirm", mudDriverStatus);
                    startActivity(intentMudDriver);
                }

                break;
            case R.id.driving_licence_rl:
                jumpToReUpload(2);
                break;
            case R.id.qualification_certificate_rl:
                jumpToReUpload(1);
                break;
        }
    }

    /**
     * 跳转证件重新上传页面
     */
    private void jumpToReUpload(int cardType) {
        if (personData == null) {
            return;
        }
        int drivingLicenceStatus = personData.getLicenceValidityStatus();
        int qualificationCertificateStatus = personData.getCertificateValidityStatus();
        switch (cardType) {
            case 1:
                if (qualificationCertificateStatus == 2) {
                    Intent intent = new Intent(activity, DocumentReUploadActivity.class);
                    intent.putExtra("type", 102);
                    intent.putExtra("personConfirm", qualificationCertificateStatus);
                    activity.startActivity(intent);
                }
                break;
            case 2:
                if (drivingLicenceStatus == 2) {
                    Intent intent = new Intent(activity, DocumentReUploadActivity.class);
                    intent.putExtra("type", 101);
                    intent.putExtra("personConfirm", drivingLicenceStatus);
                    activity.startActivity(intent);
                }
                break;
        }

    }

    private void showInfoDialog(String picPositive, String title, String content, int certificateType) {
        ActivityNavigator.openUpdatePics(activity, picPositive, title, content, certificateType);

    }

    /**
     * 跳转到实名认证页面
     */
    private void jumpToAuthPage() {
        switch (role) {
            case 1:
            case 2:
                // 使用辅助方法跳转到认证页面
                ActivityNavigator.openIdentityAuth(activity, role);
                break;
            case 0:
                openActivity(RealNameAttestationNewActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onImageCaptured(Bitmap bitmap, File imageFile) {
        // 使用辅助类验证文件
        if (!FileUtils.isValid(imageFile)) {
            // 显示错误提示
            ToastUtils.show("获取图片文件失败");
            return;
        }
        showLoading();
        // 使用图片上传辅助类上传图片
        ImageUploader.upload(imageFile, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(String url) {
                if (TextUtils.isEmpty(url)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSuccess();
                            ToastUtils.show("图像上传失败");
                        }
                    });
                    return;
                }
                headImgUrl = url;
                HashMap<String, Object> data = new HashMap<>();
                data.put("headImg", url);
                data.put("id", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
                viewModel.updatePersonInfor(UserSession.getUserId(), data);
            }
        });
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getPersonInfor().observe(this, new Observer<PersonInfor>() {
            @Override
            public void onChanged(@Nullable PersonInfor iData) {
                bindPersonInfo(iData);
            }
        });
        viewModel.getUpdateResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                // 更新头像成功
                loadHeadImage(headImgUrl);
                //保存更新的头像信息
                com.lorvinix.user.UserSession.getInstance.setHeadImg(activity, headImgUrl);
            }
        });
    }

    /**
     * 加载头像
     */
    private void loadHeadImage(String headUrl) {
        CommonViewUtils.loadHeadImage(headImageIv, headUrl);
    }

    /**
     * 加载并显示个人信息
     */
    private void bindPersonInfo(PersonInfor iData) {
        if (iData == null) return;
        if (iData.getData() == null) return;
        personData = iData.getData();
        if (personData == null) return;
        // 缓存个人信息
        DataCache.get(context)
                .put("person_nforv_user_bean", personData);

        String certificationCardCode = personData.getCardCode();
        //加密身份证号
        String encryptionCode = TextFieldUtils.maskIdCard(certificationCardCode);
        int accountType = UserSession.accountRole;
        if (accountType == 0) {
            //车主
            ownerStatus = personData.getOwnerConfirmStatus();
            if (!(ownerStatus == 1)) {
                setHighlightColor(idCard);
                String statusText = statusTexts[ownerStatus];
                TextViewUtils.setText(idCard, statusText);
            } else {
                setNormalColor(idCard);
                TextViewUtils.setText(idCard, encryptionCode);
                setNormalColor(idCard);
            }
            setNameAndIdClickable((ownerStatus != 3));
        } else if (UserSession.accountRole == 2) {
            // 司机状态
            driverStatus = personData.getDriverConfirmStatus();
            mudDriverStatus = personData.getMudDriverConfirmStatus();
            //驾驶证
            licenceStatus = personData.getLicenceValidityStatus();
            //上岗证
            certificateStatus = personData.getCertificateValidityStatus();
            if (!(driverStatus == 1)) {
                setHighlightColor(idCard);
                String statusText = statusTexts[driverStatus];
                TextViewUtils.setText(idCard, statusText);
            } else {
                setNormalColor(idCard);
                TextViewUtils.setText(idCard, encryptionCode);
            }

            setNameAndIdClickable(!(driverStatus == 3));

            if (!(mudDriverStatus == 1)) {
                setHighlightColor(mudDriverTv);
                String statusText = statusTexts[mudDriverStatus];
                TextViewUtils.setText(mudDriverTv, statusText);

                CommonViewUtils.setVisibleOrGone(drivingLicenceRl, false);
                CommonViewUtils.setVisibleOrGone(qualificationCertificateRl, false);
            } else {
                setNormalColor(mudDriverTv);
                CommonViewUtils.setVisibleOrGone(drivingLicenceRl, true);
                CommonViewUtils.setVisibleOrGone(qualificationCertificateRl, true);
            }
            //审核中时无法修改
            if (!(mudDriverStatus == 3)) {
                mudDriverRl.setClickable(true);
            } else {
                mudDriverRl.setClickable(false);
            }

            if (!(licenceStatus == 1)) {
                setHighlightColor(driveStatue);
                TextViewUtils.setText(driveStatue, "已过期");
            } else {
                setNormalColor(driveStatue);
                TextViewUtils.setText(driveStatue, "已认证");
            }
            if (!(certificateStatus == 1)) {
                setHighlightColor(certificateStatue);
                TextViewUtils.setText(certificateStatue, "已过期");
            } else {
                setNormalColor(certificateStatue);
                TextViewUtils.setText(certificateStatue, "已认证");
            }
            //两个认证都为已认证则隐藏按钮
            if (driverStatus == 1 && mudDriverStatus == 1) {
                mudDriverRl.setVisibility(View.GONE);
            } else {
                mudDriverRl.setVisibility(View.VISIBLE);
            }
        }
        //姓名
        if (TextUtils.isEmpty(ClickUtils.nullToEmpty(personData.getRealName()))) {
            TextViewUtils.setText(name, "无");
        } else {
            TextFieldUtils.setEllipsizedText(name, personData.getRealName(), true);
        }
        //联系电话
        TextViewUtils.setText(phone, personData.getPhone());
        //信用分数
        TextViewUtils.setText(creditPoints, formatScore(personData.getCreditScore() + ""));
        TextViewUtils.setText(phone, personData.getPhone());

        String showCardNo = TextUtils.isEmpty(personData.getMachineCardNo()) ? "未绑定" : personData.getMachineCardNo();
        TextViewUtils.setText(carNumber, showCardNo);

        //闪付分数
        TextViewUtils.setText(scorePoints, personData.getScore() + "分");
        // 加载头像
        loadHeadImage(personData.getHeadImg());


    }

    /**
     * 加载用户信息
     */
    private void loadPersonInfo() {
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            return;
        }
        if (UserSession.accountRole == 0) {
            viewModel.loadPersonInfor(UserSession.getUserId());
        } else if (UserSession.accountRole == 2) {
            viewModel.refreshPersonInfor(UserSession.getUserId());
        }
    }

    private String formatScore(String score) {
        String d = ClickUtils.nullToEmpty(score);
        if (TextUtils.isEmpty(d)) {
            d = "100";
        }
        return d + "分";
    }

    private void showCarNumber(String carNumber) {
        if (!TextUtils.isEmpty(carNumber)) {
            CommonViewUtils.setTextSafely(this.carNumber, carNumber);
            setNormalColor(this.carNumber);
        } else {
            this.carNumber.setText("未绑定");
            setHighlightColor(this.carNumber);
        }
    }

    private void setNameAndIdClickable(boolean clickable) {
        name_rl.setClickable(clickable);
        idRl.setClickable(clickable);
    }

    private void setStatusHighlight(boolean highlight) {
        if (highlight) {
            setHighlightColor(idCard);
            setHighlightColor(driveStatue);
            setHighlightColor(certificateStatue);
        } else {
            setNormalColor(idCard);
            setNormalColor(driveStatue);
            setNormalColor(certificateStatue);
        }
    }

    private void setStatusText(TextView textView, int status) {
        if (status < 0) status = 0;
        int index = status % expiryStatusTexts.length;
        TextViewUtils.setText(textView, expiryStatusTexts[index]);
        setTextHighlight(textView, index != 0);
    }

    private void setTextHighlight(TextView textView, boolean highlight) {
        if (highlight) {
            setHighlightColor(textView);
        } else {
            setNormalColor(textView);
        }
    }

    private void setHighlightColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_ff9607));
    }

    private void setNormalColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfor;
    }

    @Override
    protected void showError(Class<? extends BaseStateControl> stateViewType, Object tag) {
        // 暂无
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message != null) {
            int key = message.getCode();
            switch (key) {
                case 108:
                case 1041:
                    loadPersonInfo();
                    break;
            }
        }

    }

    private void onEmptyHook() {
    }
}
