/*
 * Shows the message centre by placing a MsgTypeFragment, with no arguments, into the shared
 * fragment_layout container under the title "消息".
 */
package com.tortelix.mechanicalsowner.core.view.activity.message;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.message.MsgTypeFragment;
import com.tortelix.mechanicalsowner.core.vm.MessageViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 消息中心：系统、订单、账户、异常消息的分类列表
 */

public class SysMessageActivity extends AbsLifecycleActivity<MessageViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("消息");
        // The fragment gets no arguments, so it must work without a bundle.
        replaceFragment(new MsgTypeFragment(), R.id.fragment_layout);
    }
}
