/*
 * Connects WithdrawalWayActivity's nine view fields to their ids and sends taps on the three row
 * containers to its onClick; unbind reverses the work. The rows zfb_pay_rl, wei_pay_linear and
 * union_pay_rl are each looked up once as a plain View, cast into their fields, and kept in view2
 * to view4 so their listeners can later be removed. One binding instance supports a single unbind,
 * and the activity's layout must already be inflated when it is constructed.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class WithdrawalWayActivity_ViewBinding implements Unbinder {
    private WithdrawalWayActivity target;

    @UiThread
    public WithdrawalWayActivity_ViewBinding(WithdrawalWayActivity target) {
        // Uses the window's decor view as the search root, which covers all of the content the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalWayActivity_ViewBinding(WithdrawalWayActivity target, View source) {
        this.target = target;

		View view;
		// A missing id, or a view of another class, raises IllegalStateException with the quoted
		// field text. A layout that drops any of these ids therefore fails at bind time.
		target.zfbIv= Utils.findRequiredViewAsType(source, R.id.zfb_iv, "field 'zfbIv'", ImageView.class);
		target.zhifuPaySelect= Utils.findRequiredViewAsType(source, R.id.zhifu_pay_select, "field 'zhifuPaySelect'", ImageView.class);
		// The untyped View from findRequiredView is kept for the listener, while castView fills
		// the typed field.
		view = Utils.findRequiredView(source, R.id.zfb_pay_rl, "field 'zfbPayRl' and method 'onClick'");
		target.zfbPayRl= Utils.castView(view, R.id.zfb_pay_rl, "field 'zfbPayRl'", RelativeLayout.class);
		view2 = view;
		// Each listener passes the tapped view to target.onClick, where the activity's fast-click
		// check and its switch on the view id decide what happens.
		view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View v) {
		target.onClick(v);
		}
		});
		target.weiPayImage= Utils.findRequiredViewAsType(source, R.id.wei_pay_image, "field 'weiPayImage'", ImageView.class);
		target.weiPaySelect= Utils.findRequiredViewAsType(source, R.id.wei_pay_select, "field 'weiPaySelect'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.wei_pay_linear, "field 'weiPayLinear' and method 'onClick'");
		target.weiPayLinear= Utils.castView(view, R.id.wei_pay_linear, "field 'weiPayLinear'", RelativeLayout.class);
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View v) {
		target.onClick(v);
		}
		});
		target.unionPayIv= Utils.findRequiredViewAsType(source, R.id.union_pay_iv, "field 'unionPayIv'", ImageView.class);
		target.unionPaySelect= Utils.findRequiredViewAsType(source, R.id.union_pay_select, "field 'unionPaySelect'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.union_pay_rl, "field 'unionPayRl' and method 'onClick'");
		target.unionPayRl= Utils.castView(view, R.id.union_pay_rl, "field 'unionPayRl'", RelativeLayout.class);
		view4 = view;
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
    WithdrawalWayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

		target.zfbIv = null;
		target.zhifuPaySelect = null;
		target.zfbPayRl = null;
		target.weiPayImage = null;
		target.weiPaySelect = null;
		target.weiPayLinear = null;
		target.unionPayIv = null;
		target.unionPaySelect = null;
		target.unionPayRl = null;


    // Detaching the listeners drops the activity reference that each anonymous listener captured.
    view2.setOnClickListener(null);
    view2 = null;

    view3.setOnClickListener(null);
    view3 = null;

    view4.setOnClickListener(null);
    view4 = null;
  }

  /**
   * Hold the row views in the order zfb_pay_rl, wei_pay_linear, union_pay_rl. They are null after
   * unbind.
   */
  private View view2;
  private View view3;
  private View view4;

}
