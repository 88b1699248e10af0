// Stand-in for Baidu OCR: answer of a general recognition request.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
}
