/*
 * Lets the user pick project types from a three-column grid and returns them to the caller.
 * initData sets up the title bar's confirm button and the grid, then loads the types. The observer
 * registered in dataObserver hands each non-null response to ProjectTypeAdapter. Confirm reads the
 * adapter's selection and finishes with RESULT_OK and two comma-joined strings.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ProjectType;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.adapter.ProjectTypeAdapter;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.List;

/**
 * 选择工程类型（最多三项），结果返回给发布/修改职位页：
 * projectType = 选中的类型id（逗号分隔），projectTypeName = 选中的类型名称（逗号分隔）
 */
public class ChooseProjectTypeActivity extends AbsLifecycleActivity<RecruitmentViewModel> {

    private RecyclerView recyclerView;
    private ProjectTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_project_type;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("选择工程类型");
        setTitleRightText("确定");
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped when ClickUtils.isFastClick() reports a rapid repeat.
                if (ClickUtils.isFastClick()) return;
                confirm();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ProjectTypeAdapter(this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * 加载工程类型（状态页重试时也会调用）
     */
    @Override
    protected void loadData() {
        viewModel.loadProjectType(UserSession.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getProjectType().observe(this, new Observer<ProjectType>() {
            @Override
            public void onChanged(@Nullable ProjectType projectType) {
                // A null response or a null list leaves the current grid unchanged.
                if (projectType == null || projectType.getData() == null) {
                    return;
                }
                adapter.setProjectTypes(projectType.getData());
                // The whole list is redrawn because the item set may have been replaced entirely.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 返回选中的工程类型
     */
    private void confirm() {
        List<ProjectType.DataBean> selected = adapter.getSelectedTypes();
        // Ids and names are joined in the same order with matching separators, so the n-th id
        // pairs with the n-th name.
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (ProjectType.DataBean bean : selected) {
            // A comma goes before every entry but the first, so ids 2 and 5 with names A and B
            // give "2,5" and "A,B".
            if (ids.length() > 0) {
                ids.append(",");
                names.append(",");
            }
            ids.append(bean.getId());
            names.append(bean.getTypeName());
        }
        Intent intent = new Intent();
        intent.putExtra("projectType", ids.toString());
        intent.putExtra("projectTypeName", names.toString());
        // An empty selection still returns RESULT_OK, with both extras as empty strings.
        setResult(RESULT_OK, intent);
        finish();
    }
}
