package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

public class CircleShapeTextView extends AppCompatTextView {
    private Paint paint;
    private float viewWidth;
    private float radius;

    public CircleShapeTextView(Context context) {
        super(context);
        initPaint();
    }

    public CircleShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        radius = viewWidth / 2;
        Log.e("test_width", viewWidth + "  " + radius);
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        path.addCircle(viewWidth / 2, viewWidth / 2, radius, Path.Direction.CCW);
        canvas.clipPath(path, Region.Op.REPLACE);
        super.draw(canvas);
    }
}
