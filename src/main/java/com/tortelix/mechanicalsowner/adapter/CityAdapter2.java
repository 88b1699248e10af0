/*
 * Provides a fixed header block for an indexable RecyclerView list from the indexablerv library,
 * showing a given list of opened cities as item_city rows. Each row displays the city name. A tap
 * passes that row's bean to the listener set through setOnHeaderListener, which needs to be set
 * before any row can be tapped.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

import java.util.List;

/**
 * 城市列表头部的适配器
 */
public class CityAdapter2 extends IndexableHeaderAdapter<GetOpenedCityListBean.DataBean.OpenedCityListBean> {

    private LayoutInflater mInflater;
    private OnCityClickListener mListener;

    /**
     * Both strings and the city rows go unchanged to the base header adapter; this class keeps
     * only the inflater.
     */
    public CityAdapter2(Context context, String constantIndex, String constantHot, List<GetOpenedCityListBean.DataBean.OpenedCityListBean> constantData) {
        super(constantIndex, constantHot, constantData);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final GetOpenedCityListBean.DataBean.OpenedCityListBean entity) {
        CityHolder cityHolder = (CityHolder) holder;
        cityHolder.tvCity.setText(entity.getCityName());

        cityHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at tap time, so a listener set after binding still receives
                // taps.
                mListener.onCityClick(entity);
            }
        });
    }

    private class IndexHolder extends RecyclerView.ViewHolder {
        private TextView tvIndex;

        IndexHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
        }
    }

    private class CityHolder extends RecyclerView.ViewHolder {
        private TextView tvCity;

        CityHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }

    public void setOnHeaderListener(OnCityClickListener listener) {
        mListener = listener;
    }

    /**
     * The library uses this value as the RecyclerView view type for this header's rows.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    public interface OnCityClickListener {
        void onCityClick(GetOpenedCityListBean.DataBean.OpenedCityListBean entity);
    }

}
