/*
 * Binds MineDriverFragment's avatar, labels, icons, title rows, four item rows and scroll view to
 * their fields by ID, and routes avatar clicks to onViewClicked. The constructor looks up every
 * view in the given source view. unbind clears the same fields and removes the avatar listener, so
 * the fragment stops holding its views. A second unbind throws because target has already been
 * cleared.
 */
package com.tortelix.mechanicalsowner.core.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.widget.CircleImageView;

import com.tortelix.mechanicalsowner.R;

public class MineDriverFragment_ViewBinding implements Unbinder {
  private MineDriverFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View viewHeadIv;

  /**
   * Each required lookup throws if its ID is missing from source or the view is not of the stated
   * class. If the layout drops or retypes any of these views, the failure happens here at binding
   * time rather than on first use.
   */
  @UiThread
  public MineDriverFragment_ViewBinding(final MineDriverFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is first fetched as a plain View because it needs a field cast and a click
    // listener; the other views need only the typed lookup below.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    viewHeadIv = view;
    // Click handling passes through DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", LinearLayout.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.state1Iv = Utils.findRequiredViewAsType(source, R.id.state1_iv, "field 'state1Iv'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.iconImgIv = Utils.findRequiredViewAsType(source, R.id.icon_img_iv, "field 'iconImgIv'", ImageView.class);
    target.homeTypeDescTv = Utils.findRequiredViewAsType(source, R.id.home_type_desc_tv, "field 'homeTypeDescTv'", TextView.class);
    // These three rows map by the IDs shown: home_type1 to homeTitleLl, and home_type2 and
    // home_type3 to homeTitleL2 and homeTitleL3.
    target.homeTitleLl = Utils.findRequiredViewAsType(source, R.id.home_type1, "field 'homeTitleLl'", LinearLayout.class);
    target.homeTitleL2 = Utils.findRequiredViewAsType(source, R.id.home_type2, "field 'homeTitleL2'", LinearLayout.class);
    target.homeTitleL3 = Utils.findRequiredViewAsType(source, R.id.home_type3, "field 'homeTitleL3'", LinearLayout.class);
    // item1 to item4 map in order to itemRl1 to itemRl4, each cast to RelativeLayout.
    target.itemRl1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'itemRl1'", RelativeLayout.class);
    target.itemRl2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'itemRl2'", RelativeLayout.class);
    target.itemRl3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'itemRl3'", RelativeLayout.class);
    target.itemRl4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'itemRl4'", RelativeLayout.class);
    target.scrollV = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'scrollV'", NestedScrollView.class);
    // home_title_ll binds to the field home_Title_Ll, which is a different field from homeTitleLl
    // above.
    target.home_Title_Ll = Utils.findRequiredViewAsType(source, R.id.home_title_ll, "field 'home_Title_Ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDriverFragment target = this.target;
    // unbind is allowed once; target is cleared on the next line so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields assigned in the constructor are cleared here, so a field added there needs
    // a matching line here.
    target.headIv = null;
    target.phoneTv = null;
    target.stateIv = null;
    target.phoneRl = null;
    target.iconIv = null;
    target.descTv = null;
    target.itemLl = null;
    target.state1Iv = null;
    target.titleRl = null;
    target.iconImgIv = null;
    target.homeTypeDescTv = null;
    target.homeTitleLl = null;
    target.homeTitleL2 = null;
    target.homeTitleL3 = null;
    target.itemRl1 = null;
    target.itemRl2 = null;
    target.itemRl3 = null;
    target.itemRl4 = null;
    target.scrollV = null;
    target.home_Title_Ll = null;

    // Removing the listener drops the avatar's reference to this binding and, through it, to the
    // fragment.
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
  }
}
