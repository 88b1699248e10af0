/*
 * Shows the signed-in user's clock-in QR code. When the "type" extra equals TYPE_MY_CODE,
 * setupMyCode sets the title and builds a JSON payload of type "clock_in" from the session user's
 * third id. generateQrCode then renders it asynchronously into qrBitmap and the ImageView, and a
 * long press on home_rl saves that bitmap. With any other type qrContent stays null: a toast
 * appears and the page stays open with no image.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverQRCodeInfor;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DebugLog;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.TakeCardSuccessDialog;
import com.tortelix.mechanicalsowner.zxing.encode.QrCodeGenerator;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.UserSession;

import java.io.File;

/**
 * 司机二维码：打卡码、我的二维码
 */
public class MyQRCodeActivity extends AbsLifecycleActivity {

    /**
     * The only mode this page handles; any other value skips building the payload.
     */
    public static final int TYPE_MY_CODE = 2;

    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.look_working_tv)
    TextView lookWorkingTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.home_rl)
    RelativeLayout home_rl;
    int type = 0;
    private static boolean logoEnabled;
    private Bitmap qrBitmap;
    private String qrContent;
    private String userId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        initTitleBar();
        setTitleLeftIcon(R.mipmap.back_white);
        if (getIntent().getIntExtra("type", 0) == TYPE_MY_CODE) {
            setupMyCode();
        }
        setTitleTextColor(getResources().getColor(R.color.white));
        setTitleBackgroundColor(R.color.color_3c4161);
        // When the window is not immersive, top padding equal to the status bar height keeps the
        // header below the status bar.
        setStatusHeight(home_rl);
        if (!isImmersive()) {
            home_rl.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        //下划线
        CommonViewUtils.underlineText(lookWorkingTv);
        // The click only shows a toast with the text "查看进行中工作".
        CommonViewUtils.setClickListenerFiltered(lookWorkingTv, v -> ToastUtils.show("查看进行中工作"));
        // Runs after setupMyCode so that qrContent, if it was built, is already set when
        // generation starts.
        setupLongClick();
    }

    private void setupMyCode() {
        setTitleText("我的二维码");
        buildContent();
    }

    // 打卡二维码内容：类型 clock_in，内容为司机 id
    private void buildContent() {
        // The user's third id goes into the payload as the driver id.
        userId=UserSession.getInstance.getUserInfo(this).getThirdId();
        DebugLog.error("QrCodeDebug","userId  "+userId);
        DriverQRCodeInfor driverQRCodeInfor=new DriverQRCodeInfor();
        driverQRCodeInfor.setType("clock_in");
        DriverQRCodeInfor.ContentBean contentBean=new DriverQRCodeInfor.ContentBean();
        contentBean.setDriverId(userId);
        driverQRCodeInfor.setContent(contentBean);
        // The key names in the JSON come from DriverQRCodeInfor's fields; for example, a user with
        // id "17" gives type "clock_in" and content carrying "17".
        qrContent = new Gson().toJson(driverQRCodeInfor);
    }

    private void setupLongClick() {
        generateQrCode();

        // The long press is attached to the whole home_rl container rather than the image, and it
        // is ignored until a bitmap exists.
        home_rl.setOnLongClickListener(v -> {
            if (qrBitmap != null) {
                File f = ClickUtils.saveBitmap(context, qrBitmap, true);
                if (FileUtils.isFileExists(f)) {
                    ToastUtils.show("二维码已保存到：" + f.getAbsolutePath());
                }
            }
            return false;
        });
    }

    private void generateQrCode() {
        // Unlike the car page, an empty payload leaves the activity open.
        if (TextUtils.isEmpty(qrContent)) {
            ToastUtils.show("数据异常！");
            return;
        }
        QrCodeGenerator.createQrCode(context, qrContent, logoEnabled,
                bitmap -> runOnUiThread(() -> {
                    qrBitmap = bitmap;
                    if (qrBitmap != null && qrcodeIv != null) {
                        qrcodeIv.setImageBitmap(qrBitmap);
                    }
                }));
    }

    /**
     * The listener passed to the dialog closes this page once it fires.
     */
    private void showSuccessDialog() {
        new TakeCardSuccessDialog(context, dialog -> finish());
    }

}
