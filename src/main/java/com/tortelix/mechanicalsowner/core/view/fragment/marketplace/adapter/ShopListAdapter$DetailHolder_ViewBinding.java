/*
 * Binds the nine views of a DetailHolder row, one image view and eight text views, by id from the
 * row view, and clears them on unbind. Each lookup through Utils.findRequiredViewAsType fails if
 * its id is missing or the view has another class, so the row layout must contain all nine. unbind
 * may run once; a second call throws IllegalStateException.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class ShopListAdapter$DetailHolder_ViewBinding implements Unbinder {
    private ShopListAdapter.DetailHolder target;

    @UiThread
    public ShopListAdapter$DetailHolder_ViewBinding(ShopListAdapter.DetailHolder target, View source) {
        // The target is kept so unbind can reach the fields it must clear.
        this.target = target;

        // The description string goes into the error raised when this view is absent or has the
        // wrong type, and names the field that could not be bound.
        target.itemShopIv = Utils.findRequiredViewAsType(source, R.id.item_shop_iv, "field 'itemShopIv'", ImageView.class);
        target.itemShopTypeTv = Utils.findRequiredViewAsType(source, R.id.item_shop_type_tv, "field 'itemShopTypeTv'", TextView.class);
        target.itemGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'itemGoodsNameTv'", TextView.class);
        target.itmeShopAddressTv = Utils.findRequiredViewAsType(source, R.id.itme_shop_address_tv, "field 'itmeShopAddressTv'", TextView.class);
        target.itemShopTitelTv = Utils.findRequiredViewAsType(source, R.id.item_shop_titel_tv, "field 'itemShopTitelTv'", TextView.class);
        target.itemNewItemsTv = Utils.findRequiredViewAsType(source, R.id.item_new_items_tv, "field 'itemNewItemsTv'", TextView.class);
        target.itemNewCarTv = Utils.findRequiredViewAsType(source, R.id.item_new_car_tv, "field 'itemNewCarTv'", TextView.class);
        target.itmeShopPriceTv = Utils.findRequiredViewAsType(source, R.id.itme_shop_price_tv, "field 'itmeShopPriceTv'", TextView.class);
        target.itemEnquiryTv = Utils.findRequiredViewAsType(source, R.id.item_enquiry_tv, "field 'itemEnquiryTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListAdapter.DetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means any later call to unbind hits the guard
        // above.
        this.target = null;

        // Nulling each field lets the holder release its views once it is unbound. Nothing else on
        // the holder is changed.
        target.itemShopIv = null;
        target.itemShopTypeTv = null;
        target.itemGoodsNameTv = null;
        target.itmeShopAddressTv = null;
        target.itemShopTitelTv = null;
        target.itemNewItemsTv = null;
        target.itemNewCarTv = null;
        target.itmeShopPriceTv = null;
        target.itemEnquiryTv = null;
    }
}
