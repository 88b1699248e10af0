// Stand-in for com.contrarywind:wheelview (WheelView): a vertical wheel that holds the adapter's items and a
// selected index; dragging moves the selection by whole rows and reports it to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextSize(18 * density);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFFA8A8A8);
        outPaint.setTextSize(16 * density);
        outPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** 按行移动选中项，并通知监听。 */
    private void moveBy(int rows) {
        int count = getItemsCount();
        if (count == 0 || rows == 0) {
            return;
        }
        int target = currentItem + rows;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(target, count - 1));
        }
        currentItem = target;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    private float rowHeight() {
        int h = getHeight();
        return h > 0 ? h / (float) VISIBLE_ROWS : centerPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (centerPaint.getTextSize() * 2 * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    /**
     * Unlike the library's WheelView, which follows the finger and flings with inertia before
     * reporting the settled item, this stub does nothing while dragging. On release it jumps by
     * the drag distance rounded to whole rows: a 100 px upward drag with 40 px rows moves three
     * items on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                moveBy(Math.round((downY - event.getY()) / rowHeight()));
                return true;
            default:
                return true;
        }
    }

    /**
     * Draws flat, evenly spaced text rows, where the library's wheel draws its items on a curved,
     * drum-like face.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float row = rowHeight();
        float cx = getWidth() / 2f;
        int half = VISIBLE_ROWS / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = adapter.getItem(index);
            float y = (i + half) * row + row / 2 + centerPaint.getTextSize() / 3;
            canvas.drawText(String.valueOf(item), cx, y, i == 0 ? centerPaint : outPaint);
        }
        outPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, half * row, getWidth(), half * row, outPaint);
        canvas.drawLine(0, (half + 1) * row, getWidth(), (half + 1) * row, outPaint);
        outPaint.setColor(0xFFA8A8A8);
    }
}
