/*
 * Shows one month of the user's transactions as a paged list, with expense and income totals above
 * it. A month picker in the header and setFilter both reset paging and reload for the chosen
 * month. loadRecords sends month, searchType and page to AccountViewModel. The observer then
 * updates the totals, advances pageNo, sets hasMore and shows either the records or an empty-month
 * hint.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.vm.AccountViewModel;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.lorvinix.util.ClickUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 交易详情
 */
@SuppressLint("WrongConstant")
public class TransactionDetailFragment extends BaseTransactionFragment<AccountViewModel> implements View.OnClickListener {
    /**
     * Holds a year-month string with "-" between the parts; the title code splits on it and needs
     * at least two parts.
     */
    private String month = "";
    private int searchType = 0;
    private String filter = "";
    private int pageSize = 20;
    /**
     * The records list from the latest response only.
     */
    private List<ExchangeDetailInfor.DataBean.TradeRecordListBean> tradeRecords = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        hideTitleBar();
        // The initial month is the current one, shown as year 年 month 月 from the two split parts.
        month = DateUtils.getCurrentMonth();
        String[] arr = month.split("-");
        String monthTitleMode = arr[0] + "年" + arr[1] + "月";
        TextViewUtils.setText(monthText, monthTitleMode);
        monthLayout.setOnClickListener(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * A new filter restarts paging: pageNo goes back to 1 and hasMore to 0 before the load.
     */
    public void setFilter(String month, int searchType) {
        filter = "";
        hasMore = 0;
        pageNo = 1;
        this.month = month;
        this.searchType = searchType;
        loadRecords();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // hasMore is cleared here, but pageNo is left as it is.
        filter = "";
        hasMore = 0;
        loadRecords();
    }


    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        filter = "";
        loadRecords();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        filter = "";
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A further page is requested only when the last response reported more pages; otherwise
        // load-more does nothing.
        if (hasMore == 1) {
            loadRecords();
        }
    }

    /**
     * 加载月交易明细数据
     */
    public void loadRecords() {
        int userId = (int) com.lorvinix.user.UserSession.getInstance.getUserId(activity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("dateTime", month);
        map.put("searchType", searchType);
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Requests go out only for account roles 0 and 2; any other role sends nothing. The last
        // argument is true only when the load is neither a refresh nor a load-more.
        if (UserSession.accountRole == 0) {
            viewModel.loadExchangeDetail(UserSession.getUserId(), map, (!isRefreshing && !isLoadingMore) ? true : false);
        } else if (UserSession.accountRole == 2) {
            viewModel.loadExchangeDetail(UserSession.getUserId(), map, (!isRefreshing && !isLoadingMore) ? true : false);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getExchangeDetail().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResult((ExchangeDetailInfor) o);
            }

            public void handleResult(@Nullable ExchangeDetailInfor exchangeDetailInfor) {
                if (exchangeDetailInfor == null || exchangeDetailInfor.getData() == null) {
                    showBindingHint("当前月份没有交易明细");
                    return;
                }
                ExchangeDetailInfor.DataBean dataBean = exchangeDetailInfor.getData();
                // Totals are updated even when the record list turns out empty.
                showSummary(exchangeDetailInfor);
                // pageNo advances after each response, so the next load asks for the following
                // page. Example: with pageCount 3 and pageNo 1, pageNo becomes 2 and hasMore
                // becomes 1; after page 3 arrives, 3 is not greater than 3, so hasMore becomes 0.
                if (exchangeDetailInfor.getData().getPageCount() > pageNo) {
                    pageNo++;
                    hasMore = 1;
                } else {
                    hasMore = 0;
                }
                tradeRecords = dataBean.getTradeRecordList();
                if (tradeRecords == null || tradeRecords.isEmpty()) {
                    showBindingHint("当前月份没有交易明细");
                } else {
                    showContent();
                    showRecords(context, tradeRecords);
                }
            }
        });
    }

    /**
     * 显示支出和收入
     */
    private void showSummary(ExchangeDetailInfor exchangeDetailInfor) {
        if (exchangeDetailInfor == null || exchangeDetailInfor.getData() == null) {
            // The prefix is a label plus a fullwidth yen/yuan sign, and the money_num string
            // stands in for the amount when the data or the amount is empty.
            payText.setText("支出" + "\uffe5" + getResources().getString(R.string.money_num));
            incomeText.setText("收入" + "\uffe5" + getResources().getString(R.string.money_num));
        } else {
            if (!TextUtils.isEmpty(exchangeDetailInfor.getData().getPayAmount())) {
                payText.setText("支出" + "\uffe5" + exchangeDetailInfor.getData().getPayAmount());
            } else {
                payText.setText("支出" + "\uffe5" + getResources().getString(R.string.money_num));
            }
            if (!TextUtils.isEmpty(exchangeDetailInfor.getData().getIncomeAmount())) {
                incomeText.setText("收入" + "\uffe5" + exchangeDetailInfor.getData().getIncomeAmount());
            } else {
                incomeText.setText("收入" + "\uffe5" + getResources().getString(R.string.money_num));
            }
        }
    }

    private Drawable downArrow, upArrow;

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the last one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (downArrow == null) {
            downArrow = getResources().getDrawable(R.mipmap.down_arrow);
            // Bounds must be set because setCompoundDrawables draws with the drawable's existing
            // bounds; both arrows are created once and then reused.
            downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        }
        if (upArrow == null) {
            upArrow = getResources().getDrawable(R.mipmap.up_arrow);
            upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        }
        PickerHelper pickerHelper = new PickerHelper();
        Calendar sCal = Calendar.getInstance();
        // The start month is the current month index plus 1 minus 6, which is five months back,
        // and the lenient Calendar rolls it into the previous year when it goes negative. Example:
        // March has index 2, and 2 + 1 - 6 = -3 gives October of the year before. The end is
        // today.
        sCal.set(sCal.get(Calendar.YEAR), sCal.get(Calendar.MONTH) + 1 - 6, sCal.get(Calendar.DAY_OF_MONTH));
        Calendar eCal = Calendar.getInstance();
        eCal.set(eCal.get(Calendar.YEAR), eCal.get(Calendar.MONTH), eCal.get(Calendar.DAY_OF_MONTH));
        // Picking a month shows it in the title, puts the down arrow back and reloads from page 1
        // with the current searchType.
        pickerHelper.showMonthPicker(getActivity(), sCal, eCal, "", (s, pickerView) -> {
            month = s;
            String[] arr = s.split("-");
            String monthTitleMode = arr[0] + "年" + arr[1] + "月";
            TextViewUtils.setText(monthText, monthTitleMode);
            monthText.setCompoundDrawables(null, null, downArrow, null);
            setFilter(month, searchType);
        });
        // The up arrow is shown while the picker is open.
        monthText.setCompoundDrawables(null, null, upArrow, null);
    }
}
