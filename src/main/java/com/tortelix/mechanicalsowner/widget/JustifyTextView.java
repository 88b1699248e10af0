/*
 * Draws a single line of text with its characters spread evenly from the left padding edge to the
 * right one, by measuring the text and splitting the leftover width into equal gaps between
 * characters.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * 单行两端对齐的文字（如表单标题“期 望 薪 资”）。
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        // The gap below divides by length minus one, so zero or one character falls back to normal
        // TextView drawing.
        if (text.length() < 2) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The text is drawn by hand instead of through super, so the paint has to be given the
        // current colour and state first.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float textWidth = paint.measureText(text);
        // Leftover width divided among the gaps between characters, e.g. 200px available and 4
        // characters measuring 80px gives (200 − 80) / 3 = 40px.
        float gap = (available - textWidth) / (text.length() - 1);
        // Centres the text vertically: the middle of the padded area, minus half of descent +
        // ascent, which is negative.
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                - (paint.descent() + paint.ascent()) / 2f;
        float x = getPaddingLeft();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            canvas.drawText(c, x, baseline, paint);
            x += paint.measureText(c) + gap;
        }
    }
}
