/*
 * Inflates activity_tracing and binds its trace_rl container through ButterKnife. initData is
 * empty, so the screen shows only what the layout declares.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.BaseActivity;

/**
 * 轨迹页：trace_rl 为轨迹地图的容器
 */
public class TracingActivity extends BaseActivity {

    @BindView(R.id.trace_rl)
    RelativeLayout trace_rl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
