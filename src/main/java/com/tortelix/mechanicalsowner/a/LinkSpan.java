package com.tortelix.mechanicalsowner.a;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortelix.mechanicalsowner.R;

/**
 * 可点击的文字链接
 */
public class LinkSpan extends ClickableSpan {
    private final Context context;
    private final View.OnClickListener listener;

    public LinkSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.color_4a90e2));
        ds.setUnderlineText(false);
    }
}
