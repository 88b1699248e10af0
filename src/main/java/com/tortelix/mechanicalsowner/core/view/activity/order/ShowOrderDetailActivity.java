/*
 * Turns a string "orderId" extra into a long under the same key before OrderDetailActivity's setup
 * runs.
 */
package com.tortelix.mechanicalsowner.core.view.activity.order;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 由推送或消息打开的订单详情：orderId 以字符串传入，转成订单详情页使用的 long 再显示
 */
public class ShowOrderDetailActivity extends OrderDetailActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            // This is rewritten before super.initData, so any read of "orderId" there sees a long.
            // For example, " 42 " becomes 42L, and a non-numeric value throws
            // NumberFormatException.
            getIntent().putExtra("orderId", Long.parseLong(orderId.trim()));
        }
        super.initData(savedInstanceState);
    }
}
