package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.ScanResultActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：相机预览逐帧识别二维码。
 * 带 requestCode 打开时把识别结果（"code"）返回给调用页；
 * 带 type 打开时（10001 司机、10002 项目、10003 工地打卡，10005 交接车辆）把二维码内容作为参数交给扫码结果页。
 */
public class ScanActivity extends AbsLifecycleActivity<CommonModel> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.scan_preview_fl)
    FrameLayout scanPreviewFl;

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean handled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("扫一扫");
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        SurfaceView surfaceView = new SurfaceView(this);
        scanPreviewFl.addView(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            handled = true;
            onScanned(result.getText());
        } catch (ReaderException e) {
            // 本帧没有二维码，继续识别下一帧
        } finally {
            reader.reset();
        }
    }

    /**
     * 处理识别出的二维码内容
     */
    public void onScanned(String code) {
        releaseCamera();
        if (getIntent().hasExtra("requestCode")) {
            ActivityNavigator.setScanResultAndFinish(this, code, Activity.RESULT_OK);
            return;
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("code", code);
        JsonObject json = parseObject(code);
        if (json != null) {
            if (json.has("content") && json.get("content").isJsonObject()) {
                json = json.getAsJsonObject("content");
            }
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    intent.putExtra(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        startActivity(intent);
        finish();
    }

    private JsonObject parseObject(String code) {
        try {
            JsonElement element = new JsonParser().parse(code);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
