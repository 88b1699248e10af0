/*
 * A scrolling list fragment that fills its items with placeholder strings, one or more per load,
 * where the count comes from ClickUtils.randomInt. createAdapter creates the backing list. The
 * Bundle overload of initData shows the success state, and the no-argument overload starts the
 * first load. Refresh and load more call the base class and then setEnabledFlag(false).
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home.car;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.tortelix.mechanicalsowner.base.BaseScrollListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MyProjectFragment extends BaseScrollListFragment<CommonModel>{

    private List<String> items;


    @Override
    protected BaseAdapter createAdapter() {

        // items has to exist before loadData runs, because loadData clears and appends to it.
        items=new ArrayList<>();
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        setEnabledFlag(false);
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        setEnabledFlag(false);
    }

    protected void loadData() {
        int size = ClickUtils.randomInt(2) + 1;
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add("hha");
        }
        // 刷新, 加载更多状态处理
        if (isRefreshing) {
            // A refresh replaces the accumulated items. Any other load appends to them.
            items.clear();
        }
        items.addAll(list);
        // onDataLoaded always gets the whole accumulated list, not just the newly added entries.
        onDataLoaded(items);
    }

    private void initViews() {

    }
}
