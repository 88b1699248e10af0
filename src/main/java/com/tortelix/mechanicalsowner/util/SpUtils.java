/*
 * Wraps one private SharedPreferences file for strings, booleans and the login token. Every call
 * reopens the file, and each write uses commit, which blocks the calling thread until the write
 * finishes.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpUtils {

    private static final String SP_NAME = "mechanical_owner";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences sharedPreferences;

    public static void putString(Context context, String spName, String value) {
        // A null context, null key or empty value skips the write, so saving an empty token leaves
        // any earlier token in place.
        if (context == null) return;
        if (spName == null) return;
        if (TextUtils.isEmpty(value)) return;
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(spName, value);
        editor.commit();
    }

    public static String getString(Context context, String spName) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Returns "" when the key is absent, so callers see "" as no stored token.
        return sharedPreferences.getString(spName, "");
    }

    public static String getToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    public static void saveToken(Context context, String token) {
        putString(context, KEY_TOKEN, token);
    }

    /**
     * 保存布尔值
     */
    public static void putBoolean(Context context, String spName, boolean value) {
        // Unlike putString there is no null check here, so a null context throws a
        // NullPointerException.
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(spName, value);
        editor.commit();
    }

    /**
     * 读取布尔值，默认false
     */
    public static boolean getBoolean(Context context, String spName) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An absent key reads as false, the same as a stored false.
        return sharedPreferences.getBoolean(spName, false);
    }


}
