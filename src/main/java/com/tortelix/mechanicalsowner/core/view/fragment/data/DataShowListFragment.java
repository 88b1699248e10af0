/*
 * Shows route statistics for the logged-in user under a set of query filters. The five filter
 * fields are shared state: initData sets the date to today, setQueryParams replaces all five, and
 * both it and loadData send them to the view model through requestData. Results arrive through the
 * LiveData observed in dataObserver. Its handler passes the summary to the host
 * DataShowListActivity, stamps each route bean with the date type and a same-day flag, and then
 * either loads the list or shows an empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.data;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DataShowInfo;
import com.tortelix.mechanicalsowner.core.view.activity.datashow.DataShowListActivity;
import com.tortelix.mechanicalsowner.core.vm.DataShowListViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class DataShowListFragment extends BaseListFragment<DataShowListViewModel> {
    /**
     * Starts at 1 and is copied onto every route bean; DataShowAdapter reads it from each bean to
     * choose which vehicle figure a row shows.
     */
    private int dateType = 1;
    private String date = "";
    private String plateNo = "";
    private String startDate = "";
    private String endDate = "";

    public static DataShowListFragment newInstance() {
        return new DataShowListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the date gets a default here; the plate and the range keep their initial values
        // until setQueryParams runs.
        date = DateUtils.getCurrentDate();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //获取数据
        viewModel.getDataShowInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleData((DataShowInfo) o);
            }

            public void handleData(@Nullable DataShowInfo dataShowInfo) {
                // A null response, or a response without data, ends handling silently and leaves
                // the current list and summary on screen.
                if (dataShowInfo == null) return;
                DataShowInfo.DataBean data = dataShowInfo.getData();
                if (data == null) return;
                ((DataShowListActivity) activity).showSummary(dataShowInfo.getData());
                List<DataShowInfo.DataBean.RouteListBean> list = data.getRouteList();
                if (list != null && !list.isEmpty()) {
                    showContent();
                    for (DataShowInfo.DataBean.RouteListBean bean : list) {
                        if (bean == null) continue;
                        // TextUtils.equals also treats two null dates as equal; the flag is only
                        // ever set to true here and never cleared.
                        if (TextUtils.equals(startDate, endDate)) {
                            bean.setSameDay(true);
                        }
                        bean.setDateType(dateType);
                    }
                    onDataLoaded(list);
                } else {
                    // An absent or empty route list shows this message, and onDataLoaded is not
                    // called.
                    showEmptyMessage("没有找到相关记录");
                }
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createRouteAdapter(activity);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Each load re-sends the stored filters, so a reload repeats the last query that
        // setQueryParams set.
        requestData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    public void setQueryParams(int dateTyp, String date, String plate, String startDate, String endDate) {
        this.dateType = dateTyp;
        this.date = date;
        this.plateNo = plate;
        this.startDate = startDate;
        this.endDate = endDate;
        // Sends the request at once, so every call starts a new query with exactly these five
        // values.
        requestData();
    }

    private void requestData() {
        viewModel.queryDataShowList(UserSession.getUserId(), dateType, date, plateNo, startDate, endDate);
    }
}
