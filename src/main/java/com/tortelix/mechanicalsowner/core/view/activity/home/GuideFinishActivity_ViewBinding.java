/*
 * Binds GuideFinishActivity's text fields and action card to views found by id, and attaches
 * debouncing click listeners to the card and the second button. Both listeners call onViewClicked.
 * Lookups are required and throw if a view is absent. unbind clears the fields and listeners and
 * may be called only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class GuideFinishActivity_ViewBinding implements Unbinder {
    private GuideFinishActivity target;

    /**
     * These are kept separately so unbind can detach the listeners after the activity's fields are
     * nulled.
     */
    private View clickedActionView;
    private View clickedSecondActionTv;

    @UiThread
    public GuideFinishActivity_ViewBinding(GuideFinishActivity target) {
        // The window's decor view is the search root, so every id must be present somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideFinishActivity_ViewBinding(final GuideFinishActivity target, View source) {
        this.target = target;

        View view;
        // Each label string appears only in the exception raised when the view is missing or has
        // the wrong type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.contentHint = Utils.findRequiredViewAsType(source, R.id.content_hint, "field 'contentHint'", TextView.class);
        target.firstActionTv = Utils.findRequiredViewAsType(source, R.id.first_action_tv, "field 'firstActionTv'", TextView.class);
        // The card is the click target, and onViewClicked handles it under the action_view id.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onViewClicked'");
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", CardView.class);
        clickedActionView = view;
        // The debounce here adds to the ClickUtils.isFastClick check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.second_action_tv, "field 'secondActionTv' and method 'onViewClicked'");
        target.secondActionTv = Utils.castView(view, R.id.second_action_tv, "field 'secondActionTv'", TextView.class);
        clickedSecondActionTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideFinishActivity target = this.target;
        // Clearing target right after this check makes any later unbind call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.contentHint = null;
        target.firstActionTv = null;
        target.actionView = null;
        target.secondActionTv = null;

        // Detaching the listeners releases their captured reference to the activity.
        clickedActionView.setOnClickListener(null);
        clickedActionView = null;
        clickedSecondActionTv.setOnClickListener(null);
        clickedSecondActionTv = null;
    }
}
