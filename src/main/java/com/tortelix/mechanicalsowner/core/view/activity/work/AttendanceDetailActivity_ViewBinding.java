/*
 * Butter Knife binding for AttendanceDetailActivity: it looks up the five bound views and assigns
 * them to the activity's fields, and unbind clears them again.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class AttendanceDetailActivity_ViewBinding implements Unbinder {
    private AttendanceDetailActivity target;

    @UiThread
    public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target) {
        // With no root given, views are looked up from the window's decor view, so the content
        // view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception when the id is missing or the view has a
        // different type, so each of these layout ids must exist.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
        target.countRecordTv = Utils.findRequiredViewAsType(source, R.id.count_record_tv, "field 'countRecordTv'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceDetailActivity target = this.target;
        // Unbinding twice is rejected rather than ignored, since target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references after unbinding.
        target.listView = null;
        target.fragmentLayout = null;
        target.countRecordTv = null;
        target.nestedScrollView = null;
        target.swipeRefreshLayout = null;
    }
}
