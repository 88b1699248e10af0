/*
 * Paged list of driver resumes whose request is rebuilt from the current filter fields on every
 * load. The first lazy load, refresh, the pull-to-refresh action and load-more all call
 * loadResumes. The parent fragment sets the filters through setFilter, which refreshes at once.
 * Results arrive through the view model's LiveData observed in dataObserver, and each result is
 * either shown as an empty message or handed to onDataLoaded.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeList;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class DriverResumeListFragment extends BaseListFragment<RecruitmentViewModel> {
    private String searchKeyword = "";
    //地区code
    private String areaId = "";
    //薪资类型  0固定工资1面议
    private int payment = -1;
    //最低
    private String minSalary;
    //最高
    private String maxSalary;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createDriverResumeAdapter(getActivity());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showContent();

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadResumes();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadResumes();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadResumes();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadResumes();
    }

    private void loadResumes() {
        HashMap<String, Object> params = new HashMap<>();
        // Payment 0 with 3000 and 5000 sends startMoney 3000, endMoney 5000 and payment 0. Payment
        // 1 sends only payment, and -1 sends no salary key at all.
        if (payment == 0) {
            params.put("startMoney", minSalary);
            params.put("endMoney", maxSalary);
            params.put("payment", payment);
        } else if (payment == 1) {
            params.put("payment", payment);
        }
        // The area code is empty until the city popup has supplied one, and then no areaId key is
        // sent.
        if (!TextUtils.isEmpty(areaId)) {
            params.put("areaId", areaId);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // The last argument is true only when neither load-more nor refresh is in progress, which
        // separates the first load from later ones.
        viewModel.loadDriverResumeList(UserSession.getUserId(), params, !isLoadingMore && !isRefreshing);
    }

    public void setFilter(int type, String minSalary, String maxSalary, String addressCode) {
        payment = type;
        this.minSalary = minSalary;
        this.maxSalary = maxSalary;
        this.areaId = addressCode;
        // Refreshing right after storing the values makes the new request use them.
        onRefresh();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getDriverResumeList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((DriverResumeList) o);
            }

            public void handleResult(@Nullable DriverResumeList result) {
                // A missing or empty result list shows the empty-state text instead of passing
                // data on.
                List<DriverResumeList.DataBean.QueryResultBean> resume = result.getData().getQueryResult();
                if (resume == null || resume.isEmpty()) {
                    showEmptyMessage("暂无司机简历");
                    return;
                }
                showContent();
                onDataLoaded(resume);
            }
        });
    }

    @Override
    protected void showError(Class<? extends BaseStateControl> newState, Object extraData) {
        // A failed load-more only clears both flags and leaves the loaded rows in place; other
        // failures go to the base error state.
        if (isLoadingMore) {
            isLoadingMore = false;
            isRefreshing = false;
            return;
        }
        super.showError(newState, extraData);
    }
}
