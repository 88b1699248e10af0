/*
 * Binds four views of CityActivity from a root view by id and type: a search icon, a text view, a
 * search field and an indexable city list. unbind sets them back to null and works only once.
 */
package com.tortelix.mechanicalsowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityActivity_ViewBinding implements Unbinder {

  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // The decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.cityTitleSearchIcon = Utils.findRequiredViewAsType(source, R.id.city_title_search_icon, "field 'cityTitleSearchIcon'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.cityTitleSearch = Utils.findRequiredViewAsType(source, R.id.city_title_search, "field 'cityTitleSearch'", EditText.class);
    // The id lay_city fills the indexableLayout field. A missing view or a view of another type
    // throws here.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.lay_city, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTitleSearchIcon = null;
    target.tv = null;
    target.cityTitleSearch = null;
    target.indexableLayout = null;
  }
}
