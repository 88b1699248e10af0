/*
 * Shows one status page of the user's short-job orders, chosen by the small_type argument (0, 1 or
 * 2) that is sent as flag to getShortJobManager. createAdapter reads that argument and hands it to
 * the WorkHolder, and loadWorkOrders adds it to each request. Lazy load, refresh, load-more and
 * event 1045 all go through loadWorkOrders. Results arrive in a callback that stores the last
 * job's id in searchKey and hands the page to the base list, so dataObserver has nothing to
 * observe.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.WorkHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 工作管理订单列表
 */
public class MechanDoneListFragment extends BaseListFragment<CommonModel> {
    private List<GetTakeWorkBean.DataEntity.DriverJobListEntity> jobList;
    /**
     * 0 已接单  1 进行中   2 已完结
     */
    private int smallType = -1;

    /**
     * Indexed by smallType to build the empty message; for example, smallType 1 gives 还没有进行中的订单.
     */
    String[] statusTitles = {"已接单", "进行中", "已完结"};

    public static MechanDoneListFragment newInstance() {
        return new MechanDoneListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadWorkOrders(true);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    private WorkHolder workHolder;

    @Override
    protected MultiTypeAdapter createAdapter() {
        workHolder = new WorkHolder(context);
        // smallType is read here, so any request made before the adapter exists carries the
        // default -1.
        smallType = getArguments().getInt("small_type", -1);
        workHolder.setJobType(smallType);
        return AdapterFactory.getInstance().createWorkAdapter(context, workHolder);
    }


    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadWorkOrders(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh and load-more pass false so the full loading view is not drawn over the list.
        // The first load and event reloads pass true.
        loadWorkOrders(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadWorkOrders(false);
    }


    public void loadWorkOrders(boolean isWait) {
        CommonViewUtils.logMessage("list_finish", "工作管理--已接单,进行中,已完结列表（张三）");
        if (isWait) {
            showLoading();
        }
        HashMap<String, Object> pa = buildParams();
        // flag carries smallType alongside the base paging parameters from buildParams.
        pa.put("flag", smallType);
        viewModel.requestWithMode1(viewModel.getApiService().getShortJobManager(UserSession.getUserId(), pa), new ValueCallback<GetTakeWorkBean>() {
            @Override
            public void onResult(@Nullable GetTakeWorkBean rep) {
                if (rep != null && rep.getData() != null) {
                    jobList = rep.getData().getQueryResult();
                    if (jobList == null || jobList.isEmpty()) {

                        // The range check guards the title lookup; with -1 or any other
                        // out-of-range value, no empty message is shown.
                        if (smallType >= 0 && smallType <= 2) {
                            showEmptyMessage("还没有" + statusTitles[smallType] + "的订单");
                        }
                    } else {


                        GetTakeWorkBean.DataEntity.DriverJobListEntity lastJob = jobList.get(jobList.size() - 1);
                        if (lastJob != null) {
                            // searchKey, a base-class field, is set from the last item of each
                            // non-empty page.
                            searchKey = ClickUtils.convertId(lastJob.getShortJobId());
                        }
                        showContent();
                        onDataLoaded(jobList);
                    }
                }
            }
        });
    }

    @Override
    public void handleEvent(EventMessage data) {
        if (data == null) {
            return;
        }
        if (data.getCode() == 1045) {
            loadWorkOrders(true);
        }
    }

    @Override
    protected void dataObserver() {
    }


}
