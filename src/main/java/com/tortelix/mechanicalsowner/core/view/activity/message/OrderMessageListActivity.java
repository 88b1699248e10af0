/*
 * Lists the messages of one category: it reads msgType from the intent, sets the matching title
 * and hands the same msgType to an OrderMsgFragment in fragment_layout. The title and the fragment
 * always receive the same value.
 */
package com.tortelix.mechanicalsowner.core.view.activity.message;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.message.OrderMsgFragment;
import com.tortelix.mechanicalsowner.core.vm.MessageViewModel;
import com.lorvinix.base.AbsLifecycleActivity;

/**
 * 某一类消息的列表，msgType：1 系统消息  4 订单消息  5 账户消息  6 异常消息
 */

public class OrderMessageListActivity extends AbsLifecycleActivity<MessageViewModel> {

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
        // Defaults to 4 when the caller gives no msgType, which shows the order-message title.
        int msgType = getIntent().getIntExtra("msgType", 4);
        // Only 1, 5 and 6 have their own titles. Any other value, including 4 and unknown codes
        // such as 9, falls to the order-message title while still being passed to the fragment
        // unchanged.
        switch (msgType) {
            case 1:
                setTitleText("系统消息");
                break;
            case 5:
                setTitleText("账户消息");
                break;
            case 6:
                setTitleText("异常消息");
                break;
            default:
                setTitleText("订单消息");
                break;
        }
        OrderMsgFragment fragment = new OrderMsgFragment();
        Bundle bundle = new Bundle();
        // The raw msgType is forwarded even when the title fell back to the default.
        bundle.putInt("msgType", msgType);
        fragment.setArguments(bundle);
        replaceFragment(fragment, R.id.fragment_layout);
    }
}
