/*
 * Draws its drawable through a computed image matrix. Each time setFrame assigns new bounds, the
 * image is enlarged to cover the frame, centered horizontally and lifted by part of its vertical
 * overflow. The constructors switch the view to matrix scaling so that this matrix is what gets
 * drawn.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType();
    }

    public CropImageView(Context context) {
        super(context);
        initScaleType();
    }

    /**
     * The second call leaves the scale type at MATRIX, which the matrix set in setFrame needs to
     * take effect.
     */
    private void initScaleType() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        float frameWidth = (float) (r - l);
        float frameHeight = (float) (b - t);
        float intrinsicWidth = 0.0F;
        float intrinsicHeight = 0.0F;
        if (this.getDrawable() != null) {
            intrinsicWidth = (float) this.getDrawable().getIntrinsicWidth();
            intrinsicHeight = (float) this.getDrawable().getIntrinsicHeight();
        }

        float initScale = 1.0F;
        // The image is only ever enlarged: if it already meets or exceeds the frame in both
        // directions, the scale stays 1. Taking the larger ratio makes both sides cover the frame,
        // so a 300x200 frame with a 150x150 image gives max(2, 1.33) = 2, or 300x300.
        if (frameWidth > intrinsicWidth || frameHeight > intrinsicHeight) {
            initScale = Math.max(frameWidth / intrinsicWidth, frameHeight / intrinsicHeight);
        }

        float newIntrinsicWidth = intrinsicWidth * initScale;
        float newIntrinsicHeight = intrinsicHeight * initScale;
        Matrix matrix = this.getImageMatrix();
        // Scaling is about the origin and the translation follows it. In the example the x shift
        // is 0, and the y shift is -(300 - 200) / 6 = -16.67, which the int cast truncates to -16.
        matrix.setScale(initScale, initScale, 0.0F, 0.0F);
        // Center horizontally, shift up by a sixth of the vertical overflow
        matrix.postTranslate((frameWidth - newIntrinsicWidth) / 2.0F, (float) ((int) (-(newIntrinsicHeight - frameHeight) / 6.0F)));
        this.setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }
}
