/*
 * Binds three views of a BaseScrollListFragment by id when constructed and sets those same fields
 * back to null in unbind. Binding fails at construction if a view is missing or of the wrong type.
 */
package com.tortelix.mechanicalsowner.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class BaseScrollListFragment_ViewBinding implements Unbinder {
    private BaseScrollListFragment target;

    @UiThread
    public BaseScrollListFragment_ViewBinding(BaseScrollListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or is not that view type; the quoted text names the field in
        // the error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseScrollListFragment target = this.target;
        // Unbind works only once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.emptyText = null;
        target.emptyLl = null;
    }
}
