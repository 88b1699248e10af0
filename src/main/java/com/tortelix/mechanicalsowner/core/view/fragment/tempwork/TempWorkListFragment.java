/*
 * A fragment that shows one paged list of either long-term or part-time jobs for the current user.
 * The list type comes from the "job_type" argument. Lazy load, refresh and load-more all call
 * loadData, which picks the request by that type. Both filter methods store their filters, reset
 * the paging state inherited from the base list (pageNo, isRefreshing, isLoadingMore, hasMoreFlag,
 * searchKey) and reload with the loading view. Each response either advances pageNo, sets
 * hasMoreFlag and passes rows to onDataLoaded, or shows an empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class TempWorkListFragment extends BaseListFragment<CommonModel> {

    // 职位类型常量
    public static final int JOB_TYPE_LONG = 1;
    /**
     * Expected values of the "job_type" argument. With any other value, createAdapter picks the
     * short-job adapter but loadData sends no request.
     */
    public static final int JOB_TYPE_PART_TIME = 2;

    // 基本参数
    private int jobType = 0;
    private String keyword = "";

    // 筛选参数
    private String areaId = "";
    /**
     * -1 means no payment filter, because loadLongTermJobs sends payment only when it is 0 or 1.
     */
    private int payment = -1;
    /**
     * 0 means no sort, so "socreSortType" is left out of both requests.
     */
    private int sortType;
    /**
     * The money range is sent only when payment is 0.
     */
    private String startMoney;
    private String endMoney;
    private String startDate;  // 兼职筛选日期
    private String endDate;    // 兼职筛选日期

    public static TempWorkListFragment newInstance() {
        return new TempWorkListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key reads as 0, which leaves the fragment showing nothing. jobType is read
            // before super.initData so it is already set when base initialisation runs.
            jobType = getArguments().getInt("job_type");
        }
        super.initData(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The adapter must match the row type of the request chosen in loadData, since
        // onDataLoaded receives those rows directly.
        return jobType == JOB_TYPE_LONG ? AdapterFactory.getInstance().createLongJobAdapter(context) :
                AdapterFactory.getInstance().createShortJobAdapter(context);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Only the first load shows the full loading view; refresh and load-more pass false.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData(false);
    }

    /**
     * 筛选长期职位
     */
    public void filterLongTermJobs(int sortType, int payment, String startMoney, String endMoney, String areaId) {
        this.sortType = sortType;
        this.payment = payment;
        this.startMoney = startMoney;
        this.endMoney = endMoney;
        this.areaId = areaId;
        // Back to page one. searchKey is cleared so the next part-time request carries no
        // lastPageLastId.
        pageNo = 1;
        isRefreshing = true;
        isLoadingMore = false;
        hasMoreFlag = 0;
        searchKey = "";
        loadData(true);
    }

    /**
     * 根据类型加载数据
     */
    private void loadData(boolean showLoading) {
        // Any jobType other than the two constants sends no request.
        if (jobType == JOB_TYPE_LONG) {
            loadLongTermJobs(showLoading);
        } else if (jobType == JOB_TYPE_PART_TIME) {
            loadPartTimeJobs(showLoading);
        }
    }

    /**
     * 加载长期职位列表
     */
    private void loadLongTermJobs(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }

        java.util.HashMap<String, Object> params = new java.util.HashMap<>();

        // 筛选参数
        if (payment == 0) {
            params.put("startMoney", startMoney);
            params.put("endMoney", endMoney);
            params.put("payment", payment);
        } else if (payment == 1) {
            params.put("payment", payment);
        }
        if (!TextUtils.isEmpty(areaId)) {
            params.put("areaId", areaId);
        }
        if (sortType != 0) {
            params.put("socreSortType", sortType);
        }

        // 分页参数
        params.put("pageNo", pageNo);
        // Page size is fixed at 20 for both list types.
        params.put("pageSize", 20);

        viewModel.requestWithCallback(viewModel.getApiService().getLongJobList(UserSession.getUserId(), params), (GetLongJobListBean bean) -> {
            List<GetLongJobListBean.DataBean.QueryResult> list = bean.getData().getQueryResult();
            if (list != null && !list.isEmpty()) {
                hasMoreFlag = bean.getData().getHasNextPage();
                // pageNo moves forward only after a non-empty page arrives, so the next load-more
                // asks for the following page. With pageCount 3 and pageNo 1, pageNo becomes 2 and
                // hasMoreFlag 1. At pageNo 3 the flag becomes 0 and pageNo stays 3.
                if (bean.getData().getPageCount() > pageNo) {
                    pageNo++;
                    hasMoreFlag = 1;
                } else {
                    hasMoreFlag = 0;
                }
                showContent();
                onDataLoaded(list);
            } else {
                // An empty or null list leaves pageNo and hasMoreFlag as they were.
                showEmptyMessage("暂无长期职位");
            }
        });
    }

    /**
     * 加载兼职职位列表
     */
    private void loadPartTimeJobs(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }

        java.util.HashMap<String, Object> params = new java.util.HashMap<>();

        // 分页参数
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("lastPageLastId", searchKey);
        }
        params.put("pageSize", 20);

        if (sortType != 0) {
            params.put("socreSortType", sortType);
        }

        // 筛选参数
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(areaId)) {
            params.put("areaId", areaId);
        }

        viewModel.requestWithCallback(viewModel.getApiService().getOwnerShortJobList(UserSession.getUserId(), params), (OwnerShortJobListBean bean) -> {
            List<OwnerShortJobListBean.DataBean.QueryResult> list = bean.getData().getQueryResult();
            if (list != null && !list.isEmpty()) {
                if (bean.getData().getPageCount() > pageNo) {
                    pageNo++;
                    hasMoreFlag = 1;
                } else {
                    hasMoreFlag = 0;
                }
                showContent();
                onDataLoaded(list);
            } else {
                showEmptyMessage("暂无兼职职位");
            }
        });
    }

    /**
     * 筛选兼职职位
     */
    public void filterPartTimeJobs(int sortType, String startDate, String endDate, String areaId) {
        this.sortType = sortType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.areaId = areaId;
        pageNo = 1;
        isRefreshing = true;
        isLoadingMore = false;
        hasMoreFlag = 0;
        searchKey = "";
        loadData(true);
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Only a part-time list reacts, and only to event code 1022, by running the same path as a
        // pull-to-refresh.
        if (jobType == JOB_TYPE_PART_TIME && event.getCode() == 1022) {
            onRefresh();
        }
    }
}
