package com.tortelix.mechanicalsowner.core.view.fragment.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.DriverResumeDetailActivity;
import com.tortelix.mechanicalsowner.core.vm.ResumeViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tqzhang.stateview.stateview.EmptyState;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 简历列表Fragment
 *
 */

public class ResumeListFragment extends BaseListFragment<ResumeViewModel> {
    private long resumeId = 0;
    private ResumeInfo resumeInfo;

    public static ResumeListFragment newInstance() {
        ResumeListFragment fragment = new ResumeListFragment();
        return fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            resumeInfo = (ResumeInfo) getArguments().getSerializable("resume");
        }
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createResumeAdapter(getContext(), (view, bean) ->{
            if(view.getId() == R.id.resume_linear) {
                Intent intent = new Intent(hostActivity, DriverResumeDetailActivity.class);
                intent.putExtra("resumeId", resumeId);
                startActivity(intent);
            }else if (view.getId() == R.id.refresh_tv){
                requestResume();
            }
        });
    }

    private void requestResume(){
        showLoadingDialog();
        viewModel.deleteResume(UserSession.getUserId(),resumeId);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        List<ResumeInfo.DataBean> list = new ArrayList<>();
        if (resumeInfo != null && resumeInfo.getData() != null){
            resumeId = resumeInfo.getData().getResumeId();
            list.add(resumeInfo.getData());
            onDataLoaded(list);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getResumeInfo().observe(this, resumeInfo -> {
            if (resumeInfo.getData() == null) {
                stateView.showStateView(EmptyState.class, 2);
                return;
            }
            List<ResumeInfo.DataBean> list = new ArrayList<>();
            list.add(resumeInfo.getData());
            onDataLoaded(list);
        });
        viewModel.getDeleteResult().observe(this, requestResult -> {
            ToastUtils.show("刷新成功");
            onRefresh();
        });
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

    public void loadResumes() {
        viewModel.loadResume(UserSession.getUserId());
    }
}
