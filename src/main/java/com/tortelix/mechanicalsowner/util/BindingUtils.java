/*
 * Static helpers that fill list rows and detail views. bindDriverInfo writes the avatar, name,
 * score text and star rating, then wires the phone view to a call dialog. bindOptionalText
 * switches a parent view between visible and gone and sets text only when isIcon is false.
 * fillWithPlaceholder refills a list with one repeated template entry.
 */
package com.tortelix.mechanicalsowner.util;

import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.RatingBarView;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定工具类。
 */
public class BindingUtils {
    public static int[] driverDetailIcons = new int[]{
            R.mipmap.icon_driver_detail_identification,
            R.mipmap.icon_driver_detail_score};

    public static void bindDriverInfo(CircleImageView ivHead, TextView tvDriverName, RatingBarView rbScore,
                                      TextView tvScore, View tvPhone, String headUrl, String driverName, double score, String mobile) {
        CommonViewUtils.loadCircleImage(ivHead, headUrl);
        CommonViewUtils.setTextSafely(tvDriverName, driverName);
        CommonViewUtils.setTextSafely(tvScore, String.valueOf(score));
        // Stars are set up before the count. The count is the score cut down to an int, so a score
        // of 4.8 shows 4 stars while tvScore reads "4.8".
        rbScore.initStars(5, false);
        rbScore.setStarCount((int) score);
        // The number is formatted once here and captured by the click lambda, so the dialog uses
        // the value from bind time.
        String mobilePhone = ClickUtils.formatMobile(mobile);
        CommonViewUtils.setClickListenerFiltered(tvPhone, view -> {
            ActivityNavigator.showCallDialog(tvDriverName.getContext(), mobilePhone);
        });
    }

    public static void bindOptionalText(View parent, TextView textView, String text, boolean isIcon) {
        CommonViewUtils.setVisibleOrGone(parent, isIcon);
        if (!isIcon) {
            CommonViewUtils.setTextSafely(textView, text);
        }
    }


    /**
     * A non-null list is cleared and refilled in place, and the same instance is returned. Every
     * entry is the same template reference, repeated 20 plus whatever ClickUtils.randomInt(10)
     * returns.
     */
    public static <T> List<T> fillWithPlaceholder(List<T> items, T template) {
        if (items == null) items = new ArrayList<>();
        items.clear();
        int itemCount = 20 + ClickUtils.randomInt(10);
        for (int i = 0; i < itemCount; i++) {
            items.add(template);
        }
        return items;
    }

}
