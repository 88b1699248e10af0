/*
 * Loads one category of information articles into the list that BaseInformationListFragment
 * manages. initData maps the titleName argument to infoType. Every load path (lazyLoad,
 * onRefreshAction, onRefresh, onLoadMore) funnels into requestList, which builds the paging query.
 * The observer from dataObserver then advances the inherited page and offset and fills the list or
 * shows the empty state.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoBean;
import com.tortelix.mechanicalsowner.core.vm.InformationViewModel;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

public class InformationListFragment extends BaseInformationListFragment<InformationViewModel> {
    private String titleName = "推荐";
    private int infoType = 4;//推荐infoType为4，其它咨询不传recommend

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            titleName = getArguments().getString("titleName");
        }
        // A title matching none of the four names leaves infoType unchanged, which on a fresh
        // instance is the default 4.
        if (titleName.equals("推荐")) {
            infoType = 4;
        } else if (titleName.equals("行业资讯")) {
            infoType = 1;
        } else if (titleName.equals("机械百科")) {
            infoType = 2;
        } else if (titleName.equals("最新政策")) {
            infoType = 3;
        }
        super.initData(savedInstanceState);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        requestList();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        requestList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The observer sets offset to 1 only while the server reports more pages than the current
        // page, so load-more stops requesting once the last page has arrived.
        if (offset == 1) {
            requestList();
        }
    }

    private void requestList() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("pageNo", page);
        objectMap.put("pageSize", 10);
        // Recommended items send recommend=1 and no inforType. For example, titleName 行业资讯 gives
        // pageNo=page, pageSize=10, inforType=1, inforFlag=1.
        if (infoType == 4) {
            objectMap.put("recommend", 1);
        } else {
            objectMap.put("inforType", infoType);
        }
        objectMap.put("inforFlag", 1);
        // The flag is true only for a plain load, when neither isRefreshing nor isLoadMore is set.
        viewModel.loadInformationInfo(objectMap, !isRefreshing && !isLoadMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getInformationInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                onInfoLoaded((InformationInfoBean) bean);
            }

            public void onInfoLoaded(@Nullable InformationInfoBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getQueryResult() != null) {
                    // Example: with pageCount 3 and page 1, page moves to 2 and offset becomes 1.
                    // Once page reaches 3, offset drops to 0.
                    if (bean.getData().getPageCount() > page) {
                        page++;
                        offset = 1;
                    } else {
                        offset = 0;
                    }
                    if (bean.getData().getQueryResult().isEmpty()) {
                        showEmpty("暂无资讯信息");
                    } else {
                        setData(activity, bean.getData().getQueryResult());
                        showContent();
                    }
                } else {
                    // A null bean, null data or null result list is handled the same as an empty
                    // page.
                    showEmpty("暂无资讯信息");
                }
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Codes 125 and 136 both re-request the list through onRefresh; every other code is
        // ignored.
        if (event.getCode() == 125) {
            onRefresh();
        } else if (event.getCode() == 136) {
            onRefresh();
        } else {
            event.getCode();
        }
    }
}
