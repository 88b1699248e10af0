package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.NestedScrollView;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.mechanicalsowner.R;

public class MechanDetailActivity_ViewBinding implements Unbinder {
    private MechanDetailActivity target;

    private View reloadCertificateView;
    private View reloadLicenseView;
    private View mechanicalQrcodeView;
    private View mechanicalMoreOrderLlView;
    private View mechanicalConfirmView;
    private View bindingDriversTvView;
    private View deleteMechanicalTvView;
    private View mechanicalOngoingOrderView;
    private View mechanicalAlreadyOrderLlView;

    @UiThread
    public MechanDetailActivity_ViewBinding(MechanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MechanDetailActivity_ViewBinding(final MechanDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mechanical_qrcode, "field 'mechanicalQrcode' and method 'OnClick'");
        target.mechanicalQrcode = Utils.castView(view, R.id.mechanical_qrcode, "field 'mechanicalQrcode'", ImageView.class);
        mechanicalQrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mechanicalBelongTxt = Utils.findRequiredViewAsType(source, R.id.mechanical_belong_txt, "field 'mechanicalBelongTxt'", TextView.class);
        target.mechanicalMechanicalNumber = Utils.findRequiredViewAsType(source, R.id.mechanical_mechanical_number, "field 'mechanicalMechanicalNumber'", EditText.class);
        target.mechanicalVolumeTxt = Utils.findRequiredViewAsType(source, R.id.mechanical_volume_txt, "field 'mechanicalVolumeTxt'", TextView.class);
        target.mechanicalCarNumber = Utils.findRequiredViewAsType(source, R.id.mechanical_car_number, "field 'mechanicalCarNumber'", TextView.class);
        target.mechanicalTypeTxt = Utils.findRequiredViewAsType(source, R.id.mechanical_type_txt, "field 'mechanicalTypeTxt'", TextView.class);
        target.mechanicalDisagreeTxt = Utils.findRequiredViewAsType(source, R.id.mechanical_disagree_txt, "field 'mechanicalDisagreeTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.binding_drivers_tv, "field 'bindingDriversTv' and method 'OnClick'");
        target.bindingDriversTv = Utils.castView(view, R.id.binding_drivers_tv, "field 'bindingDriversTv'", TextView.class);
        bindingDriversTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_mechanical_tv, "field 'deleteMechanicalTv' and method 'OnClick'");
        target.deleteMechanicalTv = Utils.castView(view, R.id.delete_mechanical_tv, "field 'deleteMechanicalTv'", TextView.class);
        deleteMechanicalTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.projectAddress = Utils.findRequiredViewAsType(source, R.id.projectAddress, "field 'projectAddress'", TextView.class);
        target.siteAddress = Utils.findRequiredViewAsType(source, R.id.siteAddress, "field 'siteAddress'", TextView.class);
        target.mechanicalPhoto = Utils.findRequiredViewAsType(source, R.id.mechanical_photo, "field 'mechanicalPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.reload_certificate, "field 'reloadCertificate' and method 'OnClick'");
        target.reloadCertificate = Utils.castView(view, R.id.reload_certificate, "field 'reloadCertificate'", LinearLayout.class);
        reloadCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload_license, "field 'reloadLicense' and method 'OnClick'");
        target.reloadLicense = Utils.castView(view, R.id.reload_license, "field 'reloadLicense'", LinearLayout.class);
        reloadLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.licensePositiveImg = Utils.findRequiredViewAsType(source, R.id.license_positive_img, "field 'licensePositiveImg'", ImageView.class);
        target.licensePositiveOverdue = Utils.findRequiredViewAsType(source, R.id.license_positive_overdue, "field 'licensePositiveOverdue'", ImageView.class);
        target.licenseNegativeImg = Utils.findRequiredViewAsType(source, R.id.license_negative_img, "field 'licenseNegativeImg'", ImageView.class);
        target.licenseNegativeOverdue = Utils.findRequiredViewAsType(source, R.id.license_negative_overdue, "field 'licenseNegativeOverdue'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.certificateLastTxt = Utils.findRequiredViewAsType(source, R.id.certificate_last_txt, "field 'certificateLastTxt'", TextView.class);
        target.licenseLastTxt = Utils.findRequiredViewAsType(source, R.id.license_last_txt, "field 'licenseLastTxt'", TextView.class);
        target.mechanicalFactoryTime = Utils.findRequiredViewAsType(source, R.id.mechanical_factory_time, "field 'mechanicalFactoryTime'", TextView.class);
        target.mechanicalOrderType = Utils.findRequiredViewAsType(source, R.id.mechanical_order_type, "field 'mechanicalOrderType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mechanical_ongoing_order, "field 'mechanicalOngoingOrder' and method 'OnClick'");
        target.mechanicalOngoingOrder = Utils.castView(view, R.id.mechanical_ongoing_order, "field 'mechanicalOngoingOrder'", LinearLayout.class);
        mechanicalOngoingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mechanicalProjectName = Utils.findRequiredViewAsType(source, R.id.mechanical_project_name, "field 'mechanicalProjectName'", TextView.class);
        target.mechanicalOngoingOrderTime = Utils.findRequiredViewAsType(source, R.id.mechanical_ongoing_order_time, "field 'mechanicalOngoingOrderTime'", TextView.class);
        target.mechanicalOrderTanNum = Utils.findRequiredViewAsType(source, R.id.mechanical_order_tan_num, "field 'mechanicalOrderTanNum'", TextView.class);
        target.mechanicalOngoingOrderLl = Utils.findRequiredViewAsType(source, R.id.mechanical_ongoing_order_ll, "field 'mechanicalOngoingOrderLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mechanical_already_order_ll, "field 'mechanicalAlreadyOrderLl' and method 'OnClick'");
        target.mechanicalAlreadyOrderLl = Utils.castView(view, R.id.mechanical_already_order_ll, "field 'mechanicalAlreadyOrderLl'", LinearLayout.class);
        mechanicalAlreadyOrderLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.certificatePositiveImg = Utils.findRequiredViewAsType(source, R.id.certificate_positive_img, "field 'certificatePositiveImg'", ImageView.class);
        target.certificateNegativeImg = Utils.findRequiredViewAsType(source, R.id.certificate_negative_img, "field 'certificateNegativeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mechanical_more_order_ll, "field 'mechanicalMoreOrderLl' and method 'OnClick'");
        target.mechanicalMoreOrderLl = Utils.castView(view, R.id.mechanical_more_order_ll, "field 'mechanicalMoreOrderLl'", LinearLayout.class);
        mechanicalMoreOrderLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mechanicalNotPassLinear = Utils.findRequiredViewAsType(source, R.id.mechanical_not_pass_linear, "field 'mechanicalNotPassLinear'", LinearLayout.class);
        target.certificatePositiveOverdue = Utils.findRequiredViewAsType(source, R.id.certificate_positive_overdue, "field 'certificatePositiveOverdue'", ImageView.class);
        target.certificateNegativeOverdue = Utils.findRequiredViewAsType(source, R.id.certificate_negative_overdue, "field 'certificateNegativeOverdue'", ImageView.class);
        target.changeParent = Utils.findRequiredViewAsType(source, R.id.change_parent, "field 'changeParent'", NestedScrollView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
        view = Utils.findRequiredView(source, R.id.mechanical_confirm, "field 'mechanicalConfirm' and method 'OnClick'");
        target.mechanicalConfirm = Utils.castView(view, R.id.mechanical_confirm, "field 'mechanicalConfirm'", TextView.class);
        mechanicalConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MechanDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mechanicalQrcode = null;
        target.mechanicalBelongTxt = null;
        target.mechanicalMechanicalNumber = null;
        target.mechanicalVolumeTxt = null;
        target.mechanicalCarNumber = null;
        target.mechanicalTypeTxt = null;
        target.mechanicalDisagreeTxt = null;
        target.bindingDriversTv = null;
        target.deleteMechanicalTv = null;
        target.projectAddress = null;
        target.siteAddress = null;
        target.mechanicalPhoto = null;
        target.reloadCertificate = null;
        target.reloadLicense = null;
        target.licensePositiveImg = null;
        target.licensePositiveOverdue = null;
        target.licenseNegativeImg = null;
        target.licenseNegativeOverdue = null;
        target.listView = null;
        target.certificateLastTxt = null;
        target.licenseLastTxt = null;
        target.mechanicalFactoryTime = null;
        target.mechanicalOrderType = null;
        target.mechanicalOngoingOrder = null;
        target.mechanicalProjectName = null;
        target.mechanicalOngoingOrderTime = null;
        target.mechanicalOrderTanNum = null;
        target.mechanicalOngoingOrderLl = null;
        target.mechanicalAlreadyOrderLl = null;
        target.certificatePositiveImg = null;
        target.certificateNegativeImg = null;
        target.mechanicalMoreOrderLl = null;
        target.mechanicalNotPassLinear = null;
        target.certificatePositiveOverdue = null;
        target.certificateNegativeOverdue = null;
        target.changeParent = null;
        target.keyboardView = null;
        target.mechanicalConfirm = null;

        reloadCertificateView.setOnClickListener(null);
        reloadCertificateView = null;
        reloadLicenseView.setOnClickListener(null);
        reloadLicenseView = null;
        mechanicalQrcodeView.setOnClickListener(null);
        mechanicalQrcodeView = null;
        mechanicalMoreOrderLlView.setOnClickListener(null);
        mechanicalMoreOrderLlView = null;
        mechanicalConfirmView.setOnClickListener(null);
        mechanicalConfirmView = null;
        bindingDriversTvView.setOnClickListener(null);
        bindingDriversTvView = null;
        deleteMechanicalTvView.setOnClickListener(null);
        deleteMechanicalTvView = null;
        mechanicalOngoingOrderView.setOnClickListener(null);
        mechanicalOngoingOrderView = null;
        mechanicalAlreadyOrderLlView.setOnClickListener(null);
        mechanicalAlreadyOrderLlView = null;
    }
}
