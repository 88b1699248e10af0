/*
 * Drives an in-app plate-number keyboard for one EditText. The constructor finds the KeyboardView
 * in the activity's layout, loads a province layout and a letter layout, and starts on the
 * province one; resetKeyboard stops the system keyboard from opening on focus. Every key edits the
 * text at the cursor and re-picks the layout by text length, so typing the first character swaps
 * to letters and deleting back to empty swaps to provinces. If the activity has no keyboard_view,
 * the view calls do nothing.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tortelix.mechanicalsowner.R;

/**
 * 车牌号键盘：第一位用省份键盘，之后用字母数字键盘，绑定到一个输入框（页面里的 R.id.keyboard_view）
 */
public class KeyboardHelper2 {

    /** 删除键 */
    private static final int KEY_DELETE = -3;

    private Activity activity;
    private EditText editText;
    private KeyboardView keyboardView;
    private Keyboard provinceKeyboard;
    private Keyboard letterKeyboard;

    public KeyboardHelper2(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        this.provinceKeyboard = new Keyboard(activity, R.xml.provice);
        this.letterKeyboard = new Keyboard(activity, R.xml.qwerty_whitout_chinese);
        if (keyboardView != null) {
            keyboardView.setKeyboard(provinceKeyboard);
            keyboardView.setEnabled(true);
            keyboardView.setPreviewEnabled(false);
            // actionListener is a field initialised further down, but field initialisers run
            // before the constructor body, so it is not null here.
            keyboardView.setOnKeyboardActionListener(actionListener);
        }
    }

    /** 隐藏系统键盘 */
    public void hideSystemKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void hideSoftInput() {
        hideSystemKeyboard();
    }

    /** 输入框获得焦点时不再弹系统键盘，并按已输入的内容选键盘 */
    public void resetKeyboard() {
        // Keeps the system keyboard hidden for the whole window, not just this field.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
        chooseKeyboard();
    }

    public void disableSoftInput() {
        resetKeyboard();
    }

    private void chooseKeyboard() {
        if (keyboardView == null) {
            return;
        }
        // An empty field gets provinces, anything else letters; this is the only switch, shared by
        // reset and each key press.
        keyboardView.setKeyboard(editText.getText().length() == 0 ? provinceKeyboard : letterKeyboard);
    }

    public boolean isShowing() {
        // False when the view is not in the layout.
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        showKeyboard();
    }

    public void hideKeyboard() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public void hide() {
        hideKeyboard();
    }

    private KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == KEY_DELETE) {
                // Deletes the character before the cursor; at position 0 or on empty text nothing
                // happens.
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else {
                // getSelectionStart is -1 when there is no cursor, so the character goes at the
                // end; other codes are taken as character values, so 65 inserts "A".
                editable.insert(start < 0 ? editable.length() : start, Character.toString((char) primaryCode));
            }
            chooseKeyboard();
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
