package com.tortelix.mechanicalsowner.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvinix.util.ClickUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 输入框：输入限制、取值校验（校验失败时提示并返回 ""）、脱敏显示
 */
public class TextFieldUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern CAPTCHA = Pattern.compile("^\\d{4,6}$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{12,19}$");
    private static final int NAME_LENGTH = 16;

    /** 最近一次录入的身份证号 */
    public static String idCardValue;

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    public interface OnTextChangedListener {
        void onTextChanged(Integer result);
    }

    public interface NumberListener {
        void onNumber(int value);
    }

    public interface ValidityListener {
        void onResult(boolean valid);
    }

    public static abstract class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    // ---------------- 取值 ----------------

    public static String getTrimmedText(TextView textView) {
        return TextViewUtils.getText(textView);
    }

    public static String getViewText(TextView textView) {
        return TextViewUtils.getText(textView);
    }

    public static String getContent(TextView textView) {
        return TextViewUtils.getText(textView);
    }

    /** 必填项，为空时提示“请输入xx” */
    public static String getRequiredText(TextView textView, String name) {
        String text = getTrimmedText(textView);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入" + name);
        }
        return text;
    }

    /** 数字，空或非数字时为 -1 */
    public static int getIntValue(TextView textView) {
        String text = removeSpaces(getTrimmedText(textView));
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getValidPhone(TextView textView) {
        String phone = getTrimmedText(textView);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return "";
        }
        if (!PHONE.matcher(phone).matches()) {
            ToastUtils.show("请输入正确的手机号");
            return "";
        }
        return phone;
    }

    public static String getPhone(TextView textView) {
        return getValidPhone(textView);
    }

    /** 选填的手机号：为空时返回 ""，填了但格式不对也提示 */
    public static String getOptionalPhone(TextView textView) {
        String phone = getTrimmedText(textView);
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return getValidPhone(textView);
    }

    public static String getValidCaptcha(TextView textView) {
        String code = getTrimmedText(textView);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return "";
        }
        if (!CAPTCHA.matcher(code).matches()) {
            ToastUtils.show("请输入正确的验证码");
            return "";
        }
        return code;
    }

    public static String getValidName(TextView textView, String name) {
        String text = getTrimmedText(textView);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入" + name + "姓名");
            return "";
        }
        return text;
    }

    public static String getValidatedName(TextView textView) {
        return getValidName(textView, "真实");
    }

    public static String getName(TextView textView) {
        return getValidName(textView, "");
    }

    public static String getValidIdCard(TextView textView) {
        String code = getTrimmedText(textView);
        if (!isValidIdCard(textView.getContext(), code)) {
            return "";
        }
        return code;
    }

    public static boolean isValidIdCard(Context context, String cardCode) {
        if (TextUtils.isEmpty(cardCode)) {
            ToastUtils.show("请输入身份证号码");
            return false;
        }
        if (!ID_CARD.matcher(cardCode).matches()) {
            ToastUtils.show("请输入正确的身份证号码");
            return false;
        }
        return true;
    }

    public static String getBankCardNo(TextView textView) {
        String card = removeSpaces(getTrimmedText(textView));
        if (TextUtils.isEmpty(card)) {
            ToastUtils.show("请输入银行卡号");
            return "";
        }
        if (!BANK_CARD.matcher(card).matches()) {
            ToastUtils.show("请输入正确的银行卡号");
            return "";
        }
        return card;
    }

    public static String getEncryptedPasswordWithMessages(TextView textView, String phone, String emptyMsg, String ruleMsg) {
        String password = getTrimmedText(textView);
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(emptyMsg);
            return "";
        }
        if (!PASSWORD.matcher(password).matches()) {
            ToastUtils.show(ruleMsg);
            return "";
        }
        return ClickUtils.encrypt(password, phone);
    }

    /** 登录密码（6-20位字母或数字），以手机号加密后返回 */
    public static String getEncryptedPassword(TextView textView, String phone) {
        return getEncryptedPasswordWithMessages(textView, phone, "请输入密码", "密码由6-20位字母或数字组合");
    }

    public static String getPassword(TextView textView, String phone) {
        return getEncryptedPassword(textView, phone);
    }

    // ---------------- 文本处理 ----------------

    public static String removeSpaces(String text) {
        return text == null ? "" : text.replace(" ", "");
    }

    /** 去掉金额的千分位逗号与空格 */
    public static String toNumber(String text) {
        return removeSpaces(text).replace(",", "");
    }

    /** 138****1234 */
    public static String maskMiddle(String text, int keepStart, int keepEnd) {
        if (text == null || text.length() <= keepStart + keepEnd) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - keepEnd)).toString();
    }

    public static String maskPhone(String phone) {
        return maskMiddle(phone, 3, 4);
    }

    public static String maskIdCard(String cardCode) {
        return maskMiddle(cardCode, 4, 4);
    }

    /** 只显示姓，其余以 * 代替 */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** 过长的名字截断加省略号，mask 为 true 时脱敏 */
    public static String ellipsizeText(TextView textView, String name, boolean mask) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String text = name.length() > NAME_LENGTH ? name.substring(0, NAME_LENGTH) + "..." : name;
        return mask ? maskName(text) : text;
    }

    public static void setEllipsizedText(TextView textView, String name, boolean mask) {
        TextViewUtils.setText(textView, ellipsizeText(textView, name, mask));
    }

    public static void showName(TextView textView, String name, boolean mask) {
        setEllipsizedText(textView, name, mask);
    }

    public static void setIdCardValue(String cardCode) {
        idCardValue = cardCode;
    }

    // ---------------- 输入限制 ----------------

    private static void setMaxLength(TextView textView, int maxLength) {
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setPhoneInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        setMaxLength(editText, 11);
    }

    public static void setCaptchaInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLength(editText, 6);
    }

    public static void setPasswordInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setMaxLength(editText, 20);
    }

    public static void setPinInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLength(editText, 9);
    }

    public static void setIdCardInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
        setMaxLength(editText, 18);
    }

    public static void setNameInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        setMaxLength(editText, NAME_LENGTH);
    }

    public static void setAccountNameInput(EditText editText) {
        setNameInput(editText);
    }

    public static void setCompanyNameInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        setMaxLength(editText, 30);
    }

    public static void setMediumTextInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        setMaxLength(editText, 50);
    }

    public static void setShortNumberInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        setMaxLength(editText, 3);
    }

    public static void setTextInput(EditText editText, int maxLength) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        setMaxLength(editText, maxLength);
    }

    public static void setTextInputLength(EditText editText, int maxLength) {
        setMaxLength(editText, maxLength);
    }

    public static void setHintGray(TextView textView) {
        textView.setHintTextColor(Color.parseColor("#999999"));
    }

    public static void setSingleLineEllipsis(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public static void moveCursorToEnd(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setSelection(editText.getText().length());
    }

    public static void enableFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setEnabled(true);
    }

    public static void disableFocus(View view) {
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    public static void enableFocusAll(List<? extends View> views) {
        for (View view : views) {
            enableFocus(view);
        }
    }

    public static void disableFocusAll(List<? extends View> views) {
        for (View view : views) {
            disableFocus(view);
        }
    }

    /** 去掉数字前面多余的 0 */
    public static void stripLeadingZeros(final EditText editText) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 1 && text.startsWith("0") && !text.startsWith("0.")) {
                    editText.setText(text.substring(1));
                    moveCursorToEnd(editText);
                }
            }
        });
    }

    // ---------------- 监听 ----------------

    public static void addTextChangeListener(EditText editText, final TextChangeListener listener) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.toString().trim());
            }
        });
    }

    public static void setTextChangeListener(EditText editText, TextChangeListener listener) {
        addTextChangeListener(editText, listener);
    }

    public static void setTextChangeCallback(EditText editText, TextChangeListener listener) {
        addTextChangeListener(editText, listener);
    }

    public static void bindTextChange(EditText editText, TextChangeListener listener) {
        addTextChangeListener(editText, listener);
    }

    public static void setCardCodeWatcher(EditText editText, TextChangeListener listener) {
        addTextChangeListener(editText, listener);
    }

    /** 输入的数字（空时为 0） */
    public static void addNumberChangedListener(EditText editText, final NumberListener listener) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int value = 0;
                try {
                    value = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException ignored) {
                }
                listener.onNumber(value);
            }
        });
    }

    public static void setNumberInput(EditText editText, NumberListener listener) {
        addNumberChangedListener(editText, listener);
    }

    public static void watchInput(EditText editText, final OnTextChangedListener listener) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.length());
            }
        });
    }

    /** 字数统计 “n/max” */
    public static void bindCounter(EditText editText, final TextView counter, final int maxLength) {
        setMaxLength(editText, maxLength);
        counter.setText(editText.getText().length() + "/" + maxLength);
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + maxLength);
            }
        });
    }

    public static void bindTextCounter(EditText editText, TextView counter, int maxLength) {
        bindCounter(editText, counter, maxLength);
    }

    /** 手机号输入完整时“获取验证码”才可点 */
    public static void bindCheckCodeButton(EditText phoneEdit, final TextView codeButton) {
        codeButton.setEnabled(PHONE.matcher(getTrimmedText(phoneEdit)).matches());
        phoneEdit.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                codeButton.setEnabled(PHONE.matcher(s.toString().trim()).matches());
            }
        });
    }

    public static void bindIdCardValidity(EditText phoneEdit, TextView codeButton) {
        bindCheckCodeButton(phoneEdit, codeButton);
    }

    /** 三个输入框都有内容时为 true */
    public static void observeValidity(final EditText e1, final EditText e2, final EditText e3, final ValidityListener listener) {
        TextWatcher watcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                listener.onResult(!TextUtils.isEmpty(getTrimmedText(e1)) && !TextUtils.isEmpty(getTrimmedText(e2))
                        && (e3 == null || !TextUtils.isEmpty(getTrimmedText(e3))));
            }
        };
        e1.addTextChangedListener(watcher);
        e2.addTextChangedListener(watcher);
        if (e3 != null) {
            e3.addTextChangedListener(watcher);
        }
    }
}
