/*
 * Butter Knife binding for BaseViewPageActivity: the constructors fill tabLayout and viewPager
 * from a root view, and unbind sets them back to null.
 */
package com.tortelix.mechanicalsowner.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.NestedViewPager;

public class BaseViewPageActivity_ViewBinding implements Unbinder {
  private BaseViewPageActivity target;

  @UiThread
  public BaseViewPageActivity_ViewBinding(BaseViewPageActivity target) {
    // When no root is given, the window's decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewPageActivity_ViewBinding(BaseViewPageActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NestedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseViewPageActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
