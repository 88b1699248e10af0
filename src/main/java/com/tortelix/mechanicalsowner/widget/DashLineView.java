/*
 * Draws a dashed gray horizontal line across the full width at the view's vertical middle, with a
 * paint configured once in the constructor.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tortelix.mechanicalsowner.R;

public class DashLineView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setColor(getResources().getColor(R.color.text_gray));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        // Dashes and gaps are each 5 pixels, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getHeight() / 2;
        // The path is reused across draws, so it is cleared before being rebuilt from the current
        // size.
        path.reset();
        path.moveTo(0, y);
        path.lineTo(getWidth(), y);
        canvas.drawPath(path, paint);
    }
}
