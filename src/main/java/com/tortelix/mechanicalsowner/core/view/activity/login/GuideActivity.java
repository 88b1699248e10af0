/*
 * A guide screen that sends the user on to one of two places and then closes. Tapping
 * upload_info_tv opens RealNameAttestationNewActivity with isFromGuide set to true. Tapping
 * close_rl, or pressing back, opens HomePageActivity instead. Clicks come in through the listeners
 * set by GuideActivity_ViewBinding and are dropped when ClickUtils reports a fast click. Since
 * isFullScreen returns false, initData pads the root layout down by the status bar height.
 */
package com.tortelix.mechanicalsowner.core.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.setting.RealNameAttestationNewActivity;
import com.tortelix.mechanicalsowner.core.vm.LoginViewModel;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

public class GuideActivity extends AbsLifecycleActivity<LoginViewModel> {
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.upload_info_tv)
    TextView uploadInfoTv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.need_what_tv)
    TextView needWhatTv;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.need_what_tv2)
    TextView needWhatTv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.need_what_tv3)
    TextView needWhatTv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.close_rl)
    RelativeLayout closeRl;
    @BindView(R.id.root_rl)
    RelativeLayout root_rl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        // isFullScreen always returns false here, so the padding is always applied; a status bar
        // height of 72 px puts root_rl's content 72 px lower.
        if(!isFullScreen()){
            root_rl.setPadding(0,getStatusBarHeight(),0,0);
        }
    }

    @Override
    public void onBackPressed() {
        goHomeAndFinish();
    }

    private void goHomeAndFinish() {
        openActivity(HomePageActivity.class);
        finish();
    }


    @OnClick({R.id.upload_info_tv, R.id.close_rl})
    public void onClick(View view) {
        // A repeat tap judged too fast is ignored before any navigation or finish.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.upload_info_tv:
                Intent intent = new Intent(context, RealNameAttestationNewActivity.class);
                // The opened screen receives isFromGuide=true.
                intent.putExtra("isFromGuide", true);
                startActivity(intent);
                break;

            case R.id.close_rl:
                openActivity(HomePageActivity.class);
                break;

            default:
                break;
        }
        // finish runs after every branch, including default, so any click handled here closes the
        // guide.
        finish();
    }
}
