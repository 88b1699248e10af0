/*
 * Shows a QR code built on the device in one of two modes, chosen by the intent extra "type": a
 * car code carrying the plate number, or a handover code carrying a driver id and a route id.
 * initData reads the extras for the chosen mode and sets up the title and views. loadQrCode then
 * uses Gson to serialize a small map into qrContent and passes it to QrCodeGenerator, whose
 * callback stores the bitmap in qrBitmap and shows it. The save actions write out qrBitmap, and
 * onDestroy recycles it. Any other type leaves qrContent null, so the page shows an error toast
 * and closes.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.FileUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.zxing.encode.QrCodeGenerator;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 车辆二维码页面：趟数记录二维码、司机交接班二维码
 * <p>
 * 二维码在本地生成并展示，长按可保存二维码图片。
 */
public class CarQrCodeActivity extends AbsLifecycleActivity<CommonModel> {

    /**
     * Compared against the "type" intent extra; the branches in initData and buildContent depend
     * on these two values.
     */
    public static final int TYPE_CAR = 1;
    public static final int TYPE_DRIVER_CHANGE = 2;

    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.call_driver_hint)
    TextView callDriverHint;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.look_working_tv)
    TextView lookWorkingTv;
    /**
     * 0 matches neither mode, so a missing extra ends in the error path of generateQrCode.
     */
    private int type = 0;
    private String carNum;
    private String note;
    private String driverName;
    private int driverId;
    private long routeId;
    private String ownerPhone;
    String[] hints = {"施工地/消纳场扫码展示时使用", "上班中将二维码展示给他扫一扫，完成交接班"};
    /**
     * Static, and not assigned in this class, so it stays false and is passed to the generator as
     * its logo flag.
     */
    private static boolean logoEnabled;
    /**
     * Stays null until the asynchronous generator calls back, so every save path must allow for
     * null.
     */
    private Bitmap qrBitmap;
    private String qrContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_qr_code;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();
        type = getIntent().getIntExtra("type", 0);
        if (type == TYPE_CAR) {
            CommonViewUtils.setupTitleBar(this, titleView, "趟数记录二维码", false);
            carNum = getIntent().getStringExtra("carNum");
            // Only car mode wires this click. Without it the view has no click action, though
            // setupLongClick still adds a long press in both modes.
            CommonViewUtils.setClickListenerFiltered(lookWorkingTv, (v) -> saveQrToAlbum());
        } else if (type == TYPE_DRIVER_CHANGE) {
            CommonViewUtils.setupTitleBar(this, titleView, "交接班二维码", false);
            driverName = getIntent().getStringExtra("driverName");
            // The empty check below makes sure the description and the hint always show some name,
            // even when the extra is missing or empty.
            driverName = ClickUtils.safeString(driverName);
            if (TextUtils.isEmpty(driverName)) {
                driverName = "古天乐";
            }
            ownerPhone = getIntent().getStringExtra("ownerPhone");
            // Missing extras default to 0 and go into the payload unchanged; they are not checked.
            routeId = getIntent().getLongExtra("routeId", 0L);
            driverId = getIntent().getIntExtra("driverId", 0);
            descTv.setText(driverName + "上班中将二维码展示给他扫一扫，完成交接上班");
            // Handover mode hides the save area and shows the underlined call-the-owner hint in
            // its place.
            saveLl.setVisibility(View.GONE);
            setVisible(callDriverHint, true);
            callDriverHint.setText(driverName + "不在，联系机主");
            // 下划线
            callDriverHint.getPaint().setFlags(8);
            callDriverHint.getPaint().setAntiAlias(true);
            CommonViewUtils.setClickListenerFiltered(callDriverHint, (v) -> callOwner());
        }
        // Must run after the mode branches, because buildContent reads carNum, driverId and
        // routeId, which those branches set.
        loadQrCode();
    }

    // ======================== 二维码生成 ========================

    private void loadQrCode() {
        buildContent();
        setupLongClick();
    }

    /**
     * Car mode with carNum "A1" gives the keys type "carCode" and content {"carNum":"A1"}. Key
     * order follows HashMap iteration, not insertion.
     */
    private void buildContent() {
        if (type == TYPE_CAR) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "carCode");
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("carNum", carNum);
            map.put("content", map1);
            qrContent = new Gson().toJson(map);
        } else if (type == TYPE_DRIVER_CHANGE) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "driverChangeWork");
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("upDriverId", driverId);
            // Concatenating with "" serializes routeId as a JSON string, so 42 becomes "42", while
            // upDriverId stays a JSON number.
            map1.put("routeId", "" + routeId);
            map.put("content", map1);
            qrContent = new Gson().toJson(map);
        }
    }

    /**
     * Generation starts first; the listener added afterwards relies on qrBitmap having been filled
     * by the time the user long-presses.
     */
    private void setupLongClick() {
        generateQrCode();

        lookWorkingTv.setOnLongClickListener(v -> {
            if (qrBitmap != null) {
                File f = ClickUtils.saveBitmap(context, qrBitmap, true);
                if (FileUtils.isFileExists(f)) {
                    showMessage("二维码已保存到：" + f.getAbsolutePath());
                }
            }
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run.
            return false;
        });
    }

    private void showMessage(String msg) {

    }

    private void generateQrCode() {
        // Empty content means type matched neither mode, so the page closes instead of showing a
        // blank code.
        if (TextUtils.isEmpty(qrContent)) {
            ToastUtils.show("数据异常！");
            finish();
            return;
        }
        QrCodeGenerator.createQrCode(context, qrContent, logoEnabled,
                new QrCodeGenerator.OnQrCodeListener() {
                    @Override
                    public void onQrCodeCreated(final Bitmap bitmap) {
                        // Posting to the main thread keeps the qrBitmap write and the ImageView
                        // update on the UI thread, whichever thread the generator calls back on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                qrBitmap = bitmap;
                                // qrcodeIv is checked because view bindings can be cleared before
                                // a late callback arrives.
                                if (qrBitmap != null && qrcodeIv != null) {
                                    qrcodeIv.setImageBitmap(qrBitmap);
                                }
                            }
                        });
                    }
                });
    }

    private void saveQrToAlbum() {
        File f = ClickUtils.saveBitmap(context, qrBitmap, true);
        if (FileUtils.isFileExists(f)) {
            ToastUtils.showWithIcon(this, R.mipmap.icon_right_white, "已保存到系统相册");
        }
    }

    private void callOwner() {
        // Passes the ownerPhone extra through as is; it can be null if the intent did not carry
        // it.
        ActivityNavigator.showCallDialog(context, ownerPhone);
    }

    @Override
    protected void onDestroy() {
        // Recycling frees the bitmap's pixel memory; setting the field to null afterwards keeps
        // later code from seeing the recycled bitmap.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        super.onDestroy();
    }
}
