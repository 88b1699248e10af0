/*
 * Connects a ShopTitleFragment to its layout views. The constructor finds the left and right title
 * text views and the frame layout inside the source view, and stores them in the target's fields.
 * It also sends clicks on both text views to the target's onViewClicked, through listeners that
 * drop rapid repeat clicks. unbind undoes all of this and may run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ShopTitleFragment_ViewBinding implements Unbinder {
    private ShopTitleFragment target;

    /**
     * Kept so that unbind can detach the click listeners, after the target's own fields have been
     * cleared.
     */
    private View shopTitleLeftView;
    private View shopTitleRightView;

    @UiThread
    public ShopTitleFragment_ViewBinding(final ShopTitleFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.shop_title_left_tv, "field 'shopTitleLeftTv' and method 'onViewClicked'");
        target.shopTitleLeftTv = Utils.castView(view, R.id.shop_title_left_tv, "field 'shopTitleLeftTv'", TextView.class);
        shopTitleLeftView = view;
        // DebouncingOnClickListener filters out clicks that come right after one another before it
        // calls doClick. Both text views share the single handler onViewClicked, which tells them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_title_right_tv, "field 'shopTitleRightTv' and method 'onViewClicked'");
        target.shopTitleRightTv = Utils.castView(view, R.id.shop_title_right_tv, "field 'shopTitleRightTv'", TextView.class);
        shopTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopTitleFragment target = this.target;
        // A null target means unbind has already run, so a repeat call fails loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopTitleLeftTv = null;
        target.shopTitleRightTv = null;
        target.fragmentLayout = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the target.
        shopTitleLeftView.setOnClickListener(null);
        shopTitleLeftView = null;
        shopTitleRightView.setOnClickListener(null);
        shopTitleRightView = null;
    }
}
