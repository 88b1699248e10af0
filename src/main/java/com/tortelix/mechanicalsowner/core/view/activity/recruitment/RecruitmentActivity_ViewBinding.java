/*
 * Connects RecruitmentActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, casts it to the field's type and assigns it. It also attaches
 * debounced listeners that all call target.onClick(v), for the back icon and for both tab labels.
 * unbind() reverses this and may be called only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.NoSlideViewPager;

public class RecruitmentActivity_ViewBinding implements Unbinder {
  private RecruitmentActivity target;

  private View driverResumeView;

  private View titleLeftView;

  private View positionManagerView;

  @UiThread
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws here, and the quoted description names the
   * field or method that needed it.
   */
  @UiThread
  public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_base_title_left, "field 'ivBaseTitleLeft' and method 'onClick'");
    target.ivBaseTitleLeft = Utils.castView(view, R.id.iv_base_title_left, "field 'ivBaseTitleLeft'", ImageView.class);
    // Clickable views are also kept in private fields so that unbind() can detach their listeners
    // after the activity's fields are nulled.
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // root_rl and viewpager take no clicks, so each is found and cast in one step.
    target.root_rl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'root_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.driver_resume, "field 'driver_resume' and method 'onClick'");
    target.driver_resume = Utils.castView(view, R.id.driver_resume, "field 'driver_resume'", TextView.class);
    driverResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.position_manager, "field 'position_manager' and method 'onClick'");
    target.position_manager = Utils.castView(view, R.id.position_manager, "field 'position_manager'", TextView.class);
    positionManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'viewpager'", NoSlideViewPager.class);
  }

  /**
   * Nulls the target reference first, so a repeated call fails fast with IllegalStateException. It
   * then clears every bound field and removes the three click listeners, so the views stop
   * referring to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecruitmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaseTitleLeft = null;
    target.root_rl = null;
    target.driver_resume = null;
    target.position_manager = null;
    target.viewpager = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    driverResumeView.setOnClickListener(null);
    driverResumeView = null;
    positionManagerView.setOnClickListener(null);
    positionManagerView = null;
  }
}
