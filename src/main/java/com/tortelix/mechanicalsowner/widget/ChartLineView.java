/*
 * Draws a line chart in which each bean in the data list is one series of percentage values, and
 * reports which column the user taps. setData copies the list and redraws. Both onDraw and
 * onTouchEvent call pointCount, so the longest series sets one shared x spacing. xOf and yOf map
 * an index and a 0–100 value to pixels inside the padding, and valueOf turns each list element
 * into a float. A tap is reported only when the finger lifts, through the callback given to
 * setOnTouchListener, as a 1-based column number or -1.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.core.data.bean.ChartLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：每个 ChartLineBean 一条折线（其列表为各点的百分比 0-100），横轴标签取 descX；
 * 点击某一列回调该列序号（从 1 开始），点在图外回调 -1。
 */
public class ChartLineView extends View {

    /**
     * Series s takes colour s % 3, so a fourth series reuses the first colour.
     */
    private static final int[] LINE_COLORS = {0xFF0080FC, 0xFFFF8A44, 0xFF33CC99};

    private final List<ChartLineBean> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueCallback<Integer> onTouchCallback;
    /**
     * Pixel inset on all four sides, set once from 20dp; the lines, dots and hit areas all stay
     * inside it.
     */
    private final int padding;

    public ChartLineView(Context context) {
        this(context, null);
    }

    public ChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = dpToPx(context, 20);
        linePaint.setStrokeWidth(dpToPx(context, 2));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dpToPx(context, 11));
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 20dp at density 2.0 gives
     * 40.5, which becomes 40.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setData(List<ChartLineBean> chartData) {
        data.clear();
        if (chartData != null) {
            data.addAll(chartData);
        }
        invalidate();
    }

    public void setOnTouchListener(ValueCallback<Integer> callback) {
        this.onTouchCallback = callback;
    }

    /**
     * Longest list among all series, skipping null lists; it is 0 when there is no data.
     */
    private int pointCount() {
        int count = 0;
        for (ChartLineBean bean : data) {
            if (bean.getList() != null) {
                count = Math.max(count, bean.getList().size());
            }
        }
        return count;
    }

    /**
     * A list element is either an Entity, whose progress is used, or a raw value; either is turned
     * into text and parsed. Text that does not parse, including a null progress, gives 0.
     */
    private static float valueOf(Object point) {
        Object value = point instanceof ChartLineBean.Entity ? ((ChartLineBean.Entity) point).getProgress() : point;
        try {
            return Float.parseFloat(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Spreads the points evenly across the width inside the padding, e.g. width 400, padding 20
     * and 4 points puts index 1 at 20 + 360 × 1 / 3 = 140. A single point is centred.
     */
    private float xOf(int index, int count) {
        float width = getWidth() - padding * 2;
        return count <= 1 ? getWidth() / 2f : padding + width * index / (count - 1);
    }

    /**
     * Clamps the value to 0–100 and flips the axis, so 100 sits on the top padding line and 0 on
     * the bottom one.
     */
    private float yOf(float percent) {
        float height = getHeight() - padding * 2;
        return padding + height * (1 - Math.max(0, Math.min(100, percent)) / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every series uses the same column count, so a shorter series stops partway across
        // instead of being stretched.
        int count = pointCount();
        for (int s = 0; s < data.size(); s++) {
            List<?> points = data.get(s).getList();
            if (points == null) {
                continue;
            }
            linePaint.setColor(LINE_COLORS[s % LINE_COLORS.length]);
            for (int i = 0; i < points.size(); i++) {
                float x = xOf(i, count);
                float y = yOf(valueOf(points.get(i)));
                // Each point gets a dot with a radius of twice the line width, and from the second
                // point on it is also joined to the previous one.
                canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 2, linePaint);
                if (i > 0) {
                    canvas.drawLine(xOf(i - 1, count), yOf(valueOf(points.get(i - 1))), x, y, linePaint);
                }
            }
        }
        // Labels come from the beans' descX, one per column index, for as many columns as there
        // are both beans and points.
        for (int i = 0; i < data.size() && i < count; i++) {
            String label = data.get(i).getDescX();
            if (label != null) {
                canvas.drawText(label, xOf(i, count), getHeight() - padding / 3f, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onTouchCallback != null) {
            int count = pointCount();
            int hit = -1;
            // Half the gap between columns, so each column owns the strip around its x; with width
            // 400, padding 20 and 4 points the gap is 120 and a tap counts within 60px. With one
            // point the strip is half the view width.
            float half = count <= 1 ? getWidth() / 2f : (getWidth() - padding * 2f) / (count - 1) / 2f;
            for (int i = 0; i < count; i++) {
                if (Math.abs(event.getX() - xOf(i, count)) <= half) {
                    hit = i + 1;
                    break;
                }
            }
            // Gets the first matching column as a 1-based number, or -1 when no column matched,
            // including when there is no data.
            onTouchCallback.onResult(hit);
        }
        // Always consumes the event so the view keeps getting the rest of the gesture and sees
        // ACTION_UP.
        return true;
    }
}
