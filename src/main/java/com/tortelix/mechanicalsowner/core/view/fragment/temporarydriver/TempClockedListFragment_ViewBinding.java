/*
 * Binds TempClockedListFragment's listView to the R.id.list_view view in the given layout, and
 * clears that field again on unbind.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class TempClockedListFragment_ViewBinding implements Unbinder {
    private TempClockedListFragment target;

    @UiThread
    public TempClockedListFragment_ViewBinding(TempClockedListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or is not a ListView, so the layout
        // must contain it.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TempClockedListFragment target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
