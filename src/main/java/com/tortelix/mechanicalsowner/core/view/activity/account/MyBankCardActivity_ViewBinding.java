/*
 * Connects MyBankCardActivity's fragment container to its field. The constructor looks the
 * container up by id under a root view, and unbind nulls it again. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity target;

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        // The window's decor view is the root of the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
        this.target = target;

        // A missing id or a view that is not a FrameLayout makes ButterKnife throw.
        target.fragment_content = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragment_content'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.fragment_content = null;
    }
}
