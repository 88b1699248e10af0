/*
 * Turns one CountRecordBean into a row of the item_count_record layout, for a list built on the
 * trecyclerview AbsItemHolder base. createViewHolder wraps a row view in ViewHolder, whose
 * constructor fills its view fields through ButterKnife. onBindViewHolder casts the generic holder
 * and item and passes them to bindViewHolder. That method fills the texts, shows the start and end
 * blocks only when their times are present, and shows the track link only when both times are.
 * Tapping the link opens TravelingTrackActivity for the bound record's route.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.core.view.activity.order.TravelingTrackActivity;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class CountRecordHolder extends AbsItemHolder {

    public CountRecordHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        // The casts assume the holder came from createViewHolder and the item is a
        // CountRecordBean; anything else throws ClassCastException.
        ViewHolder mHolder = (ViewHolder) holder;
        CountRecordBean bean = (CountRecordBean) item;
        this.bindViewHolder(mHolder, bean);
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id the ViewHolder binding looks up, each with a matching
        // widget type, or creating a ViewHolder throws.
        return R.layout.item_count_record;
    }

    /**
     * Delegates to createViewHolder, so both return a ViewHolder that is already bound to
     * itemView.
     */
    public BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CountRecordBean recordBean) {
        setTextValue(viewHolder.carNumTv,recordBean.getMachineCarNo());
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // block.
        if (TextUtils.isEmpty(recordBean.getStartTime())) {
            viewHolder.constructionLl.setVisibility(View.GONE);
        } else {
            viewHolder.constructionLl.setVisibility(View.VISIBLE);
            setTextValue(viewHolder.dateTv, recordBean.getStartTime());
            setTextValue(viewHolder.constructionTv, recordBean.getProjectAddress());
        }
        if (TextUtils.isEmpty(recordBean.getEndTime())) {
            viewHolder.siteLl.setVisibility(View.GONE);
        } else {
            viewHolder.siteLl.setVisibility(View.VISIBLE);
            setTextValue(viewHolder.dateTv, recordBean.getEndTime());
            setTextValue(viewHolder.siteTv, recordBean.getSiteAddress());
        }
        // Example: a start time that is set with an empty end time leaves the start block visible
        // but hides the link; when both are set, the link shows.
        if (TextUtils.isEmpty(recordBean.getStartTime()) || TextUtils.isEmpty(recordBean.getEndTime())) {
            viewHolder.viewTrackTv.setVisibility(View.GONE);
        } else {
            viewHolder.viewTrackTv.setVisibility(View.VISIBLE);
        }
        // The listener is set on every bind, even while the link is hidden, and the lambda
        // captures this call's recordBean.
        CommonViewUtils.setClickListenerFiltered(viewHolder.viewTrackTv, v -> {
            Intent itent = new Intent(mContext, TravelingTrackActivity.class);
            // The project address is sent as the start address and the site address as the end
            // address, matching the two blocks above.
            itent.putExtra("routeId",recordBean.getRouteId());
            itent.putExtra("start_address",recordBean.getProjectAddress());
            itent.putExtra("end_address",recordBean.getSiteAddress());
            itent.putExtra("state",recordBean.getStatus());
            mContext.startActivity(itent);
        });
    }


    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly.
     */
    class ViewHolder extends BaseHolder {
        @BindView(R.id.car_num_tv)
        TextView carNumTv;
        @BindView(R.id.view_track_tv)
        TextView viewTrackTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.construction_desc_tv)
        TextView constructionDescTv;
        @BindView(R.id.construction_tv)
        TextView constructionTv;
        @BindView(R.id.construction_ll)
        LinearLayout constructionLl;
        @BindView(R.id.site_desc_tv)
        TextView siteDescTv;
        @BindView(R.id.site_tv)
        TextView siteTv;
        @BindView(R.id.site_ll)
        LinearLayout siteLl;
        @BindView(R.id.action_view)
        CardView actionView;

        public ViewHolder(View view) {
            super(view);
            // Runs after super so that the fields are set by the time the holder is handed back
            // for binding.
            ButterKnife.bind(this, view);
        }
    }


    private void setViewVisible(View view, boolean isVisible) {
        CommonViewUtils.setVisibleOrGone(view, isVisible);
    }

    private void setTextValue(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv, text);
    }

}
