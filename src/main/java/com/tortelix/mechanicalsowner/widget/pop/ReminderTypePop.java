/*
 * Bottom popup that lists only the document reminders not yet added, plus a cancel row. It shows
 * itself as soon as it is constructed. A tap on a reminder row passes that row's text to the
 * listener, and every row closes the popup.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 添加提醒类型的底部弹框：列出还未添加的证件提醒（驾驶证、行驶证、营运证），选中后回调其名称。
 */
public class ReminderTypePop extends PopupWindow {

    private final ChooseClickListener listener;

    /**
     * @param drivingLicenseVisible   驾驶证提醒已显示为 1
     * @param travelLicenseVisible    行驶证提醒已显示为 1
     * @param operationLicenseVisible 营运证提醒已显示为 1
     */
    public ReminderTypePop(Activity activity, int drivingLicenseVisible, int travelLicenseVisible, int operationLicenseVisible,
                           ChooseClickListener listener) {
        super(activity);
        this.listener = listener;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        if (travelLicenseVisible != 1) {
            addItem(activity, layout, activity.getString(R.string.rem_entry_xsztxsj));
        }
        if (drivingLicenseVisible != 1) {
            addItem(activity, layout, activity.getString(R.string.rem_entry_jsztxsj));
        }
        if (operationLicenseVisible != 1) {
            addItem(activity, layout, activity.getString(R.string.rem_entry_yyztxsj));
        }
        // A null type makes the cancel row. It is always added last and is always present, even
        // when all three reminders are hidden.
        addItem(activity, layout, null);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x88000000));
        // Shown here, anchored at the bottom of the activity's window, so the caller does not call
        // show itself.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** type 为空时是“取消” */
    private void addItem(Activity activity, LinearLayout layout, final String type) {
        // A 14dp padding converted to pixels by truncation.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(activity);
        tv.setText(type == null ? "取消" : type);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(v -> {
            // The listener receives the displayed resource string, so callers must compare it
            // against the same string resources.
            if (type != null && listener != null) {
                listener.onChooseClickListener(type);
            }
            dismiss();
        });
        layout.addView(tv);
    }

    public interface ChooseClickListener {
        void onChooseClickListener(String chooseType);
    }
}
