// Stand-in for Baidu OCR: the OCR service entry. There is no recognition service here: the access token is issued
// locally, and a recognition is answered by the Recognizer set with setRecognizer (a test's own), else with an
// OCRError saying the service is not available. Answers are delivered on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.util.UUID;

public class OCR {
    /** 服务不可用时的错误码 */
    public static final int ERROR_SERVICE_UNAVAILABLE = 283504;

    /** What the recognition service reads from an image. */
    public interface Recognizer {
        IDCardResult recognizeIDCard(IDCardParams params) throws OCRError;

        OcrResponseResult recognizeLicensePlate(OcrRequestParams params) throws OCRError;
    }

    private static OCR instance;
    private static Recognizer recognizer;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String accessToken;

    private OCR(Context context) {
        this.context = context;
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void setRecognizer(Recognizer r) {
        recognizer = r;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        // Any non-empty key pair is accepted here, unlike the Baidu service, which rejects keys it
        // does not know.
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            postError(listener, new OCRError(110, "Access token invalid or no longer valid"));
            return;
        }
        accessToken = UUID.randomUUID().toString().replace("-", "");
        final AccessToken token = new AccessToken(accessToken);
        mainHandler.post(() -> listener.onResult(token));
    }

    public String getLicense() {
        return accessToken == null ? "" : accessToken;
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        Recognizer r = recognizer;
        if (r == null) {
            postError(listener, new OCRError(ERROR_SERVICE_UNAVAILABLE, "OCR service not available"));
            return;
        }
        try {
            // The recognizer runs on the calling thread and blocks it until it returns, and only
            // the answer is posted. The Baidu SDK instead sends the request in the background.
            final IDCardResult result = r.recognizeIDCard(params);
            mainHandler.post(() -> listener.onResult(result));
        } catch (OCRError e) {
            postError(listener, e);
        }
    }

    public void recognizeLicensePlate(final OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        Recognizer r = recognizer;
        if (r == null) {
            postError(listener, new OCRError(ERROR_SERVICE_UNAVAILABLE, "OCR service not available"));
            return;
        }
        try {
            final OcrResponseResult result = r.recognizeLicensePlate(params);
            mainHandler.post(() -> listener.onResult(result));
        } catch (OCRError e) {
            postError(listener, e);
        }
    }

    private void postError(final OnResultListener<?> listener, final OCRError error) {
        mainHandler.post(() -> listener.onError(error));
    }
}
