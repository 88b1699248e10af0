/*
 * Shows a full-screen gallery that pages through pictures passed in the launching Intent. initData
 * sets up the title bar with a download action, then reads the intent and builds the pager. That
 * order matters because the adapter and the title counter read pictures and currentIndex. Each
 * page is an ImageView filled by Glide, and its touches go to handleTouch, which treats taps in
 * the top strip as back or download.
 */
package com.tortelix.mechanicalsowner.util.pic.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ScreenUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.download.ImageDownloader;
import com.tortelix.mechanicalsowner.util.pic.PicturePathBean;
import com.lorvinix.base.AbsLifecycleActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片查看
 */
public class PictureWatchActivity extends AbsLifecycleActivity<CommonModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_watch;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        stateView.showSuccess();
        CommonViewUtils.setupTitleBar(this, titleView, "画廊", true);
        setTitleRightText("下载");
        setTitleRightTextColor(getColorRes(R.color.color_0080fc));
        // The current item is read when the action is tapped, so the download always targets the
        // visible page. It downloads the thumbnail URL, not the path shown on the page.
        setTitleRightListener((v) -> {
            int i = pictureWatchVp.getCurrentItem();
            downloadImage(pictures.get(i).getThumbnail());
        });
        readIntentData();
        initViewPager();
    }

    @BindView(R.id.picture_watch_des)
    TextView pictureWatchDes;
    @BindView(R.id.picture_watch_vp)
    ViewPager pictureWatchVp;
    private ArrayList<PicturePathBean> pictures;
    private int currentIndex;

    public void readIntentData() {
        // Expects a Bundle extra named "bundle" holding the list and the start index. If that
        // extra is missing, b is null and the next line throws a NullPointerException.
        Bundle b = getIntent().getBundleExtra("bundle");
        pictures = b.getParcelableArrayList("im_picture_data");
        currentIndex = b.getInt("current_picture_index");
    }

    public void initViewPager() {
        pictureWatchVp.setAdapter(new PictureAdapter());
        pictureWatchVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps currentIndex in step with swipes. The counter is 1-based, so page 0 of 5
                // shows "1/5".
                currentIndex = arg0;
                String des = arg0 + 1 + "/" + pictures.size();
                setTitleText(des);
            }
        });
        // When currentIndex is 0 the pager is already on that page and onPageSelected does not
        // fire, so the title is also set directly below.
        pictureWatchVp.setCurrentItem(currentIndex);
        String des = (currentIndex + 1) + "/" + pictures.size();
        setTitleText(des);
    }

    /**
     * Acts only on ACTION_DOWN. A touch with y at most 85 px counts as the title strip. Within
     * that strip, x at most 160 finishes the activity, and x within 160 px of the right edge
     * downloads the page's thumbnail; on a 1080-wide screen that means x of 920 or more.
     */
    private boolean handleTouch(MotionEvent event, int position) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int width = ScreenUtils.getScreenWidth(this);
        if (event.getY() <= 85) {// 标题栏
            if (event.getX() <= 160) {// 返回按钮
                finish();
            } else if (event.getX() >= width - 160) {
                ToastUtils.show("下载图片");
                PicturePathBean bean = pictures.get(position);
                if (bean != null) {
                    downloadImage(bean.getThumbnail());
                }

            }
        }
        return true;
    }

    /**
     * Setting this listener on a page view makes the view clickable, so the view goes on consuming
     * the touch stream after the touch listener returns false.
     */
    private class PositionClickListener implements View.OnClickListener {
        private int position;

        public PositionClickListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Each page object is its ImageView, which is why isViewFromObject compares by identity and
     * destroyItem removes the object as a View.
     */
    private class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures == null ? 0 : pictures.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(PictureWatchActivity.this);
            PicturePathBean bean = pictures.get(position);
            Glide.with(PictureWatchActivity.this).load(bean.getPath()).fitCenter().placeholder(R.mipmap.icon_default_head).into(view);
            view.setOnClickListener(new PositionClickListener(position));
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    handleTouch(event, position);
                    // Returning false lets the view's own touch and click handling run after
                    // handleTouch.
                    return false;
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    public static void scanFile(Context context, String filePath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Passes the URL to ImageDownloader, which delivers its result through the bitmap callback.
     */
    private void downloadImage(String url) {
        ImageDownloader.download(context, url, bitmap -> {
        });

    }
}
