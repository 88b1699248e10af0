/*
 * Binds the views of the InformationDetailActivity layout to the activity's fields and sends
 * clicks on three RelativeLayout rows to the activity's onViewClicked. The two-argument
 * constructor finds each required view under a source view, casts it to the field's type and
 * assigns it. The three clickable rows are also kept in private fields so that unbind can detach
 * their listeners later. unbind may run only once: it clears every bound field, drops the target
 * and removes the listeners.
 */
package com.tortelix.mechanicalsowner.core.view.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private InformationDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this row. The next two fields serve
   * the same purpose for their rows.
   */
  private View view2131297270;

  private View view2131297276;

  private View view2131297273;

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailActivity_ViewBinding(final InformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws, naming the field, if the id is absent or the view has a
    // different type. A layout missing any of these views therefore cannot be bound.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.informationShapeCountIv = Utils.findRequiredViewAsType(source, R.id.information_shape_count_iv, "field 'informationShapeCountIv'", ImageView.class);
    target.informationShapeCountTv = Utils.findRequiredViewAsType(source, R.id.information_shape_count_tv, "field 'informationShapeCountTv'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both as the field
    // value and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.information_shape_count_rl, "field 'informationShapeCountRl' and method 'onViewClicked'");
    target.informationShapeCountRl = Utils.castView(view, R.id.information_shape_count_rl, "field 'informationShapeCountRl'", RelativeLayout.class);
    view2131297270 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same onViewClicked and pass the clicked view, so the activity
        // tells them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.informationStarCountIv = Utils.findRequiredViewAsType(source, R.id.information_star_count_iv, "field 'informationStarCountIv'", ImageView.class);
    target.informationStarCountTv = Utils.findRequiredViewAsType(source, R.id.information_star_count_tv, "field 'informationStarCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.information_star_count_rl, "field 'informationStarCountRl' and method 'onViewClicked'");
    target.informationStarCountRl = Utils.castView(view, R.id.information_star_count_rl, "field 'informationStarCountRl'", RelativeLayout.class);
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.informationShareCountIv = Utils.findRequiredViewAsType(source, R.id.information_share_count_iv, "field 'informationShareCountIv'", ImageView.class);
    target.informationShareCountTv = Utils.findRequiredViewAsType(source, R.id.information_share_count_tv, "field 'informationShareCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.information_share_count_rl, "field 'informationShareCountRl' and method 'onViewClicked'");
    target.informationShareCountRl = Utils.castView(view, R.id.information_share_count_rl, "field 'informationShareCountRl'", RelativeLayout.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.informationDetailLl = Utils.findRequiredViewAsType(source, R.id.information_detail_ll, "field 'informationDetailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailActivity target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.informationShapeCountIv = null;
    target.informationShapeCountTv = null;
    target.informationShapeCountRl = null;
    target.informationStarCountIv = null;
    target.informationStarCountTv = null;
    target.informationStarCountRl = null;
    target.informationShareCountIv = null;
    target.informationShareCountTv = null;
    target.informationShareCountRl = null;
    target.informationDetailLl = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
  }
}
