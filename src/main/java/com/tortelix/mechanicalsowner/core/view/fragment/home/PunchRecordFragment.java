/*
 * Lists the user's trade records page by page for one date in a vertical list. Every load goes
 * through loadRecords, which builds the query from the date, payment method, user id and the base
 * class's page counter. Results arrive through the view model's LiveData, observed in
 * dataObserver. The observer advances page and sets offset to 1 when more pages remain, and
 * onLoadMore fetches again only in that case.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.tortelix.mechanicalsowner.util.DateUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 打卡记录
 */
public class PunchRecordFragment extends BasePunchRecordFragment<AccountViewModel> {

    /**
     * Set to the current date in initData and sent as dateTime. paymentMethod 0 and pageSize 20
     * are sent unchanged on every request.
     */
    private String date = "";
    private int paymentMethod = 0;
    /**
     * Reset to empty at each load entry but never put into the query.
     */
    private String keyword = "";
    private int pageSize = 20;
    private List<ExchangeDetailInfor.DataBean.TradeRecordListBean> tradeRecords = null;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        stateView.showSuccess();
        date = DateUtils.getCurrentDate();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        keyword = "";
        // offset is cleared on the first load so a load-more cannot fire before a response has
        // reported remaining pages.
        offset = 0;
        loadRecords();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        keyword = "";
        loadRecords();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        keyword = "";
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // offset is 1 only after a response whose pageCount exceeded the page current at that
        // time.
        if (offset == 1) {
            loadRecords();
        }
    }

    public void loadRecords() {
        int userId = (int) com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("dateTime", date);
        params.put("paymentMethod", paymentMethod);
        params.put("userId", userId);
        // page was already advanced by the previous response's observer, so a load-more asks for
        // the next page.
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        ((AccountViewModel) viewModel).loadExchangeDetail(UserSession.getUserId(), params, !isLoadMore && !isRefreshing);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((AccountViewModel) viewModel).getExchangeDetail().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showRecords((ExchangeDetailInfor) o);
            }

            public void showRecords(@Nullable ExchangeDetailInfor exchangeDetailInfor) {
                if (exchangeDetailInfor == null || exchangeDetailInfor.getData() == null) {
                    // A null body or null data shows the empty message and leaves page and offset
                    // unchanged.
                    showEmpty("当前月份没有交易明细");
                    return;
                }
                ExchangeDetailInfor.DataBean dataBean = exchangeDetailInfor.getData();
                // Example: pageCount 3 with page 1 moves page to 2 and sets offset to 1. Once page
                // reaches 3, the else branch sets offset to 0 and further load-more calls are
                // ignored.
                if (exchangeDetailInfor.getData().getPageCount() > page) {//可以加载更多
                    ++page;
                    offset = 1;
                } else {
                    offset = 0;
                }
                tradeRecords = dataBean.getTradeRecordList();
                if (tradeRecords == null || tradeRecords.isEmpty()) {
                    showEmpty("当前月份没有交易明细");
                } else {
                    showContent();
                    setData(activity, tradeRecords);
                }
            }
        });
    }
}
