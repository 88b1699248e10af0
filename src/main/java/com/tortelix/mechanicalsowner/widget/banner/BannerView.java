package com.tortelix.mechanicalsowner.widget.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.util.DensityUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerView extends RelativeLayout {
   
    ViewPager viewPager;
    LinearLayout dotsLayout;
    private List<ImageView> images;
    private List<BannerItem> banners;
    private BannerAdapter adapter;
    private int autoPlayInterval = 10;
    private int selectedDotRes = R.drawable.shape_circle_dots_brown;
    private int unselectedDotRes = R.drawable.shape_circle_dots_default_white;
    private CompositeSubscription subscription;
    private boolean dragging = false;
    public OnBannerItemClickListener itemClickListener;
    private int currentPosition;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.common_banner, this,true);
        images = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.layout_banner_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.layout_banner_points_group);
    }

    public BannerView setAutoPlayInterval(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
        return this;
    }

    public void setDotResources(int selected, int unselected) {
        selectedDotRes = selected;
        unselectedDotRes = unselected;
    }

    public void setBanners(final List<BannerItem> banners) {

        stopAutoPlay();

        if (banners.size() == 0) {

            setVisibility(View.GONE);

        } else {

            this.banners = new ArrayList<>();
            this.banners.clear();

            this.banners.addAll(banners);

            final int count = this.banners.size();

            if (count == 2) {
                this.banners.addAll(banners);
            }

            //初始化dot点
            if (dotsLayout.getChildCount() != 0) {
                dotsLayout.removeAllViewsInLayout();
            }

            for (int i = 0; i < count; i++) {

                final View view = new View(getContext());

                view.setBackgroundResource(unselectedDotRes);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 5), DensityUtils.dpToPx(getContext(), 5));

                params.leftMargin = 10;
                view.setLayoutParams(params);
                view.setEnabled(false);
                dotsLayout.addView(view);

            }

            dotsLayout.getChildAt(0).setBackgroundResource(selectedDotRes);

            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int position) {

                    switch (position) {

                        case ViewPager.SCROLL_STATE_IDLE:

                            if (dragging) {
                                startAutoPlay();
                            }

                            break;

                        case ViewPager.SCROLL_STATE_DRAGGING:

                            setDragging();

                            if (subscription != null) {
                                subscription.unsubscribe();
                            }

                            break;


                        case ViewPager.SCROLL_STATE_SETTLING:
                            break;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    position = position % count;

                    currentPosition=position;

                    //还原所有点的状态
                    for (int i = 0; i < dotsLayout.getChildCount(); i++) {
                        View view = dotsLayout.getChildAt(i);
                        view.setBackgroundResource(unselectedDotRes);
                    }

                    //改变当前点的状态
                    View view = dotsLayout.getChildAt(position);
                    view.setBackgroundResource(selectedDotRes);
                }

            });

            adapter = new BannerAdapter(images, count);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setViewPagerOnItemClickListener(new BannerAdapter.OnPageClickListener() {
                @Override
                public void onItemClick(int currentPosition) {
                    if (itemClickListener == null) {
                        return;
                    }

                    itemClickListener.onItemClick(currentPosition);
                }
            });


            if (banners.size() > 1) {
                startAutoPlay();
                dotsLayout.setVisibility(View.VISIBLE);
            } else {
                dotsLayout.setVisibility(View.GONE);
            }

        }
    }

    private void startAutoPlay() {
        subscription = new CompositeSubscription();
        dragging = false;
        Subscription autoPlay = Observable
                .interval(autoPlayInterval, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long o) {
                        onTick(o);
                    }

                    public void onTick(Long item) {
                        if (dragging) {
                            return;
                        }
                        dragging = true;
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                });

        subscription.add(autoPlay);
    }

    private void setDragging() {
        dragging = true;
    }

    public void stopAutoPlay() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }


    public BannerView setImageProvider(ImageProvider imageProvider) {
        if (imageProvider != null) {
            images.clear();
            images.addAll(imageProvider.createImages());
        }
        return this;
    }

    public interface ImageProvider {
        List<ImageView> createImages();
    }

}
