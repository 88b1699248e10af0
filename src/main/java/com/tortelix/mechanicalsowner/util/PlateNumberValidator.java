/*
 * Checks plate text against one pattern and, under three names that chain into each other, formats
 * string resources with arguments through Context.getString.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 车牌号校验（普通车牌与新能源车牌），以及带参数的字符串资源格式化
 */
public class PlateNumberValidator {

    /**
     * A province or special prefix and one capital letter, then either four capitals or digits
     * plus one more that may be a listed suffix, or six capitals or digits; 粤B12345 matches,
     * lowercase letters do not.
     */
    private static final Pattern PLATE_PATTERN = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "(([A-Z0-9]{4}[A-Z0-9挂学警港澳])|([A-Z0-9]{6}))$");

    public static boolean isValid(String plateNumber) {
        if (TextUtils.isEmpty(plateNumber)) {
            return false;
        }
        return PLATE_PATTERN.matcher(plateNumber.trim()).matches();
    }

    public static String format(Context context, int stringRes, Object... args) {
        return context.getString(stringRes, args);
    }

    public static String formatString(Context context, int stringRes, Object... args) {
        return format(context, stringRes, args);
    }

    public static String formatStringRes(Context context, int stringRes, Object... args) {
        return formatString(context, stringRes, args);
    }
}
