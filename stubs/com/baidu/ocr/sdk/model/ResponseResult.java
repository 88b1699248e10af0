// Stand-in for Baidu OCR: base of a recognition answer (raw json).
package com.baidu.ocr.sdk.model;

public class ResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
