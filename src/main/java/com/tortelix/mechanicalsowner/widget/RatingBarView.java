/*
 * Shows a row of star ImageViews, with the first starCount stars drawn filled. buildStars
 * recreates the stars whenever the maximum changes and then calls setStarCount to reapply the
 * icons. A tap on star N, when taps are allowed, goes through setRating with notify set, which
 * clamps the value, updates the icons and tells the listener.
 */
package com.tortelix.mechanicalsowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortelix.mechanicalsowner.R;

/**
 * 星级评分控件：一排星星，点亮前 N 颗；可点击时点第 N 颗即评 N 星。
 */
public class RatingBarView extends LinearLayout {

    /**
     * Default configuration used by the constructor until setStarConfig is called.
     */
    private int starMax = 5;
    private int starCount;
    private boolean clickable = true;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    /**
     * 设置星星总数和是否可点击评分
     */
    public void setStarConfig(int starMax, boolean clickable) {
        // Changing the maximum rebuilds every star, and the current count is clamped to the new
        // maximum.
        this.starMax = starMax;
        this.clickable = clickable;
        buildStars();
    }

    public void initStars(int starMax, boolean clickable) {
        setStarConfig(starMax, clickable);
    }

    /**
     * 点亮的星星数
     */
    public void setStarCount(int starCount) {
        // Clamps to 0..starMax, e.g. 7 with a maximum of 5 gives 5, and -1 gives 0.
        this.starCount = Math.max(0, Math.min(starCount, starMax));
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            // Stars below the count get the filled icon and the selected state; the others get the
            // half icon.
            star.setImageResource(i < this.starCount ? R.drawable.abc_ic_star_black_16dp : R.drawable.abc_ic_star_half_black_16dp);
            star.setSelected(i < this.starCount);
        }
    }

    public int getStarCount() {
        return starCount;
    }

    /**
     * 设置评分，notify 为 true 时回调监听
     */
    public void setRating(int rating, boolean notify) {
        setStarCount(rating);
        if (notify && onRatingListener != null) {
            // Passes on the clamped count, not the raw rating argument.
            onRatingListener.onRating(this, starCount);
        }
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    private void buildStars() {
        removeAllViews();
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < starMax; i++) {
            // Each star holds its own 1-based rating for its click handler.
            final int rating = i + 1;
            ImageView star = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 4;
            addView(star, lp);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at click time, so a later setStarConfig changes whether old
                    // handlers do anything.
                    if (clickable) {
                        setRating(rating, true);
                    }
                }
            });
        }
        // New stars start without an image, so the current count is applied to them right away.
        setStarCount(starCount);
    }

    public interface OnRatingListener {
        void onRating(RatingBarView view, int rating);
    }
}
