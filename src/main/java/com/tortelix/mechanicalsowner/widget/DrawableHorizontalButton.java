/*
 * Draws a button whose left or right icon stays next to its text by measuring the text plus icons
 * and shifting the whole default drawing so that block sits in the middle of the free width.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 左右图标与文字一起居中的按钮。
 */
public class DrawableHorizontalButton extends AppCompatButton {

    public DrawableHorizontalButton(Context context) {
        super(context);
    }

    public DrawableHorizontalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        // Content width is the text width plus, for each icon present, its intrinsic width and the
        // drawable padding.
        float contentWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            contentWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        if (right != null) {
            contentWidth += right.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        // Half of the width left over inside the padding, e.g. a 300px button with no padding and
        // 100px of content gives 100.
        float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
        // Without icons, or when the content fills the width, the normal drawing runs unshifted.
        if (offset > 0 && (left != null || right != null)) {
            canvas.save();
            // Moves the canvas right when there is a left icon and left when there is only a right
            // one; save and restore keep the shift to this single draw.
            canvas.translate(left != null ? offset : -offset, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
