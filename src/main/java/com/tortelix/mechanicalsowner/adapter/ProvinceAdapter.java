/*
 * Lists province names from CityInfo.DataBean in a fixed row layout. The selected row's text is
 * drawn in color_027cff and every other row in color_333333.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;
import com.tortelix.mechanicalsowner.core.data.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends BaseRecyclerAdapter<CityInfo.DataBean> {

    /**
     * Defaults to the first province.
     */
    int selectedPosition = 0;

    public ProvinceAdapter(Activity context, ArrayList<CityInfo.DataBean> datas) {
        super(context, datas, R.layout.item_temp_driver_city_choose_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfo.DataBean item, int position, List payloads) {
        TextView txtLocation = (TextView) helper.getView(R.id.item_temp_driver_location_txt);
        // item must be non-null here, because its province field is read without a check.
        txtLocation.setText(item.province);
        if (selectedPosition == position) {
            txtLocation.setTextColor(getContext().getResources().getColor(R.color.color_027cff));
        } else {
            txtLocation.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }

    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows so both the old and the new selection change colour.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
