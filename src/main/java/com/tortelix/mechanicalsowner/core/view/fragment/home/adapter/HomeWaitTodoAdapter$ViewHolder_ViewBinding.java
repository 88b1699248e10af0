/*
 * Connects the ten view fields of HomeWaitTodoAdapter.ViewHolder to the child views of one
 * inflated row, and later clears them. The constructor finds each view in the source row by
 * resource id, casts it to the field's type and writes it into the holder. unbind resets the same
 * fields and the stored holder, and may run only once per instance.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class HomeWaitTodoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind call is detected.
     */
    private HomeWaitTodoAdapter.ViewHolder holder;

    @UiThread
    public HomeWaitTodoAdapter$ViewHolder_ViewBinding(HomeWaitTodoAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // If any id is missing from the row, findRequiredViewAsType throws IllegalStateException
        // naming the field from this description. Layout mismatches therefore surface at bind
        // time.
        holder.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        holder.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
        holder.enterIv = Utils.findRequiredViewAsType(source, R.id.enter_iv, "field 'enterIv'", ImageView.class);
        holder.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        holder.needPayTv = Utils.findRequiredViewAsType(source, R.id.need_pay_tv, "field 'needPayTv'", TextView.class);
        holder.fromNowTimeTv = Utils.findRequiredViewAsType(source, R.id.from_now_time_tv, "field 'fromNowTimeTv'", TextView.class);
        holder.settingsTv = Utils.findRequiredViewAsType(source, R.id.settings_tv, "field 'settingsTv'", TextView.class);
        holder.settingsTv2 = Utils.findRequiredViewAsType(source, R.id.settings_tv2, "field 'settingsTv2'", TextView.class);
        holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        holder.lineIv = Utils.findRequiredViewAsType(source, R.id.line_iv, "field 'lineIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWaitTodoAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so calling unbind again throws at the check above.
        this.holder = null;

        holder.titleTv = null;
        holder.itemTitleTv = null;
        holder.enterIv = null;
        holder.descTv = null;
        holder.needPayTv = null;
        holder.fromNowTimeTv = null;
        holder.settingsTv = null;
        holder.settingsTv2 = null;
        holder.cardView = null;
        holder.lineIv = null;
    }
}
