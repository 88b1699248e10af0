/*
 * Gives an image view rounded corners: each frame the normal image drawing goes into an offscreen
 * ARGB_8888 bitmap the size of the view. Four corner shapes are then erased from it, and the
 * result is copied to the real canvas. The corner radii come from the RoundAngleImageView
 * styleable attributes when inflated from XML, otherwise from a density-scaled default. The paints
 * are built once in initAttrs and reused by every draw.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.tortelix.mechanicalsowner.R;

/**
 * 圆角imageView
 */

public class RoundAngleImageView extends AppCompatImageView {

    /**
     * cornerPaint erases the corner shapes from the offscreen bitmap, and bitmapPaint copies the
     * finished bitmap to the screen.
     */
    private Paint cornerPaint, bitmapPaint;

    /**
     * Horizontal and vertical corner radii in pixels; the ellipse behind each corner arc is twice
     * these sizes.
     */
    private int cornerWidth = 41, cornerHeight = 41;

    public RoundAngleImageView(final Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RoundAngleImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundAngleImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private void initAttrs(final Context context, final AttributeSet attrs) {
        if (null != attrs) {
            // With attributes present, an absent value falls back to the raw 41 pixels, which is
            // not density-scaled as in the else branch.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // styleable indices: 1 = corner width, 0 = corner height
            cornerWidth = a.getDimensionPixelSize(1, cornerWidth);
            cornerHeight = a.getDimensionPixelSize(0, cornerHeight);
        } else {
            // For example, at density 2.0 each radius becomes (int)(41 * 2.0) = 82 pixels.
            final float density = context.getResources().getDisplayMetrics().density;
            cornerWidth = (int) (cornerWidth * density);
            cornerHeight = (int) (cornerHeight * density);
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(0xffffffff);
        cornerPaint.setAntiAlias(true);
        // DST_OUT keeps the destination only where the source is transparent, so this opaque paint
        // clears every pixel the corner path covers; the colour itself plays no part.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // A null xfermode means ordinary source-over, so the cleared corners let whatever lies
        // behind the view show through.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(final Canvas canvas) {
        // The erasing is done on a private bitmap that holds only this view's pixels, and a new
        // one is made every frame.
        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bCanvas = new Canvas(bitmap);

        // The image must be drawn first, because DST_OUT can only clear pixels that are already
        // there.
        super.draw(bCanvas);

        drawTopLeftCorner(bCanvas);
        drawBottomLeftCorner(bCanvas);
        drawTopRightCorner(bCanvas);
        drawBottomRightCorner(bCanvas);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // Frees the per-frame bitmap's pixel memory right away, since it is rebuilt on the next
        // draw.
        bitmap.recycle();
    }

    /**
     * 左上角
     *
     * @param canvas
     */
    private void drawTopLeftCorner(final Canvas canvas) {
        final Path p = new Path();
        // Outlines the top-left corner from (0,h) up to (0,0), across to (w,0), then back along
        // the ellipse arc from its top point (w,0) to its left point (0,h).
        p.moveTo(0, cornerHeight);
        p.lineTo(0, 0);
        p.lineTo(cornerWidth, 0);
        p.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        p.close();
        canvas.drawPath(p, cornerPaint);
    }

    /**
     * 左下角
     *
     * @param canvas
     */
    private void drawBottomLeftCorner(final Canvas canvas) {
        final Path p = new Path();
        p.moveTo(0, getHeight() - cornerHeight);
        p.lineTo(0, getHeight());
        p.lineTo(cornerWidth, getHeight());
        // The arc sweeps from the ellipse's bottom point (w,H) to its left point (0,H-h), closing
        // the bottom-left corner.
        p.arcTo(new RectF(0, getHeight() - cornerHeight * 2, cornerWidth * 2, getHeight()), 90, 90);
        p.close();
        canvas.drawPath(p, cornerPaint);
    }

    /**
     * 右下角
     *
     * @param canvas
     */
    private void drawBottomRightCorner(final Canvas canvas) {
        final Path p = new Path();
        p.moveTo(getWidth() - cornerWidth, getHeight());
        p.lineTo(getWidth(), getHeight());
        p.lineTo(getWidth(), getHeight() - cornerHeight);
        // The arc runs from the ellipse's right point (W,H-h), where the path already is,
        // clockwise to its bottom point (W-w,H).
        p.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()), 0,
                90);
        p.close();
        canvas.drawPath(p, cornerPaint);
    }

    /**
     * 右上角
     *
     * @param canvas
     */
    private void drawTopRightCorner(final Canvas canvas) {
        final Path p = new Path();
        p.moveTo(getWidth(), cornerHeight);
        p.lineTo(getWidth(), 0);
        p.lineTo(getWidth() - cornerWidth, 0);
        // The arc runs from the ellipse's top point (W-w,0) clockwise to its right point (W,h).
        p.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), 0 + cornerHeight * 2), -90, 90);
        p.close();
        canvas.drawPath(p, cornerPaint);
    }

}
