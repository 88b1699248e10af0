/*
 * Lists the user's active bank cards so one can be picked, without a title bar. Cards are fetched
 * through the view model's requestWithCallback and kept in bankCards. A row selection arrives as a
 * position, is mapped to the card at that index and is passed to the callback registered through
 * addBannerItem.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class SelectBankCardFragment extends BaseListFragment<CommonModel> {
    /**
     * Holds the list from the latest non-null response, and the selection callback indexes into
     * it; a null response keeps the previous list.
     */
    private List<BankCardListBean.DataBean.QueryResultBean> bankCards;
    private ValueCallback<BankCardListBean.DataBean.QueryResultBean> selectListener;
    private ValueCallback<Integer> itemSelectListener;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The adapter reports the selected row's position. For example, position 1 forwards
        // bankCards.get(1), so positions must match the order of the last loaded list. The whole
        // list is then redrawn so the selection mark moves.
        itemSelectListener = integer -> {
            if (selectListener != null) {
                selectListener.onResult(bankCards.get(integer));
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        };
        return AdapterFactory.getInstance().createSelectBankCardAdapter(getContext(), itemSelectListener);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        hideTitleBar();
        setInterceptTouch(false);
    }

    /**
     * Stores the callback that receives the selected card. With none registered, a selection only
     * redraws the list.
     */
    public void addBannerItem(ValueCallback<BankCardListBean.DataBean.QueryResultBean> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadBankCards();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cards are fetched again on every resume as well as in lazyLoad, so a card added on
        // another screen shows up on return.
        loadBankCards();
    }

    private void loadBankCards() {
        showLoading();
        int userId = (int) com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap map = new HashMap();
        map.put("userId", userId);
        map.put("status", 1);
        // A null bean or null data leaves the view as it is; an empty list shows the unbound
        // message.
        viewModel.requestWithCallback(viewModel.getApiService().queryBankCardList(UserSession.getUserId(), map), (ValueCallback<BankCardListBean>) bankCardListBean -> {
            if (bankCardListBean != null && bankCardListBean.getData() != null) {
                bankCards = bankCardListBean.getData().getQueryResult();
                if (bankCards != null && bankCards.size() > 0) {
                    onDataLoaded(bankCards);
                    showContent();
                } else {
                    showEmptyMessage("未绑定银行卡");
                }
            }
        });
    }
}
