/*
 * Butter Knife binding that finds the four views TestClockActivity marks with @BindView and writes
 * them into its fields, then clears those fields on unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any root view it is given.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.SlowScrollView;

public class TestClockActivity_ViewBinding implements Unbinder {
    @UiThread
    public TestClockActivity_ViewBinding(TestClockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestClockActivity_ViewBinding(TestClockActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has the wrong type, and
        // the quoted field name appears in that error.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", SlowScrollView.class);
        target.clockListView = Utils.findRequiredViewAsType(source, R.id.clock_list_view, "field 'clockListView'", ListView.class);
        target.updateClockTv = Utils.findRequiredViewAsType(source, R.id.update_clock_tv, "field 'updateClockTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestClockActivity target = this.target;
        // Calling unbind a second time throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeat call is caught by the check above.
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.dateTv = null;
        target.scrollView = null;
        target.clockListView = null;
        target.updateClockTv = null;
    }

    private TestClockActivity target;
}
