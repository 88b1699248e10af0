/*
 * Shows the child account's orders in a vertical RecyclerView and leaves fetching to its parent.
 * Refresh and load-more only send a code, 0 or 1, through the callback set with setCallback. The
 * parent answers by pushing a complete list through updateItems. dataReady is false from each
 * request until the next updateItems call.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.core.data.bean.HomeChildBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeChildAccountListFragment extends BaseListFragment<CommonModel> {


    /**
     * Null until the parent calls setCallback; requests made before that are skipped.
     */
    ValueCallback<Integer> callback;
    /**
     * Set only by updateItems and cleared by every requestPage call.
     */
    boolean dataReady = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createHomeChildAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {

        return new LinearLayoutManager(context);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        List<HomeChildBean.DataEntity.OrderListEntity> timeLineBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HomeChildBean.DataEntity.OrderListEntity orderListEntity = new HomeChildBean.DataEntity.OrderListEntity();
            timeLineBeans.add(orderListEntity);

        }
        onDataLoaded(timeLineBeans);
    }


    @Override
    protected void initData() {
        super.initData();
        requestPage(0);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestPage(0);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestPage(1);
    }


    /**
     * Passes the list to onDataLoaded, then marks the data as ready.
     */
    public void updateItems(List<HomeChildBean.DataEntity.OrderListEntity> beans) {
        onDataLoaded(beans);
        dataReady = true;
    }


    /**
     * dataReady is cleared before the parent is asked, so it stays false until updateItems
     * delivers. type is 0 for refresh and 1 for load-more.
     */
    private void requestPage(int type) {
        dataReady = false;
        if (callback != null) {
            callback.onResult(type);
        }
    }


    public void setCallback(ValueCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) return;
        int code = message.getCode();
        // Codes 1037 and 1042 both go through onRefresh, which sends code 0 to the parent's
        // reload.
        if (code == 1037 || code == 1042) {
            onRefresh();
        }
    }
}
