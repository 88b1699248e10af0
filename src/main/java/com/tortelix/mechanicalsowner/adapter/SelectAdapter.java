/*
 * Shows a list of strings as choices in a fixed row layout and tracks a selected index that starts
 * at 0.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<String> {

    int selectedPosition = 0;

    public SelectAdapter(Activity context, ArrayList<String> datas) {
        super(context, datas, R.layout.item_temp_select_choose_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position, List payloads) {
        TextView txtLocation = (TextView) helper.getView(R.id.item_temp_driver_location_txt);
        txtLocation.setText(item);

    }

    /**
     * Stores the index for getSelectedPosition and asks every row to rebind. convert only sets the
     * row text, so the index does not change how a row looks.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
