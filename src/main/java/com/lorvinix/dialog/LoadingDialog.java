/*
 * Builds a loading dialog in code: a ProgressBar centred in a LinearLayout, which a touch outside
 * the dialog does not close. Cancelable is left at its default, so the back key still can close
 * it.
 */
package com.lorvinix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
