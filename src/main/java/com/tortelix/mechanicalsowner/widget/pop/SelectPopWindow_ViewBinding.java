/*
 * Binds three text views and three RelativeLayout rows of a SelectPopWindow to its fields, and
 * sends clicks on those rows to the window's onClick. The constructor fills the target's fields
 * and installs the listeners. unbind clears both and may run only once: a second call throws
 * IllegalStateException.
 */
package com.tortelix.mechanicalsowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class SelectPopWindow_ViewBinding implements Unbinder {
  /**
   * Holds the window from construction until unbind. Null afterwards marks the bindings as
   * cleared.
   */
  private SelectPopWindow target;

  /**
   * The row views are kept here, apart from the target's fields, so unbind can still detach their
   * click listeners after it has nulled those fields.
   */
  private View rl1View;
  private View rl2View;
  private View rl3View;

  @UiThread
  public SelectPopWindow_ViewBinding(SelectPopWindow target) {
    // The window's decor view is the root for every lookup, so each id must lie inside the
    // window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPopWindow_ViewBinding(final SelectPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one fast double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPopWindow target = this.target;
    // This guard keeps unbind to a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview1 = null;
    target.rl1 = null;
    target.textview2 = null;
    target.rl2 = null;
    target.textview3 = null;
    target.rl3 = null;

    // Removing each listener drops the anonymous listener's reference to the window before the
    // view reference is cleared.
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
  }
}
