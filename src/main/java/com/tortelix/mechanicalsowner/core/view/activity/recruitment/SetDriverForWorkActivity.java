package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListActivity;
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
 * 设置上下班司机
 */
public class SetDriverForWorkActivity extends BaseListActivity<CommonModel> {

    //司机ID
    private int driverId;
    //机械ID
    private int machineId;

    @Override
    protected void loadData() {
        loadDriverList(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("设置上下班司机");
        driverId = getIntent().getIntExtra("driverId", 0);
        machineId = getIntent().getIntExtra("machineId", 0);
        setLoadMoreEnabled(false);
        loadDriverList(true);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        SetDriverForWorkHolder holder = new SetDriverForWorkHolder(context);
        holder.setListener(new SetDriverForWorkHolder.OnDriverSelectedListener() {
            @Override
            public void onDriverSelected(String driverName, int driverId) {
                CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                commonHintDialog.setContent("确定" + driverName + "是正在上班中的司机吗？");
                commonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setDriverForWork(driverId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        return AdapterFactory.getInstance().createSetDriverAdapter(context, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setLoadMoreEnabled(false);
        loadDriverList(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadDriverList(false);
    }

    private void setDriverForWork(int driverId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("machineId", machineId);
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().setUpDriverWorkIn(UserSession.getUserId(),map), (ValueCallback<SetDriverForWorkBean>) data -> {
            CommonHintDialog commonHintDialog = new CommonHintDialog(context);
            commonHintDialog.setContent("设置成功,请提醒司机工作中打开\nAPP确保轨迹正常");
            commonHintDialog.setOnClickCenter(new CommonHintDialog.OnCenterClickListener() {
                @Override
                public void onCenterClick() {
                    loadDriverList(true);
                }
            });
        });
    }


    /**
     * 加载司机列表
     */
    private void loadDriverList(boolean isRefresh) {
        ((CommonModel) viewModel).requestWithOptions(viewModel.getApiService().getDriverListByMachineId(UserSession.getUserId(),machineId), isRefresh, true, true,
                data -> {
                    if (data.getData() == null || data.getData().isEmpty()) {
                        showEmpty("没有数据");
                    } else {
                        showSuccess();
                        setData(data.getData());
                    }
                });
    }


}
