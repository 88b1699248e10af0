/*
 * Connects EvaluateScoreActivity's annotated fields to views in its layout and routes submit
 * clicks to its onClick. Construction looks up each required view by id and casts it, failing at
 * once if one is missing or of another type. unbind later clears each bound field and detaches the
 * click listener, and it may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.RatingBarView;

public class EvaluateScoreActivity_ViewBinding implements Unbinder {
  private EvaluateScoreActivity target;

  private View submitTvView;

  @UiThread
  public EvaluateScoreActivity_ViewBinding(EvaluateScoreActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateScoreActivity_ViewBinding(final EvaluateScoreActivity target, View source) {
    this.target = target;

    View view;
    target.descListLl1 = Utils.findRequiredViewAsType(source, R.id.desc_list_ll1, "field 'descListLl1'", LinearLayout.class);
    target.descListLl2 = Utils.findRequiredViewAsType(source, R.id.desc_list_ll2, "field 'descListLl2'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.scoreDescTv1 = Utils.findRequiredViewAsType(source, R.id.score_desc_tv1, "field 'scoreDescTv1'", TextView.class);
    target.scoreDescTv2 = Utils.findRequiredViewAsType(source, R.id.score_desc_tv2, "field 'scoreDescTv2'", TextView.class);
    target.scoreDescTv3 = Utils.findRequiredViewAsType(source, R.id.score_desc_tv3, "field 'scoreDescTv3'", TextView.class);
    target.scoreDescTv4 = Utils.findRequiredViewAsType(source, R.id.score_desc_tv4, "field 'scoreDescTv4'", TextView.class);
    target.scoreDescTv5 = Utils.findRequiredViewAsType(source, R.id.score_desc_tv5, "field 'scoreDescTv5'", TextView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.contentLength = Utils.findRequiredViewAsType(source, R.id.content_length, "field 'contentLength'", TextView.class);
    // Looked up without a cast first, because the same view is kept in submitTvView so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    // Clicks pass through a debouncing listener before reaching target.onClick, which applies its
    // own fast-click check too.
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
    EvaluateScoreActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descListLl1 = null;
    target.descListLl2 = null;
    target.ratingBar = null;
    target.scoreDescTv1 = null;
    target.scoreDescTv2 = null;
    target.scoreDescTv3 = null;
    target.scoreDescTv4 = null;
    target.scoreDescTv5 = null;
    target.contentEdit = null;
    target.contentLength = null;
    target.submitTv = null;

    // Detaching the listener drops its reference to the activity held through the final target
    // parameter.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
