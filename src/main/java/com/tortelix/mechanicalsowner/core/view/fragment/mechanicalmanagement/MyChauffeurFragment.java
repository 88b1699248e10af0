package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.MyChauffeurHolder;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.lorvinix.user.UserSession;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的司机
 */
public class MyChauffeurFragment extends BaseListFragment<MechanDoneViewModel> {
    public int pageCount = 1;
    public long userId = 0;
    private List<DriverManagementDetailBean> driverList = new ArrayList<>();

    private int machineId;
    private String machineCardNo = "";

    @Override
    protected MultiTypeAdapter createAdapter() {
        MyChauffeurHolder holder = new MyChauffeurHolder(activity);
        holder.setListener(new MyChauffeurHolder.DriverSelectListener() {
            @Override
            public void onDriverSelected(int driverId, String driverName) {
                if (!TextUtils.isEmpty(machineCardNo)) {
                    confirmBindDriver(driverId, driverName, machineCardNo);
                } else {
                    EventMessage message = new EventMessage(1056);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("driverId", driverId);
                    map.put("driverName", driverName);
                    message.setMap(map);
                    EventBus.getDefault().post(message);
                    getActivity().finish();
                }
            }
        });
        return AdapterFactory.getInstance().createMyChauffeurAdapter(activity, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            machineId = getArguments().getInt("machineId", 0);
            machineCardNo = getArguments().getString("machineCardNo");
        }
        super.initData(savedInstanceState);
        showLoading();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleEvent(EventMessage message) {
        if (message.getCode() == 103) {
            onRefresh();
        }
    }


    protected void loadDriverList() {
        userId = UserSession.getInstance.getUserId(getActivity());
        viewModel.loadVehicleAlertStatus(com.tortelix.mechanicalsowner.config.UserSession.getToken(), pageNo, 20, 2);
    }


    @Override
    protected void dataObserver() {
        ((MechanDoneViewModel) viewModel).getVehicleAlertStatus().observe(this,bean->{
            if (bean.getData() != null && bean.getData().getQueryResult() == null) {
                showEmptyMessage("暂未添加司机");
                return;
            }
            pageCount = bean.getData().getPageCount();
            if (!bean.getData().getQueryResult().isEmpty() && bean.getData().getQueryResult().size() > 0) {
                showContent();
                if (driverList.size() > 0) {
                    driverList.clear();
                }
                if (pageNo < pageCount) {
                    hasMoreFlag = 1;
                } else {
                    hasMoreFlag = 0;
                }
                for (int i = 0; i < bean.getData().getQueryResult().size(); i++) {

                    // drivers of type 3 are only listed while their validity has not expired
                    if (bean.getData().getQueryResult().get(i).getDriverType() == 3){
                        if ((!TextUtils.isEmpty(bean.getData().getQueryResult().get(i).getEndDate()) || !TextUtils.isEmpty(bean.getData().getQueryResult().get(i).getStartDate()))){
                            if (DateUtils.dateToMillis(bean.getData().getQueryResult().get(i).getEndDate()) - DateUtils.dateToMillis(DateUtils.getCurrentDate())>=0){
                                driverList.add(bean.getData().getQueryResult().get(i));
                            }
                        }
                    }else {
                        driverList.add(bean.getData().getQueryResult().get(i));

                    }

                }
                onDataLoaded(driverList);
            } else {
                showEmptyMessage("暂未添加司机");
            }
        });
    }

    private void confirmBindDriver(int driverId, String driverName, String machineCardNo) {
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.show();
        dialog.setCancelTextColor(R.color.color_999999);
        dialog.setConfirmTextColor(R.color.color_108ee9);
        dialog.setMessage("确定增加" + driverName + "为" + machineCardNo + "的司机吗？");
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                EventMessage message = new EventMessage(103);
                HashMap<String, Object> map = new HashMap<>();
                map.put("driverId", driverId);
                map.put("driverName", driverName);
                message.setMap(map);
                EventBus.getDefault().post(message);
                dismissLoadingDialog();
                activity.finish();
            }
        });

    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        pageNo = 1;
        loadDriverList();
    }

    protected void lazyLoad() {
        pageNo = 1;
        loadDriverList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNo = 1;
        loadDriverList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (hasMoreFlag == 1) {
            loadDriverList();
        }
    }

    @Override
    protected void onRequestError(String msg) {
        if (getErrorCode(msg) == 1003) {
            showEmptyMessage("暂无绑定司机");
        }
    }
}
