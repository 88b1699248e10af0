/*
 * Static helpers built on Gson for converting objects to and from JSON, plus encoders that turn a
 * bitmap or a file into Base64 text. Failures are printed or logged and come back as null instead
 * of being thrown.
 */
package com.tortelix.mechanicalsowner.util;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tortelix.mechanicalsowner.config.UserSession;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class JsonUtils {
    /**
     * Shared instance used by toJson; fromJson2 builds its own Gson on each call.
     */
    private static Gson gson = new Gson();

    private JsonUtils() {
    }

    /*** 将传入的model对象，转为json格式的字符串 */
    public static String toJson(Object model) {
        try {
            return gson.toJson(model);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Catches every Exception, including malformed JSON and type mismatches, logs it and returns
     * null. A null result can therefore mean either a failed parse or a JSON null value.
     */
    public static <T> T fromJson2(String json, Class<T> classOfT) {
        T result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.e("parseError", "解析失败 " + e.toString());
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Always produces PNG data, so the suffix passed on always matches the compression format.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        return encodeBitmap(bitmap, "png");
    }

    private static String encodeBitmap(Bitmap bitmap, String suffix) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored by the compressor.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] bytes = outputStream.toByteArray();
        String suffixWord = "suffix:" + suffix + ",";
        // The hex form only feeds the log line below and is not part of the returned string.
        String hexStr = HexEncoder.encode(bytes);
        Log.e("bitmapToBase64", suffixWord + hexStr);
        String base64Str = Base64Encoder.encode(bytes);
        // The result has the form "suffix:png," followed by the Base64 text, for example
        // "suffix:png,iVBOR...".
        String html = suffixWord + base64Str;
        return html;
    }


    /***
     * 返回前缀加上文件的Base64字符串
     */
   public static String fileToDataUri(File file){
       // String concatenation turns a null from fileToBase64 into the literal text "null" after
       // the prefix.
       return UserSession.imageSuffixes+ fileToBase64(file);
   }

    /**
     *  读取文件转换为Base64进制的字符串.
     *
     * @return 转码后的字符串.
     */
    public static String fileToBase64(File file) {
        String result = null;
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read, and only the len
            // bytes that read returned are encoded. NO_WRAP keeps the output on one line.
            byte[] bytes = new byte[is.available()];
            int len = is.read(bytes);
            result = Base64.encodeToString(bytes, 0, len, Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


}
