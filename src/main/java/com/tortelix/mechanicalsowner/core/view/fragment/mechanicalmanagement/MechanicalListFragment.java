/*
 * Shows the user's machines pending review in a list with slide-out delete menus. Every load goes
 * through loadMachines into MechanDoneViewModel. dataObserver wires three LiveData streams: the
 * machine list fills the adapter or shows the empty message, while both the bind result and a
 * mechanical status change start a fresh load. Deletion starts from the holder's delete listener
 * and asks for confirmation in a CommonHintDialog. If deletion is allowed, it sends submitBinding
 * with the machine id.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseSlideListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.holder.MechinicalHolder;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待审核机械列表
 */
public class MechanicalListFragment extends BaseSlideListFragment<MechanDoneViewModel> {


    public static MechanicalListFragment newInstance() {
        return new MechanicalListFragment();
    }

    /**
     * pageSize and pageNo are never changed in this class, so each load asks for page 0 with 20
     * entries.
     */
    int pageSize = 20;
    int pageNo = 0;

    @Override
    protected MultiTypeAdapter createAdapter() {
        MechinicalHolder holder = new MechinicalHolder(activity);
        holder.setDeleteListener(new MechinicalHolder.OnDeleteListener() {
            @Override
            public void onDelete(String mid, int pos) {
                onMachineAction(mid, pos);
            }
        });
        return AdapterFactory.getInstance().createMechanicalAdapter(activity, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void handleEvent(EventMessage data) {
        // Because the subscription is sticky, a code 103 event posted before registration still
        // refreshes the list on the main thread.
        if (data.getCode() == 103) {
            onRefresh();
        }
    }

    protected void loadMachines() {
        // The last argument is true only when neither a refresh nor a load-more is in progress.
        viewModel.loadMechanList(UserSession.getUserId(), pageNo, pageSize, !isRefreshing && !isLoadingMore);
    }

    @Override
    protected void dataObserver() {
        viewModel.getMechanList().observe(this, mechanListBeanBaseBean -> {
           // A null bean, null data or null machine list leaves the current content untouched;
           // only an empty list shows the empty message.
           if (mechanListBeanBaseBean != null && mechanListBeanBaseBean.getData() != null && mechanListBeanBaseBean.getData().getMachineList() != null) {
                if (mechanListBeanBaseBean.getData().getMachineList().isEmpty()) {
                    showEmptyMessage("还没有待审核的机械");
                } else {
                    showContent();
                    onDataLoaded(mechanListBeanBaseBean.getData().getMachineList());
                }
            }
        });

        viewModel.getBindResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Any bind result reloads the list, whatever it contains.
                loadMachines();
            }
        });

        //机械状态切换后获取机械列表
        viewModel.getMechanicalStatus().observe(this, new Observer<MechanicalStatusBean>() {
            @Override
            public void onChanged(MechanicalStatusBean mechanicalStatusBean) {
                loadMachines();
            }
        });

    }

    /**
     * Shared between onMachineAction and the dialog's confirm callback, and reset to true on each
     * call before the status is checked.
     */
    private boolean canDelete = true;

    //删除机械前的确认弹窗，审核中的机械不可删除
    private void onMachineAction(final String mid, int status) {
        canDelete = true;
        String titleStr = "";
        // Status 0 says the machine is under review and blocks the request, and status 2 asks for
        // confirmation. Any other value shows empty content and still allows the request on
        // confirm.
        if (status == 0) {
            titleStr = "机械审核中，无法删除";
            canDelete = false;
        } else if (status == 2) {
            titleStr = "确认删除";
        }
        CommonHintDialog mCommonHintDialog = new CommonHintDialog(activity);
        mCommonHintDialog.show();
        mCommonHintDialog.setContentColor(R.color.color_999999);
        mCommonHintDialog.setContent(titleStr);
        mCommonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The slide menu is closed on both confirm and cancel, so the row does not stay
                // open after the dialog.
                recyclerView.closeMenu();

                if (canDelete) {
                    showLoadingDialog();
                    viewModel.submitBinding(UserSession.getUserId(), mid);
                }

            }

            @Override
            public void onCancel() {
                recyclerView.closeMenu();
            }
        });
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadMachines();
    }

    @Override
    protected void lazyLoad() {
        loadMachines();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadMachines();
    }


}
