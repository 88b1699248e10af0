// Stand-in for Baidu OCR: loader of the native image-quality check of the camera screen. There is no native part
// here, so there is nothing to load: init succeeds without calling back (the SDK calls back only on errors).
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    private static boolean initialized;

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        initialized = true;
    }

    public static void release() {
        initialized = false;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
