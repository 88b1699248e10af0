/*
 * Dialog base that inflates a given layout into an untitled window with a transparent background,
 * then binds annotated views with ButterKnife. showDialog shows it and then runs initWindow, which
 * centres it at four fifths of the screen width. setDimmed toggles the dark layer behind it. An
 * optional DialogListener carries integer actions back to the caller.
 */
package com.lorvinix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 按布局创建的对话框基类：无标题、透明背景，创建时绑定布局中的控件（ButterKnife）。
 * 子类可通过 listener 回传操作（DialogListener.onAction），重写 initWindow()/showDialog() 调整窗口。
 */
public class BaseDialog extends Dialog {

    protected Context context;
    protected DialogListener listener;

    public BaseDialog(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    public BaseDialog(Context context, int layoutId, DialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Must come before setContentView, because Android refuses window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        if (getWindow() != null) {
            // Replaces the default framed window background, so only what the layout itself draws
            // is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Bound after setContentView so the layout's views exist. Fields annotated in a subclass
        // are filled here, before the subclass constructor body runs.
        ButterKnife.bind(this);
    }

    /**
     * 窗口设置：默认居中，宽度为屏幕的 4/5
     */
    public void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // For a 1080 px wide screen this is 1080 * 4 / 5 = 864 px. The height keeps whatever the
        // attributes already held.
        lp.width = getScreenWidth(context) * 4 / 5;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 显示对话框并设置窗口
     */
    public void showDialog() {
        show();
        // initWindow runs after show(), so an override adjusts the window that is already on
        // screen.
        initWindow();
    }

    /**
     * 是否给对话框后面的界面加暗色遮罩
     */
    public void setDimmed(boolean dimmed) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (dimmed) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 0.5 dims the content behind the dialog by half. Clearing the flag leaves the stored
            // dim amount unused.
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 对话框中的操作回调，action 由各对话框自定
     */
    public interface DialogListener {
        void onAction(int action);
    }
}
