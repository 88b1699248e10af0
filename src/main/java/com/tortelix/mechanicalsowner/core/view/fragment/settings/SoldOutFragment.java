/*
 * Shows the user's delisted store items (upperLowerStatus 0), paged through the pageNo and
 * hasMoreFlag of BaseListFragment. Every load path calls loadData. The holder built in
 * createAdapter reports item taps to onItemAction. That method sends one edit request that either
 * relists the item or sets its status to 0, then posts event 1090 and reloads the list. isInTab
 * has to be set before initData for a standalone page to hide the title bar.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.settings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyStoreBean;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.holder.SoldOutHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 已下架的机械列表，可重新上架或删除
 */
public class SoldOutFragment extends BaseListFragment<CommonModel> {

    /** 是否在tab页中（否则单独一页，需显示自己的加载状态） */
    public boolean isInTab = true;
    private SoldOutHolder soldOutHolder;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // isInTab is read only here, so it must be set before initData runs.
        if (!isInTab) {
            hideTitleBar();
        }
        showSuccess();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        soldOutHolder = new SoldOutHolder(getContext());
        soldOutHolder.onShelf = false;
        // The holder passes each tap to onItemAction as an action type plus the tapped item.
        soldOutHolder.setTypeAndListener(0, this::onItemAction);
        return AdapterFactory.getInstance().createSoldOutAdapter(getContext(), soldOutHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        // upperLowerStatus 0 limits the query to delisted items.
        params.put("upperLowerStatus", 0);
        viewModel.requestWithCallback(viewModel.getApiService().queryOwnShopsInfo(UserSession.getUserId(), params),
                (ValueCallback<MyStoreBean>) data -> {
                    if (data == null || data.getData() == null) {
                        showEmptyMessage("暂无下架机械");
                        return;
                    }
                    List<NewMechanicalBean> list = data.getData().getMarketReleaseVoList();
                    // With pageCount 2 and pageNo 1, pageNo becomes 2 and hasMoreFlag 1. On the
                    // next response 2 > 2 fails and hasMoreFlag becomes 0.
                    if (data.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasMoreFlag = 1;
                    } else {
                        hasMoreFlag = 0;
                    }
                    if (list == null || list.isEmpty()) {
                        showEmptyMessage("暂无下架机械");
                    } else {
                        showContent();
                        onDataLoaded(list);
                    }
                });
    }

    /**
     * @param actionType 2：上架 3：删除
     */
    private void onItemAction(int actionType, NewMechanicalBean source) {
        // Any other action type returns without a request.
        if (actionType != 2 && actionType != 3) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", source.getId());
        // Relisting sends upperLowerStatus 1; deleting sends status 0 instead, so each request
        // carries just one of the two fields.
        if (actionType == 2) {
            params.put("upperLowerStatus", 1);
        } else {
            params.put("status", 0);
        }
        viewModel.requestWithCallback(viewModel.getApiService().editMarketRelease(UserSession.getUserId(), params),
                (ValueCallback<BaseBean>) bean -> {
                    ToastUtils.show(actionType == 2 ? "上架成功" : "删除成功");
                    //通知我的店铺刷新
                    EventBus.getDefault().post(new EventMessage(1090));
                    // The list is reloaded after the toast and the event.
                    onRefresh();
                });
    }
}
