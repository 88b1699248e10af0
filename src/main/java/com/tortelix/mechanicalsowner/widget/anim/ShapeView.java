/*
 * Draws one of three filled shapes (a circle, a square or a triangle, each with its own color
 * resource) in a view that is always measured as a square, and lets callers step through the
 * shapes. The enum value in currentShape picks the branch in onDraw. nextShape moves it on in a
 * fixed cycle and asks for a redraw, and getCurrentShape reports it. All branches share one
 * anti-aliased Paint, and each branch sets its color before drawing.
 */
package com.tortelix.mechanicalsowner.widget.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.tortelix.mechanicalsowner.R;

public class ShapeView extends View {
    /**
     * Triangle outline, built only on the first triangle draw from the width at that moment, then
     * reused unchanged on every later triangle draw.
     */
    private Path    trianglePath;
    /**
     * Starts as Circle, so a new view shows the circle until nextShape is called.
     */
    private ShapeType currentShape = ShapeType.Circle;
    Paint paint=new Paint();
    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size recorded by the parent call is replaced below by a square whose side is the
        // smaller spec size; for example, specs of 300 and 500 give 300 by 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(widthSize, heightSize);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (currentShape) {
            case Circle: {
                // Half the width is the radius and both centre coordinates, so the circle touches
                // every edge of the square view; for example, width 200 gives radius 100 centred
                // at (100, 100).
                int radius = getWidth() / 2;
                paint.setColor(ContextCompat.getColor(getContext(), R.color.color_e85718));
                canvas.drawCircle(radius, radius, radius, paint);
                break;
            }
            case Square: {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.color_0080fc));
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                break;
            }
            case Triangle: {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.color_78d717));
                if (trianglePath == null) {
                    trianglePath = new Path();
                    // The apex is at top centre and the base corners are at the side edges at
                    // height (width/2)·√3, which makes an equilateral triangle with side equal to
                    // the width. Width 200 puts the base at about 173.2. width/2 is integer
                    // division, so an odd width rounds down first.
                    trianglePath.moveTo(getWidth() / 2, 0);
                    trianglePath.lineTo(0, (float) ((getWidth() /  2) * Math.sqrt(3)));
                    trianglePath.lineTo(getWidth(), (float) ((getWidth() / 2) * Math.sqrt(3)));
                    trianglePath.close();
                }
                canvas.drawPath(trianglePath, paint);
                break;
            }
        }
    }

    /**
     * Cycles Circle, then Square, then Triangle, then back to Circle. The invalidate call makes
     * onDraw paint the new shape.
     */
    public void nextShape() {
        switch (currentShape) {
            case Circle: {
                currentShape = ShapeType.Square;
                break;
            }
            case Square: {
                currentShape = ShapeType.Triangle;
                break;
            }
            case Triangle: {
                currentShape = ShapeType.Circle;
                break;
            }
        }
        invalidate();
    }

    public ShapeType getCurrentShape() {
        return currentShape;
    }

    public enum ShapeType {
        Circle, Square, Triangle
    }
}
