/*
 * Fills PasswordActivity's thirteen view fields from a root view and wires four clickable views:
 * the sure button, two check-code buttons and the eye icon. All four pass the clicked view to
 * target.onClick, which has to tell them apart by id. unbind nulls every field and detaches every
 * listener, and it may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private PasswordActivity target;

  /**
   * Separate references to the four clickable views, so their listeners can still be removed after
   * the target's fields are set to null.
   */
  private View sureTvView;
  private View getCheckCodeTv1View;
  private View getCheckCodeTv2View;
  private View eyeIvView;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // The single-argument form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and fails if the id is absent or the view is
    // not an EditText.
    target.oldPswEt = Utils.findRequiredViewAsType(source, R.id.old_psw_et, "field 'oldPswEt'", EditText.class);
    target.newPswEt = Utils.findRequiredViewAsType(source, R.id.new_psw_et, "field 'newPswEt'", EditText.class);
    target.againPswEt = Utils.findRequiredViewAsType(source, R.id.again_psw_et, "field 'againPswEt'", EditText.class);
    // For clickable views the lookup and the cast are split so the same View can receive a
    // listener; the text names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    // The debouncing listener drops repeated taps until the next main-thread pass, so one quick
    // double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addChildAccountTv = Utils.findRequiredViewAsType(source, R.id.add_child_account_tv, "field 'addChildAccountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'onClick'");
    target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
    getCheckCodeTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Plain lookups such as rl1 get no listener, so unbind only has to null their field.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.get_check_code_tv2, "field 'getCheckCodeTv2' and method 'onClick'");
    target.getCheckCodeTv2 = Utils.castView(view, R.id.get_check_code_tv2, "field 'getCheckCodeTv2'", TextView.class);
    getCheckCodeTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    // The error text uses the field name eye_iv exactly as declared, underscore included.
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eye_iv' and method 'onClick'");
    target.eye_iv = Utils.castView(view, R.id.eye_iv, "field 'eye_iv'", ImageView.class);
    eyeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // line3 is looked up as an ImageView, so a layout that changes its type fails at bind time
    // instead of later.
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; after this the activity must not touch them.
    target.oldPswEt = null;
    target.newPswEt = null;
    target.againPswEt = null;
    target.sureTv = null;
    target.addChildAccountTv = null;
    target.getCheckCodeTv1 = null;
    target.rl1 = null;
    target.getCheckCodeTv2 = null;
    target.rl2 = null;
    target.pswEt = null;
    target.eye_iv = null;
    target.line3 = null;
    target.rl4 = null;

    // Each stored view loses its listener before the reference is dropped.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    getCheckCodeTv1View.setOnClickListener(null);
    getCheckCodeTv1View = null;
    getCheckCodeTv2View.setOnClickListener(null);
    getCheckCodeTv2View = null;
    eyeIvView.setOnClickListener(null);
    eyeIvView = null;
  }
}
