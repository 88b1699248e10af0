/*
 * Shows a full-screen clock-in test screen with a date label, a list of clock entries inside a
 * scroll view, and an update button. initData sets up the title and views, then calls
 * refreshClocks. refreshClocks appends dayCount generated entries to clockList and, when an
 * adapter is present, notifies it, measures the list and scrolls to the bottom. Each accepted tap
 * appends another batch to the same list instead of replacing it.
 */
package com.tortelix.mechanicalsowner.core.view.activity.test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ClockAdapter;
import com.tortelix.mechanicalsowner.core.data.bean.ClockBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.widget.SlowScrollView;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;

/**
 * 测试打卡
 */

public class TestClockActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.scroll_view)
    SlowScrollView scrollView;
    @BindView(R.id.clock_list_view)
    ListView clockListView;
    @BindView(R.id.update_clock_tv)
    TextView updateClockTv;
    private ClockAdapter clockAdapter;
    private ArrayList<ClockBean> clockList;
    private int dayCount = 1;
    private int listHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_test;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Switches straight to the content state, since the entries are generated locally.
        stateView.showSuccess();
        initTitleBar();

        setTitleText("考勤打卡");
        initViews();
        refreshClocks();

        // Taps that ClickUtils reports as fast repeats are dropped, so one tap adds only one
        // batch.
        updateClockTv.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            refreshClocks();
        });
    }

    private void initViews() {
        // clockList must exist before refreshClocks runs, because that method only appends to it.
        clockList = new ArrayList<>();
        CommonViewUtils.setTextSafely(dateTv, ClickUtils.getCurrentTime());
        clockListView.setAdapter(clockAdapter);
    }

    private void refreshClocks() {

        // Adds dayCount entries, each tagged with its loop index in the location and time text;
        // with dayCount 1, each call adds one entry.
        for (int i = 0; i < dayCount; i++) {
            ClockBean bean = new ClockBean();
            bean.setLocationStr("光谷国际广场" + i);
            bean.setTimeStr(ClickUtils.getCurrentTime() + "- " + i);
            clockList.add(bean);
        }
        Log.e("test_listSize", "" + clockList.size());
        // Without an adapter, entries still accumulate in clockList but nothing is redrawn.
        if (clockAdapter == null) {
            return;
        }
        clockAdapter.notifyDataSetChanged();
        // Measured after notifyDataSetChanged so the new rows are counted.
        listHeight = CommonViewUtils.measureListViewHeight(clockListView);
        // Scrolls after 150 ms, giving the list time to lay out the new rows so the newest entry
        // ends up in view.
        scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 150);
    }
}
