/*
 * Lists Baidu map points of interest with their name and address. The row whose position equals
 * selectedPosition is highlighted with a check image and color_108ee9 text, and the others use
 * grey shades.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;

import java.util.List;

public class LocationAdapter extends BaseRecyclerAdapter<PoiInfo> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private Context context;

    public LocationAdapter(Context context, @Nullable List<PoiInfo> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo bean, int position, List<Object> payloads) {
        if (bean == null) {
            return;
        }
        RelativeLayout root_rl=(RelativeLayout) helper.getView(R.id.root_rl);
        // The row's position is stored on the root view's tag, so code holding that view can
        // recover which entry it shows.
        root_rl.setTag(position);
        TextView name = (TextView) helper.getView(R.id.name);
        TextView address_tv = (TextView) helper.getView(R.id.address_tv);
        ImageView select_img = (ImageView) helper.getView(R.id.select_img);
        name.setText(bean.getName());
        address_tv.setText(bean.getAddress());
        // Both branches set the image visibility and both text colours, so a recycled row never
        // keeps the highlight of the item it showed before.
        if (selectedPosition == position) {
            select_img.setVisibility(View.VISIBLE);
            name.setTextColor(ContextCompat.getColor(context, R.color.color_108ee9));
            address_tv.setTextColor(ContextCompat.getColor(context, R.color.color_108ee9));
        } else {
            name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            address_tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            select_img.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the index and does not redraw anything. The caller must notify the adapter for
     * the new highlight to appear, unlike ProvinceAdapter and SelectAdapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
