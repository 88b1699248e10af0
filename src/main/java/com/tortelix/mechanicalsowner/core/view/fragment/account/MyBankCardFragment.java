/*
 * Shows the signed-in user's active bank cards in a swipe-to-delete list and can also act as a
 * card picker. Arguments set select mode. Card data flows from AccountViewModel's bank card
 * LiveData into the list, or into an unbound hint when the list is empty. Deleting a card goes
 * through a confirm dialog and then a status-change request. Any result of that request triggers a
 * reload, and an add-card event (1040) refreshes the list.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseSlideListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.view.fragment.account.holder.BankCardAdapter;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.user.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyBankCardFragment extends BaseSlideListFragment<AccountViewModel> {
    /**
     * Read from the "isSelect" argument in initData. When it is true, a card tap hands the card
     * back to the caller; otherwise a tap does nothing.
     */
    boolean selectMode;
    BankCardAdapter adapter;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Both listeners are set on the inner BankCardAdapter, which the factory then wraps, and
        // the wrapped adapter is the one the list uses.
        adapter = new BankCardAdapter(context, new BankCardAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(BankCardListBean.DataBean.QueryResultBean bean) {
                // In select mode the tapped card is posted as event 1039 under key
                // "bankCardInfor", and the host activity then finishes, so whoever opened the
                // picker gets the card through the event.
                if (selectMode) {
                    EventMessage message = new EventMessage(1039);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bankCardInfor", bean);
                    message.setBundle(bundle);
                    EventBus.getDefault().post(message);
                    activity.finish();
                }
            }
        });
        adapter.setDeleteListener(new BankCardAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(String id) {
                showDeleteDialog(id);
            }
        });
        return AdapterFactory.getInstance().createBankCardAdapter(context, adapter);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Confirming deletes the card and closes the row's swipe menu; cancelling only closes the
     * menu, so the row never stays slid open.
     */
    private void showDeleteDialog(String id) {
        CommonHintDialog mCommonHintDialog = new CommonHintDialog(activity);
        mCommonHintDialog.show();
        mCommonHintDialog.setContent("删除后不可恢复\n确认删除吗？");
        mCommonHintDialog.setContentSize(14);
        mCommonHintDialog.setContentColor(R.color.color_999999);
        mCommonHintDialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                deleteBankCard(id);
                recyclerView.closeMenu();
            }

            @Override
            public void onCancel() {
                recyclerView.closeMenu();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing arguments bundle leaves select mode off. The flag is set before the base setup
        // runs.
        if (getArguments() != null) {
            selectMode = getArguments().getBoolean("isSelect");
        }
        super.initData(savedInstanceState);
        // No paging parameters are sent, so load-more is turned off and one request covers every
        // card.
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first load passes true as the view model's loading flag, while pull-to-refresh and
        // the add-card event pass false.
        loadBankCards(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadBankCards(false);
    }

    /**
     * 添加银行卡成功（1040）后刷新列表
     */
    @Override
    public void handleEvent(EventMessage event) {
        if (event != null && event.getCode() == 1040) {
            loadBankCards(false);
        }
    }

    /**
     * Only active cards are requested (status 1). The user id goes into the body map from the
     * lorvinix session and separately as the first argument from the app's UserSession.
     */
    private void loadBankCards(boolean loading) {
        int userId = (int) com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("status", 1);
        viewModel.loadBankCards(UserSession.getUserId(), map, loading);
    }

    /**
     * 删除银行卡
     */
    private void deleteBankCard(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // Deletion is sent as a status change to 0 through the generic card operation request. The
        // id must be a decimal integer string, or Integer.valueOf throws NumberFormatException.
        map.put("id", Integer.valueOf(id));
        map.put("status", 0);
        viewModel.requestBankCardOperation(UserSession.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getBankCardList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((BankCardListBean) o);
            }

            public void handleResult(@Nullable BankCardListBean bankCardListBean) {
                // A null bean or null data leaves the screen unchanged, and a null or empty card
                // list shows the unbound hint instead of content.
                if (bankCardListBean != null && bankCardListBean.getData() != null) {
                    List<BankCardListBean.DataBean.QueryResultBean> list = bankCardListBean.getData().getQueryResult();
                    if (list != null && list.size() > 0) {
                        onDataLoaded(list);
                        showContent();
                    } else {
                        showBindingHint("未绑定银行卡");
                    }
                }
            }
        });

        // Every operation result, even a null one, triggers a full reload with the loading flag
        // true, which is how a deleted card leaves the list.
        viewModel.getRequestResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((RequestResultBean) o);
            }

            public void handleResult(@Nullable RequestResultBean requestResultBean) {
                loadBankCards(true);
            }
        });
    }
}
