/*
 * Binds an in-progress clock record, which has only a clock-in, into a list row. createViewHolder
 * builds a ClockingViewHolder that caches the row's views, and onBindViewHolder casts the holder
 * and item for bindRecord. bindRecord splits the clock-in value into a day and a time and shows
 * the clock-in address.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecord;
import com.trecyclerview.holder.BaseHolder;

public class ClockingRecordAdapter extends com.trecyclerview.holder.AbsItemHolder {

    public ClockingRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ing_clocked_layout;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return newHolder(view);
    }

    public ClockingViewHolder newHolder(View v) {
        return new ClockingViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        // Assumes every item routed here is a DriverClockRecord; any other type throws
        // ClassCastException.
        bindRecord((ClockingViewHolder) holder, (DriverClockRecord) item);
    }

    protected void bindRecord(@NonNull ClockingViewHolder holder, @NonNull DriverClockRecord item) {
        String clockIn = item.getClockIn();
        String clockDay = "";
        String clockTime = "";
        // A non-empty clock-in must have at least 11 characters: the first 10 become the day and
        // the text after index 10 becomes the time. An empty or null value leaves both views
        // blank.
        if (!TextUtils.isEmpty(clockIn)) {
            clockDay = clockIn.substring(0, 10);
            clockTime = clockIn.substring(11, clockIn.length());
        }
        holder.clockInDay.setText(clockDay);
        holder.clockInTime.setText(clockTime);
        holder.clockInLocation.setText(item.getClockInAddress());
        // Reset on every bind because recycled rows keep their earlier visibility.
        holder.upBg.setVisibility(View.INVISIBLE);
        holder.downBg.setVisibility(View.INVISIBLE);
    }

    static class ClockingViewHolder extends BaseHolder {
        TextView clockInTime;
        TextView clockInDay;
        TextView clockInLocation;

        View upBg;
        View downBg;

        ImageView slice;

        public ClockingViewHolder(View itemView) {
            super(itemView);
            // This layout has a single clock section, so the lookups run directly on itemView.
            clockInTime = itemView.findViewById(R.id.item_clocked_time);
            clockInDay = itemView.findViewById(R.id.item_clocked_day);
            clockInLocation = itemView.findViewById(R.id.item_clocked_location);
            upBg = itemView.findViewById(R.id.item_clocked_up_bg);

            downBg = itemView.findViewById(R.id.item_clocked_down_bg);
            slice = itemView.findViewById(R.id.item_clocked_slice);
        }
    }


}
