/*
 * Gathers the lines that OkHttp's logging interceptor emits into one buffer, pretty-prints any
 * JSON bodies, and writes the buffer through LogUtils under tag "b" when the response's end line
 * arrives.
 */
package com.lorvinix.network;

import com.lorvinix.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 将一次请求的日志行缓存起来，在请求结束时一起输出
 */

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private StringBuilder buffer = new StringBuilder();
    private static String TAG = "b";
    private boolean enabled = true;

    @Override
    public void log(String message) {
        if (!enabled) return;
        // Only a POST request's opening line clears the buffer, so the lines of other methods are
        // added after the earlier content.
        if (message.startsWith("--> POST")) {
            buffer.setLength(0);
        }

        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = LogUtils.formatJson(message);
        }
        buffer.append(message.concat("\n"));
        if (message.startsWith("<-- END HTTP")) {
            LogUtils.log(TAG, buffer.toString());
        }
    }
}
