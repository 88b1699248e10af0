/*
 * Binds FeedBackActivity's fields to views in its layout with ButterKnife and routes clicks on
 * sure_tv to the activity's onClick, passing along the clicked view. The constructor must run
 * first. unbind then clears those fields and the listener, and it may be called only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private FeedBackActivity target;

    /**
     * A separate reference to the confirm view, so its listener can be detached after
     * target.sureTv is nulled.
     */
    private View sureTvView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the window's decor view as the search root, which requires the activity's content
        // view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong class, and the error
        // message names the field.
        target.feedBackTitle = Utils.findRequiredViewAsType(source, R.id.feed_back_title, "field 'feedBackTitle'", TextView.class);
        target.allScoreRb = Utils.findRequiredViewAsType(source, R.id.all_score_rb, "field 'allScoreRb'", RatingBar.class);
        target.feedBackReal = Utils.findRequiredViewAsType(source, R.id.feed_back_real, "field 'feedBackReal'", TextView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RatingBar.class);
        target.feedBackDesc1 = Utils.findRequiredViewAsType(source, R.id.feed_back_desc1, "field 'feedBackDesc1'", TextView.class);
        target.feedBackPlace = Utils.findRequiredViewAsType(source, R.id.feed_back_place, "field 'feedBackPlace'", TextView.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RatingBar.class);
        target.feedBackDesc2 = Utils.findRequiredViewAsType(source, R.id.feed_back_desc2, "field 'feedBackDesc2'", TextView.class);
        target.feedBackContact = Utils.findRequiredViewAsType(source, R.id.feed_back_contact, "field 'feedBackContact'", TextView.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RatingBar.class);
        target.feedBackDesc3 = Utils.findRequiredViewAsType(source, R.id.feed_back_desc3, "field 'feedBackDesc3'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view;
        // Repeated clicks that arrive before this listener re-enables are dropped, in addition to
        // the ClickUtils check inside onClick. onClick receives the view so it can compare ids.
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
        FeedBackActivity target = this.target;
        // Capturing target and then nulling it first makes a second unbind fail here rather than
        // clear the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedBackTitle = null;
        target.allScoreRb = null;
        target.feedBackReal = null;
        target.rb1 = null;
        target.feedBackDesc1 = null;
        target.feedBackPlace = null;
        target.rb2 = null;
        target.feedBackDesc2 = null;
        target.feedBackContact = null;
        target.rb3 = null;
        target.feedBackDesc3 = null;
        target.sureTv = null;

        // Detaching the listener keeps a late click from reaching an activity whose fields are
        // already null.
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
