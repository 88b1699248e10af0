/*
 * Popup for choosing a salary filter: unlimited, negotiable, or a typed minimum and maximum. Each
 * choice goes through select, which reports a type code with the two bounds and then closes the
 * popup.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 薪资范围筛选弹框：type 0 区间（最低、最高），1 面议，-1 不限。
 */
public class SalaryRangePop extends PopupWindow {

    /**
     * Final and set at construction. It may be null, in which case choices only close the popup.
     */
    private final OnSalarySelectListener listener;

    /** @param option 当前选中的类型（0 区间，1 面议，-1 不限），高亮显示 */
    public SalaryRangePop(Context context, OnSalarySelectListener listener, int option) {
        super(context);
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView allTv = new TextView(context);
        allTv.setText("不限");
        allTv.setPadding(0, padding, 0, padding);
        // The fixed choices send empty strings for both bounds.
        allTv.setOnClickListener(v -> select(-1, "", ""));
        TextView faceTv = new TextView(context);
        faceTv.setText("面议");
        faceTv.setPadding(0, padding, 0, padding);
        faceTv.setOnClickListener(v -> select(1, "", ""));
        (option == -1 ? allTv : option == 1 ? faceTv : new TextView(context)).setTextColor(0xFF2F80ED);
        LinearLayout rangeRow = new LinearLayout(context);
        final EditText minEt = new EditText(context);
        minEt.setHint("最低薪资");
        // Number input without the decimal flag, so the keyboard offers digits only.
        minEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        final EditText maxEt = new EditText(context);
        maxEt.setHint("最高薪资");
        maxEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        rangeRow.addView(minEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rangeRow.addView(maxEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button sureBtn = new Button(context);
        sureBtn.setText("确定");
        // Bounds are sent as trimmed text, possibly empty, and are not parsed or compared here.
        sureBtn.setOnClickListener(v -> select(0, minEt.getText().toString().trim(), maxEt.getText().toString().trim()));
        layout.addView(allTv);
        layout.addView(faceTv);
        layout.addView(rangeRow);
        layout.addView(sureBtn);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x88000000));
    }

    private void select(int type, String min, String max) {
        if (listener != null) {
            listener.onSalarySelected(type, min, max);
        }
        dismiss();
    }

    public interface OnSalarySelectListener {
        void onSalarySelected(int type, String min, String max);
    }
}
