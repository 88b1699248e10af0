/*
 * Wires the six view fields of a MyCollectHolder.ViewHolder to child views of a row layout, and
 * clears them again on unbind. The constructor looks each view up in source by id and expected
 * type; unbind nulls the holder and its fields, and can run only once.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MyCollectHolder$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectHolder.ViewHolder target;

  @UiThread
  public MyCollectHolder$ViewHolder_ViewBinding(MyCollectHolder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup throw, naming the field in the quoted text.
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectHolder.ViewHolder target = this.target;
    // The first unbind left target null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected while the holder lives on.
    target.imgIv = null;
    target.titleTv = null;
    target.descTv = null;
    target.typeTv = null;
    target.moneyTv = null;
    target.rootLl = null;
  }
}
