/*
 * Shows the owner's temporary job list in a slide list, rendering rows with TempJobHolder and
 * requesting through RecruitmentViewModel with a page size of 20. A load runs on lazyLoad,
 * loadData, onRefresh and on an event with code 1022, and results arrive through an observer on
 * the view model's short-job LiveData. A second observer on the request-result LiveData shows a
 * deletion toast and refreshes the list. deleteJob sends that request, with the job id and a
 * delete marker of 1.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseSlideListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.TempJobHolder;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtil;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class PartTimeJobFragment extends BaseSlideListFragment<RecruitmentViewModel> {

    @Override
    protected MultiTypeAdapter createAdapter() {
        TempJobHolder tempJobHolder = new TempJobHolder(activity);
        return AdapterFactory.getInstance().createTempJobAdapter(activity, tempJobHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadJobs();
    }

    private void loadJobs() {
        HashMap<String, Object> datas = new HashMap<>();
        // The map holds only the page size of 20; no page number is put in it.
        datas.put("pageSize", 20);
        // The last argument is true only when neither a load-more nor a refresh is running.
        viewModel.loadOwnerShortJobList(UserSession.getToken(), datas, !isLoadingMore && !isRefreshing);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getOwnerShortJobList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                handleJobList((OwnerShortJobListBean) result);
            }

            private void handleJobList(@Nullable OwnerShortJobListBean bean) {
                List<OwnerShortJobListBean.DataBean.QueryResult> jobs = bean.getData().getQueryResult();
                // A missing or empty list shows the no_position hint and skips onDataLoaded, so
                // the adapter keeps its old items.
                if (jobs == null || jobs.isEmpty()) {
                    showBindingHint(getResources().getString(R.string.no_position));
                    return;
                }
                showContent();
                onDataLoaded(jobs);
            }
        });

        // Every value posted to this LiveData is treated as a finished deletion: it shows "deleted
        // successfully" and then reloads.
        viewModel.getRequestResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                handleDeleteResult((RequestResultBean) result);
            }

            private void handleDeleteResult(@Nullable RequestResultBean bean) {
                ToastUtil.showToast("删除成功");
                // onRefresh calls loadJobs, so the list is fetched again after the deletion.
                onRefresh();
            }
        });
    }

    /**
     * 删除职位
     *
     * @param jobId 职位 id
     */
    private void deleteJob(String jobId) {
        // The loading view is shown first, and the result comes back through the request-result
        // observer in dataObserver.
        showLoading();
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("shortJobId", jobId);
        // A jobIsDelete of 1, together with the shortJobId, makes this submission a delete of that
        // job.
        datas.put("jobIsDelete", 1);
        viewModel.submitOrderRequest(UserSession.getToken(), datas);
    }

    @Override
    public void handleEvent(EventMessage eventMsg) {
        if (eventMsg != null) {
            // Only code 1022 reloads the list; a null message and any other code are ignored.
            if (eventMsg.getCode() == 1022) {
                onRefresh();
            }
        }
    }

    @Override
    protected void loadData() {
        loadJobs();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadJobs();
    }

    @Override
    protected void onRequestError(String error) {
        // Every request error becomes a toast with the text from getErrorMessage, and the list
        // view is left unchanged.
        ToastUtil.showToast(getErrorMessage(error));
    }

}
