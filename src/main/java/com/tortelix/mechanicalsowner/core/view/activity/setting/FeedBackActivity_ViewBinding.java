/*
 * Binds FeedBackActivity's hint, content, counter, phone and next views from a root view and
 * forwards taps on the next view to onViewClicked. unbind nulls each of those fields and removes
 * the listener, and throws if it is called a second time.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View nextTvView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.feedbackHintTv = Utils.findRequiredViewAsType(source, R.id.feedback_hint_tv, "field 'feedbackHintTv'", TextView.class);
        target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", EditText.class);
        target.contentLength = Utils.findRequiredViewAsType(source, R.id.content_length, "field 'contentLength'", TextView.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        // The next view is looked up once and used both for the nextTv field and for the click
        // listener, so its description names both.
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
        target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
        nextTvView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat taps of its own, on top of the
        // activity's fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackHintTv = null;
        target.feedbackEdit = null;
        target.contentLength = null;
        target.phoneEdit = null;
        target.nextTv = null;

        // Without this the listener would keep the activity reachable after unbind.
        nextTvView.setOnClickListener(null);
        nextTvView = null;
    }
}
