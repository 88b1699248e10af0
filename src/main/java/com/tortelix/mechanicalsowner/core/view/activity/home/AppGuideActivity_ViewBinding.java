/*
 * Attaches AppGuideActivity's pager and its four indicator views to views found in the layout, and
 * detaches them again on unbind.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.NoSlideViewPager;

public class AppGuideActivity_ViewBinding implements Unbinder {
  private AppGuideActivity target;

  @UiThread
  public AppGuideActivity_ViewBinding(AppGuideActivity target) {
    // With no source given, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppGuideActivity_ViewBinding(AppGuideActivity target, View source) {
    this.target = target;

    target.fragmentViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragmentViewpager'", NoSlideViewPager.class);
    // The order first, second, third, fourth fixes each dot's index in views, which the activity
    // matches to pager positions.
    target.views = Utils.arrayOf(Utils.findRequiredView(source, R.id.first, "field 'views'"), Utils.findRequiredView(source, R.id.second, "field 'views'"), Utils.findRequiredView(source, R.id.third, "field 'views'"), Utils.findRequiredView(source, R.id.fourth, "field 'views'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    AppGuideActivity target = this.target;
    // Nulling target on the first call makes any second unbind fail here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentViewpager = null;
    target.views = null;
  }
}
