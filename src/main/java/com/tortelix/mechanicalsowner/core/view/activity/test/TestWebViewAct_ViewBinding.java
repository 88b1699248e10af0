/*
 * Binds TestWebViewAct's single list view, found in the window's decor view or in a given root,
 * and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TestWebViewAct_ViewBinding implements Unbinder {
    @UiThread
    public TestWebViewAct_ViewBinding(TestWebViewAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestWebViewAct_ViewBinding(TestWebViewAct target, View source) {
        this.target = target;

        // Throws an error naming 'testLv' if the layout has no test_lv or it is not a ListView.
        target.testLv = Utils.findRequiredViewAsType(source, R.id.test_lv, "field 'testLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestWebViewAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the field so the check above catches repeat calls.
        this.target = null;

        target.testLv = null;
    }

    private TestWebViewAct target;
}
