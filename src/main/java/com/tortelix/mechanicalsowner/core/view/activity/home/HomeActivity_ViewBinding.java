/*
 * Wires the home screen's views into a HomeActivity. The constructor looks up each view by id
 * under a source view, casts it to the declared widget type and stores it in a field of the
 * target. For twelve clickable views it also installs a debouncing listener that forwards every
 * click to the target's single onClick. The binder keeps its own reference to each clicked view so
 * that unbind can detach those listeners after it has nulled the target's fields. Binding runs on
 * the UI thread, and unbind may succeed only once per binder.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner releases every field and listener set up here
 * through one unbind call.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null and uses that null to detect a
   * second call.
   */
  private HomeActivity target;

  /**
   * These are the views that carry a click listener. The binder holds them itself because unbind
   * nulls the matching fields on the target before it clears the listeners, so it cannot read them
   * back from the target.
   */
  private View headIvView;
  private View slidingStatusTvView;
  private View slidingRl1View;
  private View slidingRl2View;
  private View slidingRl4View;
  private View slidingRl5View;
  private View changeIdentityTvView;
  private View personIvView;
  private View msg2RlView;
  private View msgRlView;
  private View changeRoleLlView;
  private View homeMsgIvView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window. The content view must therefore already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so every id must be a descendant of source. A required lookup
   * that finds nothing throws IllegalStateException, and the description string supplies the field
   * or method name for its message.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result until that result is cast
    // into the target field and saved in this binder's own field.
    View view;
    // Views without a click handler are found and cast in one step and stored only on the target.
    // Unbind never needs them again beyond nulling the field.
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", Toolbar.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    // Clickable views are looked up and cast in two steps because the same untyped View is needed
    // afterwards, both to attach the listener and to keep the binder's own reference.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'slidingHeadIv' and method 'onClick'");
    target.slidingHeadIv = Utils.castView(view, R.id.head_iv, "field 'slidingHeadIv'", CircleImageView.class);
    headIvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onClick with the clicked view. The activity can tell
        // the sources apart only through that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sliding_status_tv, "field 'slidingStatusTv' and method 'onClick'");
    target.slidingStatusTv = Utils.castView(view, R.id.sliding_status_tv, "field 'slidingStatusTv'", TextView.class);
    slidingStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.one_iv, "field 'oneIv'", ImageView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sliding_rl1, "field 'slidingRl1' and method 'onClick'");
    target.slidingRl1 = Utils.castView(view, R.id.sliding_rl1, "field 'slidingRl1'", RelativeLayout.class);
    slidingRl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twoIv = Utils.findRequiredViewAsType(source, R.id.two_iv, "field 'twoIv'", ImageView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'twoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sliding_rl2, "field 'slidingRl2' and method 'onClick'");
    target.slidingRl2 = Utils.castView(view, R.id.sliding_rl2, "field 'slidingRl2'", RelativeLayout.class);
    slidingRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourIv = Utils.findRequiredViewAsType(source, R.id.four_iv, "field 'fourIv'", ImageView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sliding_rl4, "field 'slidingRl4' and method 'onClick'");
    target.slidingRl4 = Utils.castView(view, R.id.sliding_rl4, "field 'slidingRl4'", RelativeLayout.class);
    slidingRl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fiveIv = Utils.findRequiredViewAsType(source, R.id.five_iv, "field 'fiveIv'", ImageView.class);
    target.fiveTv = Utils.findRequiredViewAsType(source, R.id.five_tv, "field 'fiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sliding_rl5, "field 'slidingRl5' and method 'onClick'");
    target.slidingRl5 = Utils.castView(view, R.id.sliding_rl5, "field 'slidingRl5'", RelativeLayout.class);
    slidingRl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_identity_tv, "field 'changeIdentityTv' and method 'onClick'");
    target.changeIdentityTv = Utils.castView(view, R.id.change_identity_tv, "field 'changeIdentityTv'", TextView.class);
    changeIdentityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawer, its sliding menu and the home container are bound as plain fields with no
    // listener, so unbind only nulls them.
    target.slidingMenu = Utils.findRequiredViewAsType(source, R.id.sliding_menu, "field 'slidingMenu'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_iv, "field 'personIv' and method 'onClick'");
    target.personIv = Utils.castView(view, R.id.person_iv, "field 'personIv'", ImageView.class);
    personIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitleTv = Utils.findRequiredViewAsType(source, R.id.center_title_tv, "field 'centerTitleTv'", TextView.class);
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.msg2Iv = Utils.findRequiredViewAsType(source, R.id.msg2_iv, "field 'msg2Iv'", ImageView.class);
    target.doubleCircleIv = Utils.findRequiredViewAsType(source, R.id.double_circle_iv, "field 'doubleCircleIv'", ImageView.class);
    target.point2Iv = Utils.findRequiredViewAsType(source, R.id.point2_iv, "field 'point2Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg2_rl, "field 'msg2Rl' and method 'onClick'");
    target.msg2Rl = Utils.castView(view, R.id.msg2_rl, "field 'msg2Rl'", RelativeLayout.class);
    msg2RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointIv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'pointIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg_rl, "field 'msgRl' and method 'onClick'");
    target.msgRl = Utils.castView(view, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    msgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_role_ll, "field 'changeRoleLl' and method 'onClick'");
    target.changeRoleLl = Utils.castView(view, R.id.change_role_ll, "field 'changeRoleLl'", LinearLayout.class);
    changeRoleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The role label is bound without a listener; clicks in that area are handled through
    // changeRoleLl above.
    target.changeRoleTv = Utils.findRequiredViewAsType(source, R.id.change_role_tv, "field 'changeRoleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_msg_iv, "field 'homeMsgIv' and method 'onClick'");
    target.homeMsgIv = Utils.castView(view, R.id.home_msg_iv, "field 'homeMsgIv'", ImageView.class);
    homeMsgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and fails at once instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so from here on the binder no longer refers to the
    // activity and later calls are rejected by the check above.
    this.target = null;

    // Nulls every bound field on the activity, including the non-clickable ones, so code that runs
    // after unbind sees null rather than views from a released layout.
    target.toolbarMain = null;
    target.fragmentContent = null;
    target.slidingHeadIv = null;
    target.slidingStatusTv = null;
    target.oneIv = null;
    target.oneTv = null;
    target.slidingRl1 = null;
    target.twoIv = null;
    target.twoTv = null;
    target.slidingRl2 = null;
    target.fourIv = null;
    target.fourTv = null;
    target.slidingRl4 = null;
    target.fiveIv = null;
    target.fiveTv = null;
    target.slidingRl5 = null;
    target.changeIdentityTv = null;
    target.slidingMenu = null;
    target.drawerLayout = null;
    target.homeLl = null;
    target.personIv = null;
    target.centerTitleTv = null;
    target.msgIv = null;
    target.msg2Iv = null;
    target.doubleCircleIv = null;
    target.point2Iv = null;
    target.msg2Rl = null;
    target.pointIv = null;
    target.msgRl = null;
    target.changeRoleLl = null;
    target.changeRoleTv = null;
    target.homeMsgIv = null;

    // Each anonymous listener captured the activity, so each listener is removed from its view
    // before the binder drops its own reference to that view.
    headIvView.setOnClickListener(null);
    headIvView = null;
    slidingStatusTvView.setOnClickListener(null);
    slidingStatusTvView = null;
    slidingRl1View.setOnClickListener(null);
    slidingRl1View = null;
    slidingRl2View.setOnClickListener(null);
    slidingRl2View = null;
    slidingRl4View.setOnClickListener(null);
    slidingRl4View = null;
    slidingRl5View.setOnClickListener(null);
    slidingRl5View = null;
    changeIdentityTvView.setOnClickListener(null);
    changeIdentityTvView = null;
    personIvView.setOnClickListener(null);
    personIvView = null;
    msg2RlView.setOnClickListener(null);
    msg2RlView = null;
    msgRlView.setOnClickListener(null);
    msgRlView = null;
    changeRoleLlView.setOnClickListener(null);
    changeRoleLlView = null;
    homeMsgIvView.setOnClickListener(null);
    homeMsgIvView = null;
  }
}
