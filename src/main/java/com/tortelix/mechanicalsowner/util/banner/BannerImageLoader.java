/*
 * Adapts the banner library's ImageLoader by passing each image path, URL or resource id to
 * CommonViewUtils.loadImage.
 */
package com.tortelix.mechanicalsowner.util.banner;

import android.content.Context;
import android.widget.ImageView;

import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载类。
 *
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        CommonViewUtils.loadImage(imageView, path);
    }
}
