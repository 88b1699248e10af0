/*
 * Finds the photo GridView, its LinearLayout container and the nine-grid layout by id and assigns
 * them to the activity's fields; unbind later nulls those fields, and may run only once.
 */
package com.tortelix.mechanicalsowner.util.pic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.widget.NineImageView.NineGridTestLayout;

public class TestPicActivity_ViewBinding implements Unbinder {
  private TestPicActivity target;

  @UiThread
  public TestPicActivity_ViewBinding(TestPicActivity target) {
    // Searching the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPicActivity_ViewBinding(TestPicActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the string
    // names the field in that error.
    target.lvPhotos = Utils.findRequiredViewAsType(source, R.id.lv_photos, "field 'lvPhotos'", GridView.class);
    target.repairFragmentGvLl = Utils.findRequiredViewAsType(source, R.id.repair_fragment_gv_ll, "field 'repairFragmentGvLl'", LinearLayout.class);
    target.nineImageView = Utils.findRequiredViewAsType(source, R.id.nineImageView, "field 'nineImageView'", NineGridTestLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above.
    this.target = null;

    target.lvPhotos = null;
    target.repairFragmentGvLl = null;
    target.nineImageView = null;
  }
}
