/*
 * Binds PositionManagerFragment to its inflated layout. It finds the pager, the two underline
 * views and the publish layout, and attaches click listeners to publish_rl, full_time_job_ll and
 * part_time_job_ll, each of which forwards the clicked view to onViewClicked. The clicked views
 * are kept in fields so that unbind can detach their listeners. unbind clears the fragment's view
 * fields and may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.NoSlideViewPager;

public class PositionManagerFragment_ViewBinding implements Unbinder {
  private PositionManagerFragment target;

  private View publishRlView;

  private View fullTimeJobLlView;

  private View partTimeJobLlView;

  @UiThread
  public PositionManagerFragment_ViewBinding(final PositionManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in the error.
    target.fragmentViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragmentViewpager'", NoSlideViewPager.class);
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
    // publish_rl is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.publish_rl, "field 'publishRl' and method 'onViewClicked'");
    target.publishRl = Utils.castView(view, R.id.publish_rl, "field 'publishRl'", RelativeLayout.class);
    publishRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener passes the clicked view, so onViewClicked can choose its action by the
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The tab layouts get no field, only a listener; the view is kept so that unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.full_time_job_ll, "method 'onViewClicked'");
    fullTimeJobLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_time_job_ll, "method 'onViewClicked'");
    partTimeJobLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionManagerFragment target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.fragmentViewpager = null;
    target.leftLine = null;
    target.rightLine = null;
    target.publishRl = null;

    // Removing the listeners drops their captured reference to the fragment.
    publishRlView.setOnClickListener(null);
    publishRlView = null;
    fullTimeJobLlView.setOnClickListener(null);
    fullTimeJobLlView = null;
    partTimeJobLlView.setOnClickListener(null);
    partTimeJobLlView = null;
  }
}
