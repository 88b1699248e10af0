package com.lorvinix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具
 */
public class SharedPrefs {

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context, String name) {
        return getPreferences(context, name).edit();
    }
}
