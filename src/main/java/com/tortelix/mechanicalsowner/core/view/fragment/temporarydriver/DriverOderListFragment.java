/*
 * Shows one paged list of part-time drivers for a single order status, chosen by the "type_id"
 * argument (0, 1 or 2). Every load goes through loadData, which asks TempDriverViewModel for page
 * pageNo with 20 rows. The LiveData observer registered in dataObserver then hands the rows to the
 * base class's onDataLoaded, or shows an empty message for the status. Loads are started by lazy
 * loading, becoming visible, pull-to-refresh, load-more and two event codes, while pageNo and the
 * refresh and load-more flags live in BaseListFragment.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverListInfo;
import com.tortelix.mechanicalsowner.core.vm.TempDriverViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class DriverOderListFragment extends BaseListFragment<TempDriverViewModel> {
    private int typeId;

    public static DriverOderListFragment newInstance() {
        return new DriverOderListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // typeId is set before super.initData so the base setup already sees this tab's status;
        // without arguments it stays 0.
        if (getArguments() != null) {
            typeId = getArguments().getInt("type_id");
        }
        super.initData(savedInstanceState);
    }

    @Override
    protected void dataObserver() {
        viewModel.getDriverList().observe(this,infor -> {
            // A null response, null data, a null list and an empty list all end in the empty
            // message; only a non-empty list reaches onDataLoaded.
            if (infor != null && infor.getData() != null && infor.getData().getDriverList() != null) {
                List<TempDriverListInfo.DataBean.DriverListBean> items = infor.getData().getDriverList();
                if (items.isEmpty()) {
                    showEmptyMessage();
                } else {
                    showContent();
                    hasMoreFlag = infor.getData().getHasNext();
                    // pageNo advances only when hasNext is 1, so the next loadData asks for the
                    // following page; with any other value a later load repeats the same page
                    // number.
                    if (hasMoreFlag == 1) {
                        pageNo += 1;
                    }
                    onDataLoaded(items);
                }
            } else {
                showEmptyMessage();
            }
        });
    }

    private void showEmptyMessage() {
        String emptyMsg = "";
        // typeId 0, 1 and 2 each get their own message; any other value passes an empty string.
        if (typeId == 0) {
            emptyMsg = "还没有已接单中的兼职司机";
        } else if (typeId == 1) {
            emptyMsg = "还没有进行中的兼职司机";
        } else if (typeId == 2) {
            emptyMsg = "还没有已完结的兼职司机";
        }
        showEmptyMessage(emptyMsg);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(hostActivity);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createTempDriverAdapter(hostActivity, typeId);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        loadData();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    /**
     * 根据状态去加载订单
     */
    public void loadData() {
        // The last argument is true only for a plain load, when neither a load-more nor a refresh
        // is in progress.
        viewModel.loadDriverList(UserSession.getUserId(),pageNo, 20, String.valueOf(typeId), !isLoadingMore && !isRefreshing);
    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    public void handleEvent(EventMessage messageEvent) {
        if (messageEvent == null) {
            Log.d("DriverOderListFragment","messageEvent is null ");
            return;
        }
        Log.d("DriverOderListFragment" ,"type " + messageEvent.getCode() + " typeId "+ typeId);
        // Each code refreshes only one tab: 1034 reloads the typeId 1 list and 1038 the typeId 0
        // list; other codes and the typeId 2 tab are ignored.
        if (messageEvent.getCode() == 1034) {
            if (typeId == 1) {
                onRefresh();
            }
        } else if (messageEvent.getCode() == 1038) {
            if (typeId == 0) {
                onRefresh();
            }
        }
    }


}
