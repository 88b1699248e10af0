/*
 * Lets a list item slide left to show the item's last child as a menu. onInterceptTouchEvent
 * records where a touch goes down, closes any other open item, and takes over the gesture once a
 * mainly horizontal move passes the touch slop. onTouchEvent then scrolls that item by the
 * finger's distance and, when the finger lifts, snaps it fully open or shut. openedItem remembers
 * the one open item between gestures, and closeMenu resets it.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.trecyclerview.TRecyclerView;

/**
 * 条目可左滑露出右侧菜单（条目布局的最后一个子控件）的列表。
 */
public class SlideRecyclerView extends TRecyclerView {

    /**
     * Smallest move in pixels that counts as a drag, from the system settings.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Item under the current touch, set on ACTION_DOWN; openedItem is the item left open by a past
     * gesture.
     */
    private View slideItem;
    private View openedItem;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 菜单宽度：条目最后一个子控件的宽度 */
    private int menuWidth(View item) {
        // Width 0, when the item is not a group, has fewer than two children or has not been laid
        // out, stops the item from sliding.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    /** 关闭已打开的菜单 */
    public void closeMenu() {
        if (openedItem != null) {
            openedItem.scrollTo(0, 0);
            openedItem = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                // Null when the touch lands between items, which stops any slide for this gesture.
                slideItem = findChildViewUnder(e.getX(), e.getY());
                // Touching anything except the open item closes its menu.
                if (openedItem != null && openedItem != slideItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                float dy = Math.abs(e.getY() - downY);
                // The list takes over only for a horizontal move larger than both the slop and the
                // vertical move, on an item that has a menu; vertical moves stay with the list's
                // own scrolling.
                if (slideItem != null && dx > touchSlop && dx > dy && menuWidth(slideItem) > 0) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Outside a slide, the list handles the touch as usual.
        if (!sliding || slideItem == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(slideItem);
        // An open item starts from a full menu offset, so dragging right closes it.
        int base = slideItem == openedItem ? menuWidth : 0;
        // Clamped to 0..menuWidth, e.g. an open 200px menu, a down at 300 and a finger now at 350
        // gives 200 + 300 − 350 = 150.
        int scroll = (int) Math.max(0, Math.min(menuWidth, base + downX - e.getX()));
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                slideItem.scrollTo(scroll, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu width it snaps open; otherwise it snaps closed.
                if (scroll > menuWidth / 2) {
                    slideItem.scrollTo(menuWidth, 0);
                    openedItem = slideItem;
                } else {
                    slideItem.scrollTo(0, 0);
                    openedItem = null;
                }
                sliding = false;
                break;
            default:
                break;
        }
        return true;
    }
}
