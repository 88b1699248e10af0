/*
 * Sets up banner carousels and a scrolling news ticker. showBanner shows a banner with one blank
 * title per image, BannerImageLoader, a depth-page animation and a 5000 ms auto-play, then hides
 * its title strip. showBannerFromString splits a string into image URLs and either delegates to
 * showBanner or hides the banner. showBannerWithTitles adds count checks and resizes the title and
 * indicator views. setupNewsFlipper fills a ViewFlipper with one clickable title per news item.
 */
package com.tortelix.mechanicalsowner.util.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.core.data.bean.HomeHotInformationBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.util.ClickUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告栏工具类。
 */
public class BannerHelper {

    /**
     * 展示广告栏。
     *
     * @param banner         广告栏。
     * @param datas          图片资源链接集合或者本地资源ID集合。
     */
    public static void showBanner(Banner banner, List<?> datas) {
        // The banner is made visible before the empty check, so null or empty data leaves it
        // visible but not configured.
        CommonViewUtils.setVisibleOrGone(banner, true);
        int datasCount = datas == null ? 0 : datas.size();
        if (datasCount == 0) return;
        // One empty title per image keeps the title count equal to the image count.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            String title = "";
            titles.add(title);
        }
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        if (datas != null && datas.size() > 0)
            banner.setImages(datas);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播图的标题集合
        banner.setBannerTitles(titles);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置轮播的间隔时间
        banner.setDelayTime(5000);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The title and indicator views are looked up only after start(), which is the call the
        // library requires last.
        LinearLayout ll_title = (LinearLayout) banner.findViewById(R.id.titleView);
        LinearLayout ll_point = (LinearLayout) banner.findViewById(R.id.circleIndicator);

        // The title strip is hidden, so the blank titles never show.
        CommonViewUtils.setVisibleOrGone(ll_title, false);
    }

    /**
     * 广告栏展示。
     * @param banner
     * @param datas  网络图片集合。
     */
    public static void showBannerFromString(Banner banner, String datas) {
        // An empty or null result hides the banner instead of calling showBanner.
        List<String> imageUrlList = ViewHelper.splitToList(datas);
        if (imageUrlList != null && imageUrlList.size() > 0) {
            BannerHelper.showBanner(banner, imageUrlList);
        } else {
            CommonViewUtils.setVisibleOrGone(banner, false);
        }
    }

    /**
     * 展示广告栏。
     *
     * @param context         上下文。
     * @param banner         广告栏。
     * @param datas          图片资源链接集合或者本地资源ID集合。
     * @param titles         标题集合。
     */
    public static void showBannerWithTitles(Context context, Banner banner, List<?> datas, List<String> titles, List<String> ls) {
        // A null list counts as 0.
        int datasCount = datas == null ? 0 : datas.size();
        int titlesCount = titles == null ? 0 : titles.size();
        int titlesCount1 = ls == null ? 0 : ls.size();
        // Visibility depends on the image count here, unlike showBanner, so no images means the
        // banner is gone.
        CommonViewUtils.setVisibleOrGone(banner, datasCount > 0);
        if (datasCount == 0) return;
        // Rejects the data only when the image count differs from both titles and ls. For example,
        // 3 images with 2 titles and 3 entries in ls passes.
        if (datasCount != titlesCount && datas.size() > 0 && datasCount != titlesCount1) {
            CommonViewUtils.showToast("图片集合长度必须与标题集合长度一致");
            return;
        }
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        if (datas != null && datas.size() > 0)
            banner.setImages(datas);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播图的标题集合
        if (titles != null && titles.size() > 0)
            banner.setBannerTitles(titles);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置轮播的间隔时间
        banner.setDelayTime(5000);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // The title strip gets fixed layout params with height 108 px and a transparent
        // background, and the indicator gets 40 px padding on each side. The strip is then hidden.
        LinearLayout ll_title = (LinearLayout) banner.findViewById(R.id.titleView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = 108;
        ll_title.setLayoutParams(layoutParams);
        LinearLayout ll_point = (LinearLayout) banner.findViewById(R.id.circleIndicator);

        ll_point.setPadding(40, 40, 40, 40);
        ll_title.setBackground(CommonViewUtils.getCompatDrawable(banner.getContext(), R.color.transparent));
        CommonViewUtils.setVisibleOrGone(ll_title, false);
        // The click callback is empty, so taps on the banner do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /**
     * 展示样例广告栏。
     *
     * @param banner
     */
    public static void showDemoBanner(Banner banner) {
        List<String> imageList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The demo shows 2 plus whatever ClickUtils.randomInt(10) returns, all copies of one URL.
        // Only the images are passed on.
        int datasCount = 2 + ClickUtils.randomInt(10);
        for (int i = 0; i < datasCount; i++) {
            String url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1547004465&di=d37d32c69b61ba2524c678998c8b38e5&imgtype=jpg&er=1&src=http%3A%2F%2Fimg4q.duitang.com%2Fuploads%2Fitem%2F201504%2F06%2F20150406H5956_VRiCL.thumb.700_0.jpeg";
            imageList.add(url);
            titles.add("刘亦菲");
        }
        BannerHelper.showBanner(banner, imageList);
    }

    //新闻轮播
    public static void setupNewsFlipper(ViewFlipper flipper, List<HomeHotInformationBean.DataBean> items, ValueCallback<Integer> onItemClick) {
        // A null flipper returns without any change; an empty item list hides it.
        if (flipper == null) return;

        if (items == null || items.size() == 0) {
            CommonViewUtils.setVisibleOrGone(flipper, false);
            return;
        }

        CommonViewUtils.setVisibleOrGone(flipper, true);
        Context context = flipper.getContext();
        // Old children are removed, so repeated calls replace the ticker instead of adding to it.
        flipper.removeAllViews();
        flipper.setAutoStart(true);
        flipper.setFlipInterval(3000);
        // Flipping starts before the children are added. The animations and views added after this
        // call are used on later flips.
        flipper.startFlipping();
        flipper.setOutAnimation(context, R.anim.push_up_out);
        flipper.setInAnimation(context, R.anim.push_down_in);
        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_vf_tv, null);
            TextView tv = (TextView) view.findViewById(R.id.common_tv);
            CommonViewUtils.setTextSafely(tv, items.get(i).getTitle());
            flipper.addView(tv, i);
            // The loop index is copied into an effectively final local so each lambda reports its
            // own item position.
            int position = i;
            // Clicks go through the filtered listener and pass the item index to onItemClick, if
            // one was given.
            CommonViewUtils.setClickListenerFiltered(tv, view1 -> {
                if (onItemClick != null) {
                    onItemClick.onResult(position);
                }
            });
        }

    }
}
