/*
 * Assigns listView from the given source view and clears it on unbind. Only the two-argument
 * constructor exists, which matches BasePop binding with its wrapper layout as the source.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TradingPullPop_ViewBinding implements Unbinder {
  private TradingPullPop target;

  @UiThread
  public TradingPullPop_ViewBinding(TradingPullPop target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingPullPop target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
