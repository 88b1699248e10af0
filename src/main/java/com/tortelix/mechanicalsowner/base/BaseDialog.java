package com.tortelix.mechanicalsowner.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 对话框基类：子类给出布局 getLayoutId()，可选位置 getGravity()、是否点外部取消 isCancelable()、是否占满屏宽 isFullWidth()。
 * 控件在构造时绑定（ButterKnife），initView() 在对话框第一次显示（onCreate）时调用。
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(isCancelable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = isFullWidth() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * 对话框在屏幕上的位置，默认居中
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 点击对话框外部是否关闭
     */
    protected boolean isCancelable() {
        return false;
    }

    /**
     * 是否占满屏幕宽度
     */
    protected boolean isFullWidth() {
        return false;
    }

    protected abstract void initView();
}
