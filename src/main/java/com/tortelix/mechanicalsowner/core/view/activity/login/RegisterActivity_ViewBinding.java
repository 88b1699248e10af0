/*
 * Binds the register screen's layout views to fields of RegisterActivity and sends clicks on six
 * of them to the activity's onClick method. The constructor looks up each id inside source, checks
 * its type and assigns the field. Source is the window's decor view by default, so the activity's
 * layout must already be set. The six clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after the activity's fields are cleared. unbind may run
 * only once per binding; a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the listener; the matching activity field is nulled separately,
   * so these references are needed at that point.
   */
  private View viewGetCheckCode;

  private View viewEye;

  private View viewPointSelect;

  private View viewLoginTv;

  private View viewLoginLl;

  private View viewOwnerProtocol;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, lookups search the whole window, so ids elsewhere in the window's
    // view tree are also found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    // One lookup serves both the field and the listener; the description string names both, so a
    // missing id reports each use in Butter Knife's exception.
    view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'onClick'");
    target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
    viewGetCheckCode = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive before the main thread
    // resets it, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eyeIv' and method 'onClick'");
    target.eyeIv = Utils.castView(view, R.id.eye_iv, "field 'eyeIv'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_select_iv, "field 'pointSelectIv' and method 'onClick'");
    target.pointSelectIv = Utils.castView(view, R.id.point_select_iv, "field 'pointSelectIv'", ImageView.class);
    viewPointSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll, "field 'loginLl' and method 'onClick'");
    target.loginLl = Utils.castView(view, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    viewLoginLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a field only, with no listener, unlike the clickable views around it.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.owner_protocol_tv, "field 'ownerProtocolTv' and method 'onClick'");
    target.ownerProtocolTv = Utils.castView(view, R.id.owner_protocol_tv, "field 'ownerProtocolTv'", TextView.class);
    viewOwnerProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulling target on the first call makes any repeated unbind fail loudly instead of silently
    // clearing fields of a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references so the destroyed view tree is not reachable through
    // the activity.
    target.phoneNumEt = null;
    target.checkCodeEt = null;
    target.getCheckCodeTv1 = null;
    target.rl1 = null;
    target.pswEt = null;
    target.eyeIv = null;
    target.pointSelectIv = null;
    target.rl4 = null;
    target.loginTv = null;
    target.loginLl = null;
    target.login = null;
    target.ownerProtocolTv = null;

    // Listeners capture target, so clearing them breaks the view-to-activity reference that would
    // otherwise outlive unbind.
    viewGetCheckCode.setOnClickListener(null);
    viewGetCheckCode = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewPointSelect.setOnClickListener(null);
    viewPointSelect = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewLoginLl.setOnClickListener(null);
    viewLoginLl = null;
    viewOwnerProtocol.setOnClickListener(null);
    viewOwnerProtocol = null;
  }
}
