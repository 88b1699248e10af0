/*
 * Binds the city-picking screen's search row, search icon, search text box and city list from a
 * layout into the matching fields of a CityPickActivity, and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, so the content view must be
 * set before binding. A missing view, or one of the wrong type, makes the lookup throw.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CityPickActivity_ViewBinding implements Unbinder {
    private CityPickActivity target;

    @UiThread
    public CityPickActivity_ViewBinding(CityPickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityPickActivity_ViewBinding(CityPickActivity target, View source) {
        this.target = target;

        target.searchll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchll'", LinearLayout.class);
        target.cityTitleSearchIcon = Utils.findRequiredViewAsType(source, R.id.city_title_search_icon, "field 'cityTitleSearchIcon'", ImageView.class);
        target.cityTitleSearch = Utils.findRequiredViewAsType(source, R.id.city_title_search, "field 'cityTitleSearch'", EditText.class);
        target.cityChooseList = Utils.findRequiredViewAsType(source, R.id.city_choose_list, "field 'cityChooseList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityPickActivity target = this.target;
        // A second unbind finds the target already null and fails here rather than clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchll = null;
        target.cityTitleSearchIcon = null;
        target.cityTitleSearch = null;
        target.cityChooseList = null;
    }
}
