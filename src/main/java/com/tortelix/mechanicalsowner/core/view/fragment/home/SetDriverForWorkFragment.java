package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.SetDriverForWorkBean;
import com.tortelix.mechanicalsowner.core.view.fragment.home.holder.SetDriverForWorkHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * 设置正在上班的司机
 */
public class SetDriverForWorkFragment extends BaseListFragment<CommonModel> {
    private int driverId;

    private int machineId;


    @Override
    protected MultiTypeAdapter createAdapter() {
        SetDriverForWorkHolder setDriverForWorkHolder = new SetDriverForWorkHolder(activity);
        setDriverForWorkHolder.setListener(new SetDriverForWorkHolder.OnDriverSelectedListener() {
            @Override
            public void onDriverSelected(String driverName, int driverId) {
                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                commonHintDialog.setContent("确定" + driverName + "是正在上班中的司机吗？");
                commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        setDriverForWork(driverId);
                    }
                });
            }
        });
        return AdapterFactory.getInstance().createSetDriverAdapter(activity, setDriverForWorkHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setInterceptTouch(false);
        stateView.showSuccess();
        if (getArguments() != null) {
            driverId = getArguments().getInt("driverId", 0);
            machineId = getArguments().getInt("machineId", 0);
        }
        loadDrivers(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setRefreshing(false);
        loadDrivers(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadDrivers(false);
    }

    private void setDriverForWork(int driverId) {
        HashMap<String, Object> params = buildParams();
        params.put("driverId", driverId);
        params.put("machineId", machineId);
        viewModel.requestWithCallback(viewModel.getApiService().setUpDriverWorkIn(UserSession.getUserId(), params), (ValueCallback<SetDriverForWorkBean>) response -> {
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
            commonHintDialog.setContent("设置成功,请提醒司机工作中打开\nAPP确保轨迹正常");
            commonHintDialog.setOnClickCenter(new CommonHintDialog.OnCenterClickListener() {
                @Override
                public void onCenterClick() {
                    loadDrivers(true);
                }
            });
        });
    }

    private void loadDrivers(boolean isLoading) {
        viewModel.requestWithOptions(viewModel.getApiService().getDriverListByMachineId(UserSession.getUserId(), machineId), isLoading, true, true, (response) -> {
            if (response.getData() == null || response.getData().isEmpty()) {
                showEmptyMessage("没有数据");
                return;
            }
            showContent();
            onDataLoaded(response.getData());
        });
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadDrivers(true);
    }
}
