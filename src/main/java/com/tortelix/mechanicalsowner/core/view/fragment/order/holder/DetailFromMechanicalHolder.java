/*
 * Fills one detail row of a list with a description and four text cells from a
 * DetailFromMechanicalBean. The list framework inflates the layout from getLayoutResId and builds
 * the ViewHolder through createViewHolder. It then passes each item to onBindViewHolder, which
 * casts it and hands it to bindDetail. Rows are striped by their position. The shared visible
 * flag, set through setVisible, controls the fourth cell of every row bound after it is set.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.AbsItemHolder;

public class DetailFromMechanicalHolder extends AbsItemHolder {

    public DetailFromMechanicalHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_from_left;
    }

    public DetailFromMechanicalHolder.ViewHolder createViewHolder(View view) {
        return new DetailFromMechanicalHolder.ViewHolder(view);
    }

    /**
     * Delegates straight to createViewHolder, so both return the same kind of holder.
     */
    public BaseHolder b(View view) {
        return createViewHolder(view);
    }

    /**
     * Shared by all rows this holder binds. A change reaches only rows bound after it, so rows
     * already on screen keep their state until they are rebound.
     */
    boolean visible = true;

    @Override
    protected void onBindViewHolder(@NonNull BaseHolder holder, @NonNull Object data) {
        // The casts are unchecked. data must be a DetailFromMechanicalBean and holder one built by
        // createViewHolder, or a ClassCastException is thrown.
        bindDetail((ViewHolder) holder, (DetailFromMechanicalBean) data);
    }

    protected void bindDetail(@NonNull DetailFromMechanicalHolder.ViewHolder holder, @NonNull DetailFromMechanicalBean data) {
        if (data != null) {
            // item position, used to alternate the row background
            int i = getPosition(holder);
            // Null or empty strings are skipped, so the cell keeps whatever text it already had.
            setTextIfNotEmpty(holder.countDescTv, data.getDesc());
            setTextIfNotEmpty(holder.finishCount1Tv, data.getText1());
            setTextIfNotEmpty(holder.finishCount2Tv, data.getText2());
            setTextIfNotEmpty(holder.finishCount3Tv, data.getText3());
            setTextIfNotEmpty(holder.finishCount4Tv, data.getText4());
            setAlternateBackground(holder.detailFromLl, i);
            // The fourth cell's visibility follows the shared flag, not anything in the bean.
            applyFlag(holder.finishCount4Tv, visible);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.detail_from_ll)
        LinearLayout detailFromLl;
        @BindView(R.id.count_desc_tv)
        TextView countDescTv;
        @BindView(R.id.finish_count1_tv)
        TextView finishCount1Tv;
        @BindView(R.id.finish_count2_tv)
        TextView finishCount2Tv;
        @BindView(R.id.finish_count3_tv)
        TextView finishCount3Tv;
        @BindView(R.id.finish_count4_tv)
        TextView finishCount4Tv;

        public ViewHolder(View view) {
            super(view);
            // The @BindView fields are filled right after the base holder is built, so they are
            // set before any bind call.
            ButterKnife.bind(this, view);
        }
    }

    private void applyFlag(View view, boolean flag) {
        CommonViewUtils.setVisibleOrGone(view, flag);
    }

    private void setTextIfNotEmpty(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            CommonViewUtils.setTextSafely(view, text);
        }
    }

    private void setAlternateBackground(View view, int position) {
        // Even positions get white and odd ones the second color. For example, positions 0, 1 and
        // 2 give white, the second color, then white again.
        int bgColor = (position % 2 == 0) ? R.color.white : R.color.color_f9fafb;
        view.setBackgroundResource(bgColor);
    }
}
