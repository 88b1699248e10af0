/*
 * Shows a dialog with two 24-hour time pickers, for a start time and an end time. The layout and
 * dialog are built once in the constructor. When the user confirms, both times are formatted as
 * HH:mm and passed to the listener set through setOnTimeChosenListener.
 */
package com.tortelix.mechanicalsowner.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * 工作时间段选择弹框：开始、结束两个时间（HH:mm），确定后回调。
 */
public class TimeSelectDialog {

    private final AlertDialog dialog;
    private final TimePicker startPicker;
    private final TimePicker endPicker;
    /**
     * Read only when the user confirms, so it can be set at any time before then.
     */
    private OnTimeChosenListener listener;

    public TimeSelectDialog(Context context) {
        // Builds the content in code as a vertical stack: a label, its picker, then the second
        // label and its picker.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView startTv = new TextView(context);
        startTv.setText("开始时间");
        startPicker = new TimePicker(context);
        startPicker.setIs24HourView(true);
        TextView endTv = new TextView(context);
        endTv.setText("结束时间");
        endPicker = new TimePicker(context);
        endPicker.setIs24HourView(true);
        layout.addView(startTv);
        layout.addView(startPicker);
        layout.addView(endTv);
        layout.addView(endPicker);
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // The pickers are read at the moment of confirming; with no listener set, the
                    // choice is dropped.
                    if (listener != null) {
                        listener.onTimeChosen(format(startPicker), format(endPicker));
                    }
                })
                .create();
    }

    /**
     * getCurrentHour and getCurrentMinute are deprecated in newer Android versions, hence the
     * suppression.
     */
    @SuppressWarnings("deprecation")
    private static String format(TimePicker picker) {
        // Pads both fields with zeros to two digits, e.g. hour 9 and minute 5 become "09:05".
        return String.format(Locale.CHINA, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
    }

    public void show() {
        dialog.show();
    }

    public void setOnTimeChosenListener(OnTimeChosenListener listener) {
        this.listener = listener;
    }

    public interface OnTimeChosenListener {
        void onTimeChosen(String start, String end);
    }
}
