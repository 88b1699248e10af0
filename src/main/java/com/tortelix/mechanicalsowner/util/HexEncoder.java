/*
 * Encodes bytes as lowercase hex, two characters per byte; null gives an empty string.
 */
package com.tortelix.mechanicalsowner.util;

/**
 * 字节数组转十六进制字符串
 */
public class HexEncoder {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String encode(byte[] bytes) {
        if (bytes == null) return "";
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: byte 0xAB shifts to -6, and & 0x0F yields 10, which
            // is 'a'.
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }
}
