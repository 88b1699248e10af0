/*
 * Binds SourceTradingActivity's fields to views found under a root view, routes clicks on add_iv
 * to onViewClicked, and undoes both in unbind(). Any missing or mistyped id makes the constructor
 * throw, so the layout must contain every id looked up here. unbind() clears the fields and the
 * listener, and throws if called again.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.youth.banner.Banner;

/**
 * @desc 源头交易界面
 */
public class SourceTradingActivity_ViewBinding implements Unbinder {
    private SourceTradingActivity target;

    /**
     * Kept so unbind() can remove the click listener after the target's field has been cleared.
     */
    private View addIvView;

    @UiThread
    public SourceTradingActivity_ViewBinding(SourceTradingActivity target) {
        // Searching from the decor view requires the content view to be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SourceTradingActivity_ViewBinding(final SourceTradingActivity target, View source) {
        this.target = target;

        target.itemTypeTvLl = Utils.findRequiredViewAsType(source, R.id.item_type_ll, "field 'itemTypeTvLl'", LinearLayout.class);
        target.itemTypeTv1 = Utils.findRequiredViewAsType(source, R.id.item_type_tv1, "field 'itemTypeTv1'", TextView.class);
        target.itemTypeTv2 = Utils.findRequiredViewAsType(source, R.id.item_type_tv2, "field 'itemTypeTv2'", TextView.class);
        target.itemTypeTv3 = Utils.findRequiredViewAsType(source, R.id.item_type_tv3, "field 'itemTypeTv3'", TextView.class);
        target.itemTypeTv4 = Utils.findRequiredViewAsType(source, R.id.item_type_tv4, "field 'itemTypeTv4'", TextView.class);
        target.itemTypeRl4 = Utils.findRequiredViewAsType(source, R.id.item_type_rl4, "field 'itemTypeRl4'", RelativeLayout.class);
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
        target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
        addIvView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked, which adds
        // its own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SourceTradingActivity target = this.target;
        // A second unbind() fails here because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTypeTvLl = null;
        target.itemTypeTv1 = null;
        target.itemTypeTv2 = null;
        target.itemTypeTv3 = null;
        target.itemTypeTv4 = null;
        target.itemTypeRl4 = null;
        target.fragmentLayout = null;
        target.addIv = null;
        target.banner = null;

        // Detaching the listener releases the anonymous class, which captures the activity, from
        // the add view.
        addIvView.setOnClickListener(null);
        addIvView = null;
    }
}
