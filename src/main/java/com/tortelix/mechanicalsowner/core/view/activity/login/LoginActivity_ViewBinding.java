/*
 * Binds LoginActivity's view fields and click handlers by resource id, then undoes all of it in
 * unbind. The constructor looks up each required view under source and casts it to the field's
 * type. For six clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps each of those views in a field so unbind can clear its listener.
 * unbind nulls every target field and removes those listeners. It can run only once, because a
 * second call throws IllegalStateException. The ids, the fields assigned here, the fields cleared
 * in unbind and LoginActivity's own fields have to stay in step.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The five fields below
   * serve the same purpose for their views.
   */
  private View viewTitleLeftIv;

  private View viewEyeIv;

  private View viewForgetPswTv;

  private View viewLoginTv;

  private View viewRegisterTv;

  private View viewGetCheckCodeTv1;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'titleLeftIv' and method 'onClick'");
    // castView fails with the field description if the found view is not an ImageView.
    target.titleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'titleLeftIv'", ImageView.class);
    viewTitleLeftIv = view;
    // Ignores further clicks until it re-enables itself after handling one, then passes the
    // clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and typed in a single call.
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eyeIv' and method 'onClick'");
    target.eyeIv = Utils.castView(view, R.id.eye_iv, "field 'eyeIv'", ImageView.class);
    viewEyeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "field 'forgetPswTv' and method 'onClick'");
    target.forgetPswTv = Utils.castView(view, R.id.forget_psw_tv, "field 'forgetPswTv'", TextView.class);
    viewForgetPswTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    // skip and line are bound by their declared types, so changing their type in the layout fails
    // here, when binding runs.
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.psw11Et = Utils.findRequiredViewAsType(source, R.id.psw11_et, "field 'psw11Et'", EditText.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    viewRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'onClick'");
    target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
    viewGetCheckCodeTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'titleCenterTv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
    target.root_rl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'root_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.titleLeftIv = null;
    target.phoneNumEt = null;
    target.eyeIv = null;
    target.forgetPswTv = null;
    target.pswEt = null;
    target.skip = null;
    target.psw11Et = null;
    target.line = null;
    target.loginTv = null;
    target.registerTv = null;
    target.getCheckCodeTv1 = null;
    target.titleCenterTv = null;
    target.ll = null;
    target.rl4 = null;
    target.title_ll = null;
    target.root_rl = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;
    viewEyeIv.setOnClickListener(null);
    viewEyeIv = null;
    viewForgetPswTv.setOnClickListener(null);
    viewForgetPswTv = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewRegisterTv.setOnClickListener(null);
    viewRegisterTv = null;
    viewGetCheckCodeTv1.setOnClickListener(null);
    viewGetCheckCodeTv1 = null;
  }
}
