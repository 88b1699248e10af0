package com.tortelix.mechanicalsowner.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.SlideRecyclerView;

public class BaseSlideListActivity_ViewBinding implements Unbinder {
  private BaseSlideListActivity target;

  @UiThread
  public BaseSlideListActivity_ViewBinding(BaseSlideListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSlideListActivity_ViewBinding(BaseSlideListActivity target, View source) {
    this.target = target;

    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'emptyIcon'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SlideRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleHint = Utils.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
    target.firstHint = Utils.findRequiredViewAsType(source, R.id.first_hint, "field 'firstHint'", TextView.class);
    target.firstHintLl = Utils.findRequiredViewAsType(source, R.id.first_hint_ll, "field 'firstHintLl'", LinearLayout.class);
    target.secondHint = Utils.findRequiredViewAsType(source, R.id.second_hint, "field 'secondHint'", TextView.class);
    target.secondHintLl = Utils.findRequiredViewAsType(source, R.id.second_hint_ll, "field 'secondHintLl'", LinearLayout.class);
    target.thirdHint = Utils.findRequiredViewAsType(source, R.id.third_hint, "field 'thirdHint'", TextView.class);
    target.thirdHintLl = Utils.findRequiredViewAsType(source, R.id.third_hint_ll, "field 'thirdHintLl'", LinearLayout.class);
    target.hintRl = Utils.findRequiredViewAsType(source, R.id.hint_rl, "field 'hintRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSlideListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.tvTitle = null;
    target.emptyIcon = null;
    target.emptyText = null;
    target.emptyLl = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.titleHint = null;
    target.firstHint = null;
    target.firstHintLl = null;
    target.secondHint = null;
    target.secondHintLl = null;
    target.thirdHint = null;
    target.thirdHintLl = null;
    target.hintRl = null;
    target.scrollView = null;
  }
}
