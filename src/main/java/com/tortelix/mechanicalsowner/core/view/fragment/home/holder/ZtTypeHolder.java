/*
 * Holds the content text, image and container views of a single-image information item, found once
 * in the constructor so an adapter can bind them directly.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

/**
 * 资讯条目（单图）
 */
public class ZtTypeHolder extends RecyclerView.ViewHolder {
    public TextView contentTv;
    public ImageView iconIv;
    public RelativeLayout containerRl;

    public ZtTypeHolder(View itemView) {
        super(itemView);
        contentTv = itemView.findViewById(R.id.item_information_zt_content_tv);
        iconIv = itemView.findViewById(R.id.item_information_zt_iv);
        containerRl = itemView.findViewById(R.id.item_information_zt_rl);
    }
}
