package com.tortelix.mechanicalsowner.core.view.activity.marketplace.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tortelix.mechanicalsowner.util.CommonViewUtils;

import java.util.List;

/**
 * 店铺详情弹窗：横向店铺图片列表
 */
public class ShopImageAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<String> urlList;

    public ShopImageAdapter(Activity activity, List<String> urlList) {
        this.activity = activity;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        return urlList == null ? 0 : urlList.size();
    }

    @Override
    public Object getItem(int position) {
        return urlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, activity.getResources().getDisplayMetrics());
            imageView = new ImageView(activity);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(size / 16, 0, size / 16, 0);
        }
        CommonViewUtils.loadImageUrl(imageView, urlList.get(position));
        return imageView;
    }
}
