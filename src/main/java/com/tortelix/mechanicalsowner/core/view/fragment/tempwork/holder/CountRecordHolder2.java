/*
 * Provides the item_train_num row for CountRecordBean items in a list built on the trecyclerview
 * AbsItemHolder base. createViewHolder and b both wrap a row view in ViewHolder, whose constructor
 * fills its eighteen view fields through ButterKnife. onBindViewHolder then casts the generic
 * holder and item and passes them to bindViewHolder.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.CountRecordBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class CountRecordHolder2 extends AbsItemHolder {
    public CountRecordHolder2(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NonNull com.trecyclerview.holder.BaseHolder holder, @NonNull Object item) {
        // These casts hold only if the holder came from createViewHolder and the item is a
        // CountRecordBean; otherwise a ClassCastException is thrown.
        ViewHolder mHolder = (ViewHolder) holder;
        CountRecordBean itemList = (CountRecordBean) item;
        this.bindViewHolder(mHolder, itemList);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain all eighteen ids the ViewHolder binding reads, with the same
        // widget types, or creating a ViewHolder throws.
        return R.layout.item_train_num;
    }

    /**
     * Delegates to createViewHolder, so both return a ViewHolder that is already bound.
     */
    public BaseHolder b(View itemView) {
        return createViewHolder(itemView);
    }

    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * The fields stay package-private because CountRecordHolder2$ViewHolder_ViewBinding assigns
     * them directly.
     */
    class ViewHolder extends BaseHolder {

        @BindView(R.id.item_train_start_time_tv)
        TextView itemTrainStartTimeTv;
        @BindView(R.id.item_train_start_tv)
        TextView itemTrainStartTv;
        @BindView(R.id.look_trace_tv)
        TextView lookTraceTv;
        /**
         * Declared as a RelativeLayout despite its name; the binding checks this type against the
         * inflated view.
         */
        @BindView(R.id.start_time_ll)
        RelativeLayout startTimeLl;
        @BindView(R.id.location_start_iv)
        ImageView locationStartIv;
        @BindView(R.id.location_start_tv)
        TextView locationStartTv;
        @BindView(R.id.start_address_rl)
        RelativeLayout startAddressRl;
        @BindView(R.id.item_train_end_time_tv)
        TextView itemTrainEndTimeTv;
        @BindView(R.id.item_train_end_tv)
        TextView itemTrainEndTv;
        /**
         * Unlike startTimeLl, this field is a LinearLayout, and the layout must match.
         */
        @BindView(R.id.end_time_ll)
        LinearLayout endTimeLl;
        @BindView(R.id.location_end_iv)
        ImageView locationEndIv;
        @BindView(R.id.location_end_tv)
        TextView locationEndTv;
        @BindView(R.id.end_address_rl)
        RelativeLayout endAddressRl;
        @BindView(R.id.current_state_desc_tv)
        TextView currentStateDescTv;
        @BindView(R.id.current_state_tv)
        TextView currentStateTv;
        @BindView(R.id.negotiated_price_tv)
        TextView negotiatedPriceTv;
        @BindView(R.id.look_trace)
        TextView lookTrace;
        @BindView(R.id.item_train_mun_rl)
        RelativeLayout itemTrainMunRl;

        public ViewHolder(View view) {
            super(view);
            // Called after super so that every field is set before the holder is returned from
            // createViewHolder.
            ButterKnife.bind(this, view);
        }
    }


    private void setViewVisible(View view, boolean isVisible) {
        CommonViewUtils.setVisibleOrGone(view, isVisible);
    }

    private void setTextValue(TextView tv, String text) {
        CommonViewUtils.setTextSafely(tv, text);
    }

    protected void bindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CountRecordBean countRecordItem) {
        // No fields are bound for this item.
    }
}
