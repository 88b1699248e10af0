/*
 * Manages the owner's existing machine accounts: it lists them, opens password reset, and deletes
 * an account after a confirm dialog. Row buttons reach this fragment through the action listener
 * passed to the adapter. Two LiveData observers handle the account list and the result of a
 * delete. After a delete or an event with code 105, the host activity is asked to reload its own
 * account state and this list is reloaded.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.subaccount;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.SubAccountManagerActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.subaccount.holder.SubAccountManagerHolder;
import com.tortelix.mechanicalsowner.core.vm.SubAccountViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

/**
 * 机械账号管理：已有机械账号列表，可重置密码、删除、查看当前订单
 */
public class SubAccountViewPageFragment extends BaseListFragment<SubAccountViewModel> {

    /**
     * Created once with the fragment and passed to the adapter factory, so every row's buttons
     * call back into this instance; the key argument is not used in either method.
     */
    private final SubAccountManagerHolder.AccountActionListener actionListener = new SubAccountManagerHolder.AccountActionListener() {
        @Override
        public void onResetPassword(int key, DriverAccountBean.DataBean dataModel) {
            //重置机械账号密码
            ActivityNavigator.openSubAccountPassword(getContext(), 0, dataModel);
        }

        @Override
        public void onDelete(int key, DriverAccountBean.DataBean bean) {
            // Deletion is never sent straight away; it waits for the confirm button in the dialog.
            showDeleteDialog(bean);
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showSuccess();
        setLoadMoreEnabled(false);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createSubAccountManagerAdapter(getContext(), actionListener);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadAccounts();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadAccounts();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadAccounts();
    }

    private void loadAccounts() {
        // The second argument is always 0 here, and the whole list is fetched in one request,
        // which is why load-more is disabled in initData.
        viewModel.loadDriverAccount(UserSession.getUserId(), 0);
    }

    private void showDeleteDialog(DriverAccountBean.DataBean bean) {
        CommonHintDialog hintDialog = new CommonHintDialog(getContext());
        hintDialog.show();
        hintDialog.setContent("删除后不可恢复\n确认删除该机械账号吗？");
        hintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Only the view model request is made here; the toast and the refresh happen when
                // the delete result reaches the getBaseAction observer.
                viewModel.removeSubAccount(UserSession.getUserId(), bean.getChildId());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getDriverAccount().observe(this, new Observer<DriverAccountBean>() {
            @Override
            public void onChanged(@Nullable DriverAccountBean bean) {
                // A null response, null data or empty list all show the empty message.
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    showEmptyMessage("暂无机械账号");
                    return;
                }
                showContent();
                onDataLoaded(bean.getData());
            }
        });
        viewModel.getBaseAction().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                // A null value is ignored; any non-null result is treated as a completed delete.
                if (bean == null) {
                    return;
                }
                ToastUtils.show("删除成功");
                //重新查询是否还有机械账号
                if (getActivity() instanceof SubAccountManagerActivity) {
                    ((SubAccountManagerActivity) getActivity()).loadSubAccounts();
                }
                // The list is reloaded after the host activity has been asked to reload, so both
                // views reflect the removed account.
                onRefresh();
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Any other code, or a null event, is ignored.
        if (event != null && event.getCode() == 105) {
            //新增了机械账号
            if (getActivity() instanceof SubAccountManagerActivity) {
                ((SubAccountManagerActivity) getActivity()).loadSubAccounts();
            }
            onRefresh();
        }
    }
}
