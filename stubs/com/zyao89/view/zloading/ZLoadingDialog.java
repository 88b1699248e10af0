// Stand-in for com.zyao89:zloading (ZLoadingDialog): a builder for a plain loading dialog (spinner + hint text
// in the given colours); the Z_TYPE animation kind is kept but drawn as a spinner.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {

    private final Context context;
    private Z_TYPE type;
    private int loadingColor;
    private String hintText;
    private int hintTextColor = -1;
    private int dialogBackgroundColor = -1;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        this.dialogBackgroundColor = color;
        return this;
    }

    public Dialog create() {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(dialogBackgroundColor);
        // The spinner keeps its default colour: loadingColor is stored but never applied, while
        // the library paints its animation in that colour.
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);
        if (hintText != null) {
            TextView hint = new TextView(context);
            hint.setText(hintText);
            hint.setTextColor(hintTextColor);
            layout.addView(hint);
        }
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    public void show() {
        create().show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
