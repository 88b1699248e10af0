/*
 * Shows a driver's clock-in records as a flat list. Each load requests the current user's clock
 * items, filtered by shortJobId, an optional driverId and an optional clockDate. buildRecords then
 * expands every item's record entries into row beans that also carry the item's summary fields.
 * createAdapter reads shortJobId and driverId from the fragment arguments, and loadRecords sends
 * whatever those fields hold when it runs. A load is started by both initData overloads, by both
 * refresh hooks, by setFilter and by reloadRecords.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockItemBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverRecordBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyRecordBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRecordListFragment extends BaseListFragment<CommonModel> {
    /**
     * Replaced with a new list at the start of every load and again when a response with data
     * arrives.
     */
    List<MyRecordBean> records;
    private HashMap<String, Object> queryParams;
    String shortJobId;
    String driverId;
    /**
     * An empty default means no date filter is sent. Only setFilter changes it.
     */
    String clockDate = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadRecords();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // 从 Bundle 获取参数
        shortJobId = getArguments().getString("shortJobId");
        // A key missing from the arguments leaves its field null. loadRecords still sends a null
        // shortJobId, but it leaves out a null driverId.
        driverId = getArguments().getString("driverId");
        // Appending "" turns a null value into the text "null", so the log call never receives
        // null.
        CommonViewUtils.logMessage("shortJobId", shortJobId + "");
        CommonViewUtils.logMessage("driverId", driverId + "");

        return AdapterFactory.getInstance().createMyRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The spinner is stopped at once, not when the response arrives, so it never stays visible
        // during the request.
        setRefreshing(false);
        loadRecords();
    }

    @Override
    public void onRefreshAction() {
        super.onRefreshAction();
        loadRecords();
    }

    // 给外部调用，用于设置筛选参数，比如 shortJobId 和 clockDate
    public void setFilter(String shortJobId, String clockDate) {
        // driverId keeps its value from the arguments. A null or empty clockDate removes the date
        // filter on this load.
        this.shortJobId = shortJobId;
        this.clockDate = clockDate;
        loadRecords();
    }

    @Override
    protected void initData() {
        super.initData();
        loadRecords();
    }

    //刷新数据
    public void reloadRecords(){
        loadRecords();
    }

    private void loadRecords() {

        // The query map is rebuilt on each call, so a filter cleared by setFilter does not linger
        // from an earlier request.
        records = new ArrayList<>();

        queryParams = new HashMap<>();
        queryParams.put("shortJobId", shortJobId);
        // Both an empty value and "0" mean no driver filter. For example, "12" adds
        // driverUserId=12, while "0" adds no key.
        if (!TextUtils.isEmpty(driverId) && !TextUtils.equals(driverId, "0")) {
            queryParams.put("driverUserId", driverId);
        }
        if (!TextUtils.isEmpty(clockDate)) {
            queryParams.put("clockDate", clockDate);
        }

        viewModel.requestWithCallback(viewModel.getApiService().getClockListByDriver(UserSession.getUserId(), queryParams),
                (ValueCallback<DriverRecordBean>) bean -> {

                    // When the response or its data is null, onDataLoaded is not called and the
                    // adapter keeps its previous rows.
                    if (bean != null && bean.getData() != null) {
                        records = new ArrayList<>();
                        List<DriverClockItemBean> list = bean.getData().getList();

                        if (list != null) {
                            CommonViewUtils.logMessage("list", list.size() + "");
                            for (int i = 0; i < list.size(); i++) {
                                DriverClockItemBean driverRecordBean = list.get(i);
                                // Each clock item can produce several rows, one for each of its
                                // record entries, so the row count can exceed list.size().
                                records.addAll(buildRecords(driverRecordBean));
                            }
                        }
                        onDataLoaded(records);
                        CommonViewUtils.logMessage("newList", records.size() + "");
                    }

                    // This runs after every callback, including a null response and a successful
                    // load.
                    showEmptyDelayed("暂无打卡记录");
                });
    }



    // 解析
    public static List<MyRecordBean> buildRecords(DriverClockItemBean driverRecordBean) {
        List<MyRecordBean> records = new ArrayList<>();

        if (driverRecordBean == null) {
            return records;
        }

        List<DriverClockItemBean.RecordListEntity> recordList = driverRecordBean.getRecordList();
        if (recordList == null || recordList.size() <= 0) {
            return records;
        }

        for (int i = 0; i < recordList.size(); i++) {
            DriverClockItemBean.RecordListEntity record = recordList.get(i);
            // A null entry is skipped but still uses up its index. If the last entry is null, no
            // row gets lastChild.
            if (record == null) continue;

            MyRecordBean bean = new MyRecordBean();

            // Index-based group flags: with 3 entries, i=0 is first and i=2 is last. A single
            // entry is both first and last.
            bean.setFirstChild(i == 0);
            bean.setLastChild(i == recordList.size() - 1);

            // These summary fields are copied unchanged into every row built from the same item.
            bean.setTotalTrainNum(driverRecordBean.getTotalTrainNum());  //出车趟数
            bean.setOverTrainNum(driverRecordBean.getOverTrainNum());  //完成车数

            bean.setFactAmount(driverRecordBean.getFactAmount()); //实收
            bean.setClockCount(driverRecordBean.getClockCount());
            bean.setWorkHours(driverRecordBean.getWorkHours()); //工时

            bean.setMachineCarNo(driverRecordBean.getMachineCarNo()); //车牌号码
            bean.setPayState(driverRecordBean.getPayState()); //发放状态
            bean.setClockDate(driverRecordBean.getClockDate()); //打卡日期
            bean.setApplyState(driverRecordBean.getApplyState()); //申请状态

            // 打卡id
            bean.setClockId(driverRecordBean.getClockId());

            // Only these four values differ between rows of the same item, because they come from
            // the individual record entry.
            bean.setClockOutTime(record.getClockOutTime()); //打卡下班时间
            bean.setClockInTime(record.getClockInTime()); //打卡上班时间
            bean.setClockOutAddress(record.getClockOutAddress());  //下班位置
            bean.setClockInAddress(record.getClockInAddress());  //上班位置

            records.add(bean);
        }

        return records;
    }

}
