/*
 * Holds the banner items that one banner row displays.
 */
package com.tortelix.mechanicalsowner.widget.banner;

import java.util.List;

public class BannerData2 {
    public List<BannerItem> items;

    public BannerData2(List<BannerItem> items) {
        this.items = items;
    }
}
