/*
 * Test screen that chains three asynchronous steps. It first initializes the OCR SDK with the app
 * key and secret constants. On success it launches CameraActivity1 to photograph an ID card front
 * into a new image file. After a successful capture it sends that file for ID card recognition.
 * outputFilePath is the state shared between launching the camera and handling its result. The raw
 * result, or any error message, goes into a single TextView that forms the entire content view.
 */
package com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.tortelix.mechanicalsowner.config.AppConstants;
import com.tortelix.mechanicalsowner.util.FileUtils;

import java.io.File;

/**
 * 身份证扫描（测试页）：拍摄身份证正面，识别后显示识别结果
 */
public class IDCardActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to recognize this camera launch.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    private TextView infoTextView;
    private String outputFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoTextView = new TextView(this);
        setContentView(infoTextView);
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // The camera opens only after a token is obtained. Recognition is reached only
                // through the camera result, so it also runs after initialization.
                takePhoto();
            }

            @Override
            public void onError(OCRError error) {
                infoTextView.setText("OCR初始化失败：" + error.getMessage());
            }
        }, getApplicationContext(), AppConstants.APP_KEY, AppConstants.APP_SECRET);
    }

    private void takePhoto() {
        // A new file is created for each capture. The path is read again in onActivityResult, so
        // it is set before the camera starts.
        outputFilePath = FileUtils.createImageFile(this).getAbsolutePath();
        Intent intent = new Intent(this, CameraActivity1.class);
        intent.putExtra("outputFilePath", outputFilePath);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled captures and a null Intent are all ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                // A returned contentType of IDCardBack selects the back side, and any other
                // non-empty value selects the front. An empty value skips recognition.
                recognize("IDCardBack".equals(contentType) ? IDCardParams.ID_CARD_SIDE_BACK : IDCardParams.ID_CARD_SIDE_FRONT, outputFilePath);
            }
        }
    }

    private void recognize(String side, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(side);
        // Direction detection is switched on. The image quality value 60 is passed to the SDK as
        // is.
        param.setDetectDirection(true);
        param.setImageQuality(60);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The result's toString is shown unformatted, and a null result changes nothing.
                if (result != null) {
                    infoTextView.setText(result.toString());
                }
            }

            @Override
            public void onError(OCRError error) {
                infoTextView.setText(error.getMessage());
            }
        });
    }
}
