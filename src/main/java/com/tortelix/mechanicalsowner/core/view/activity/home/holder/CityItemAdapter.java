/*
 * Shows one item_city_pick row per entry of cityNames and reports clicks through CityAdapter's
 * OnItemClickListener. The position passed is the holder's adapter position at the moment of the
 * click.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

import java.util.List;

/**
 * 城市搜索结果（网格）
 */
public class CityItemAdapter extends RecyclerView.Adapter<CityItemAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<String> cityNames;
    private CityAdapter.OnItemClickListener onItemClickListener;

    public CityItemAdapter(Context context, List<String> cityNames) {
        this.inflater = LayoutInflater.from(context);
        this.cityNames = cityNames;
    }

    /**
     * May be set or replaced at any time, and clicks made before it is set are ignored.
     */
    public void setOnItemClickListener(CityAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_city_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cityTv.setText(cityNames.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Read at click time rather than at bind time, unlike CityAdapter. It can be
                // RecyclerView.NO_POSITION, which is -1, while the row is being removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // cityNames must be non-null, since it is used here without a check.
        return cityNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cityTv;

        ViewHolder(View itemView) {
            super(itemView);
            cityTv = itemView.findViewById(R.id.tv_city);
        }
    }
}
