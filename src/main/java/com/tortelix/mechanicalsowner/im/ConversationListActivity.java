/*
 * Shows the conversation list full screen under a fixed "消息列表" title.
 */
package com.tortelix.mechanicalsowner.im;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.AbsLifecycleActivity;

public class ConversationListActivity extends AbsLifecycleActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        setTitleText("消息列表");
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversationlist;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
