/*
 * Dialog with a spinner and a caption, built in code on a transparent window background. Either
 * public method shows it. One of them also replaces the caption first.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹框：转圈 + 描述文字。
 */
public class LoadingDialog extends Dialog {

    private final TextView descriptionTv;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // A 20dp padding converted to pixels by truncation.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xcc111111);
        layout.addView(new ProgressBar(context));
        descriptionTv = new TextView(context);
        descriptionTv.setTextColor(Color.WHITE);
        descriptionTv.setText("加载中...");
        layout.addView(descriptionTv);
        setContentView(layout);
        // The window background is cleared so that only the layout's own dark background shows
        // around the content.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Taps outside do not close it. Cancelling with the back key is still left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置描述文字并显示
     */
    public void setDescription(String description) {
        // The caption persists, so a later showLoadingIndicator reuses the last text rather than
        // the default.
        descriptionTv.setText(description);
        show();
    }

    /**
     * 显示加载框
     */
    public void showLoadingIndicator() {
        show();
    }
}
