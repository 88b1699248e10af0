/*
 * Shows the data list for a chosen day range or month, with the list itself hosted in a
 * DataShowListFragment placed in the data_show_list container. The title's date icon opens
 * DateChooseActivity for a result. onActivityResult reads that result, updates the title and date
 * label, and passes query parameters to the fragment. showSummary fills the total-income and
 * trip-count labels from a DataShowInfo.DataBean. listFragment is created in initData, so no
 * result can be forwarded before initData has run.
 */
package com.tortelix.mechanicalsowner.core.view.activity.datashow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.DataShowInfo;
import com.tortelix.mechanicalsowner.core.view.fragment.data.DataShowListFragment;
import com.tortelix.mechanicalsowner.core.vm.DataShowListViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.lorvinix.base.AbsLifecycleActivity;

public class DataShowListActivity extends AbsLifecycleActivity<DataShowListViewModel> {
    @BindView(R.id.data_show_day)
    TextView dataShowDay;
    @BindView(R.id.data_show_list)
    FrameLayout dataShowList;
    @BindView(R.id.data_total_count)
    TextView dataTotalCount;
    @BindView(R.id.total_money)
    TextView totalMoney;
    private DataShowListFragment listFragment;
    private int searchType;

    private FragmentTransaction fragmentTransaction;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        stateView.showSuccess();
        this.setTitleText(getString(R.string.data_show));
        dataShowDay.setText(DateUtils.getToday());
        setTitleLeftIcon(R.mipmap.back);
        findViewById(R.id.iv_base_title_right).setContentDescription("选择日期");
        // The same DateChooseActivity.REQUEST_CODE is checked in onActivityResult, so both places
        // must keep using this constant.
        this.setTitleRightIcon(R.mipmap.blue_date_icon, v -> startActivityForResult(new Intent(context, DateChooseActivity.class), DateChooseActivity.REQUEST_CODE));
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        listFragment = DataShowListFragment.newInstance();
        // listFragment is kept in a field because onActivityResult later calls setQueryParams on
        // this instance rather than on a new one.
        fragmentTransaction.replace(R.id.data_show_list, listFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_show_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is dropped before resultCode is checked, so any path that
        // finishes the picker without setting an Intent changes nothing here.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DateChooseActivity.REQUEST_CODE) {
                String index = data.getStringExtra("searchType");
                String startDate = data.getStringExtra("startDate");
                String endDate = data.getStringExtra("endDate");
                // DateChooseActivity sends "0" for a date range and "1" for a single month, and
                // adding one turns these into query types 1 and 2. For example, "1" becomes 2 and
                // takes the monthly branch.
                searchType = Integer.valueOf(index) + 1;
                if (searchType == 1) {
                    this.setTitleText(getString(R.string.data_show));
                    // For a range the label shows both ends joined by "至", for example
                    // "2024-01-01至2024-01-31".
                    dataShowDay.setText(startDate + "至" + endDate);
                    // Range queries put the dates in the last two slots and leave the third empty.
                    // The monthly branch below does the opposite, putting the month in the third
                    // slot and leaving the last two empty.
                    listFragment.setQueryParams(searchType, "", "", startDate, endDate);
                } else if (searchType == 2) {
                    this.setTitleText("每月收入");
                    dataShowDay.setText(startDate);
                    listFragment.setQueryParams(searchType, "", startDate, "", "");
                }
            }
        }
    }


    /**
     * Writes the totals of one summary item into the two footer labels, with the amount formatted
     * by CommonViewUtils.formatMoney and followed by the unit "元".
     */
    public void showSummary(DataShowInfo.DataBean item) {
        totalMoney.setText("总收入："+CommonViewUtils.formatMoney(context, item.getTotalAmount())+"元");
        dataTotalCount.setText("总趟数："+item.getTotalRouteCount()+"趟");
    }
}
