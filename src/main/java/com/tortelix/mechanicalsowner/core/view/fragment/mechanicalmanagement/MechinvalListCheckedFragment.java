package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机械管理已审核列表
 */
public class MechinvalListCheckedFragment extends BaseListFragment<MechanDoneViewModel> {

    int pageSize = 20;
    int pageNo3 = 0;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createMechanicanAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    protected void loadData() {
        viewModel.loadMechanList(UserSession.getUserId(), pageNo3, pageSize, !isLoadingMore && !isRefreshing);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void handleEvent(EventMessage data) {
        if (data.getCode() == 103) {
            onRefresh();
        }
    }

    private void showConfirmDialog(boolean isDelete, String mechanId, int status) {
        String titleStr;
        if (status == 1) {
            titleStr = "确认切换为接单状态";
        } else {
            titleStr = "确认切换为不接单状态";
        }
        CommonHintDialog mCommonHintDialog = new CommonHintDialog(activity);
        mCommonHintDialog.show();
        mCommonHintDialog.setContentColor(R.color.color_999999);
        mCommonHintDialog.setContent(isDelete ? "确认删除" : titleStr);
        mCommonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (isDelete) {
                    viewModel.submitBinding(UserSession.getUserId(), mechanId);
                } else {
                    //切换机械接单状态
                    viewModel.loadMechanicalStatus(UserSession.getUserId(), mechanId, status == 1 ? "2" : "1");
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getMechanList().observe(this, mechanListBeanBaseBean -> {
            if (mechanListBeanBaseBean != null && mechanListBeanBaseBean.getData() != null && mechanListBeanBaseBean.getData().getMachineList() != null) {
                if (mechanListBeanBaseBean.getData().getMachineList().isEmpty()) {
                    showEmptyMessage("暂无添加车辆");
                }  else {

                    showContent();
                    onDataLoaded(mechanListBeanBaseBean.getData().getMachineList());
                }
            }
        });
        //切换机械接单状态后获取机械列表
        viewModel.getMechanicalStatus().observe(this, new Observer<MechanicalStatusBean>() {
            @Override
            public void onChanged(MechanicalStatusBean mechanicalStatusBean) {
                loadData();
            }
        });
    }
}
