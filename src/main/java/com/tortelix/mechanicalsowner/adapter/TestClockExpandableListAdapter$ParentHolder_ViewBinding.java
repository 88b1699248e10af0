/*
 * Fills the four view fields of a TestClockExpandableListAdapter.ParentHolder from a group row and
 * clears them on unbind, following the same pattern as the child binding. Each id is required, so
 * a missing or mistyped view makes construction throw.
 */
package com.tortelix.mechanicalsowner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;

/**
 * GroupHolder
 */
public class TestClockExpandableListAdapter$ParentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; a null here marks the bindings as already cleared.
   */
  private TestClockExpandableListAdapter.ParentHolder target;

  @UiThread
  public TestClockExpandableListAdapter$ParentHolder_ViewBinding(TestClockExpandableListAdapter.ParentHolder target,
      View source) {
    this.target = target;

    target.upLineIv = Utils.findRequiredViewAsType(source, R.id.up_line_iv, "field 'upLineIv'", ImageView.class);
    target.downLineIv = Utils.findRequiredViewAsType(source, R.id.down_line_iv, "field 'downLineIv'", ImageView.class);
    target.pointIv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'pointIv'", CircleImageView.class);
    target.parentClockTv = Utils.findRequiredViewAsType(source, R.id.parent_clock_tv, "field 'parentClockTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestClockExpandableListAdapter.ParentHolder target = this.target;
    // Repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upLineIv = null;
    target.downLineIv = null;
    target.pointIv = null;
    target.parentClockTv = null;
  }
}
