package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.home.HomePageActivity;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

/**
 * 资料上传页
 */
public class InfoUpLoadActivity extends AbsLifecycleActivity {

    @BindView(R.id.upload_info_desc_tv)
    TextView uploadInfoDescTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.i_know_tv)
    TextView iKnowTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_upload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Nothing is fetched, so the screen shows its loaded state at once.
        showSuccess();
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("资料上传");
        // The back icon opens the home screen instead of only closing this one.
        setTitleLeftListener(view -> openActivity(HomePageActivity.class));
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.i_know_tv})
    public void onClick(View view) {
        // Ignores the tap when ClickUtils.isFastClick flags it as a rapid repeat.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll1:
                break;
            case R.id.ll2:
                break;
            case R.id.ll3:
                break;
            case R.id.i_know_tv:
                goHome();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish this activity here and opens the
        // home screen instead.
        goHome();
    }

    private void goHome() {
        openActivity(HomePageActivity.class);
    }
}
