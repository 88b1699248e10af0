/*
 * Connects AccountManageActivity's view fields to its layout. Taps on the back icon and the
 * withdrawal, transaction-detail, bank-card and eye views all go to the activity's single onClick,
 * which tells them apart by id. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set. unbind sets every field to null, removes every
 * listener and fails if it is called twice.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
  private AccountManageActivity target;

  /**
   * One reference is kept for each clickable view, because unbind clears the activity's fields
   * before it removes the listeners.
   */
  private View titleLeftIvView;

  private View getMoneyRlView;

  private View transactionDetailRlView;

  private View bankCardManageRlView;

  private View accountOpenIvView;

  @UiThread
  public AccountManageActivity_ViewBinding(AccountManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout change that breaks a binding therefore fails when binding runs rather than later.
    target.home_ll = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'home_ll'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.freezeMoneyDescTv = Utils.findRequiredViewAsType(source, R.id.freeze_money_desc_tv, "field 'freezeMoneyDescTv'", TextView.class);
    target.freezeMoneyTv = Utils.findRequiredViewAsType(source, R.id.freeze_money_tv, "field 'freezeMoneyTv'", TextView.class);
    target.freeMoneyDescTv = Utils.findRequiredViewAsType(source, R.id.free_money_desc_tv, "field 'freeMoneyDescTv'", TextView.class);
    target.freeMoneyTv = Utils.findRequiredViewAsType(source, R.id.free_money_tv, "field 'freeMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'titleLeftIv' and method 'onClick'");
    target.titleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'titleLeftIv'", ImageView.class);
    titleLeftIvView = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach the activity's own
    // ClickUtils.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same steps repeat for each clickable view: find it, cast it to the field's type, keep a
    // reference and attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.get_money_rl, "field 'getMoneyRl' and method 'onClick'");
    target.getMoneyRl = Utils.castView(view, R.id.get_money_rl, "field 'getMoneyRl'", RelativeLayout.class);
    getMoneyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_detail_rl, "field 'transactionDetailRl' and method 'onClick'");
    target.transactionDetailRl = Utils.castView(view, R.id.transaction_detail_rl, "field 'transactionDetailRl'", RelativeLayout.class);
    transactionDetailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_manage_rl, "field 'bankCardManageRl' and method 'onClick'");
    target.bankCardManageRl = Utils.castView(view, R.id.bank_card_manage_rl, "field 'bankCardManageRl'", RelativeLayout.class);
    bankCardManageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_open_iv, "field 'accountOpenIv' and method 'onClick'");
    target.accountOpenIv = Utils.castView(view, R.id.account_open_iv, "field 'accountOpenIv'", ImageView.class);
    accountOpenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManageActivity target = this.target;
    // target is set to null just below, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_ll = null;
    target.moneyTv = null;
    target.freezeMoneyDescTv = null;
    target.freezeMoneyTv = null;
    target.freeMoneyDescTv = null;
    target.freeMoneyTv = null;
    target.titleLeftIv = null;
    target.getMoneyRl = null;
    target.transactionDetailRl = null;
    target.bankCardManageRl = null;
    target.accountOpenIv = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    titleLeftIvView.setOnClickListener(null);
    titleLeftIvView = null;
    getMoneyRlView.setOnClickListener(null);
    getMoneyRlView = null;
    transactionDetailRlView.setOnClickListener(null);
    transactionDetailRlView = null;
    bankCardManageRlView.setOnClickListener(null);
    bankCardManageRlView = null;
    accountOpenIvView.setOnClickListener(null);
    accountOpenIvView = null;
  }
}
