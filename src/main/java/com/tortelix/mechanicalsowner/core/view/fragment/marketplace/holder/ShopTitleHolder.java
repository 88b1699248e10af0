/*
 * Holds the left and right text views of a shop title row, found once by id when the holder is
 * created; findViewById gives null for an id missing from the layout.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;

public class ShopTitleHolder extends RecyclerView.ViewHolder {
    public TextView leftTv;
    public TextView rightTv;
    public ShopTitleHolder(View view) {
        super(view);
        leftTv = view.findViewById(R.id.shop_title_left_tv);
        rightTv = view.findViewById(R.id.shop_title_right_tv);
    }
}
