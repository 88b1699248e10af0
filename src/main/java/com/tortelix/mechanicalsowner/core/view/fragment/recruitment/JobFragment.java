/*
 * Swipe-menu list of the user's posted jobs, loaded through the view model on the first lazy load,
 * refresh, the refresh action and load-more. Each row's delete action opens a confirm dialog.
 * Confirming closes the swipe menu and sends the delete request; its result, observed through
 * getOrderResult, shows a toast and triggers a refresh. The list observer either shows an empty
 * message or appends rows while advancing pageNo and hasMoreFlag. An incoming event with code 1023
 * also triggers a refresh.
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
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.holder.PositionManagerItemHolder;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

public class JobFragment extends BaseSlideListFragment<RecruitmentViewModel> {

    /**
     * This argument key is read in initData; a missing key or missing arguments leave jobType at
     * 0.
     */
    public static final String JOB_TYPE_KEY = "job_type";
    //职位类型
    private int jobType;

    @Override
    protected MultiTypeAdapter createAdapter() {

        // The holder is created here so its delete callback can reach this fragment's dialog,
        // recyclerView and deleteJob.
        PositionManagerItemHolder holder = new PositionManagerItemHolder(activity);
        holder.setDeleteListener(new PositionManagerItemHolder.PositionManagerDeleteListener() {
            @Override
            public void onDelete(GetLongJobListBean.DataBean.QueryResult item) {
                CommonHintDialog dialog = new CommonHintDialog(activity);
                dialog.show();
                dialog.setContent("删除后不可恢复\n确认删除吗？");
                dialog.setContentSize(14);
                dialog.setContentColor(R.color.color_999999);
                dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Both buttons close the open swipe menu, so the row is not left slid open
                        // after the dialog.
                        recyclerView.closeMenu();
                        deleteJob(item.getId());
                    }

                    @Override
                    public void onCancel() {
                        recyclerView.closeMenu();
                    }
                });
            }
        });

        return AdapterFactory.getInstance().createPositionManagerAdapter(context, holder);
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showContent();

        if (getArguments() != null) {
            jobType = getArguments().getInt(JOB_TYPE_KEY, 0);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadJobList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        viewModel.getLongJobList().observe(this, new Observer<GetLongJobListBean>() {
            @Override
            public void onChanged(@Nullable GetLongJobListBean getJobListBean) {
                // An empty page shows the no-position message and leaves pageNo and hasMoreFlag
                // unchanged.
                if (getJobListBean.getData().getQueryResult() == null || getJobListBean.getData().getQueryResult().isEmpty()) {
                    showEmptyMessage(getResources().getString(R.string.no_position));
                } else {
                    // With pageCount 3 and pageNo 1, pageNo becomes 2 and hasMoreFlag becomes 1.
                    // Once pageNo equals 3, hasMoreFlag becomes 0 and pageNo stops there.
                    if (getJobListBean.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasMoreFlag = 1;
                    } else {
                        hasMoreFlag = 0;
                    }
                    onDataLoaded(getJobListBean.getData().getQueryResult());
                    setRefreshing(false);
                }
            }
        });
        viewModel.getOrderResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean requestResultBean) {
                ToastUtils.showToast("删除成功");
                onRefresh();
            }
        });
    }

    private void loadJobList() {
        HashMap<String, Object> params = new HashMap<>();
        // The last argument is true only on a load that is neither a refresh nor a load-more.
        viewModel.loadLongJobList(UserSession.getUserId(), params, !isLoadingMore && !isRefreshing);
    }

    /**
     * Unlike onRefresh, this override skips the base class step and only reloads.
     */
    @Override
    protected void onRefreshAction() {
        loadJobList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadJobList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadJobList();
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message != null) {
            // Null messages and other codes are ignored.
            if (message.getCode() == 1023) {
                onRefresh();
            }
        }
    }

    /**
     * 删除职位
     */
    private void deleteJob(long id) {
        // The delete outcome is handled in the getOrderResult observer, which shows a toast and
        // refreshes.
        showLoading();
        viewModel.confirmOrder(UserSession.getUserId(), id);
    }
}
