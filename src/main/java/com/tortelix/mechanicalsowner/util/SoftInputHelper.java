package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.lorvinix.base.BaseActivity;

/**
 * 软键盘辅助类
 */

public class SoftInputHelper {


    private static int lastHeight;

    private static int keyboardThreshold = 300;

    private static KeyboardVisibilityListener keyboardListener;


    /**
     * 切换键盘
     *
     * @param show 是否显示
     */
    public static void toggleKeyboard(Activity ctx, boolean show) {
        BaseActivity activity = null;
        try {
            activity = (BaseActivity) ctx;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity == null) return;

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        View v = activity.getCurrentFocus();

        if (show) {
            if (v != null) {
                inputMethodManager.showSoftInput(v, 0);
            } else {
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }


        } else {
            if (v != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

        }


    }


    public static void hideKeyboard(Activity context) {
        toggleKeyboard(context, false);
    }

    private static SoftInputHelper INSTANCE = new SoftInputHelper();

    public static SoftInputHelper getInstance() {
        return INSTANCE;

    }

    public static void observeKeyboard(Activity activity, KeyboardVisibilityListener keyboardVisibilityListener) {
        // Provide the listener to our global layout listener, which we will set below.
        setOnKeyboardListener(keyboardVisibilityListener);

        final View decorView = activity.getWindow().getDecorView();


        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            if (lastHeight == 0) {
                lastHeight = height;
            } else {

                if (lastHeight - height > keyboardThreshold) {
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardVisibilityChanged(true);
                    }

                }
                if (height - lastHeight > keyboardThreshold) {
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardVisibilityChanged(true);
                    }
                }
                lastHeight = height;

            }


        });

    }

    public static void setOnKeyboardListener(KeyboardVisibilityListener listener) {
        keyboardListener = listener;
    }





    public static void scrollToEnd(boolean keyboardShowing, ScrollView scrollView) {
        new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
            if (keyboardShowing) {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            } else {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }
    }, 50);


    }


    public void scrollOnKeyboardToggle(Activity context, final ScrollView scrollView) {
        SoftInputHelper.observeKeyboard(context, (boolean showKeyBoard) -> scrollToEnd(showKeyBoard, scrollView));
    }



    /**
     * 搜索键盘事件
     */
    public static void setOnEditorSearchListener(Activity activity, EditText editText, ValueCallback<String> valueCallback) {

        editText.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toggleKeyboard(activity, false);
                if (valueCallback != null) {
                    String key = TextFieldUtils.getTrimmedText(editText);
                    CommonViewUtils.showToast(key);
                    valueCallback.onResult(key);
                }
                return true;

            }

            return false;
        });


    }

    /**
     * 软键盘展示状态监听
     */
    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

}
