/*
 * Supplies a fixed list of ImageViews to a ViewPager as an effectively endless sequence. The page
 * count is Integer.MAX_VALUE, and each requested index is wrapped back onto the list. Each view is
 * detached from any previous parent before it is added. A click reports the list index to the
 * registered listener, shifted down by two when loopMode is 2 and the index is at least 2.
 */
package com.tortelix.mechanicalsowner.widget.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<ImageView> views;
    private OnPageClickListener itemClickListener;
    private int currentPosition;
    private int loopMode;

    /**
     * 导航栏图片点击监听
     * @param itemClickListener listener
     */
    void setViewPagerOnItemClickListener(OnPageClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    BannerAdapter(List<ImageView> views, int loopMode) {
        this.views = views;
        this.loopMode = loopMode;
    }

    @Override
    public int getCount() {
        // Lets the pager scroll very far; instantiateItem maps every index back into the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int index) {
        // views must be non-empty, because a size of zero makes the modulo throw
        // ArithmeticException. With 3 views, index 7 gives 1; a negative remainder such as -1 is
        // moved up to 2.
        int i = index % views.size();
        if (i < 0) {
            i = i + views.size();
        }
        ImageView view = views.get(i);
        currentPosition = i;
        view.setScaleType(ImageView.ScaleType.CENTER);
        // The same ImageView serves many pager indices and destroyItem leaves it attached, so
        // addView would throw IllegalStateException if the view kept its old parent.
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }

        final int position = i;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // With loopMode 2, position 3 reports 1, while positions 0 and 1 are reported
                    // unchanged.
                    if (loopMode == 2) {
                        if (position >= 2) {
                            itemClickListener.onItemClick(position - 2);
                        } else {
                            itemClickListener.onItemClick(position);
                        }
                    } else {
                        itemClickListener.onItemClick(position);
                    }
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    interface OnPageClickListener {
        void onItemClick(int currentPosition);
    }
};
