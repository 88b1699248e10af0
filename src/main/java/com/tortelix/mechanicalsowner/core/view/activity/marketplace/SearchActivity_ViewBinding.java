/*
 * Fills SearchActivity's view fields from its layout and forwards clicks on the back text, the
 * delete icon and the type row to the activity's onClick(View), which chooses by id. The
 * constructor finds each view by resource id and casts it to the field's type. It keeps the three
 * clickable views in its own fields and attaches a debouncing listener to each. unbind() nulls the
 * activity's fields first, then removes the listeners through the kept views, and throws if it is
 * called a second time.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); being null means the bindings are already
     * cleared.
     */
    private SearchActivity target;

    /**
     * Kept so unbind() can remove listeners after the activity's fields are nulled; cityRowView
     * holds the city_rl view.
     */
    private View homeMsgView;
    private View deleteView;
    private View cityRowView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The decor view is the root of the window, so this form works once the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the message.
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
        target.cityIv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'cityIv'", ImageView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        // home_msg_iv is found and cast in two steps because the view is also kept and given a
        // listener; in the activity a click on it closes the screen.
        View view = Utils.findRequiredView(source, R.id.home_msg_iv, "field 'homeMsgIv' and method 'onClick'");
        target.homeMsgIv = Utils.castView(view, R.id.home_msg_iv, "field 'homeMsgIv'", TextView.class);
        homeMsgView = view;
        // Clicks that follow too closely are dropped by the debouncing listener; onClick also runs
        // its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchTitleRl = Utils.findRequiredViewAsType(source, R.id.search_title_rl, "field 'searchTitleRl'", RelativeLayout.class);
        target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onClick'");
        target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
        target.historyRl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'historyRl'", RelativeLayout.class);
        // Clicks on city_rl open the type popup in the activity, which anchors the popup under
        // searchTitleRl, the field bound above.
        view = Utils.findRequiredView(source, R.id.city_rl, "field 'cityRl' and method 'onClick'");
        target.cityRl = Utils.castView(view, R.id.city_rl, "field 'cityRl'", RelativeLayout.class);
        cityRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Lookup order does not matter, since every id is searched from the same root.
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Reaching here with target null means unbind() already ran; it throws instead of touching
        // the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityTv = null;
        target.cityIv = null;
        target.searchEt = null;
        target.homeMsgIv = null;
        target.searchTitleRl = null;
        target.historyTv = null;
        target.deleteTv = null;
        target.flowLayout = null;
        target.historyRl = null;
        target.cityRl = null;
        target.rootLl = null;

        // Removing the listeners releases the anonymous listeners, which hold a reference to the
        // activity.
        homeMsgView.setOnClickListener(null);
        homeMsgView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        cityRowView.setOnClickListener(null);
        cityRowView = null;
    }
}
