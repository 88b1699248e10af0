/*
 * Connects a PublishBuyMechanicalActivity to the views of its layout and sends clicks on eleven of
 * those views to the activity's single onClick(View) handler. The constructor looks up each view
 * by resource id inside a source view, casts it to the type of the matching activity field and
 * stores it there. For each clickable view it also keeps the view in a private field of its own
 * and attaches a debouncing listener. unbind() undoes this: it nulls every activity field it
 * filled, then removes the listeners through the views it kept. The constructor must run after the
 * layout exists, and unbind() may run only once after it.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

/**
 * Holds the link between one activity and its views from construction until unbind(); an instance
 * is not reused after unbind().
 */
public class PublishBuyMechanicalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private PublishBuyMechanicalActivity target;

    /**
     * One field per view that got a click listener, eleven in all; they are kept here because
     * unbind() nulls the matching activity fields before it removes the listeners, so it cannot
     * reach the views through the activity any more.
     */
    private View endProjectDateView;
    private View degreeRlView;
    private View brandRlView;
    private View addressView;
    private View addressRlView;
    private View discussView;
    private View customizeView;
    private View publishView;
    private View startDateRlView;
    private View rentWayRlView;
    private View rentPriceRlView;

    /**
     * Convenience form that searches the activity's whole window; it only finds anything once the
     * activity's content view has been set.
     */
    @UiThread
    public PublishBuyMechanicalActivity_ViewBinding(PublishBuyMechanicalActivity target) {
        // The decor view is the root of the window, so every view in the inflated layout lies
        // beneath it and is found by id.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the activity's fields in the order written here; if a required id is missing from
     * source, the ButterKnife lookup throws and the fields after it stay unset.
     */
    @UiThread
    public PublishBuyMechanicalActivity_ViewBinding(final PublishBuyMechanicalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found under source or the view is not
        // of the given class; the quoted text names the field in that error message.
        target.mechanicalsTypeHint = Utils.findRequiredViewAsType(source, R.id.mechanicals_type_hint, "field 'mechanicalsTypeHint'", TextView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.startDateHintTv = Utils.findRequiredViewAsType(source, R.id.start_date_hint, "field 'startDateHintTv'", TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_hint, "field 'endDateTv'", TextView.class);
        target.startProjectTv = Utils.findRequiredViewAsType(source, R.id.start_project_date, "field 'startProjectTv'", TextView.class);
        // Clickable views are found and cast in two steps because the same View object is needed
        // three times: as the typed field, as the kept reference for unbind(), and as the owner of
        // the listener.
        View view = Utils.findRequiredView(source, R.id.end_project_date, "field 'endProjectTv' and method 'onClick'");
        target.endProjectTv = Utils.castView(view, R.id.end_project_date, "field 'endProjectTv'", TextView.class);
        endProjectDateView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another
        // one; this anonymous listener only forwards the clicked view, so onClick must tell the
        // sources apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", EditText.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.degreeTypeHint = Utils.findRequiredViewAsType(source, R.id.degree_type_hint, "field 'degreeTypeHint'", TextView.class);
        target.degreeType = Utils.findRequiredViewAsType(source, R.id.degree_type, "field 'degreeType'", TextView.class);
        // The local variable view is reused for each clickable view; each value is copied into its
        // own kept field first, so reassigning the local does not lose the earlier views.
        view = Utils.findRequiredView(source, R.id.degree_rl, "field 'degreeRl' and method 'onClick'");
        target.degreeRl = Utils.castView(view, R.id.degree_rl, "field 'degreeRl'", RelativeLayout.class);
        degreeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.brandTypeHint = Utils.findRequiredViewAsType(source, R.id.brand_type_hint, "field 'brandTypeHint'", TextView.class);
        target.brandType = Utils.findRequiredViewAsType(source, R.id.brand_type, "field 'brandType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brand_rl, "field 'brandRl' and method 'onClick'");
        target.brandRl = Utils.castView(view, R.id.brand_rl, "field 'brandRl'", RelativeLayout.class);
        brandRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addressHint = Utils.findRequiredViewAsType(source, R.id.address_hint, "field 'addressHint'", TextView.class);
        // address and address_rl are bound separately, and each gets its own listener; both call
        // the same onClick, which receives a different id for each.
        view = Utils.findRequiredView(source, R.id.address, "field 'addressTv' and method 'onClick'");
        target.addressTv = Utils.castView(view, R.id.address, "field 'addressTv'", TextView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same three steps as for address: cast to RelativeLayout for the field, keep the view for
        // unbind(), forward clicks to onClick.
        view = Utils.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'onClick'");
        target.addressRl = Utils.castView(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
        addressRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.detailAddressHint = Utils.findRequiredViewAsType(source, R.id.detail_address_hint, "field 'detailAddressHint'", TextView.class);
        target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        // discuss and customize, bound next, are both TextViews with click handling; onClick is
        // the only place that reacts to either of them.
        view = Utils.findRequiredView(source, R.id.discuss, "field 'discuss' and method 'onClick'");
        target.discuss = Utils.castView(view, R.id.discuss, "field 'discuss'", TextView.class);
        discussView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.customize, "field 'customize' and method 'onClick'");
        target.customize = Utils.castView(view, R.id.customize, "field 'customize'", TextView.class);
        customizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fields from here through gvLl are lookups only, with no listener; a click on any of
        // them does not reach onClick through this binding.
        target.startPriceEdit = Utils.findRequiredViewAsType(source, R.id.start_price_edit, "field 'startPriceEdit'", EditText.class);
        target.endPriceEdit = Utils.findRequiredViewAsType(source, R.id.end_price_edit, "field 'endPriceEdit'", EditText.class);
        target.contactNameHint = Utils.findRequiredViewAsType(source, R.id.contact_name_hint, "field 'contactNameHint'", TextView.class);
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
        target.contactRl = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'contactRl'", RelativeLayout.class);
        target.contactPhoneHint = Utils.findRequiredViewAsType(source, R.id.contact_phone_hint, "field 'contactPhoneHint'", TextView.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
        target.contactPhoneRl = Utils.findRequiredViewAsType(source, R.id.contact_phone_rl, "field 'contactPhoneRl'", RelativeLayout.class);
        target.selfIntroduce = Utils.findRequiredViewAsType(source, R.id.self_introduce, "field 'selfIntroduce'", EditText.class);
        target.textLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'textLength'", TextView.class);
        target.lvPhotos = Utils.findRequiredViewAsType(source, R.id.lv_photos, "field 'lvPhotos'", GridView.class);
        target.gvLl = Utils.findRequiredViewAsType(source, R.id.gv_ll, "field 'gvLl'", LinearLayout.class);
        // publish_tv is the view whose click is kept in publishView; the kept field's name differs
        // from the activity field publishTv, but unbind() clears both.
        view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTv' and method 'onClick'");
        target.publishTv = Utils.castView(view, R.id.publish_tv, "field 'publishTv'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.startPriceLl = Utils.findRequiredViewAsType(source, R.id.start_price_ll, "field 'startPriceLl'", LinearLayout.class);
        target.detailInforHint = Utils.findRequiredViewAsType(source, R.id.detail_infor_hint, "field 'detailInforHint'", TextView.class);
        target.preProjectDateRl = Utils.findRequiredViewAsType(source, R.id.pre_project_date_rl, "field 'preProjectDateRl'", RelativeLayout.class);
        target.preProjectDateEt = Utils.findRequiredViewAsType(source, R.id.pre_project_date, "field 'preProjectDateEt'", EditText.class);
        // The last three clickable views (start_date_rl, rent_way_rl, rent_price_rl) follow the
        // same pattern and are the last entries cleared in unbind().
        view = Utils.findRequiredView(source, R.id.start_date_rl, "field 'startDateRl' and method 'onClick'");
        target.startDateRl = Utils.castView(view, R.id.start_date_rl, "field 'startDateRl'", RelativeLayout.class);
        startDateRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rent_way_rl, "field 'rentWayRl' and method 'onClick'");
        target.rentWayRl = Utils.castView(view, R.id.rent_way_rl, "field 'rentWayRl'", RelativeLayout.class);
        rentWayRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.priceHintRl = Utils.findRequiredViewAsType(source, R.id.price_hint_rl, "field 'priceHintRl'", RelativeLayout.class);
        target.priceEditRl = Utils.findRequiredViewAsType(source, R.id.price_edit_rl, "field 'priceEditRl'", RelativeLayout.class);
        target.endDateRl = Utils.findRequiredViewAsType(source, R.id.end_date_rl, "field 'endDateRl'", RelativeLayout.class);
        target.rentUnit = Utils.findRequiredViewAsType(source, R.id.rent_unit, "field 'rentUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rent_price_rl, "field 'rentPriceRl' and method 'onClick'");
        target.rentPriceRl = Utils.castView(view, R.id.rent_price_rl, "field 'rentPriceRl'", RelativeLayout.class);
        rentPriceRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rentPrice = Utils.findRequiredViewAsType(source, R.id.rent_price, "field 'rentPrice'", EditText.class);
        target.priceRl = Utils.findRequiredViewAsType(source, R.id.price_rl, "field 'priceRl'", RelativeLayout.class);
        target.descRl = Utils.findRequiredViewAsType(source, R.id.desc_rl, "field 'descRl'", RelativeLayout.class);
        // The underscore names first_way, sencod_way and third_way are used exactly as the
        // activity declares them; renaming the activity fields means changing these assignments
        // and the unbind() lines together.
        target.first_way = Utils.findRequiredViewAsType(source, R.id.first_way, "field 'first_way'", TextView.class);
        target.sencod_way = Utils.findRequiredViewAsType(source, R.id.sencod_way, "field 'sencod_way'", TextView.class);
        target.third_way = Utils.findRequiredViewAsType(source, R.id.third_way, "field 'third_way'", TextView.class);
        target.detailInforTv = Utils.findRequiredViewAsType(source, R.id.detail_infor_tv, "field 'detailInforTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first so it can be nulled at once while the local is
        // still used for clearing.
        PublishBuyMechanicalActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice; the kept
        // views are null by then, so a second pass would otherwise fail on them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field set by the constructor so the activity no longer points at the
        // views of its layout after unbinding; a field added to the constructor needs a line here
        // too.
        target.mechanicalsTypeHint = null;
        target.carType = null;
        target.title = null;
        target.startDateHintTv = null;
        target.endDateTv = null;
        target.startProjectTv = null;
        target.endProjectTv = null;
        target.projectName = null;
        target.titleRl = null;
        target.degreeTypeHint = null;
        target.degreeType = null;
        target.degreeRl = null;
        target.brandTypeHint = null;
        target.brandType = null;
        target.brandRl = null;
        target.addressHint = null;
        target.addressTv = null;
        target.addressRl = null;
        target.detailAddressHint = null;
        target.detailAddress = null;
        target.price = null;
        target.discuss = null;
        target.customize = null;
        target.startPriceEdit = null;
        target.endPriceEdit = null;
        target.contactNameHint = null;
        target.contactName = null;
        target.contactRl = null;
        target.contactPhoneHint = null;
        target.contactPhone = null;
        target.contactPhoneRl = null;
        target.selfIntroduce = null;
        target.textLength = null;
        target.lvPhotos = null;
        target.gvLl = null;
        target.publishTv = null;
        target.startPriceLl = null;
        target.detailInforHint = null;
        target.preProjectDateRl = null;
        target.preProjectDateEt = null;
        target.startDateRl = null;
        target.rentWayRl = null;
        target.priceHintRl = null;
        target.priceEditRl = null;
        target.endDateRl = null;
        target.rentUnit = null;
        target.rentPriceRl = null;
        target.rentPrice = null;
        target.priceRl = null;
        target.descRl = null;
        target.first_way = null;
        target.sencod_way = null;
        target.third_way = null;
        target.detailInforTv = null;

        // Listeners are removed through the kept views because the activity fields were nulled
        // above; removing them also releases the anonymous listeners, which refer to the activity.
        endProjectDateView.setOnClickListener(null);
        endProjectDateView = null;
        degreeRlView.setOnClickListener(null);
        degreeRlView = null;
        brandRlView.setOnClickListener(null);
        brandRlView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        addressRlView.setOnClickListener(null);
        addressRlView = null;
        discussView.setOnClickListener(null);
        discussView = null;
        customizeView.setOnClickListener(null);
        customizeView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        startDateRlView.setOnClickListener(null);
        startDateRlView = null;
        rentWayRlView.setOnClickListener(null);
        rentWayRlView = null;
        rentPriceRlView.setOnClickListener(null);
        rentPriceRlView = null;
    }
}
