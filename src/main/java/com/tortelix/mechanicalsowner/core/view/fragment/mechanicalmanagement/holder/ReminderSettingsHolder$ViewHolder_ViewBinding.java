/*
 * Connects the ten view fields of the reminder-settings row holder to views in the row layout, and
 * later releases them. The constructor looks up each view by id in the root view and type-checks
 * it. Three of the pairs are an ImageView and a TextView for one reminder column. The layouts hold
 * the plate number, the edit tap area and the whole row. unbind drops the holder reference first
 * and then nulls the same ten fields, so a second unbind throws.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ReminderSettingsHolder$ViewHolder_ViewBinding implements Unbinder {
  private ReminderSettingsHolder.ViewHolder holder;

  @UiThread
  public ReminderSettingsHolder$ViewHolder_ViewBinding(ReminderSettingsHolder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // If any of these ids is missing from the inflated layout, or names a view of another class,
    // construction stops with an exception naming the field. No partially bound holder is left in
    // use.
    holder.itemReminderSettingsPlateNumLl = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_plate_num_ll, "field 'itemReminderSettingsPlateNumLl'", LinearLayout.class);
    // The image and text views for each column are looked up separately, because the binding code
    // toggles between them by visibility and needs both references.
    holder.itemReminderSettingsNjIv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_nj_iv, "field 'itemReminderSettingsNjIv'", ImageView.class);
    holder.itemReminderSettingsNjTv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_nj_tv, "field 'itemReminderSettingsNjTv'", TextView.class);
    holder.itemReminderSettingsBxIv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_bx_iv, "field 'itemReminderSettingsBxIv'", ImageView.class);
    holder.itemReminderSettingsBxTv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_bx_tv, "field 'itemReminderSettingsBxTv'", TextView.class);
    holder.itemReminderSettingsByIv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_by_iv, "field 'itemReminderSettingsByIv'", ImageView.class);
    holder.itemReminderSettingsByTv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_by_tv, "field 'itemReminderSettingsByTv'", TextView.class);
    holder.itemReminderSettingsBjLl = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_bj_ll, "field 'itemReminderSettingsBjLl'", LinearLayout.class);
    // This is the row container that receives the alternating background, not the edit area bound
    // just above it.
    holder.itemReminderSettingsLl = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_ll, "field 'itemReminderSettingsLl'", LinearLayout.class);
    holder.itemReminderSettingsPlateNumTv = Utils.findRequiredViewAsType(source, R.id.item_reminder_settings_plate_num_tv, "field 'itemReminderSettingsPlateNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderSettingsHolder.ViewHolder holder = this.holder;
    // A null holder means unbind already ran on this binding object, so calling it twice is a
    // usage error.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so that the null check above also guards against
    // repeated calls.
    this.holder = null;

    // Nulling every view field lets the holder outlive its views without keeping the row's view
    // tree reachable through it.
    holder.itemReminderSettingsPlateNumLl = null;
    holder.itemReminderSettingsNjIv = null;
    holder.itemReminderSettingsNjTv = null;
    holder.itemReminderSettingsBxIv = null;
    holder.itemReminderSettingsBxTv = null;
    holder.itemReminderSettingsByIv = null;
    holder.itemReminderSettingsByTv = null;
    holder.itemReminderSettingsBjLl = null;
    holder.itemReminderSettingsLl = null;
    holder.itemReminderSettingsPlateNumTv = null;
  }
}
