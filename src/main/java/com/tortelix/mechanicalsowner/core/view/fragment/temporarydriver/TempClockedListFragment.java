/*
 * Shows a driver's clock-in records for one date in a ListView sized to its contents. A host
 * configures it through the arguments and the setters: setQueryParams and setJobParams only store
 * values, while setDate, setDateAndShortJobId and event 1030 start loadRecords. loadRecords picks
 * a request by account role, and its result goes to onDataLoaded, which posts event 1029 or 1028
 * depending on whether records came back and then calls updateList. updateList refills the records
 * list given to the adapter and, after refreshDelay milliseconds, redraws and resizes the
 * ListView.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.ClockedRecordAdapter;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecord;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecordInfor;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DateUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.EventMessage;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class TempClockedListFragment extends AbsLifecycleFragment<CommonModel> {
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    @BindView(R.id.list_view)
    ListView listView;
    private int typeId;

    private ClockedRecordAdapter adapter;
    private String driverId = "";
    private String keyword = "";
    private String date = "";
    private String jobId = "";
    private int status;
    private String extraKey = "";
    private String extraValue = "";
    private String shortJobId;
    private String shortJobIdExtra;
    private int jobState;

    private ArrayList<DriverClockRecord> records;
    /**
     * Delay in milliseconds before updateList notifies the adapter and resizes the ListView.
     */
    int refreshDelay = 100;

    public static TempClockedListFragment newInstance() {
        return new TempClockedListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments are read before super.initData, and status, driverId and shortJobId then
        // feed the adapter created below.
        if (getArguments() != null) {
            typeId = getArguments().getInt("type_id");
            status = getArguments().getInt("status");
            shortJobId = getArguments().getString("shortJobId");
            driverId = getArguments().getString("driverId");
            jobId = getArguments().getString("jobId");
        }
        super.initData(savedInstanceState);
        // records and adapter exist only from here on, so setRecords, setDate and any load must
        // come after initData; updateList refills this same list instance in place and never
        // replaces it.
        records = new ArrayList<>();
        adapter = new ClockedRecordAdapter(getActivity(), status, records, driverId, shortJobId);
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_temp_clock;
    }

    private void onDataLoaded(DriverClockRecordInfor infor) {
        if (infor != null && infor.getData() != null) {
            List<DriverClockRecord> items = infor.getData().getClockRecordList();
            // 1029 is posted when at least one record came back and 1028 when the list is null or
            // empty; a null response or null data posts nothing and leaves the list as it was.
            if (items != null && items.size() > 0) {
                EventBus.getDefault().post(new EventMessage(1029));
            } else {
                EventBus.getDefault().post(new EventMessage(1028));
            }
            updateList(items);
        }

    }


    private void setViewVisibility(View view, int height) {
        CommonViewUtils.setViewHeight(view, height);
    }


    public void setRecords(List<DriverClockRecord> list) {
        updateList(list);
    }

    public void setQueryParams(String driverId, String key, String value, String extraKey) {
        this.keyword = key;
        this.driverId = driverId;
        this.extraKey = extraKey;
        this.extraValue = value;
    }

    public void setJobParams(int status, String shortJobId, int jobState, String key) {
        this.typeId = status;
        this.shortJobId = shortJobId;
        this.jobState = jobState;
        this.keyword = key;
    }

    public void setDate(String date) {
        this.date = date;
        loadRecords();
    }

    public void setDateAndShortJobId(String date, String shortJobId) {
        this.date = date;
        this.shortJobId = shortJobId;
        loadRecords();
    }



    private void loadRecords() {
        // An empty date falls back to today's date and is stored, so later reloads through event
        // 1030 reuse it.
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getCurrentDate();
        }
        showLoading();
        Observable<DriverClockRecordInfor> call = null;
        // Role 0 queries by driverId, keyword, date and shortJobId, and role 2 by shortJobId, date
        // and jobState; any other role sends no request and only shows a toast.
        if (UserSession.accountRole == 0) {
            call = viewModel.getApiService().getClockRecordList(UserSession.getUserId(),driverId, keyword, date, shortJobId);
        } else if (UserSession.accountRole == 2) {
            call = viewModel.getApiService().getClockRecord(UserSession.getUserId(),shortJobId, date, jobState);
        }
        if (call != null) {
            viewModel.requestWithCallback(call, (ValueCallback<DriverClockRecordInfor>) infor -> {
                onDataLoaded(infor);
            });
        } else {
            ToastUtils.show( "角色异常");
        }
    }

    private void updateList(List<DriverClockRecord> list) {
        records.clear();
        // A null or empty list leaves records empty, which collapses the ListView to height 0
        // below.
        if (list != null && list.size() > 0)
            records.addAll(list);
        // The posted block runs on the UI thread after refreshDelay, so the adapter notification
        // and the height measurement both happen after the list has been refilled.
        listView.postDelayed(() -> {
            adapter.notifyDataSetChanged();
            if (records.size() > 0) {
                CommonViewUtils.measureListViewHeight(listView);
            } else {
                setViewVisibility(listView, 0);
            }
        }, refreshDelay);

    }

    @Override
    public void handleEvent(EventMessage messageEvent) {
        if (messageEvent == null) {
            return;
        }

        // Only code 1030 reloads the records; every other event is ignored.
        if (messageEvent.getCode() == 1030) {
            loadRecords();
        }
    }

}
