/*
 * Binds and releases the views of SelectBankCardHolder.ViewHolder: the constructor assigns each
 * required view by id to its target field, and unbind nulls them, once only.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SelectBankCardHolder$ViewHolder_ViewBinding implements Unbinder {
  private SelectBankCardHolder.ViewHolder target;

  @UiThread
  public SelectBankCardHolder$ViewHolder_ViewBinding(SelectBankCardHolder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw
    // IllegalStateException naming the quoted field.
    target.itemSelectBankRl = Utils.findRequiredViewAsType(source, R.id.item_select_bank_rl, "field 'itemSelectBankRl'", RelativeLayout.class);
    target.itemBgIv = Utils.findRequiredViewAsType(source, R.id.item_bg_iv, "field 'itemBgIv'", ImageView.class);
    target.bankCardIconIv = Utils.findRequiredViewAsType(source, R.id.bank_card_icon_iv, "field 'bankCardIconIv'", ImageView.class);
    target.bankDescTv = Utils.findRequiredViewAsType(source, R.id.bank_desc_tv, "field 'bankDescTv'", TextView.class);
    target.bankCardTv = Utils.findRequiredViewAsType(source, R.id.bank_card_tv, "field 'bankCardTv'", TextView.class);
    target.chooseIconIv = Utils.findRequiredViewAsType(source, R.id.choose_icon_iv, "field 'chooseIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardHolder.ViewHolder target = this.target;
    // Nulling the target first makes any later unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSelectBankRl = null;
    target.itemBgIv = null;
    target.bankCardIconIv = null;
    target.bankDescTv = null;
    target.bankCardTv = null;
    target.chooseIconIv = null;
  }
}
