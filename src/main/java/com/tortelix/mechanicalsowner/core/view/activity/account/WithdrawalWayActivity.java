/*
 * Shows three withdrawal-method rows and, when the union_pay_rl row is tapped, opens
 * MyBankCardActivity. The layout id, full-screen flag and title come through the base activity's
 * hooks, and the @BindView fields are filled by the matching binding class. An event with code
 * 1039 delivered to handleEvent closes the screen.
 */
package com.tortelix.mechanicalsowner.core.view.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

/**
 * @ Describe 选择提现方式
 */

public class WithdrawalWayActivity extends AbsLifecycleActivity {
    @BindView(R.id.zfb_iv)
    ImageView zfbIv;
    @BindView(R.id.zhifu_pay_select)
    ImageView zhifuPaySelect;
    @BindView(R.id.zfb_pay_rl)
    RelativeLayout zfbPayRl;
    @BindView(R.id.wei_pay_image)
    ImageView weiPayImage;
    @BindView(R.id.wei_pay_select)
    ImageView weiPaySelect;
    @BindView(R.id.wei_pay_linear)
    RelativeLayout weiPayLinear;
    @BindView(R.id.union_pay_iv)
    ImageView unionPayIv;
    @BindView(R.id.union_pay_select)
    ImageView unionPaySelect;
    @BindView(R.id.union_pay_rl)
    RelativeLayout unionPayRl;


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The title bar is set up before its text is assigned.
        initTitleBar();
        setTitleText("选择提现方式");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_way;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @OnClick({R.id.zfb_pay_rl, R.id.wei_pay_linear, R.id.union_pay_rl})
    public void onClick(View view) {
        // A tap that ClickUtils.isFastClick() flags returns early, adding a second guard on top of
        // the binding's debounced listener.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.zfb_pay_rl: //支付宝

                break;
            case R.id.wei_pay_linear://微信
                break;
            case R.id.union_pay_rl://银联
                Intent intent = new Intent(this, MyBankCardActivity.class);
                // The boolean extra isSelect is passed as true. This activity is not finished, so
                // it stays underneath MyBankCardActivity.
                intent.putExtra("isSelect",true);
                this.startActivity(intent);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        // A null event is ignored, and any code other than 1039 leaves the screen open.
        if(event==null)return;
        if(event.getCode() == 1039){
            finish();
        }
    }
}
