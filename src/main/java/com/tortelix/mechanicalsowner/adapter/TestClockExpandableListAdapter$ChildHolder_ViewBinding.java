/*
 * Fills the eight view fields of a TestClockExpandableListAdapter.ChildHolder from a child row's
 * view and clears them again on unbind. ButterKnife.bind in the ChildHolder constructor reaches
 * this class by its name. Each lookup uses findRequiredViewAsType, which throws with the quoted
 * field name when the id is absent from the row or the view has another type. The row therefore
 * has to contain every one of the eight ids.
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

/**
 * ChildHolder
 */
public class TestClockExpandableListAdapter$ChildHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TestClockExpandableListAdapter.ChildHolder target;

  /**
   * Runs on the main thread because it reads and assigns views.
   */
  @UiThread
  public TestClockExpandableListAdapter$ChildHolder_ViewBinding(TestClockExpandableListAdapter.ChildHolder target,
      View source) {
    this.target = target;

    target.upLineIv = Utils.findRequiredViewAsType(source, R.id.up_line_iv, "field 'upLineIv'", ImageView.class);
    target.downLineIv = Utils.findRequiredViewAsType(source, R.id.down_line_iv, "field 'downLineIv'", ImageView.class);
    target.pointIv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'pointIv'", CircleImageView.class);
    target.pointLineRl = Utils.findRequiredViewAsType(source, R.id.point_line_rl, "field 'pointLineRl'", RelativeLayout.class);
    target.lineRl = Utils.findRequiredViewAsType(source, R.id.line_rl, "field 'lineRl'", RelativeLayout.class);
    target.childTimeTv = Utils.findRequiredViewAsType(source, R.id.child_time_tv, "field 'childTimeTv'", TextView.class);
    target.locationIv = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'locationIv'", ImageView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestClockExpandableListAdapter.ChildHolder target = this.target;
    // A second unbind throws instead of returning quietly, since target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.upLineIv = null;
    target.downLineIv = null;
    target.pointIv = null;
    target.pointLineRl = null;
    target.lineRl = null;
    target.childTimeTv = null;
    target.locationIv = null;
    target.locationTv = null;
  }
}
