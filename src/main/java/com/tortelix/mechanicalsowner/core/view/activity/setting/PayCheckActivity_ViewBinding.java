/*
 * Butterknife view binding for PayCheckActivity: it finds the two inputs, the two action views and
 * the two layouts in the root view and assigns them to the activity's fields. Both action views
 * get a DebouncingOnClickListener that forwards the clicked view to the activity's single OnClick
 * method, which branches on the view id. unbind clears the fields and detaches both listeners, and
 * there is no binding superclass to delegate to.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PayCheckActivity_ViewBinding implements Unbinder {
  private PayCheckActivity target;

  private View viewGetCheckCode;

  private View viewLogin;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  @UiThread
  public PayCheckActivity_ViewBinding(PayCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCheckActivity_ViewBinding(final PayCheckActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // findRequiredView fails if get_check_code_tv1 is missing from the layout, even though the
    // activity only shows it in SMS mode.
    view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'OnClick'");
    target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
    viewGetCheckCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that OnClick can tell the code button from the next button by
        // its id.
        target.OnClick(p0);
      }
    });
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'OnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCheckActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.getCheckCodeTv1 = null;
    target.pswEt = null;
    target.loginTv = null;
    target.ll = null;
    target.rootRl = null;

    // The listener views are reached through their own references because the activity fields were
    // cleared just above.
    viewGetCheckCode.setOnClickListener(null);
    viewGetCheckCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
