/*
 * Binds TestActivity's layout views to its fields and sends clicks on six of them to its onClick
 * method, then undoes the bindings on unbind. The constructor finds each view by id under a source
 * view and casts it to the field's type. For each clickable view it also keeps the plain view in a
 * private field, so unbind can later clear that view's listener. The intended order is one
 * construction followed by one unbind, which nulls the activity's fields before detaching and
 * dropping the six listeners.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TestActivity target;

  /**
   * Plain views kept only so unbind can remove their click listeners; the matching typed fields on
   * the target are nulled separately.
   */
  private View slidingTvView;
  private View scanTvView;
  private View tracingTvView;
  private View orderTvView;
  private View dkjlTvView;
  private View timePickerView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that failure message.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.sliding_tv, "field 'slidingTv' and method 'onClick'");
    target.slidingTv = Utils.castView(view, R.id.sliding_tv, "field 'slidingTv'", TextView.class);
    slidingTvView = view;
    // DebouncingOnClickListener hands each accepted click to doClick; all six listeners call the
    // same target.onClick, which has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Refers to the constructor's final parameter, not the field, so this call does not depend
        // on this.target.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_tv, "field 'scanTv' and method 'onClick'");
    target.scanTv = Utils.castView(view, R.id.scan_tv, "field 'scanTv'", TextView.class);
    scanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tracing_tv, "field 'tracingTv' and method 'onClick'");
    target.tracingTv = Utils.castView(view, R.id.tracing_tv, "field 'tracingTv'", TextView.class);
    tracingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv, "field 'orderTv' and method 'onClick'");
    target.orderTv = Utils.castView(view, R.id.order_tv, "field 'orderTv'", TextView.class);
    orderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chooseRoleTv = Utils.findRequiredViewAsType(source, R.id.choose_role_tv, "field 'chooseRoleTv'", TextView.class);
    target.testGv = Utils.findRequiredViewAsType(source, R.id.test_gv, "field 'testGv'", GridView.class);
    target.testLv = Utils.findRequiredViewAsType(source, R.id.test_lv, "field 'testLv'", ListView.class);
    target.testText = Utils.findRequiredViewAsType(source, R.id.test_text, "field 'testText'", RelativeLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragmen_fragment, "field 'mFrameLayout'", FrameLayout.class);
    target.editEt = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'editEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dkjl_tv, "field 'dkjlTv' and method 'onClick'");
    target.dkjlTv = Utils.castView(view, R.id.dkjl_tv, "field 'dkjlTv'", TextView.class);
    dkjlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tcdlTv = Utils.findRequiredViewAsType(source, R.id.tcdl_tv, "field 'tcdlTv'", TextView.class);
    target.slidingLl = Utils.findRequiredViewAsType(source, R.id.sliding_ll, "field 'slidingLl'", LinearLayout.class);
    // The field is time_picker while the id is time_picker_tv; the message text uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.time_picker_tv, "field 'time_picker' and method 'onClick'");
    target.time_picker = Utils.castView(view, R.id.time_picker_tv, "field 'time_picker'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A repeated call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call stops at the guard above.
    this.target = null;

    target.sv = null;
    target.slidingTv = null;
    target.scanTv = null;
    target.tracingTv = null;
    target.orderTv = null;
    target.chooseRoleTv = null;
    target.testGv = null;
    target.testLv = null;
    target.testText = null;
    target.mFrameLayout = null;
    target.editEt = null;
    target.dkjlTv = null;
    target.tcdlTv = null;
    target.slidingLl = null;
    target.time_picker = null;

    // The anonymous listeners hold the activity, so removing them drops that reference from views
    // that may outlive the binding.
    slidingTvView.setOnClickListener(null);
    slidingTvView = null;
    scanTvView.setOnClickListener(null);
    scanTvView = null;
    tracingTvView.setOnClickListener(null);
    tracingTvView = null;
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    dkjlTvView.setOnClickListener(null);
    dkjlTvView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
  }
}
