/*
 * Fills each view field of a ClockAdapter.ViewHolder by looking up a required child of the row
 * view by resource id, and clears those fields again on unbind. The constructor does every lookup
 * at once, so a missing or wrongly typed view fails while the holder is being built, not later
 * when the adapter touches the field. The holder reference is the only state. unbind nulls it
 * before clearing the fields, so a second call throws.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;

public class ClockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * cleared.
   */
  private ClockAdapter.ViewHolder holder;

  @UiThread
  public ClockAdapter$ViewHolder_ViewBinding(ClockAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup passes a field description that Butter Knife uses in its exception message if
    // the id is absent or the view is not of the requested class.
    holder.parentUpLineIv = Utils.findRequiredViewAsType(source, R.id.parent_up_line_iv, "field 'parentUpLineIv'", ImageView.class);
    holder.parentDownLineIv = Utils.findRequiredViewAsType(source, R.id.parent_down_line_iv, "field 'parentDownLineIv'", ImageView.class);
    holder.parentPointIv = Utils.findRequiredViewAsType(source, R.id.parent_point_iv, "field 'parentPointIv'", CircleImageView.class);
    holder.parentClockTv = Utils.findRequiredViewAsType(source, R.id.parent_clock_tv, "field 'parentClockTv'", TextView.class);
    holder.parentItemRl = Utils.findRequiredViewAsType(source, R.id.parent_item_rl, "field 'parentItemRl'", RelativeLayout.class);
    holder.upLineIv = Utils.findRequiredViewAsType(source, R.id.up_line_iv, "field 'upLineIv'", ImageView.class);
    holder.downLineIv = Utils.findRequiredViewAsType(source, R.id.down_line_iv, "field 'downLineIv'", ImageView.class);
    holder.pointIv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'pointIv'", CircleImageView.class);
    holder.pointLineRl = Utils.findRequiredViewAsType(source, R.id.point_line_rl, "field 'pointLineRl'", RelativeLayout.class);
    holder.childTimeTv = Utils.findRequiredViewAsType(source, R.id.child_time_tv, "field 'childTimeTv'", TextView.class);
    holder.lineRl = Utils.findRequiredViewAsType(source, R.id.line_rl, "field 'lineRl'", RelativeLayout.class);
    holder.locationIv = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'locationIv'", ImageView.class);
    holder.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local so the field can be cleared first. After that, any further
    // unbind hits the null check and throws.
    ClockAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Dropping the view references lets the row's views be released even if the holder object
    // itself lives on.
    holder.parentUpLineIv = null;
    holder.parentDownLineIv = null;
    holder.parentPointIv = null;
    holder.parentClockTv = null;
    holder.parentItemRl = null;
    holder.upLineIv = null;
    holder.downLineIv = null;
    holder.pointIv = null;
    holder.pointLineRl = null;
    holder.childTimeTv = null;
    holder.lineRl = null;
    holder.locationIv = null;
    holder.locationTv = null;
  }
}
