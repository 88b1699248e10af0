/*
 * Holds the title row of an information section. The constructor resolves title text, icon and
 * container once by id, and the title id is the same one DztTypeHolder uses for its titleTv.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 信息模块标题
 */
public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleTv;
    public ImageView iconIv;
    public RelativeLayout rootRl;

    public TitleHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.item_information_title_content);
        iconIv = itemView.findViewById(R.id.item_information_title_iv);
        rootRl = itemView.findViewById(R.id.item_information_title_rl);
    }


}
