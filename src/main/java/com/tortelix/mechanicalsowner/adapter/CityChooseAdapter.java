package com.tortelix.mechanicalsowner.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择列表（省份右侧的城市），选中项高亮。
 */
public class CityChooseAdapter extends BaseRecyclerAdapter<String> {

    int selectedPosition = -1;

    public CityChooseAdapter(Activity context, ArrayList<String> datas) {
        super(context, datas, R.layout.item_temp_driver_city_choose_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position, List<Object> payloads) {
        TextView txtLocation = (TextView) helper.getView(R.id.item_temp_driver_location_txt);
        txtLocation.setText(item);
        if (selectedPosition == position) {
            txtLocation.setTextColor(getContext().getResources().getColor(R.color.color_027cff));
        } else {
            txtLocation.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
