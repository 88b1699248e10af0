/*
 * Encodes bytes as Base64 on one line with no breaks; null input gives an empty string.
 */
package com.tortelix.mechanicalsowner.util;

import android.util.Base64;

/**
 * 字节数组转 Base64 字符串（不换行）
 */
public class Base64Encoder {

    public static String encode(byte[] bytes) {
        if (bytes == null) return "";
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
