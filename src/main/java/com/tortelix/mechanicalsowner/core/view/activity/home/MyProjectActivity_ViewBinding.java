/*
 * Looks up MyProjectActivity's fragment_layout FrameLayout and nested_scroll_view NestedScrollView
 * and stores them in its fields, then nulls both fields again on unbind().
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    // With no source given, views are looked up from the window's decor view, so the content view
    // must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target, View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectActivity target = this.target;
    // unbind() works once per binding: clearing target first makes a repeat call throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
    target.nestedScrollView = null;
  }
}
