/*
 * Binds views of an inflated layout onto the fields of a HomeFragment and sends clicks on five of
 * them (city text, city icon, message icon, "more" text and the totals row) to the fragment's
 * single onClick method. The constructor looks up each view by resource id, checks it against the
 * field's type, and keeps its own reference to every clickable view. unbind must come after the
 * constructor and only once: it clears the fragment's fields and detaches the click listeners, and
 * a second call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment fields before it removes the listeners.
   */
  private View viewCityTv;

  private View viewCityIv;

  private View viewHomeMsgIv;

  private View viewHomeTotalLl;

  private View viewMoreTv;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // ViewFlipper; the quoted text names the field in that error.
    target.noticeVf = Utils.findRequiredViewAsType(source, R.id.notice_vf, "field 'noticeVf'", ViewFlipper.class);
    // Clickable views are looked up once with a description covering both the field and the
    // onClick method, then type-checked separately by castView.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    viewCityTv = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the fragment's onClick sees one call
    // per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_iv, "field 'cityIv' and method 'onClick'");
    target.cityIv = Utils.castView(view, R.id.city_iv, "field 'cityIv'", ImageView.class);
    viewCityIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_msg_iv, "field 'homeMsgIv' and method 'onClick'");
    target.homeMsgIv = Utils.castView(view, R.id.home_msg_iv, "field 'homeMsgIv'", ImageView.class);
    viewHomeMsgIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    viewMoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.waitTodoRl = Utils.findRequiredViewAsType(source, R.id.wait_todo_rl, "field 'waitTodoRl'", RelativeLayout.class);
    target.home_title_ll = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'home_title_ll'", LinearLayout.class);
    // The four homeTitle fields come from ids home_type1 to home_type4; the view with id
    // home_title_ll goes to the separate home_title_ll field above.
    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_type1, "field 'homeTitleLl'", LinearLayout.class);
    target.homeTitleL2 = Utils.findRequiredViewAsType(source, R.id.home_type2, "field 'homeTitleL2'", LinearLayout.class);
    target.homeTitleL3 = Utils.findRequiredViewAsType(source, R.id.home_type3, "field 'homeTitleL3'", LinearLayout.class);
    target.homeTitleL4 = Utils.findRequiredViewAsType(source, R.id.home_type4, "field 'homeTitleL4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_total_ll, "field 'homeTotalLl' and method 'onClick'");
    target.homeTotalLl = Utils.castView(view, R.id.home_total_ll, "field 'homeTotalLl'", LinearLayout.class);
    viewHomeTotalLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.totalCountTv1 = Utils.findRequiredViewAsType(source, R.id.total_count_tv1, "field 'totalCountTv1'", TextView.class);
    target.totalCountTv2 = Utils.findRequiredViewAsType(source, R.id.total_count_tv2, "field 'totalCountTv2'", TextView.class);
    target.totalCountTv3 = Utils.findRequiredViewAsType(source, R.id.total_count_tv3, "field 'totalCountTv3'", TextView.class);
    target.waitTodoFragmentLayout = Utils.findRequiredViewAsType(source, R.id.wait_todo_fragment, "field 'waitTodoFragmentLayout'", FrameLayout.class);
    target.newMechanicalFragmentLayout = Utils.findRequiredViewAsType(source, R.id.new_mechanical_fragment, "field 'newMechanicalFragmentLayout'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guard against a second unbind: target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the fragment, even if a later step throws.
    this.target = null;

    target.noticeVf = null;
    target.cityTv = null;
    target.cityIv = null;
    target.titleTv = null;
    target.homeMsgIv = null;
    target.moreTv = null;
    target.waitTodoRl = null;
    target.home_title_ll = null;
    target.homeTitleLl = null;
    target.homeTitleL2 = null;
    target.homeTitleL3 = null;
    target.homeTitleL4 = null;
    target.homeTotalLl = null;
    target.totalCountTv1 = null;
    target.totalCountTv2 = null;
    target.totalCountTv3 = null;
    target.waitTodoFragmentLayout = null;
    target.newMechanicalFragmentLayout = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the binding's own references, because the fragment's fields
    // were nulled just above.
    viewCityTv.setOnClickListener(null);
    viewCityTv = null;
    viewCityIv.setOnClickListener(null);
    viewCityIv = null;
    viewHomeMsgIv.setOnClickListener(null);
    viewHomeMsgIv = null;
    viewMoreTv.setOnClickListener(null);
    viewMoreTv = null;
    viewHomeTotalLl.setOnClickListener(null);
    viewHomeTotalLl = null;
  }
}
