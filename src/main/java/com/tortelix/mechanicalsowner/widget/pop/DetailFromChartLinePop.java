/*
 * Popup that shows three labelled values for one chart point: machine count, trip count and
 * amount. The layout is built in code as a vertical stack of white text on a dark background. A
 * static flag records whether the point is the first one. It is shared by every instance, and this
 * class never reads it itself.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 折线图某点的详情气泡：机械数、总趟数、总金额。
 */
public class DetailFromChartLinePop extends PopupWindow {

    /** 是否第一个点（气泡箭头靠左） */
    private static boolean firstPoint;

    private final TextView machineNumTv;
    private final TextView totalCountTv;
    private final TextView totalAmountTv;

    public DetailFromChartLinePop(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xcc333333);
        // Converts 8dp to pixels by truncation. At density 2.75 this gives 22.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        machineNumTv = addText(context, layout);
        totalCountTv = addText(context, layout);
        totalAmountTv = addText(context, layout);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable popup with a background drawable set closes when the user
        // taps outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView addText(Context context, LinearLayout layout) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        layout.addView(tv);
        return tv;
    }

    public static void setFirstPoint(boolean isFirst) {
        firstPoint = isFirst;
    }

    public static boolean isFirstPoint() {
        return firstPoint;
    }

    public void setData(String machineNum, String totalCount, String totalAmount) {
        // Values are shown as passed, after fixed labels, with no formatting.
        machineNumTv.setText("机械数：" + machineNum);
        totalCountTv.setText("总趟数：" + totalCount);
        totalAmountTv.setText("总金额：" + totalAmount);
    }
}
