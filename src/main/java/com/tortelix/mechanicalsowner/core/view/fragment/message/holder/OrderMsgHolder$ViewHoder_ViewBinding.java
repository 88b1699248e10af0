/*
 * Resolves the six views of an order-message row into OrderMsgHolder.ViewHoder and releases them
 * on unbind. Each id must exist in the row view, and all but line_view are also cast to their
 * widget type. A missing or mismatched view makes the lookup throw, with the quoted field name in
 * its message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class OrderMsgHolder$ViewHoder_ViewBinding implements Unbinder {
    private OrderMsgHolder.ViewHoder viewHolder;

    @UiThread
    public OrderMsgHolder$ViewHoder_ViewBinding(OrderMsgHolder.ViewHoder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.time = (TextView) Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        viewHolder.msgTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.msg_title, "field 'msgTitle'", TextView.class);
        viewHolder.unPay = (TextView) Utils.findRequiredViewAsType(view, R.id.unPay, "field 'unPay'", TextView.class);
        viewHolder.content = (TextView) Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
        // line_view is stored as a plain View, so its widget type is not checked.
        viewHolder.lineView = Utils.findRequiredView(view, R.id.line_view, "field 'lineView'");
        viewHolder.msgRl = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder reference is cleared first, so a later call finds null and throws; each
        // binding can be released only once.
        OrderMsgHolder.ViewHoder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.time = null;
            viewHolder.msgTitle = null;
            viewHolder.unPay = null;
            viewHolder.content = null;
            viewHolder.lineView = null;
            viewHolder.msgRl = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
