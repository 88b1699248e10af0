package com.tortelix.mechanicalsowner.core.view.activity.baidu_ocr;

import com.baidu.ocr.ui.camera.CameraActivity;

/**
 * 身份证拍照页：沿用百度OCR的拍照页，照片保存到 outputFilePath，按 contentType（IDCardFront/IDCardBack）返回
 */
public class CameraActivity1 extends CameraActivity {
}
