/*
 * Connects HomeWaitTodoHolder.ViewHolder's fields to the views of one to-do row and later
 * disconnects them. ButterKnife.bind in that ViewHolder's constructor finds this class by the
 * holder's binary name plus _ViewBinding and runs the constructor, which fills all nine fields.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class HomeWaitTodoHolder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHolder until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private HomeWaitTodoHolder.ViewHolder holder;

  @UiThread
  public HomeWaitTodoHolder$ViewHolder_ViewBinding(HomeWaitTodoHolder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type, naming the quoted field in the message. A layout that drops any of
    // these ids therefore fails at bind time.
    holder.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    holder.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    holder.enterIv = Utils.findRequiredViewAsType(source, R.id.enter_iv, "field 'enterIv'", ImageView.class);
    holder.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    holder.needPayTv = Utils.findRequiredViewAsType(source, R.id.need_pay_tv, "field 'needPayTv'", TextView.class);
    holder.fromNowTimeTv = Utils.findRequiredViewAsType(source, R.id.from_now_time_tv, "field 'fromNowTimeTv'", TextView.class);
    holder.settingsTv = Utils.findRequiredViewAsType(source, R.id.settings_tv, "field 'settingsTv'", TextView.class);
    holder.settingsTv2 = Utils.findRequiredViewAsType(source, R.id.settings_tv2, "field 'settingsTv2'", TextView.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local and nulling it before clearing the views makes a second call
    // throw instead of silently succeeding. @CallSuper requires overrides to call this.
    HomeWaitTodoHolder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.titleTv = null;
    holder.itemTitleTv = null;
    holder.enterIv = null;
    holder.descTv = null;
    holder.needPayTv = null;
    holder.fromNowTimeTv = null;
    holder.settingsTv = null;
    holder.settingsTv2 = null;
    holder.cardView = null;
  }
}
