/*
 * Connects the TabLayout with id main_TabLayout to the fragment's mTabLayout1 field and nulls that
 * field on unbind. A second unbind call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class NewHomeBasePagerFragment_ViewBinding implements Unbinder {
    private NewHomeBasePagerFragment target;

    @UiThread
    public NewHomeBasePagerFragment_ViewBinding(NewHomeBasePagerFragment target, View source) {
        this.target = target;

        // The lookup fails, naming mTabLayout1, if the view is missing or is not a TabLayout.
        target.mTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_TabLayout, "field 'mTabLayout1'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeBasePagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout1 = null;
    }
}
