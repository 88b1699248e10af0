/*
 * Builds and shows a two-field dialog for a plate number and a phone number. It hands both values
 * to a listener only when neither is blank after trimming.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * 输入车牌号和机主电话的弹框。
 */
public class CarNumInputDialog {

    private final Context context;
    private InputConfirmListener listener;

    public CarNumInputDialog(Context context) {
        this.context = context;
    }

    /**
     * 设置确认监听并显示
     */
    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText carNumEt = new EditText(context);
        carNumEt.setHint("请输入车牌号");
        final EditText phoneEt = new EditText(context);
        phoneEt.setHint("请输入机主电话");
        phoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(carNumEt);
        layout.addView(phoneEt);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        // The click handler is replaced after show() because the button exists only then.
        // AlertDialog's own handler would close the dialog even when validation fails, whereas
        // this one keeps it open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Values are trimmed, so input of only spaces counts as empty.
            String carNumber = carNumEt.getText().toString().trim();
            String phone = phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(phone)) {
                Toast.makeText(context, "请输入车牌号和机主电话", Toast.LENGTH_SHORT).show();
                return;
            }
            if (this.listener != null) {
                this.listener.onInputConfirmed(carNumber, phone);
            }
            // The dialog closes only after valid input has been passed on.
            dialog.dismiss();
        });
    }

    public interface InputConfirmListener {
        void onInputConfirmed(String carNumber, String driverPhone);
    }
}
