/*
 * Feeds a RecyclerView with one header row followed by city rows. Position 0 is the location row,
 * built from its own layout, and positions 1 to n show cityNames at index position minus 1. Three
 * listeners are fixed at construction. City taps report the cityNames index rather than the
 * adapter position, header taps always report 0, and the relocate view calls its own listener.
 * locationCity decides both the header text and whether a header tap fires.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

import java.util.List;

/**
 * 城市选择列表：第一行为当前定位城市（可重新定位），其后为开通城市
 */
public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only position 0 ever gets TYPE_LOCATION.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_CITY = 1;

    private LayoutInflater inflater;
    /**
     * Set only in the constructor. With no setter, a new location needs a new adapter.
     */
    private String locationCity;
    /**
     * May be null, in which case only the header row is counted.
     */
    private List<String> cityNames;
    private OnItemClickListener cityClickListener;
    private OnItemClickListener locationClickListener;
    private OnRelocateListener relocateListener;

    public CityAdapter(Context context, String locationCity, List<String> cityNames, OnItemClickListener cityClickListener,
                       OnItemClickListener locationClickListener, OnRelocateListener relocateListener) {
        this.inflater = LayoutInflater.from(context);
        this.locationCity = locationCity;
        this.cityNames = cityNames;
        this.cityClickListener = cityClickListener;
        this.locationClickListener = locationClickListener;
        this.relocateListener = relocateListener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with three cities positions 0 to 3 exist, and only 0 is the header.
        return position == 0 ? TYPE_LOCATION : TYPE_CITY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOCATION) {
            return new LocationHolder(inflater.inflate(R.layout.item_city_pick_location, parent, false));
        }
        return new CityHolder(inflater.inflate(R.layout.item_city_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocationHolder) {
            LocationHolder locationHolder = (LocationHolder) holder;
            // A null or empty city shows the locating placeholder.
            if (TextUtils.isEmpty(locationCity)) {
                locationHolder.cityTv.setText("当前定位城市：定位中...");
            } else {
                locationHolder.cityTv.setText("当前定位城市：" + locationCity);
            }
            locationHolder.cityTv.setOnClickListener(v -> {
                // The header tap is inert until a location is known, and its position argument is
                // always 0.
                if (!TextUtils.isEmpty(locationCity) && locationClickListener != null) {
                    locationClickListener.onItemClick(v, 0);
                }
            });
            locationHolder.relocateTv.setOnClickListener(v -> {
                if (relocateListener != null) {
                    relocateListener.onRelocate();
                }
            });
        } else {
            // Skips the header, so adapter position 3 reads cityNames.get(2) and the listener
            // receives 2.
            final int cityPosition = position - 1;
            CityHolder cityHolder = (CityHolder) holder;
            cityHolder.cityTv.setText(cityNames.get(cityPosition));
            // The index is captured at bind time, so a click reports the value from the last bind.
            cityHolder.itemView.setOnClickListener(v -> {
                if (cityClickListener != null) {
                    cityClickListener.onItemClick(v, cityPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when there are no cities.
        return 1 + (cityNames == null ? 0 : cityNames.size());
    }

    static class LocationHolder extends RecyclerView.ViewHolder {
        TextView cityTv;
        TextView relocateTv;

        LocationHolder(View itemView) {
            super(itemView);
            cityTv = itemView.findViewById(R.id.location_city_tv);
            relocateTv = itemView.findViewById(R.id.relocate_tv);
        }
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        TextView cityTv;

        CityHolder(View itemView) {
            super(itemView);
            cityTv = itemView.findViewById(R.id.tv_city);
        }
    }

    /**
     * Also used by CityItemAdapter for its clicks.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRelocateListener {
        void onRelocate();
    }
}
