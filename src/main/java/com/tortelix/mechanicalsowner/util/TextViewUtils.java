/*
 * Null-tolerant helpers for TextView text, colour and View visibility: calls on a null view do
 * nothing or, for getText, return an empty string, and getText trims what it returns.
 */
package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * TextView 取值/赋值
 */
public class TextViewUtils {

    /** 取出文本（去掉首尾空格），控件为空时返回 "" */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    public static void setText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        // Null text clears the view instead of being passed through.
        textView.setText(text == null ? "" : text);
    }

    public static void setTextSafely(TextView textView, CharSequence text) {
        setText(textView, text);
    }

    public static void setTextValue(TextView textView, CharSequence text) {
        setText(textView, text);
    }

    /** 文本为空时保持控件原有的文字 */
    public static void setTextOrDefault(TextView textView, CharSequence text) {
        if (textView == null || text == null || text.length() == 0) {
            return;
        }
        textView.setText(text);
    }

    public static void setTextColorRes(Context context, TextView textView, int colorRes) {
        if (textView == null) {
            return;
        }
        // colorRes is a colour resource ID, resolved through ContextCompat, not a colour value.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // Hidden means GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
