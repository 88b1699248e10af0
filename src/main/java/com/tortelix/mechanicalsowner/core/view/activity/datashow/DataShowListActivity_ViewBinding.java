/*
 * Links the four views that DataShowListActivity declares with @BindView to their layout ids. Each
 * view is written straight into the activity's fields, and unbind clears those fields again. The
 * binding keeps a reference to the activity until unbind is called, and unbind may be called only
 * once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.datashow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class DataShowListActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity until unbind sets it to null; the null value is also how a second
     * unbind is detected.
     */
    private DataShowListActivity target;

    @UiThread
    public DataShowListActivity_ViewBinding(DataShowListActivity target) {
        // Uses the window's decor view as the root for the lookup, so every bound id must be
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataShowListActivity_ViewBinding(DataShowListActivity target, View source) {
        this.target = target;

        // If the id is missing or the view has another type, ButterKnife throws, and the quoted
        // field description appears in that error.
        target.dataShowDay = Utils.findRequiredViewAsType(source, R.id.data_show_day, "field 'dataShowDay'", TextView.class);
        target.dataTotalCount = Utils.findRequiredViewAsType(source, R.id.data_total_count, "field 'dataTotalCount'", TextView.class);
        target.dataShowList = Utils.findRequiredViewAsType(source, R.id.data_show_list, "field 'dataShowList'", FrameLayout.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataShowListActivity target = this.target;
        // Calling unbind a second time throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataShowDay = null;
        target.dataTotalCount = null;
        target.dataShowList = null;
        target.totalMoney = null;
    }
}
