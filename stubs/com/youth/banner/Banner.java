// Stand-in for com.youth.banner (Banner): an image carousel: a ViewPager of the given images (loaded by the
// ImageLoader), a title bar (id titleView), a dot indicator (id circleIndicator), auto play and page clicks.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final LinearLayout titleView;
    private final TextView bannerTitle;
    private final LinearLayout indicator;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = 1;
    private int indicatorGravity = Gravity.CENTER;
    private boolean isAutoPlay = true;
    private int delayTime = 2000;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int count = imageUrls.size();
            if (count > 1 && isAutoPlay) {
                // Wraps from the last page straight back to page 0, which scrolls backwards; the
                // library instead keeps looping forward through extra pages it adds at both ends.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new LinearLayout(context);
        titleView.setId(idNamed("titleView"));
        titleView.setBackgroundColor(0x44000000);
        bannerTitle = new TextView(context);
        bannerTitle.setTextColor(Color.WHITE);
        titleView.addView(bannerTitle);
        // 与原库一样，标题栏和指示器放在 RelativeLayout 里
        RelativeLayout bottomLayout = new RelativeLayout(context);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.addView(titleView, titleLp);
        indicator = new LinearLayout(context);
        indicator.setId(idNamed("circleIndicator"));
        RelativeLayout.LayoutParams indicatorLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.addView(indicator, indicatorLp);
        viewPager.addOnPageChangeListener(this);
    }

    private int idNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** 5 左，6 居中，7 右（BannerConfig.LEFT/CENTER/RIGHT）。 */
    public Banner setIndicatorGravity(int type) {
        switch (type) {
            case 5:
                indicatorGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 7:
                indicatorGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                indicatorGravity = Gravity.CENTER;
                break;
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        indicator.removeAllViews();
        indicator.setGravity(indicatorGravity);
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        // Every nonzero style gets the same plain dots, one per image, whereas the library draws a
        // number indicator for its numeric styles.
        if (bannerStyle != 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                View v = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
                lp.setMargins(dot / 2, dot, dot / 2, dot);
                indicator.addView(v, lp);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = imageLoader.createImageView(getContext());
                imageLoader.displayImage(getContext(), imageUrls.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        onPageSelected(0);
        removeCallbacks(task);
        if (isAutoPlay) {
            postDelayed(task, delayTime);
        }
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Empty here; the library forwards page events to a listener set with setOnPageChangeListener,
     * and this stub keeps no such listener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        bannerTitle.setText(position < titles.size() ? titles.get(position) : "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(task);
    }
}
