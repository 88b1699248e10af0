/*
 * Static helpers shared across the app. They cover a single app-wide click debounce, null-safe
 * string cleanup, number and time formatting, URL encoding, MD5 and AES helpers, toast and view
 * shortcuts, and bitmap compression and saving. Many public methods are one-line aliases that
 * return exactly what their target returns. The only mutable shared state is lastClickTime,
 * guarded by the class lock. The formatters create a fresh DecimalFormat or SimpleDateFormat on
 * each call.
 */
package com.lorvinix.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 点击防抖、字符串、格式化、加密等通用工具
 */
public class ClickUtils {

    /**
     * In milliseconds. One timestamp covers every view, so a tap on one button also blocks a tap
     * on another within this window.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static final String DEFAULT_KEY = "lorvinix_mvvm_16";
    private static long lastClickTime;
    private static final Random RANDOM = new Random();

    /** 是否快速重复点击（两次点击间隔小于500ms） */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Suppose clicks come at 1000 and 1300 ms. The second is fast and does not move
        // lastClickTime, so a third at 1600 ms passes, 600 ms after the last accepted click.
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static synchronized void resetFastClick() {
        // With zero, the next check compares the current time against zero, so the next click
        // always passes.
        lastClickTime = 0;
    }

    public static void reset() {
        resetFastClick();
    }

    public static void init() {
        resetFastClick();
    }

    // ---------------------------------------- 字符串 ----------------------------------------

    public static String nullToEmpty(Object s) {
        // Also turns the literal text "null" into an empty string. Any other object becomes its
        // toString().
        return s == null || "null".equals(s.toString()) ? "" : s.toString();
    }

    public static String safeString(Object s) {
        // This and the helpers below up to formatArea all return nullToEmpty's result. sanitize,
        // trimToEmpty and normalizeInput also trim surrounding whitespace.
        return nullToEmpty(s);
    }

    public static String toSafeString(Object s) {
        return nullToEmpty(s);
    }

    public static String checkString(Object s) {
        return nullToEmpty(s);
    }

    public static String safeText(Object s) {
        return nullToEmpty(s);
    }

    public static String sanitize(Object s) {
        return nullToEmpty(s).trim();
    }

    public static String trimToEmpty(Object s) {
        return nullToEmpty(s).trim();
    }

    public static String normalizeInput(Object s) {
        return nullToEmpty(s).trim();
    }

    public static String convert(Object s) {
        return nullToEmpty(s);
    }

    public static String convertId(Object id) {
        return nullToEmpty(id);
    }

    public static String formatString(Object s) {
        return nullToEmpty(s);
    }

    public static String formatArea(Object s) {
        return nullToEmpty(s);
    }

    public static boolean isNotEmpty(Object o) {
        if (o == null) {
            return false;
        }
        // An empty collection counts as empty. Other objects are empty when their text is empty or
        // "null", so an empty array counts as not empty, since its toString is not blank.
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        return !TextUtils.isEmpty(nullToEmpty(o));
    }

    /** 只保留数字和小数点 */
    public static String extractNumber(Object s) {
        // "¥1,234.50" gives "1234.50". All dots are kept, so "1.2.3" stays as it is.
        return nullToEmpty(s).replaceAll("[^0-9.]", "");
    }

    public static boolean isValidPhone(String phone) {
        // Requires exactly 11 digits beginning with 1, with nothing around them. "13800000000"
        // passes, while "+8613800000000" and "138 0000 0000" fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean checkPhone(String phone) {
        return isValidPhone(phone);
    }

    /** 手机号中间四位打码 */
    /** 去掉手机号中的空格和连字符，得到可拨打、可用于加密的号码 */
    public static String formatPhone(String phone) {
        // "138 0000-0000" becomes "13800000000". null gives an empty string.
        return nullToEmpty(phone).replaceAll("[\\s-]", "");
    }

    public static String formatMobile(String phone) {
        return formatPhone(phone);
    }

    public static String formatUrl(String url) {
        String u = nullToEmpty(url).trim();
        if (u.isEmpty() || u.startsWith("http://") || u.startsWith("https://")) {
            return u;
        }
        return "http://" + u;
    }

    public static String getImageUrl(String url) {
        return formatUrl(url);
    }

    // ---------------------------------------- 数字 ----------------------------------------

    private static String decimal(Object value, String pattern) {
        // Blank or null input formats as zero, e.g. "0.00". Parseable text such as "3.14159" with
        // "0.00" becomes "3.14". Unparseable text comes back trimmed but unformatted. Digits and
        // separators follow the default locale.
        String s = nullToEmpty(value).trim();
        if (s.isEmpty()) {
            return new DecimalFormat(pattern).format(0);
        }
        try {
            return new DecimalFormat(pattern).format(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return s;
        }
    }

    public static String formatAmount(Object value) {
        // formatPrice uses the same two-decimal pattern. formatNumber keeps one decimal, and
        // formatCoordinate and formatDecimal keep six.
        return decimal(value, "0.00");
    }

    public static String formatPrice(Object value) {
        return decimal(value, "0.00");
    }

    public static String formatNumber(Object value) {
        return decimal(value, "0.0");
    }

    /** 经纬度保留6位小数 */
    public static String formatCoordinate(Object value) {
        return decimal(value, "0.000000");
    }

    public static String formatDecimal(Object value) {
        return decimal(value, "0.000000");
    }

    public static int randomInt(int bound) {
        // bound must be positive or nextInt throws IllegalArgumentException. The result lies in 0
        // to bound - 1.
        return RANDOM.nextInt(bound);
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates. For example, 1.5 dp at density 2.75 is 4.125 and gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------- 时间 ----------------------------------------

    private static String formatMillisOr(Object time, String pattern, int length) {
        String s = nullToEmpty(time).trim();
        // Ten digits are read as seconds and thirteen as milliseconds. Eleven or twelve digits
        // also match and are used as milliseconds unchanged.
        if (s.matches("^\\d{10,13}$")) {
            long t = Long.parseLong(s);
            if (s.length() == 10) {
                t *= 1000;
            }
            // The device's default time zone applies. Locale.CHINA only fixes the digit and symbol
            // forms.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(t));
        }
        // Other text is cut to at most length characters, which for formatTime is the length of
        // the yyyy-MM-dd HH:mm pattern.
        return s.length() > length ? s.substring(0, length) : s;
    }

    /** 时间：yyyy-MM-dd HH:mm */
    public static String formatTime(Object time) {
        return formatMillisOr(time, "yyyy-MM-dd HH:mm", 16);
    }

    /** 日期：yyyy-MM-dd */
    public static String formatDate(Object time) {
        return formatMillisOr(time, "yyyy-MM-dd", 10);
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------- 编码/加密 ----------------------------------------

    /** URL 编码（UTF-8） */
    public static String encode(String s) {
        try {
            // Spaces become '+' and non-ASCII characters become %XX UTF-8 escapes. UTF-8 is a
            // standard charset, so the catch branch does not run.
            return URLEncoder.encode(nullToEmpty(s), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return nullToEmpty(s);
        }
    }

    /**
     * URL 解码（UTF-8）：个人信息里的姓名、身份证号原样下发（个人信息页、绑卡页直接显示），解码后不变；
     * 经 URL 编码的值还原为原文
     */
    public static String decode(String s) {
        try {
            // '+' turns into a space. An invalid % escape throws IllegalArgumentException, which
            // is caught so the input is returned unchanged.
            return java.net.URLDecoder.decode(nullToEmpty(s), "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return nullToEmpty(s);
        }
    }

    /** MD5 十六进制 */
    public static String digest(String s) {
        try {
            // The result is 32 lowercase hex characters. null input hashes the empty string.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(nullToEmpty(s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // %02x prints a byte as its unsigned value, so -1 becomes "ff" rather than a
                // signed number.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec aesKey(String key) {
        byte[] k = new byte[16];
        byte[] src = nullToEmpty(key).getBytes(StandardCharsets.UTF_8);
        // The key text is UTF-8 encoded and cut or zero-padded to 16 bytes, always giving a
        // 128-bit AES key. Only the first 16 bytes of a longer key count.
        System.arraycopy(src, 0, k, 0, Math.min(16, src.length));
        return new SecretKeySpec(k, "AES");
    }

    /** AES 加密，Base64 输出 */
    public static String encrypt(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key));
            // The output is Base64 without line wrapping, which is the form decrypt reads.
            return Base64.encodeToString(cipher.doFinal(nullToEmpty(value).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String value) {
        // Uses DEFAULT_KEY; decrypt with the same key, as decryptPassword does, restores the
        // value.
        return encrypt(value, DEFAULT_KEY);
    }

    public static String decrypt(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
            return new String(cipher.doFinal(Base64.decode(nullToEmpty(value), Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as bad Base64, a different key or broken padding, yields an empty
            // string instead of an exception.
            return "";
        }
    }

    /** 解密 encrypt(value) 保存的密码 */
    public static String decryptPassword(String value) {
        return decrypt(value, DEFAULT_KEY);
    }

    public static String normalizeToken(String token) {
        return nullToEmpty(token).trim();
    }

    public static String processToken(String token) {
        return normalizeToken(token);
    }

    public static String encodeToken(String token) {
        try {
            // The token is trimmed before encoding. On failure the trimmed token is returned
            // unencoded.
            return URLEncoder.encode(normalizeToken(token), "UTF-8");
        } catch (Exception e) {
            return normalizeToken(token);
        }
    }

    // ---------------------------------------- 视图/提示 ----------------------------------------

    public static void showToast(Context context, String msg) {
        // Nothing is shown for a null context or an empty message.
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        showToast(context, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, nullToEmpty(msg));
    }

    public static void setText(TextView tv, CharSequence text) {
        if (tv != null) {
            tv.setText(text == null ? "" : text);
        }
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // Hidden views use GONE, so they give up their layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** 全屏时给 view 顶部留出状态栏高度 */
    public static void adjustStatusBar(View view, boolean fullscreen) {
        if (view != null && fullscreen) {
            // Adds the status bar height to the current top padding instead of setting it, so each
            // call adds it again.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarUtils.getStatusBarHeight(view.getContext()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** 全屏时给 view 底部留出导航栏高度 */
    public static void adjustNavBar(View view, boolean fullscreen) {
        if (view != null && fullscreen) {
            // Looks up the system dimension navigation_bar_height by name. When it is absent the
            // id is 0 and nothing is added.
            int id = view.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int h = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + h);
        }
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + nullToEmpty(phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---------------------------------------- 图片 ----------------------------------------

    /** 质量压缩到约200KB以内 */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down from 100 by 10 until the JPEG is at most 200 KB, or quality reaches
        // 10 even if it is still larger.
        while (out.size() > 200 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        // Decoded from the final JPEG, so the result has the same pixel dimensions and only the
        // compression loss differs.
        return android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** 保存图片到应用目录；external=true 时存到外部图片目录 */
    public static File saveBitmap(Context context, Bitmap bitmap, boolean external) {
        // external=true uses the root of the app's external files directory, falling back to the
        // cache directory when that is unavailable.
        File dir = external && context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getCacheDir();
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (Exception e) {
            // On failure, null is returned, and a partly written file is left in place.
            Log.e("ClickUtils", "saveBitmap", e);
            return null;
        }
        return file;
    }
}
