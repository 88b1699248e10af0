// Stand-in for Baidu OCR: the camera screen that takes a photo into "outputFilePath". There is no camera: when an
// image already stands at "outputFilePath" (put there beforehand, e.g. by a test), it is taken as the photo and the
// screen answers RESULT_OK with the same "contentType"; otherwise it answers RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        if (!TextUtils.isEmpty(outputFilePath) && new File(outputFilePath).length() > 0) {
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, contentType);
            setResult(Activity.RESULT_OK, result);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
