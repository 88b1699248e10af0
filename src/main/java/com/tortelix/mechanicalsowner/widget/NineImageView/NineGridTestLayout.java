/*
 * Shows up to nine image URLs as square tiles: one image is drawn as a single larger tile, and two
 * or more fill a three-column grid. setUrlList replaces the child ImageViews and starts a Glide
 * load for each one. onMeasure sizes every tile to the same square, and onLayout places the tiles
 * by their index, using the size onMeasure gave them.
 */
package com.tortelix.mechanicalsowner.widget.NineImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：最多 9 张，一张时大图，否则每行 3 张。
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private final List<String> urlList = new ArrayList<>();
    /**
     * Gap between tiles in pixels, 4dp.
     */
    private int spacing;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            // Only the first nine URLs are kept; the rest are dropped.
            urlList.addAll(urls.subList(0, Math.min(urls.size(), MAX_COUNT)));
        }
        // Old views are thrown away and one new ImageView is made per URL, and Glide fills each
        // one when its image loads.
        removeAllViews();
        for (String url : urlList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(getContext()).load(url).into(imageView);
        }
        requestLayout();
    }

    private int columns() {
        // The column count depends on how many children there are, so it changes as soon as
        // setUrlList runs.
        return getChildCount() == 1 ? 1 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int columns = columns();
        // Splits the padded width into equal cells minus the gaps, e.g. width 300 with 8px spacing
        // gives (300 − 16) / 3 = 94.
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * (columns - 1)) / columns;
        if (count == 1) {
            // A single image takes two thirds of the full padded width.
            cell = cell * 2 / 3;
        }
        // Rounds up, so 4 images need 2 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tile uses the size set in onMeasure, so this depends on a measure pass having
            // run first.
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
