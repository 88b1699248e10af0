/*
 * Looks up the activity's fragment container and clears it later: construction stores the view
 * with id fragment_layout in target.fragmentLayout, and unbind nulls both that field and the kept
 * target.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyRecordActivity_ViewBinding implements Unbinder {
  private MyRecordActivity target;

  @UiThread
  public MyRecordActivity_ViewBinding(MyRecordActivity target) {
    // The window's decor view is the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordActivity_ViewBinding(MyRecordActivity target, View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordActivity target = this.target;
    // A nulled target marks a finished binding, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
  }
}
