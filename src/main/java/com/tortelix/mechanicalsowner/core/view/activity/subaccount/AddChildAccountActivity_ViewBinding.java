/*
 * Generated ButterKnife binder for AddChildAccountActivity. It resolves seven required views into
 * the activity's fields and routes clicks on the check-code and confirm views to
 * onViewClicked(View). Only the two clickable views are also kept in binder fields, so unbind()
 * can detach their listeners before clearing everything.
 */
package com.tortelix.mechanicalsowner.core.view.activity.subaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AddChildAccountActivity_ViewBinding implements Unbinder {
  private AddChildAccountActivity target;

  /**
   * Kept so unbind() can detach its listener. The activity field alone is cleared first.
   */
  private View viewGetCheckCodeTv2;

  private View viewSureTv;

  @UiThread
  public AddChildAccountActivity_ViewBinding(AddChildAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildAccountActivity_ViewBinding(final AddChildAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // activity therefore never sees a null or wrongly typed field after binding.
    target.addChildAccountTv = Utils.findRequiredViewAsType(source, R.id.add_child_account_tv, "field 'addChildAccountTv'", TextView.class);
    target.oldPswEt = Utils.findRequiredViewAsType(source, R.id.old_psw_et, "field 'oldPswEt'", EditText.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.newPswEt = Utils.findRequiredViewAsType(source, R.id.new_psw_et, "field 'newPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_check_code_tv2, "field 'getCheckCodeTv2' and method 'onViewClicked'");
    target.getCheckCodeTv2 = Utils.castView(view, R.id.get_check_code_tv2, "field 'getCheckCodeTv2'", TextView.class);
    viewGetCheckCodeTv2 = view;
    // Debounced so quick double taps do not trigger two code requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    viewSureTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChildAccountActivity target = this.target;
    // Bindings can be cleared once. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addChildAccountTv = null;
    target.oldPswEt = null;
    target.rl1 = null;
    target.newPswEt = null;
    target.getCheckCodeTv2 = null;
    target.rl2 = null;
    target.sureTv = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    viewGetCheckCodeTv2.setOnClickListener(null);
    viewGetCheckCodeTv2 = null;
    viewSureTv.setOnClickListener(null);
    viewSureTv = null;
  }
}
