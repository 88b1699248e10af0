/*
 * Connects each field of TempDriverHolder.ViewHolder to its view in an item layout and releases
 * them all in unbind. The constructor must run before the holder uses any field, and every id
 * listed must exist in the layout with the matching view type. unbind works only once: it clears
 * target first and throws on any later call.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.holder;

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

public class TempDriverHolder$ViewHolder_ViewBinding implements Unbinder {
    private TempDriverHolder.ViewHolder target;

    @UiThread
    public TempDriverHolder$ViewHolder_ViewBinding(TempDriverHolder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or has a different view type, so
        // renaming or retyping a view means changing both this list and the @BindView fields.
        target.itemTempLl = Utils.findRequiredViewAsType(source, R.id.item_temp_ll, "field 'itemTempLl'", LinearLayout.class);
        target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.typePayTv = Utils.findRequiredViewAsType(source, R.id.type_pay_tv, "field 'typePayTv'", TextView.class);
        target.driverAgeTv = Utils.findRequiredViewAsType(source, R.id.driver_age_tv, "field 'driverAgeTv'", TextView.class);
        target.workAgeTv = Utils.findRequiredViewAsType(source, R.id.work_age_tv, "field 'workAgeTv'", TextView.class);
        target.callDriverTv = Utils.findRequiredViewAsType(source, R.id.call_driver_tv, "field 'callDriverTv'", TextView.class);
        target.fireTv = Utils.findRequiredViewAsType(source, R.id.fire_tv, "field 'fireTv'", TextView.class);
        target.callDriverRv = Utils.findRequiredViewAsType(source, R.id.call_driver_rv, "field 'callDriverRv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TempDriverHolder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the views, so this list must cover
        // the same fields the constructor sets.
        target.itemTempLl = null;
        target.imgIv = null;
        target.nameTv = null;
        target.typeTv = null;
        target.typePayTv = null;
        target.driverAgeTv = null;
        target.workAgeTv = null;
        target.callDriverTv = null;
        target.fireTv = null;
        target.callDriverRv = null;
    }
}
