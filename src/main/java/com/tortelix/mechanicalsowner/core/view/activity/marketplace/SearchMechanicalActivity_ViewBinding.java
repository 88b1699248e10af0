/*
 * Connects SearchMechanicalActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it, and stores it in the activity's fields. The search box and the
 * message icon also get debouncing click listeners that both forward to onViewClicked. unbind
 * reverses this exactly once, clearing the fields and detaching both listeners; a second call
 * throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SearchMechanicalActivity_ViewBinding implements Unbinder {
    private SearchMechanicalActivity target;

    private View viewSearchEt;
    private View viewHomeMsgIv;

    @UiThread
    public SearchMechanicalActivity_ViewBinding(SearchMechanicalActivity target) {
        // With only the activity given, views are looked up under the window's decor view, so the
        // activity's content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMechanicalActivity_ViewBinding(final SearchMechanicalActivity target, View source) {
        this.target = target;

        View view;
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
        target.cityIv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'cityIv'", ImageView.class);
        target.cityRl = Utils.findRequiredViewAsType(source, R.id.city_rl, "field 'cityRl'", RelativeLayout.class);
        // The search box is looked up once and kept in viewSearchEt so that unbind can still reach
        // it after the activity field is cleared. findRequiredView throws if the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
        target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
        viewSearchEt = view;
        // The debouncing listener drops further clicks until the main thread has posted back, so a
        // quick double tap does not start SearchActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message icon is bound the same way and routes to the same handler, which tells the
        // two views apart by id.
        view = Utils.findRequiredView(source, R.id.home_msg_iv, "field 'homeMsgIv' and method 'onViewClicked'");
        target.homeMsgIv = Utils.castView(view, R.id.home_msg_iv, "field 'homeMsgIv'", TextView.class);
        viewHomeMsgIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchTitleRl = Utils.findRequiredViewAsType(source, R.id.search_title_rl, "field 'searchTitleRl'", RelativeLayout.class);
        target.searchFragmentLayout = Utils.findRequiredViewAsType(source, R.id.search_fragment_layout, "field 'searchFragmentLayout'", FrameLayout.class);
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields means any later unbind call fails the null check
        // and throws.
        SearchMechanicalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityTv = null;
        target.cityIv = null;
        target.cityRl = null;
        target.searchEt = null;
        target.homeMsgIv = null;
        target.searchTitleRl = null;
        target.searchFragmentLayout = null;
        target.rootLl = null;

        // Listeners are detached through the saved views, because the matching activity fields
        // were just set to null.
        viewSearchEt.setOnClickListener(null);
        viewSearchEt = null;
        viewHomeMsgIv.setOnClickListener(null);
        viewHomeMsgIv = null;
    }
}
