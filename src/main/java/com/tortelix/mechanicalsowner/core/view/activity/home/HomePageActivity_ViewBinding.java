/*
 * Binds the two views HomePageActivity needs, a TabLayout and a FrameLayout, into its fields when
 * constructed, and clears them in unbind(). One instance holds the activity until unbind(), which
 * may run only once; a second call throws.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_TabLayout, "field 'mainTabLayout'", TabLayout.class);
    target.contentFragment = Utils.findRequiredViewAsType(source, R.id.content_fragment, "field 'contentFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.contentFragment = null;
  }
}
