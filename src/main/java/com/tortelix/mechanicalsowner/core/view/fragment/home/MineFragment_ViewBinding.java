/*
 * Connects MineFragment's fields and click handler to the inflated layout. The constructor looks
 * up each required id in source, casts it to the field's type and assigns it. It also attaches
 * debouncing click listeners to change_role_btn and title_rl that forward to target.onClick. Those
 * two views are kept in their own fields so that unbind can detach the listeners after nulling
 * every fragment field; unbind may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;
import com.tortelix.mechanicalsowner.widget.DrawableHorizontalButton;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Held only so unbind can remove the title_rl listener; the fragment has no field for this view.
   */
  private View viewTitleRl;

  private View viewChangeRoleBtn;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when an id is missing or the view has another type. The
    // quoted text names the field or method in that error.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.stateTv1 = Utils.findRequiredViewAsType(source, R.id.state1_iv, "field 'stateTv1'", ImageView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", LinearLayout.class);
    // change_role_btn is both a field and a click source. It is looked up once as a plain View,
    // then cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.change_role_btn, "field 'changeRoleBtn' and method 'onClick'");
    target.changeRoleBtn = Utils.castView(view, R.id.change_role_btn, "field 'changeRoleBtn'", DrawableHorizontalButton.class);
    viewChangeRoleBtn = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the view to onClick to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemRl1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'itemRl1'", RelativeLayout.class);
    target.itemRl2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'itemRl2'", RelativeLayout.class);
    target.itemRl3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'itemRl3'", RelativeLayout.class);
    target.itemRl4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'itemRl4'", RelativeLayout.class);
    target.itemRl5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'itemRl5'", RelativeLayout.class);
    target.itemRl6 = Utils.findRequiredViewAsType(source, R.id.item6, "field 'itemRl6'", RelativeLayout.class);
    target.scrollV = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'scrollV'", NestedScrollView.class);
    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'homeTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_rl, "method 'onClick'");
    viewTitleRl = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.phoneTv = null;
    target.stateIv = null;
    target.stateTv1 = null;
    target.phoneRl = null;
    target.changeRoleBtn = null;
    target.itemRl1 = null;
    target.itemRl2 = null;
    target.itemRl3 = null;
    target.itemRl4 = null;
    target.itemRl5 = null;
    target.itemRl6 = null;
    target.scrollV = null;
    target.homeTitleLl = null;

    // Listeners are removed through the saved views after the fields are cleared, so this layout
    // no longer sends clicks to the fragment.
    viewChangeRoleBtn.setOnClickListener(null);
    viewChangeRoleBtn = null;
    viewTitleRl.setOnClickListener(null);
    viewTitleRl = null;
  }
}
