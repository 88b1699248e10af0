/*
 * Lists the messages of one category, chosen by the "msgType" argument, out of the shared
 * MessageCache. Each fetch asks the server for one page of 20 unread messages of that category.
 * The observer pushes that page into MessageCache, advances pageNo, and rebuilds the visible list
 * from the cache for this category. Showing a non-empty list also reports its unread record ids
 * back through updateMessages. Event code 1046 runs the same rebuild from the cache and fetches
 * the next page while more pages remain.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AllMsgInfor;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.view.activity.message.MessageCache;
import com.tortelix.mechanicalsowner.core.vm.MessageViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderMsgFragment extends BaseListFragment<MessageViewModel> {


    private List<FindMsgBean.DataBean.QueryResultBean> orderMsgList = new ArrayList<>();
    /**
     * -1 means no category; it selects no cache list in loadListByType, so the screen shows the
     * generic empty text.
     */
    private int templateType = -1;

    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = AdapterFactory.getInstance().createOrderMsgAdapter(context);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle argument = getArguments();
        if (argument != null){
            // Read before super.initData so that templateType is set before the base setup runs.
            templateType = argument.getInt("msgType",-1);
        }
        super.initData(savedInstanceState);
        stateView.showSuccess();
        recyclerView.setLoadingMoreEnabled(false);
    }

    private void loadMessages(boolean showLoading){
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",UserSession.getPersonInfo().getUserId());
        map.put("pageNo",pageNo);
        map.put("pageSize",20);
        // Requests only messages not yet read; the list itself is rebuilt from whatever
        // MessageCache holds for the category.
        map.put("readed",0);
        map.put("templatePid",templateType);
        viewModel.findMessages(com.tortelix.mechanicalsowner.config.UserSession.getUserId(),map,showLoading);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getFindMsgInfor().observe(this, new Observer<FindMsgBean>() {
            @Override
            public void onChanged(@Nullable FindMsgBean findMsgBean) {
                //找到本地保存的消息列表，更新
                List<FindMsgBean.DataBean.QueryResultBean> msgList = findMsgBean.getData().getQueryResult();
                MessageCache.getInstance().dispatchMessages(msgList);
                int maxPage = findMsgBean.getData().getPageCount();
                // Example: pageCount 2 and pageNo 1 move pageNo to 2 and set hasMoreFlag to 1; the
                // next reply at pageNo 2 sets the flag to 0.
                if (pageNo < maxPage){
                    pageNo ++;
                    hasMoreFlag = 1;
                }else {
                    hasMoreFlag = 0;
                }

                loadListByType(templateType);
            }
        });

        viewModel.getUpdatedMsgInfor().observe(this, new Observer<AllMsgInfor>() {
            @Override
            public void onChanged(@Nullable AllMsgInfor allMsgInfor) {
            }
        });
    }

    /**
     * Copies the cached list for the category into orderMsgList, so it holds every message the
     * cache has for that category, not only the latest page.
     */
    private void loadListByType(int templateType) {
        if (orderMsgList.size() > 0)
            orderMsgList.clear();
        switch (templateType){
            case 1:
                orderMsgList.addAll(MessageCache.getInstance().getSysMessages());
                break;
            case 4://订单消息
                orderMsgList.addAll(MessageCache.getInstance().getOrderMessages());
                break;
            case 5://账户消息
                orderMsgList.addAll(MessageCache.getInstance().getAccountMessages());
                break;
            case 6://异常消息
                orderMsgList.addAll(MessageCache.getInstance().getExceptionMessages());
                break;
        }
        updateContentState();
    }


    @Override
    protected void initData() {
        super.initData();
        // The cached messages are shown first, and then a fetch refreshes the cache and the list.
        loadListByType(templateType);
        loadMessages(true);
    }

    @Override
    protected void onRefreshAction() {
        loadMessages(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Further pages load without the view model's loading indicator, and only while the last
        // reply reported more pages.
        if (hasMoreFlag == 1){
            loadMessages(false);
        }
    }

    private void updateContentState() {
        if (orderMsgList == null || orderMsgList.isEmpty()){

            // Categories 4 and 5 use their own hint views; every other category uses the generic
            // empty message.
            if (templateType == 4){
                showBindingHint("暂无订单消息");
            }
            else if (templateType == 5){
                showWithdrawHint("暂无账户消息");
            }
            else{
                showEmptyMessage("暂无消息");
            }
            return;
        }

        showContent();
        onDataLoaded(orderMsgList);
        // Marking as read follows every non-empty display, including rebuilds triggered by events.
        markRead(orderMsgList);
    }

    private void markRead(List<FindMsgBean.DataBean.QueryResultBean> list){
        if (list == null || list.isEmpty())
            return;
        HashMap<String,Object> map = new HashMap<>();
        List<Integer> revcord = new ArrayList<>();
        // Only records with readed 0 are sent. For ids 7 (readed 0) and 8 (readed 1) the
        // recordIdList is [7]; if none are unread, no request is made.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReaded() == 0)
                revcord.add(list.get(i).getId());
        }
        if (revcord.size() > 0) {
            map.put("recordIdList", revcord);

            if (!map.isEmpty())
                viewModel.updateMessages(com.tortelix.mechanicalsowner.config.UserSession.getUserId(),map);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadMessages(true);
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null)
            return;
        // reload the cached list and fetch the next page if there is one
        if (message.getCode() == 1046){
            loadListByType(templateType);
            if (hasMoreFlag == 1){
                loadMessages(false);
            }
        }
    }
}
