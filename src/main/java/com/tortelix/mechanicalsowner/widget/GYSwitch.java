package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

public class GYSwitch extends LinearLayout implements View.OnClickListener {
    LinearLayout container;
    TextView    leftView,     rightView;
    private boolean     checked,                     blueStyle;
    int         leftWidth;
    private int textSize;
    private String      leftText,     rightText;
    OnSwitchListener   listener;

    public void setListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public GYSwitch(Context context) {
        this(context, null);
    }

    public GYSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GYSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void readAttributes(@Nullable AttributeSet attrs) {

        TypedArray typeA = getContext().obtainStyledAttributes(attrs, R.styleable.GYSwitch);

        checked = typeA.getBoolean(R.styleable.GYSwitch_checked, false);
        leftText = typeA.getString(R.styleable.GYSwitch_leftText);
        rightText = typeA.getString(R.styleable.GYSwitch_rightText);
        textSize = typeA.getDimensionPixelSize(R.styleable.GYSwitch_textSize, 10);
        blueStyle = typeA.getBoolean(R.styleable.GYSwitch_blueStyle, false);

        typeA.recycle();
    }

    protected void initView() {
        container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_switch_layout, null);
        leftView = container.findViewById(R.id.switch_left);
        rightView = container.findViewById(R.id.switch_right);
        if (blueStyle) {
            container.setBackground(getResources().getDrawable(R.drawable.shape_defalut_blue_43_line_white_3));
            leftView.setBackground(getResources().getDrawable(R.drawable.selector_white_default_blue_43));
            leftView.setTextColor(getResources().getColorStateList(R.color.btn_color_selector));
            rightView.setBackground(getResources().getDrawable(R.drawable.selector_white_default_blue_43));
            rightView.setTextColor(getResources().getColorStateList(R.color.btn_color_selector));
        }
        leftView.setText(leftText);
        rightView.setText(rightText);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        leftWidth = leftView.getWidth();

        updateTextSize();

        toggle();

        addView(container);
    }

    private void updateTextSize() {
        if (textSize != 10) {
            this.leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.qb_px_40));
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.qb_px_40));
        } else {
            leftView.setTextSize(textSize);
            rightView.setTextSize(textSize);
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    public boolean getChecked() {
        return checked;
    }

    private void toggle() {
        if (checked) {
            checked = false;
            leftView.setSelected(false);
            rightView.setSelected(true);
            leftWidth = rightView.getWidth();
        } else {
            checked = true;
            leftView.setSelected(true);
            rightView.setSelected(false);
            leftWidth = leftView.getWidth();
        }
        if (listener != null) {
            listener.onSwitched(checked);
        }
    }

    public void setLeftChecked(boolean isFirst) {
        checked = !isFirst;
        toggle();
    }

    public interface OnSwitchListener {
        void onSwitched(boolean isLeftChecked);
    }

}
