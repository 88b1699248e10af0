/*
 * Binds and releases the three text views of a credit-points row holder. The constructor looks up
 * content, time and score_tv in the row view by id and casts each one. A missing or wrongly typed
 * view makes the lookup throw, with the quoted field name in its message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class CreditPointsItemHolder$ViewHolder_ViewBinding implements Unbinder {
    private CreditPointsItemHolder.ViewHolder viewHolder;

    @UiThread
    public CreditPointsItemHolder$ViewHolder_ViewBinding(CreditPointsItemHolder.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.content = (TextView) Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
        viewHolder.time = (TextView) Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        viewHolder.scoreTv = (TextView) Utils.findRequiredViewAsType(view, R.id.score_tv, "field 'scoreTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.viewHolder is cleared before the fields, so unbind works once: a second call finds
        // null and reaches the IllegalStateException.
        CreditPointsItemHolder.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.content = null;
            viewHolder.time = null;
            viewHolder.scoreTv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
