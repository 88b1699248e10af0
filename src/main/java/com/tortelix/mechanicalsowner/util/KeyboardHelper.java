/*
 * Drives an in-app KeyboardView for one Activity. It builds the keyboard layouts from XML, lets
 * callers switch between them, and writes key presses into a single bound EditText. bindEditText
 * must run before any key is pressed, because the key listener reads targetEditText with no null
 * check. Binding also stops the system soft keyboard from opening on focus. The insertMode flag,
 * set by each show*Keyboard method, decides how keys edit the text. show and hide toggle
 * visibility and play slide animations.
 */
package com.tortelix.mechanicalsowner.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tortelix.mechanicalsowner.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardHelper {

    private Activity activity;
    private Keyboard qwertyKeyboard;
    private Keyboard qwertyChineseKeyboard;
    //号码九宫格
    private Keyboard numberKeyboard;
    private Keyboard provinceKeyboard;
    //英文键盘
    private Keyboard englishKeyboard;

    private EditText targetEditText;
    private String chineseCharPattern = "[\\u4e00-\\u9fa5]";
    private KeyboardView keyboardView;
    private Animation hideAnimation;
    private Animation showAnimation;

    public KeyboardHelper(Activity activity, KeyboardView keyboardView) {
        this.activity = activity;
        this.keyboardView = keyboardView;
        // keyActionListener is an instance field initializer, and those run before the constructor
        // body, so it is already non-null here.
        this.keyboardView.setOnKeyboardActionListener(keyActionListener);

        // Each layout is parsed once here, and the same Keyboard objects are reused every time the
        // layout is switched.
        this.provinceKeyboard = new Keyboard(activity, R.xml.provice);
        this.numberKeyboard = new Keyboard(activity, R.xml.number);
        this.englishKeyboard = new Keyboard(activity, R.xml.english);
        this.qwertyKeyboard = new Keyboard(activity, R.xml.qwerty_whitout_chinese);
        this.qwertyChineseKeyboard = new Keyboard(activity, R.xml.qwerty_have_chinese);

        initAnimations();
    }

    /***
     * 设置显示的键盘为省份键盘
     * */
    public void showProvinceKeyboard() {
        // Replace mode: every key press replaces the whole text with one character.
        insertMode = false;
        if (keyboardView != null) {
            keyboardView.setKeyboard(provinceKeyboard);
        }
    }

    /***
     * 设置显示的键盘为英文键盘
     * */
    public void showEnglishKeyboard() {
        insertMode = false;
        if (keyboardView != null) {
            keyboardView.setKeyboard(englishKeyboard);
        }
    }

    /***
     * 设置显示键盘为无中文的键盘。
     * */
    public void showQwertyKeyboard() {
        insertMode = false;
        if (keyboardView != null) {
            keyboardView.setKeyboard(qwertyKeyboard);
        }
    }

    public void showNumberKeyboard() {
        // The number keyboard is the only layout that uses insert mode, so several characters can
        // be typed and deleted one at a time.
        insertMode = true;
        if (keyboardView != null) {
            keyboardView.setKeyboard(numberKeyboard);
        }
    }

    private void initAnimations() {

        showAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_entry_from_bottom);
        hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_leave_from_bottom);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        if (keyboardView == null) {
            return;
        }
        // Only acts when the view is GONE, so repeated calls do not restart the animation, and an
        // INVISIBLE view is left as it is.
        if (keyboardView.getVisibility() == View.GONE) {
            keyboardView.setVisibility(View.VISIBLE);
            startShowAnimation();
        }
    }

    public void hide() {

        if (keyboardView == null) {
            return;
        }
        // Only acts when the view is VISIBLE, so calling hide twice does nothing the second time.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            startHideAnimation();
            keyboardView.setVisibility(View.GONE);
        }
    }

    private void startShowAnimation() {
        if (showAnimation != null) {
            keyboardView.startAnimation(showAnimation);
        }
    }

    /**
     * Public, so callers can play the hide animation without changing the view's visibility.
     */
    public void startHideAnimation() {
        if (hideAnimation != null) {
            keyboardView.startAnimation(hideAnimation);
        }

    }

    /***
     * 绑定键盘对应的输入框
     * @param editText 键盘要绑定的EditText
     * */
    public void bindEditText(EditText editText) {
        targetEditText = editText;
        // Keeps the system input method hidden when the window gains focus; the reflective call
        // below also stops it from opening when this field is focused.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        String methodName = null;

        // The method is looked up by name through reflection because its name depends on the API
        // level. API 16 and above use the newer name, API 14 to 15 the older one, and anything
        // lower falls back to TYPE_NULL.
        if (SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false keeps focus and the cursor but stops the system keyboard from
                // appearing.
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // If the method is missing, the field falls back to TYPE_NULL. Other reflection
                // failures are only printed and leave the field unchanged.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * 隐藏系统键盘
     * */
    public void hideSystemKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hides when an input method is active and some view has focus, because the window
        // token is taken from the focused view.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public boolean isShowing() {
        if (keyboardView != null) {
            return keyboardView.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /***
     * 键盘点击按钮处理的逻辑
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {


        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // Assumes bindEditText has already set targetEditText.
            Editable editable = targetEditText.getText();

            if (insertMode) {
                int start = targetEditText.getSelectionStart();

                // Primary code -3 is treated as delete in insert mode and as clear in replace
                // mode.
                if (primaryCode == -3) {
                    if (start > 0) {
                        // Removes the character before the selection start; for "AB12" with the
                        // cursor at 4 the text becomes "AB1", and at position 0 nothing happens.
                        editable.delete(start - 1, start);
                    }
                } else {
                    // Any other code is cast to a char and appended at the end of the text
                    // regardless of the cursor; for example, code 55 appends '7'.
                    editable.insert(editable.length(), Character.toString((char) primaryCode));
                }
            } else {
                if (primaryCode == -3) {
                    if (editable != null && editable.length() > 0) {
                        editable.clear();
                    }
                } else {
                    //先清空 再追加
                    if (editable.length() != 0) {
                        editable.clear();
                    }
                    // With "A" in the field, pressing the key with code 66 leaves only "B", so the
                    // field holds at most one character in this mode.
                    editable.insert(0, Character.toString((char) primaryCode));

                }
            }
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

    /**
     * Defaults to false, so replace mode applies until a show*Keyboard method is called.
     */
    private boolean insertMode;
}
