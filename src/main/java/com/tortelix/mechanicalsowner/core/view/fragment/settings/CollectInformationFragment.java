/*
 * Lists the user's favorited information items (collection type 3) through the paging of
 * BaseInformationListFragment. lazyLoad, onRefresh and onLoadMore all call requestList with the
 * shared page counter. The observer advances page and sets offset to 1 when more pages remain, or
 * 0 when none do, and load-more checks that flag. Event 125 triggers a refresh.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.settings;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoBean;
import com.tortelix.mechanicalsowner.core.view.fragment.home.BaseInformationListFragment;
import com.tortelix.mechanicalsowner.core.vm.InformationViewModel;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;

/**
 * 我的收藏：收藏的资讯列表
 */
public class CollectInformationFragment extends BaseInformationListFragment<InformationViewModel> {

    /** 收藏类型：3资讯 */
    private static final int COLLECTION_TYPE = 3;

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
    public void onRefresh() {
        super.onRefresh();
        requestList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // offset is 1 only when the last response reported more pages than the current page, so
        // load-more after the last page sends nothing.
        if (offset == 1) {
            requestList();
        }
    }

    private void requestList() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("pageNo", page);
        objectMap.put("pageSize", pageSize);
        objectMap.put("collectionType", COLLECTION_TYPE);
        // The user id comes from the lorvinix user session with the activity, not from the config
        // UserSession.
        objectMap.put("userId", com.lorvinix.user.UserSession.getInstance.getUserId(activity));
        objectMap.put("inforFlag", 1);
        // The full loading indicator shows only when neither a refresh nor a load-more is in
        // progress.
        viewModel.loadInformationInfo(objectMap, !isRefreshing && !isLoadMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getInformationInfo().observe(this, new Observer<InformationInfoBean>() {
            @Override
            public void onChanged(@Nullable InformationInfoBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getQueryResult() != null) {
                    // With pageCount 3 and page 1, page becomes 2 and offset 1. After the page-3
                    // response, 3 > 3 fails and offset 0 ends paging.
                    if (bean.getData().getPageCount() > page) {
                        page++;
                        offset = 1;
                    } else {
                        offset = 0;
                    }
                    if (bean.getData().getQueryResult().isEmpty()) {
                        showEmpty("暂无收藏资讯");
                    } else {
                        setData(activity, bean.getData().getQueryResult());
                        showContent();
                    }
                } else {
                    showEmpty("暂无收藏资讯");
                }
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Only code 125 is handled, and the base handler is not called.
        if (event != null && event.getCode() == 125) {
            //资讯收藏状态变化
            onRefresh();
        }
    }
}
