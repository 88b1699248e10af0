/*
 * Shows the about screen: a title, the app version read from the package info, and a service-phone
 * line whose number is a tappable link that starts a call. setupVersionAndCall writes to
 * versonName and serviceCall, which the AboutMechanicalsActivity_ViewBinding constructor assigns.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.LinkSpan;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DeviceUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

public class AboutMechanicalsActivity extends AbsLifecycleActivity {

    @BindView(R.id.log_icon)
    ImageView logIcon;
    @BindView(R.id.verson_name)
    TextView versonName;

    @BindView(R.id.service_call)
    TextView serviceCall;

    /**
     * The same string is shown in the link text and dialled, so changing it updates both.
     */
    private final String serviceNumber = "800-555-0100";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        setTitleText(getResources().getString(R.string.about_mechanicals));
        setupVersionAndCall();
    }

    private void setupVersionAndCall() {
        // If getPackageInfo returns null, the version view keeps whatever text the layout gives
        // it.
        PackageInfo packageInfo = DeviceUtils.getPackageInfo(context);
        if (packageInfo != null) {
            versonName.setText("V" + packageInfo.versionName);
        }
        // Passes the number twice, once inside the full label and once alone, together with the
        // click handler held in callHelper.
        CommonViewUtils.setLinkSpan(serviceCall, "客服电话：" + serviceNumber, serviceNumber, callHelper);
    }

    /**
     * Built by a field initializer during construction, so it already exists when initData
     * attaches it; a tap is ignored when ClickUtils.isFastClick() reports true.
     */
    LinkSpan callHelper = new LinkSpan(this, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) return;
            PhoneCaller.callPhone(context, serviceNumber);
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

        protected boolean useButterKnife() {
        return true;
    }
}
