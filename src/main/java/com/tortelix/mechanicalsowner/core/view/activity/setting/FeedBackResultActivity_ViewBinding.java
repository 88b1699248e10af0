/*
 * Assigns FeedBackResultActivity's content text view from a root view and nulls it in unbind; no
 * listeners are attached.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class FeedBackResultActivity_ViewBinding implements Unbinder {
    private FeedBackResultActivity target;

    @UiThread
    public FeedBackResultActivity_ViewBinding(FeedBackResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackResultActivity_ViewBinding(FeedBackResultActivity target, View source) {
        this.target = target;

        // Throws an exception naming the content field when the id is missing or the view is not a
        // TextView.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackResultActivity target = this.target;
        // A second unbind is rejected, because the first one nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
