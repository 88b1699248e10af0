/*
 * Binds and releases the eight views of a message-type menu row holder. The constructor resolves
 * each id in the row view and casts each one to its widget type, except point_iv. A view absent
 * from the layout or of another type makes the lookup throw, with the quoted field name in its
 * message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MsgTypeHolder$ViewHolder_ViewBinding implements Unbinder {
    private MsgTypeHolder.ViewHolder viewHolder;

    @UiThread
    public MsgTypeHolder$ViewHolder_ViewBinding(MsgTypeHolder.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // itemRl is the row container that MsgTypeHolder attaches its tap listener to.
        viewHolder.itemRl = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
        // point_iv is kept as a plain View, so any widget type in the layout is accepted for it.
        viewHolder.point_iv = Utils.findRequiredView(view, R.id.point_iv, "field 'point_iv'");
        viewHolder.iconIv = (ImageView) Utils.findRequiredViewAsType(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        viewHolder.titleTv = (TextView) Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        viewHolder.timeTv = (TextView) Utils.findRequiredViewAsType(view, R.id.time_tv, "field 'timeTv'", TextView.class);
        viewHolder.orderLl = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
        viewHolder.titleCenterTv = (TextView) Utils.findRequiredViewAsType(view, R.id.title_center_tv, "field 'titleCenterTv'", TextView.class);
        viewHolder.msgContent = (TextView) Utils.findRequiredViewAsType(view, R.id.msg_content, "field 'msgContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.viewHolder is nulled before the fields, so unbind can be used once: a repeat call
        // reaches the IllegalStateException below.
        MsgTypeHolder.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.itemRl = null;
            viewHolder.point_iv = null;
            viewHolder.iconIv = null;
            viewHolder.titleTv = null;
            viewHolder.timeTv = null;
            viewHolder.orderLl = null;
            viewHolder.titleCenterTv = null;
            viewHolder.msgContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
