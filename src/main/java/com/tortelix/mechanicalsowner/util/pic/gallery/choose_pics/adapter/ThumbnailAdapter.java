/*
 * Supplies square ImageView cells to a list or grid view. getCount takes the size from items, and
 * getView either reuses a recycled ImageView or builds a new one with a fixed 85x85 layout,
 * center-crop scaling and 8-pixel padding.
 */
package com.tortelix.mechanicalsowner.util.pic.gallery.choose_pics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ThumbnailAdapter<T> extends BaseAdapter {
    private ArrayList<T> items;
    private Context context;
    int[] cellSizes;

    public ThumbnailAdapter(Context context, final ArrayList<T> list) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null items list counts as empty, so the host view shows no cells and does not throw.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id stays tied to an item only while the items keep
        // their order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImageView imageView;
        // convertView is a cell that has scrolled off screen; reusing it keeps the layout params
        // and padding it was given when it was built.
        if (convertView == null) {
            imageView = new ImageView(context);
            // These sizes are raw pixels, not dp, so the cells take up less physical space on
            // denser screens.
            imageView.setLayoutParams(new AbsListView.LayoutParams(85, 85));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }

        return imageView;
    }

}
