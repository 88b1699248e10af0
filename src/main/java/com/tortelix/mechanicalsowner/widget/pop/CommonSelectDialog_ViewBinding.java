/*
 * Wires a CommonSelectDialog to its layout. It finds the wheel, the title and the two buttons by
 * id, stores them in the dialog's fields, and routes clicks on cancel and confir to the dialog's
 * onViewClicked. The two clickable views are also kept here, so unbind can remove their listeners
 * after nulling the dialog's fields. unbind works once and throws on a second call.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.tortelix.mechanicalsowner.R;

public class CommonSelectDialog_ViewBinding implements Unbinder {
  private CommonSelectDialog target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public CommonSelectDialog_ViewBinding(CommonSelectDialog target) {
    // Binds against the dialog window's decor view, so the ids are searched across the whole
    // dialog content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSelectDialog_ViewBinding(final CommonSelectDialog target, View source) {
    this.target = target;

    View view;
    target.pickView = Utils.findRequiredViewAsType(source, R.id.pick_view, "field 'pickView'", WheelView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id confir fills the field named confirm. The description strings use the field name, so
    // an error about a missing view points at that field.
    view = Utils.findRequiredView(source, R.id.confir, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confir, "field 'confirm'", TextView.class);
    viewConfirm = view;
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
    CommonSelectDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickView = null;
    target.titleTv = null;
    target.cancel = null;
    target.confirm = null;

    // The listeners capture the dialog, so removing them releases it from these views before the
    // view fields are dropped.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
