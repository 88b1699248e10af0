/*
 * Assigns the dialog's eight views from a source view, using the decor view by default, and routes
 * both buttons to the dialog's onClick. The two clickable views are also kept here so unbind can
 * detach their listeners as well as clear the fields.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {
  private UpdateAppDialog target;

  private View updateNowView;

  private View ignoreUpdateView;

  @UiThread
  public UpdateAppDialog_ViewBinding(UpdateAppDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    // The raw view is looked up first and cast afterwards, so the same reference can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.update_now_tv, "field 'updateNowTv' and method 'onClick'");
    target.updateNowTv = Utils.castView(view, R.id.update_now_tv, "field 'updateNowTv'", TextView.class);
    updateNowView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives straight after one it
    // has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore_update_tv, "field 'ignoreUpdateTv' and method 'onClick'");
    target.ignoreUpdateTv = Utils.castView(view, R.id.ignore_update_tv, "field 'ignoreUpdateTv'", TextView.class);
    ignoreUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.descLl = Utils.findRequiredViewAsType(source, R.id.desc_ll, "field 'descLl'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.progressLl = Utils.findRequiredViewAsType(source, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.descTv = null;
    target.updateNowTv = null;
    target.ignoreUpdateTv = null;
    target.descLl = null;
    target.progressBar = null;
    target.progressTv = null;
    target.progressLl = null;

    // Removing the listeners stops the views from keeping a reference to the dialog after
    // unbinding.
    updateNowView.setOnClickListener(null);
    updateNowView = null;
    ignoreUpdateView.setOnClickListener(null);
    ignoreUpdateView = null;
  }
}
