/*
 * Shows a fixed status screen once the ID card is uploaded: the texts say the upload succeeded
 * ("身份证上传成功") and is waiting for review ("等待审核"), and its only action opens MechanUploadActivity.
 * initData marks the state view as loaded and sets a back icon and a close icon that finishes the
 * screen. It then fills the status texts, relying on the view-binding class to have set the view
 * fields first.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanUploadActivity;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * @Description:完善信息过渡页
 */
public class TransitionPageActivity extends AbsLifecycleActivity {
    @BindView(R.id.scan_result_iv)
    ImageView scanResultIv;
    @BindView(R.id.scan_result_tv)
    TextView scanResultTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.contact_admin_tv)
    TextView contactAdminTv;
    @BindView(R.id.add_mechanical_tv)
    TextView addMechanicalTv;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transition_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateView.showSuccess();
        setTitleLeftIcon(R.mipmap.back_white);
        // Gives the right title icon, which shows only an image, an accessibility label meaning
        // "close".
        findViewById(R.id.iv_base_title_right).setContentDescription("关闭");
        setTitleRightIcon(R.mipmap.icon_close, v -> {
            finish();
        });
        showUploadStatus();

    }


    @OnClick({R.id.add_mechanical_tv})
    public void onClick(View view) {
        // Taps that ClickUtils reports as following too closely on the previous one are dropped,
        // so the upload screen is not opened twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_mechanical_tv:
                openActivity(MechanUploadActivity.class);
                break;
        }

    }

    private void showUploadStatus() {
        scanResultTv.setText("身份证上传成功");
        contactAdminTv.setText("等待审核");
    }
}
