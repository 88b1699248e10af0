package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;

public class CircleLoopImageView extends AppCompatImageView {
    private Paint circlePaint = new Paint();
    private Matrix matrix;
    private Paint bgPaint;

    public CircleLoopImageView(Context context) {
        this(context, null);
    }

    public CircleLoopImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoopImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setAntiAlias(true);
        matrix = new Matrix();
        bgPaint = new Paint();
        bgPaint.setColor(CommonViewUtils.getCompatColorValue(getContext(), R.color.color_4d4f5c));
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        radius = Math.min(viewWidth, viewHeight) / 2;
        innerRadius = radius - 19;
    }

    private float viewWidth;
    private float viewHeight;
    private float radius;
    private float innerRadius;

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        path.addCircle(viewWidth / 2, viewHeight / 2, radius, Path.Direction.CCW);
        canvas.clipPath(path, Region.Op.REPLACE);
        super.draw(canvas);
        canvas.drawCircle(radius + 6, radius + 6, innerRadius, circlePaint);
    }
}
