/*
 * Shows a success or failure result page chosen from the launching intent. Type 1 and type 2 show
 * fixed success texts. Any other type reads the success, desc, status and isFromIdentification
 * extras. showResult sets the icon, the main text and the hint line, and hides the hint when it is
 * empty. The add-mechanical button appears only after a successful identification; it opens
 * MechanUploadActivity and closes this page.
 */
package com.tortelix.mechanicalsowner.core.view.activity.scan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * 扫码 / 提交结果页：成功或失败
 * type 1：扫码成为工地管理员成功；type 2：身份认证已提交；
 * 其余由 success、desc、status、isFromIdentification 决定
 */
public class ScanSuccessOrFailActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.scan_result_iv)
    ImageView scanResultIv;
    @BindView(R.id.scan_result_tv)
    TextView scanResultTv;
    @BindView(R.id.contact_admin_tv)
    TextView contactAdminTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.add_mechanical_tv)
    TextView addMechanicalTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transition_page;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        // Hidden first, so only the identification-success case below shows it.
        addMechanicalTv.setVisibility(View.GONE);
        if (type == 1) {
            setTitleText("扫码结果");
            showResult(true, "扫码成功", "您已成为工地管理员");
        } else if (type == 2) {
            setTitleText("提交结果");
            showResult(true, "提交成功", "等待审核");
        } else {
            boolean success = intent.getBooleanExtra("success", false);
            String desc = intent.getStringExtra("desc");
            String status = intent.getStringExtra("status");
            boolean isFromIdentification = intent.getBooleanExtra("isFromIdentification", false);
            // The title follows isFromIdentification, but the text fallback below does not.
            setTitleText(isFromIdentification ? "认证结果" : "扫码结果");
            // With no desc, the text falls back to the scan success or failure wording even for
            // identification results; for example, success=false with no desc shows the scan
            // failure text.
            if (TextUtils.isEmpty(desc)) {
                desc = success ? "扫码成功" : "扫码失败";
            }
            // status becomes the hint, so a missing status hides the contact line.
            showResult(success, desc, status);
            if (isFromIdentification && success) {
                addMechanicalTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showResult(boolean success, String result, String hint) {
        // The icon is picked only by success; the text and hint are set separately.
        scanResultIv.setImageResource(success ? R.mipmap.scan_success : R.mipmap.scan_fail_img);
        scanResultTv.setText(result);
        if (TextUtils.isEmpty(hint)) {
            contactAdminTv.setVisibility(View.GONE);
        } else {
            contactAdminTv.setVisibility(View.VISIBLE);
            contactAdminTv.setText(hint);
        }
    }

    @OnClick({R.id.add_mechanical_tv})
    public void OnClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only add_mechanical_tv is bound here, and this id check keeps any other view from
        // acting.
        if (view.getId() == R.id.add_mechanical_tv) {
            openActivity(MechanUploadActivity.class);
            // Finishing means back from the upload screen does not return to this result page.
            finish();
        }
    }
}
