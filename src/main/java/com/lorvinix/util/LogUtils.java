package com.lorvinix.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志工具：JSON 缩进格式化，长日志分段输出（logcat 单条有长度限制）
 */
public class LogUtils {

    private static final int MAX_LENGTH = 3000;

    public static String formatJson(String json) {
        if (json == null) {
            return "";
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            return json;
        }
        return json;
    }

    public static void log(String tag, String msg) {
        if (msg == null) {
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
