// Stand-in for com.jungly:gridPasswordView (GridPasswordView): collects a 6-digit password in a row of cells,
// reporting every change and the finished input to the OnPasswordChangedListener.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class GridPasswordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;

    private final EditText inputView;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        // The attributes only reach the LinearLayout, and the password is one centred EditText
        // capped at six digits, unlike the library, which draws one cell per digit and takes the
        // length from its gpvPasswordLength attribute.
        super(context, attrs);
        inputView = new EditText(context);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        inputView.setGravity(Gravity.CENTER);
        inputView.setLetterSpacing(1f);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String psw = s.toString();
                listener.onTextChanged(psw);
                if (psw.length() == PASSWORD_LENGTH) {
                    listener.onInputFinish(psw);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return inputView.getText().toString();
    }

    public void clearPassword() {
        inputView.setText("");
    }

    public interface OnPasswordChangedListener {

        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }
}
