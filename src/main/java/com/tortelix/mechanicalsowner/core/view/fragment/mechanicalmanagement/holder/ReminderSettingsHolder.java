/*
 * Renders one row of the reminder-settings list from a query result bean. The list framework gets
 * the row layout from getLayoutResId and wraps the inflated view with createViewHolder, whose
 * ViewHolder binds its fields through ButterKnife. onBindViewHolder then fills the row with the
 * machine card number and three reminder columns. Each column shows an icon for status 0 (not_set)
 * or 1 (selected), and its text view instead for status 2. The row background alternates by
 * position, and tapping the edit area opens ReminderEntryActivity with the bean.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.ReminderEntryActivity;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.holder.AbsItemHolder;
import com.trecyclerview.holder.BaseHolder;

/**
 *  提醒设置列表条目
 * */
public class ReminderSettingsHolder extends AbsItemHolder<VehicleAlertStatusListBean.DataBean.QueryResultBean, ReminderSettingsHolder.ViewHolder> {

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     * They are only valid after the constructor's bind call has run.
     */
    class ViewHolder extends BaseHolder {

        @BindView(R.id.item_reminder_settings_plate_num_ll)
        LinearLayout itemReminderSettingsPlateNumLl;
        @BindView(R.id.item_reminder_settings_nj_iv)
        ImageView itemReminderSettingsNjIv;
        @BindView(R.id.item_reminder_settings_nj_tv)
        TextView itemReminderSettingsNjTv;
        @BindView(R.id.item_reminder_settings_bx_iv)
        ImageView itemReminderSettingsBxIv;
        @BindView(R.id.item_reminder_settings_bx_tv)
        TextView itemReminderSettingsBxTv;
        @BindView(R.id.item_reminder_settings_by_iv)
        ImageView itemReminderSettingsByIv;
        @BindView(R.id.item_reminder_settings_by_tv)
        TextView itemReminderSettingsByTv;
        @BindView(R.id.item_reminder_settings_bj_ll)
        LinearLayout itemReminderSettingsBjLl;
        @BindView(R.id.item_reminder_settings_ll)
        LinearLayout itemReminderSettingsLl;
        @BindView(R.id.item_reminder_settings_plate_num_tv)
        TextView itemReminderSettingsPlateNumTv;

        public ViewHolder(View view) {
            super(view);
            // Binding happens once per holder, when it is created. Later binds of other beans
            // reuse the same view references.
            ButterKnife.bind(this, view);
        }
    }

    public ReminderSettingsHolder(Context context) {
        super(context);
    }

    @Override
    public ReminderSettingsHolder.ViewHolder createViewHolder(View view) {
        return new ReminderSettingsHolder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ReminderSettingsHolder.ViewHolder holder, @NonNull VehicleAlertStatusListBean.DataBean.QueryResultBean bean) {
        // The parameter is annotated non-null, but the check still returns early and leaves the
        // row's previous content untouched.
        if (bean == null){
            return;
        }
        holder.itemReminderSettingsPlateNumTv.setText(bean.getMachineCardNo());
        // Status 0 and 1 both show the icon and differ only in its image. A status outside 0 to 2
        // matches no branch, so a reused row keeps whatever visibility and image it had before.
        if ((bean.getInspectionStatus() == 0)){
            holder.itemReminderSettingsNjIv.setVisibility(View.VISIBLE);
            holder.itemReminderSettingsNjTv.setVisibility(View.GONE);
            holder.itemReminderSettingsNjIv.setImageResource(R.mipmap.not_set);
        }else if ((bean.getInspectionStatus() == 1)) {
            holder.itemReminderSettingsNjIv.setVisibility(View.VISIBLE);
            holder.itemReminderSettingsNjTv.setVisibility(View.GONE);
            holder.itemReminderSettingsNjIv.setImageResource(R.mipmap.selected);
        }else if ((bean.getInspectionStatus() == 2)) {
            holder.itemReminderSettingsNjIv.setVisibility(View.GONE);
            holder.itemReminderSettingsNjTv.setVisibility(View.VISIBLE);
        }
        // Same 0/1/2 mapping as the column above, applied to the second column's image and text
        // pair.
        if ((bean.getSafeStatus() == 0)){
            holder.itemReminderSettingsBxIv.setVisibility(View.VISIBLE);
            holder.itemReminderSettingsBxTv.setVisibility(View.GONE);
            holder.itemReminderSettingsBxIv.setImageResource(R.mipmap.not_set);
        }else if ((bean.getSafeStatus() == 1)) {
            holder.itemReminderSettingsBxIv.setVisibility(View.VISIBLE);
            holder.itemReminderSettingsBxTv.setVisibility(View.GONE);
            holder.itemReminderSettingsBxIv.setImageResource(R.mipmap.selected);
        }else if ((bean.getSafeStatus() == 2)) {
            holder.itemReminderSettingsBxIv.setVisibility(View.GONE);
            holder.itemReminderSettingsBxTv.setVisibility(View.VISIBLE);
        }
        // Same mapping again for the third column. Each column is decided only by its own status
        // getter.
        if ((bean.getCareStatus() == 0)){
            holder.itemReminderSettingsByIv.setVisibility(View.VISIBLE);
            holder.itemReminderSettingsByTv.setVisibility(View.GONE);
            holder.itemReminderSettingsByIv.setImageResource(R.mipmap.not_set);
        }else if ((bean.getCareStatus() == 1)) {
            holder.itemReminderSettingsByIv.setVisibility(View.VISIBLE);
            holder.itemReminderSettingsByTv.setVisibility(View.GONE);
            holder.itemReminderSettingsByIv.setImageResource(R.mipmap.selected);
        }else if ((bean.getCareStatus() == 2)) {
            holder.itemReminderSettingsByIv.setVisibility(View.GONE);
            holder.itemReminderSettingsByTv.setVisibility(View.VISIBLE);
        }

        // The background is recomputed on every bind from the row's current position, so reused
        // rows still alternate correctly.
        setRowBackground(holder.itemReminderSettingsLl,getPosition(holder));

        // A new listener replaces the old one on every bind and captures this bean. A reused row
        // therefore opens the entry screen for the bean it currently shows.
        holder.itemReminderSettingsBjLl.setOnClickListener(v->{
            // When ClickUtils.isFastClick returns true, the tap is ignored and no second activity
            // is started.
            if (ClickUtils.isFastClick()) return;
            Intent intent = new Intent(mContext, ReminderEntryActivity.class);
            // The receiving activity must read the bean under this exact key.
            intent.putExtra("seekBarBean",bean);
            mContext.startActivity(intent);
        });
    }

    /**
     * 设置条目背景色
     */
    private void setRowBackground(View view, int position) {
        // Even positions get plain white and odd ones the gray shape. For example, positions 0, 1
        // and 2 give white, gray and white.
        if (position % 2 == 0) {
            view.setBackgroundResource(R.color.white);
        } else {
            view.setBackgroundResource(R.drawable.shape_bg_gray_set_14);
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id that ViewHolder binds, or creating the holder fails.
        return R.layout.item_reminder_settings;
    }
}
