/*
 * Connects a HomeAccountFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id, casts it to the type of the matching fragment field and stores it
 * there. For eleven of those views it also installs a click listener that forwards to the
 * fragment's onClick(View). The clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after it has cleared the fragment's fields. The constructor
 * needs the inflated layout and the UI thread, and unbind may run only once because a second call
 * throws.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class HomeAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private HomeAccountFragment target;

  /**
   * This and the other click* fields hold the same view instances as the fragment fields. They let
   * unbind still reach the views after the fragment's references are gone.
   */
  private View clickArrow1;

  private View clickTodayRunNum;

  private View clickArrow2;

  private View clickNumRl;

  private View clickBtn1;

  private View clickBtn2;

  private View clickBtn3;

  private View clickBtn4;

  private View clickBtn5;

  private View clickBtn6;

  private View clickTestTv;

  /**
   * If any id is missing from source, the lookup throws IllegalStateException naming the field
   * from the description string. A layout that drops one of these ids therefore fails here, not
   * later with a null field.
   */
  @UiThread
  public HomeAccountFragment_ViewBinding(final HomeAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The cast throws
    // IllegalStateException when the view at that id is not an ImageView.
    target.centerLine = Utils.findRequiredViewAsType(source, R.id.center_line, "field 'centerLine'", ImageView.class);
    target.todayRunNumDesc = Utils.findRequiredViewAsType(source, R.id.today_run_num_desc, "field 'todayRunNumDesc'", TextView.class);
    // Views that also take clicks are first found as a plain View. The same instance can then be
    // cast for the field and kept untyped for listener removal.
    view = Utils.findRequiredView(source, R.id.arrow1_iv, "field 'arrow1Iv' and method 'onClick'");
    target.arrow1Iv = Utils.castView(view, R.id.arrow1_iv, "field 'arrow1Iv'", ImageView.class);
    // Kept because unbind nulls target.arrow1Iv before it clears the listeners, so it needs its
    // own reference to the view.
    clickArrow1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on at the next main-loop pass, so a second tap on any bound view in that window is dropped.
    // The tapped view is passed on, and the fragment's single onClick must tell these eleven views
    // apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A TextView that is also clickable; it follows the same find, cast, keep and listen steps as
    // the image and layout views.
    view = Utils.findRequiredView(source, R.id.today_run_num, "field 'todayRunNum' and method 'onClick'");
    target.todayRunNum = Utils.castView(view, R.id.today_run_num, "field 'todayRunNum'", TextView.class);
    clickTodayRunNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yesterdayRunNum = Utils.findRequiredViewAsType(source, R.id.yesterday_run_num, "field 'yesterdayRunNum'", TextView.class);
    target.yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'yesterdayMoney'", TextView.class);
    target.todayGetMoney = Utils.findRequiredViewAsType(source, R.id.today_get_money, "field 'todayGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow2_iv, "field 'arrow2Iv' and method 'onClick'");
    target.arrow2Iv = Utils.castView(view, R.id.arrow2_iv, "field 'arrow2Iv'", ImageView.class);
    clickArrow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.todayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'todayNum'", TextView.class);
    target.yestWeekNum = Utils.findRequiredViewAsType(source, R.id.yest_week_num, "field 'yestWeekNum'", TextView.class);
    target.yestWeekMoney = Utils.findRequiredViewAsType(source, R.id.yest_week_money, "field 'yestWeekMoney'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.num_rl, "field 'numRl' and method 'onClick'");
    target.numRl = Utils.castView(view, R.id.num_rl, "field 'numRl'", RelativeLayout.class);
    clickNumRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", LinearLayout.class);
    clickBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", LinearLayout.class);
    clickBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", LinearLayout.class);
    clickBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onClick'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", LinearLayout.class);
    clickBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
    target.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", LinearLayout.class);
    clickBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onClick'");
    target.btn6 = Utils.castView(view, R.id.btn6, "field 'btn6'", LinearLayout.class);
    clickBtn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // testTv goes to the same onClick as the buttons and arrows.
    view = Utils.findRequiredView(source, R.id.test_tv, "field 'testTv' and method 'onClick'");
    target.testTv = Utils.castView(view, R.id.test_tv, "field 'testTv'", TextView.class);
    clickTestTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views, including the SwipeRefreshLayout, get no listeners here; any refresh
    // listener has to be set by the fragment.
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.home_title_ll = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'home_title_ll'", LinearLayout.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
  }

  /**
   * Releases the fragment's view references and this object's click listeners, so the torn-down
   * view hierarchy is not kept reachable through either.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeAccountFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, and the method works from the local copy after this, so any later call hits
    // the check above.
    this.target = null;

    target.centerLine = null;
    target.todayRunNumDesc = null;
    target.arrow1Iv = null;
    target.todayRunNum = null;
    target.yesterdayRunNum = null;
    target.yesterdayMoney = null;
    target.todayGetMoney = null;
    target.arrow2Iv = null;
    target.todayNum = null;
    target.yestWeekNum = null;
    target.yestWeekMoney = null;
    target.rightIv = null;
    target.numRl = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.testTv = null;
    target.homeLl = null;
    target.refreshLayout = null;
    target.home_title_ll = null;
    target.title_rl = null;

    // Each anonymous listener captures the fragment, so detaching the listeners stops the views
    // from holding it.
    clickArrow1.setOnClickListener(null);
    clickArrow1 = null;
    clickTodayRunNum.setOnClickListener(null);
    clickTodayRunNum = null;
    clickArrow2.setOnClickListener(null);
    clickArrow2 = null;
    clickNumRl.setOnClickListener(null);
    clickNumRl = null;
    clickBtn1.setOnClickListener(null);
    clickBtn1 = null;
    clickBtn2.setOnClickListener(null);
    clickBtn2 = null;
    clickBtn3.setOnClickListener(null);
    clickBtn3 = null;
    clickBtn4.setOnClickListener(null);
    clickBtn4 = null;
    clickBtn5.setOnClickListener(null);
    clickBtn5 = null;
    clickBtn6.setOnClickListener(null);
    clickBtn6 = null;
    clickTestTv.setOnClickListener(null);
    clickTestTv = null;
  }
}
