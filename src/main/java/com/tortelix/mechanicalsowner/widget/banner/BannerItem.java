/*
 * Holds the image address for one banner slide together with a fallback address; both fields are
 * public and mutable.
 */
package com.tortelix.mechanicalsowner.widget.banner;

/**
 * 广告栏的一张图：网络图片地址，没有时用默认图片地址。
 */
public class BannerItem {
    public String imageUrl;
    public String defaultImageUrl;

    public BannerItem(String imageUrl, String defaultImageUrl) {
        this.imageUrl = imageUrl;
        this.defaultImageUrl = defaultImageUrl;
    }
}
