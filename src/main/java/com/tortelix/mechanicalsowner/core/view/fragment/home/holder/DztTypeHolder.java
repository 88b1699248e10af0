/*
 * Caches the views of one information-list row so an adapter can fill them without repeated
 * lookups. The constructor resolves each view once by id from the inflated item and stores it in a
 * public field, which the adapter then reads and writes directly.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 资讯条目
 */
public class DztTypeHolder extends RecyclerView.ViewHolder {
    public TextView titleTv;
    public RelativeLayout dztRl;
    public RelativeLayout heatTitleRl;
    public TextView heatTitleTv;
    public RelativeLayout topTitleRl;
    public TextView topTitleTv;
    public TextView yztTitleTv;
    public LinearLayout imageContainer;
    public TextView typeTv;
    public TextView browseCountTv;
    public TextView timeTv;

    /**
     * findViewById returns null for an id the inflated layout lacks. A row whose layout omits the
     * dzt or yzt parts therefore leaves those fields null, and callers must check them before use.
     */
    public DztTypeHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.item_information_title_content);
        dztRl = itemView.findViewById(R.id.item_information_dzt_rl);
        heatTitleRl = itemView.findViewById(R.id.item_information_yzt_heat_title_rl);
        heatTitleTv = itemView.findViewById(R.id.item_information_yzt_heat_title_tv);
        topTitleRl = itemView.findViewById(R.id.item_information_yzt_top_title_rl);
        topTitleTv = itemView.findViewById(R.id.item_information_yzt_top_title_tv);
        yztTitleTv = itemView.findViewById(R.id.item_information_yzt_title_tv);
        imageContainer = itemView.findViewById(R.id.nineImageView);
        typeTv = itemView.findViewById(R.id.item_information_yzt_type_tv);
        browseCountTv = itemView.findViewById(R.id.item_information_yzt_browse_count_tv);
        timeTv = itemView.findViewById(R.id.item_information_yzt_tmie_tv);
    }

}
