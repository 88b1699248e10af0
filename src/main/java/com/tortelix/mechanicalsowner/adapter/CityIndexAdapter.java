/*
 * Feeds the main body of an indexable city list. The indexablerv library groups the city beans
 * under index titles and asks this adapter for two kinds of rows: title rows built from
 * item_index_city and city rows built from item_city. Each row is filled with the title string or
 * the city name. Unlike CityAdapter2, it sets no click handling.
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

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 城市索引列表的适配器
 */
public class CityIndexAdapter extends IndexableAdapter<GetOpenedCityListBean.DataBean.OpenedCityListBean> {
    private LayoutInflater mInflater;

    public CityIndexAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated against parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView itself adds it.
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexHolder) holder).tvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, GetOpenedCityListBean.DataBean.OpenedCityListBean entity) {
        ((CityHolder) holder).tvCity.setText(entity.getCityName());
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

}
