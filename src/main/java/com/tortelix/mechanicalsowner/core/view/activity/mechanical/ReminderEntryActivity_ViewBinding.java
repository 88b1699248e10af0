/*
 * Binds the views of the reminder entry screen to fields of ReminderEntryActivity and sends clicks
 * on eleven of them to the single target.onViewClicked method, which has to tell them apart by the
 * clicked view's id. The constructor looks up each required view in order, casts it to its
 * declared type and stores it on the activity. Clickable views are also kept in this object's own
 * fields so that unbind can later remove their listeners. Three RelativeLayout containers are
 * bound as fields only and get no listener. unbind nulls the activity's fields, removes every
 * listener and can be called only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ReminderEntryActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind uses its null state to detect a second
     * call.
     */
    private ReminderEntryActivity target;

    /**
     * Keeps each clickable view separately from the activity's field so its listener can still be
     * removed after unbind has nulled the field.
     */
    private View viewNjtxsjTv;
    private View viewBxtxsjTv;
    private View viewBytxsjTv;
    private View viewJsztxsjIv;
    private View viewJsztxsjTv;
    private View viewXsztxsjIv;
    private View viewXsztxsjTv;
    private View viewYsztxsjIv;
    private View viewYyztxsjTv;
    private View viewSaveTv;
    private View viewAddRl;

    @UiThread
    public ReminderEntryActivity_ViewBinding(ReminderEntryActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReminderEntryActivity_ViewBinding(final ReminderEntryActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn: it is looked up, cast, remembered in a view
        // field and given a listener before moving on to the next one.
        View view;
        // findRequiredView throws an IllegalStateException if the id is absent from source, and
        // the description string names both the field and the click method in that error.
        view = Utils.findRequiredView(source, R.id.rem_entry_njtxsj_tv, "field 'remEntryNjtxsjTv' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so a layout that changes the widget
        // type fails here instead of at first use.
        target.remEntryNjtxsjTv = Utils.castView(view, R.id.rem_entry_njtxsj_tv, "field 'remEntryNjtxsjTv'", TextView.class);
        viewNjtxsjTv = view;
        // Every clickable view forwards to the same onViewClicked, and ButterKnife's debouncing
        // listener drops repeat clicks that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rem_entry_bxtxsj_tv, "field 'remEntryBxtxsjTv' and method 'onViewClicked'");
        target.remEntryBxtxsjTv = Utils.castView(view, R.id.rem_entry_bxtxsj_tv, "field 'remEntryBxtxsjTv'", TextView.class);
        viewBxtxsjTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rem_entry_bytxsj_tv, "field 'remEntryBytxsjTv' and method 'onViewClicked'");
        target.remEntryBytxsjTv = Utils.castView(view, R.id.rem_entry_bytxsj_tv, "field 'remEntryBytxsjTv'", TextView.class);
        viewBytxsjTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is cast to ImageView, unlike the TextViews around it, so the layout must
        // declare an ImageView for this id.
        view = Utils.findRequiredView(source, R.id.rem_entry_jsztxsj_iv, "field 'remEntryJsztxsjIv' and method 'onViewClicked'");
        target.remEntryJsztxsjIv = Utils.castView(view, R.id.rem_entry_jsztxsj_iv, "field 'remEntryJsztxsjIv'", ImageView.class);
        viewJsztxsjIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rem_entry_jsztxsj_tv, "field 'remEntryJsztxsjTv' and method 'onViewClicked'");
        target.remEntryJsztxsjTv = Utils.castView(view, R.id.rem_entry_jsztxsj_tv, "field 'remEntryJsztxsjTv'", TextView.class);
        viewJsztxsjTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with findRequiredViewAsType and no click listener, so unlike the views above there
        // is no matching view field and unbind only nulls the activity's field for it.
        target.remEntryJsztxsjRl = Utils.findRequiredViewAsType(source, R.id.rem_entry_jsztxsj_rl, "field 'remEntryJsztxsjRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rem_entry_xsztxsj_iv, "field 'remEntryXsztxsjIv' and method 'onViewClicked'");
        target.remEntryXsztxsjIv = Utils.castView(view, R.id.rem_entry_xsztxsj_iv, "field 'remEntryXsztxsjIv'", ImageView.class);
        viewXsztxsjIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rem_entry_xsztxsj_tv, "field 'remEntryXsztxsjTv' and method 'onViewClicked'");
        target.remEntryXsztxsjTv = Utils.castView(view, R.id.rem_entry_xsztxsj_tv, "field 'remEntryXsztxsjTv'", TextView.class);
        viewXsztxsjTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remEntryXsztxsjRl = Utils.findRequiredViewAsType(source, R.id.rem_entry_xsztxsj_rl, "field 'remEntryXsztxsjRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rem_entry_ysztxsj_iv, "field 'remEntryYsztxsjIv' and method 'onViewClicked'");
        target.remEntryYsztxsjIv = Utils.castView(view, R.id.rem_entry_ysztxsj_iv, "field 'remEntryYsztxsjIv'", ImageView.class);
        viewYsztxsjIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and field here read yyztxsj while the neighbouring image view and container read
        // ysztxsj, so they must be matched exactly as written when editing the layout or the
        // activity.
        view = Utils.findRequiredView(source, R.id.rem_entry_yyztxsj_tv, "field 'remEntryYyztxsjTv' and method 'onViewClicked'");
        target.remEntryYyztxsjTv = Utils.castView(view, R.id.rem_entry_yyztxsj_tv, "field 'remEntryYyztxsjTv'", TextView.class);
        viewYyztxsjTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remEntryYsztxsjRl = Utils.findRequiredViewAsType(source, R.id.rem_entry_ysztxsj_rl, "field 'remEntryYsztxsjRl'", RelativeLayout.class);
        // The save view is routed to the same onViewClicked as the reminder fields, so saving is
        // also dispatched by view id inside the activity.
        view = Utils.findRequiredView(source, R.id.rem_entry_save_tv, "field 'remEntrySaveTv' and method 'onViewClicked'");
        target.remEntrySaveTv = Utils.castView(view, R.id.rem_entry_save_tv, "field 'remEntrySaveTv'", TextView.class);
        viewSaveTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rem_entry_add_rl, "field 'remEntryAddRl' and method 'onViewClicked'");
        // Cast to RelativeLayout, so the whole layout row is the click target here and not a text
        // or image view.
        target.remEntryAddRl = Utils.castView(view, R.id.rem_entry_add_rl, "field 'remEntryAddRl'", RelativeLayout.class);
        viewAddRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a second
        // unbind hits the null check and throws instead of repeating the cleanup.
        ReminderEntryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all fourteen activity fields stops the activity from keeping references to its
        // views after unbinding.
        target.remEntryNjtxsjTv = null;
        target.remEntryBxtxsjTv = null;
        target.remEntryBytxsjTv = null;
        target.remEntryJsztxsjIv = null;
        target.remEntryJsztxsjTv = null;
        target.remEntryJsztxsjRl = null;
        target.remEntryXsztxsjIv = null;
        target.remEntryXsztxsjTv = null;
        target.remEntryXsztxsjRl = null;
        target.remEntryYsztxsjIv = null;
        target.remEntryYyztxsjTv = null;
        target.remEntryYsztxsjRl = null;
        target.remEntrySaveTv = null;
        target.remEntryAddRl = null;

        // Each anonymous listener captures the target activity, so removing it breaks the
        // reference path from the views back to the activity.
        viewNjtxsjTv.setOnClickListener(null);
        viewNjtxsjTv = null;
        viewBxtxsjTv.setOnClickListener(null);
        viewBxtxsjTv = null;
        viewBytxsjTv.setOnClickListener(null);
        viewBytxsjTv = null;
        viewJsztxsjIv.setOnClickListener(null);
        viewJsztxsjIv = null;
        viewJsztxsjTv.setOnClickListener(null);
        viewJsztxsjTv = null;
        viewXsztxsjIv.setOnClickListener(null);
        viewXsztxsjIv = null;
        viewXsztxsjTv.setOnClickListener(null);
        viewXsztxsjTv = null;
        viewYsztxsjIv.setOnClickListener(null);
        viewYsztxsjIv = null;
        viewYyztxsjTv.setOnClickListener(null);
        viewYyztxsjTv = null;
        viewSaveTv.setOnClickListener(null);
        viewSaveTv = null;
        viewAddRl.setOnClickListener(null);
        viewAddRl = null;
    }
}
