/*
 * Looks up the four views of the password-setting screen in a view tree and stores them in the
 * activity's fields, then clears those fields again in unbind, so a binding instance is used for
 * one bind and one unbind.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the tree or the view is not of the
    // given class, so a layout change that removes one of these ids fails here at bind time.
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "", EditText.class);
    target.pswAgainEt = Utils.findRequiredViewAsType(source, R.id.psw_again_et, "field 'pswAgainEt'", EditText.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.setPswRl = Utils.findRequiredViewAsType(source, R.id.set_psw_rl, "field 'setPswRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling the field first makes unbind one-shot: a second call finds
    // null and throws instead of clearing fields twice.
    SetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswEt = null;
    target.pswAgainEt = null;
    target.loginTv = null;
    target.setPswRl = null;
  }
}
