/*
 * Draws the normal text and then a 1dp light grey line along the bottom edge of the view.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 下方带一条横线的文字。
 */
public class LineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFEEEEEE);
        // The density is the pixel size of 1dp, so the line is 1dp thick on any screen.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moved up by half the stroke so the whole line stays inside the view; drawn after super
        // so it sits on top.
        float y = getHeight() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
