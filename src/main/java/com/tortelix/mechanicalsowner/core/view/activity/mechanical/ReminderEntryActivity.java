/*
 * Lets the owner of one machine view, pick, save, delete and clear its reminder dates: three fixed
 * vehicle reminders are always shown, and three optional licence reminders are shown row by row.
 * The machine arrives as a serialized intent extra, and its owner id and machine id drive every
 * view-model request. Responses come back through LiveData observers that fill the text views and
 * a set of per-row int fields: a state (0 no date, 1 picked here, 2 loaded from the server), a
 * visibility flag, and the reminder and record ids. updateRemindRowVisibility turns the flags into
 * row and add-button visibility. Saving reads the row texts, so the placeholder string is what
 * marks a row as having no date.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.mechanicalsowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.mechanicalsowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.tortelix.mechanicalsowner.util.PickerHelper;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.tortelix.mechanicalsowner.widget.pop.ReminderTypePop;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The viewModel, context and title-bar setters used below come from the base class, which is
 * parameterised with MechanDoneViewModel.
 */
public class ReminderEntryActivity extends AbsLifecycleActivity<MechanDoneViewModel> {


    /**
     * Each text view shows either a chosen date or the please_choose placeholder, and save
     * compares against that placeholder to decide whether a date exists.
     */
    @BindView(R.id.rem_entry_njtxsj_tv)
    TextView remEntryNjtxsjTv;
    @BindView(R.id.rem_entry_bxtxsj_tv)
    TextView remEntryBxtxsjTv;
    @BindView(R.id.rem_entry_bytxsj_tv)
    TextView remEntryBytxsjTv;
    @BindView(R.id.rem_entry_xsztxsj_tv)
    TextView remEntryXsztxsjTv;
    @BindView(R.id.rem_entry_jsztxsj_tv)
    TextView remEntryJsztxsjTv;
    @BindView(R.id.rem_entry_yyztxsj_tv)
    TextView remEntryYyztxsjTv;
    /**
     * Add row that opens the reminder-type popup; it is hidden only when all three optional rows
     * are visible.
     */
    @BindView(R.id.rem_entry_add_rl)
    RelativeLayout remEntryAddRl;
    @BindView(R.id.rem_entry_save_tv)
    TextView remEntrySaveTv;

    /**
     * The image views work as delete buttons for the optional rows, and the RelativeLayouts are
     * the whole rows shown or hidden.
     */
    @BindView(R.id.rem_entry_xsztxsj_iv)
    ImageView remEntryXsztxsjIv;
    @BindView(R.id.rem_entry_xsztxsj_rl)
    RelativeLayout remEntryXsztxsjRl;
    @BindView(R.id.rem_entry_jsztxsj_iv)
    ImageView remEntryJsztxsjIv;
    @BindView(R.id.rem_entry_jsztxsj_rl)
    RelativeLayout remEntryJsztxsjRl;
    @BindView(R.id.rem_entry_ysztxsj_iv)
    ImageView remEntryYsztxsjIv;
    @BindView(R.id.rem_entry_ysztxsj_rl)
    RelativeLayout remEntryYsztxsjRl;


    /**
     * 车辆提醒Record状态 0未选择日期   1选择日期     2已录入日期
     */
    private int annualInspectState = 0;
    private int insuranceState = 0;
    private int maintenanceState = 0;
    /**
     * Only the optional-row states are read back, by the delete icons: 0 or 1 removes the row
     * locally, and 2 needs a server delete first.
     */
    private int drivingLicenseState = 0;
    private int travelLicenseState = 0;
    private int operationLicenseState = 0;

    /**
     * 驾驶证/行驶证/运营证行的可见性  0不可见  1可见
     */
    private int drivingLicenseVisible = 0;
    /**
     * Besides showing a row, a visibility flag of 1 is what includes that row in the save request.
     */
    private int travelLicenseVisible = 0;
    private int operationLicenseVisible = 0;

    /**
     * 行驶证 / 驾驶证 / 运营证提醒Id
     */
    private long drivingLicenseRemindId = 0;
    /**
     * Filled from either the existing-reminder list or the addable list and sent as
     * machineRemindId on save.
     */
    private long travelLicenseRemindId = 0;
    private long operationLicenseRemindId = 0;

    /**
     * 行驶证 / 驾驶证 / 运营证记录Id
     */
    private long drivingLicenseRecordId = 0;
    /**
     * Set only from the existing-reminder list and passed to deleteRecord, so a row in state 2
     * needs one of these to be removed on the server.
     */
    private long travelLicenseRecordId = 0;
    private long operationLicenseRecordId = 0;

    /**
     * 车辆(年检 保险 保养)提醒Id
     */
    private long annualRemindId = 0;
    /**
     * Taken from getId() of the mandatory list entries, not from getMachineRemindId() as the
     * optional rows are.
     */
    private long insuranceRemindId = 0;
    private long maintenanceRemindId = 0;


    //报警数据
    public VehicleAlertStatusListBean.DataBean.QueryResultBean queryResult;
    //已经存在的提醒
    public List<ExistRemindStatusListBean.DataBean.MachineMustRemindListBean> mustRemindList;
    /**
     * Keep the lists from the latest responses; they are written by the observers and not read
     * back elsewhere in this class.
     */
    public List<ExistRemindStatusListBean.DataBean.MachineOtherRemindListBean> otherRemindList;
    //没有存在的提醒
    public List<NotExistRemindListBean.DataBean> notExistRemindList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_entry;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();

        // Precondition: the launching intent must carry this extra, because fetchRemindStatus
        // dereferences it straight away.
        queryResult = (VehicleAlertStatusListBean.DataBean.QueryResultBean) getIntent().getSerializableExtra("seekBarBean");

        // Starts the load without waiting; the result is handled in the getExistRemindStatusList
        // observer set up in dataObserver.
        fetchRemindStatus(queryResult);

        // All flags are still 0 here, so optional rows start hidden and the add row starts visible
        // until data arrives.
        updateRemindRowVisibility();

        setTitleText("提醒录入");
        setTitleTextColor(ContextCompat.getColor(this, R.color.color_333333));
        setTitleLeftIcon(R.mipmap.back);
        setTitleRightText("清空");
        setTitleRightTextColor(ContextCompat.getColor(this, R.color.color_007aff));
        // The right title action clears all entered data for the machine after a confirmation;
        // isFastClick drops repeated taps so only one dialog opens.
        setTitleRightListener(v -> {
            if (ClickUtils.isFastClick()) return;
            CommonHintDialog dialog = new CommonHintDialog(context);
            dialog.show();
            dialog.setContent("确定要清空该机械所有已录入数据吗？", "提示");
            dialog.setCancelText("取消");
            dialog.setCancelTextColor(R.color.color_999999);
            dialog.setConfirmText("确定");
            dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // The result arrives in the getUpdateResult observer, which resets the rows
                    // and reloads.
                    viewModel.updateRecord(UserSession.getUserId(), queryResult.getOwnerId(), queryResult.getMachineId());
                }
            });
        });

    }

    /**
     * 获取可以添加的提醒列表
     */
    private void fetchNotExistReminds(VehicleAlertStatusListBean.DataBean.QueryResultBean queryResult) {
        // The response is handled by the getNotExistRemindList observer, which fills the remind
        // ids of rows that can still be added.
        viewModel.loadNotExistRemindList(UserSession.getUserId(), queryResult.getOwnerId(), queryResult.getMachineId());
    }


    /**
     * 获取已经包含的提醒
     */
    private void fetchRemindStatus(VehicleAlertStatusListBean.DataBean.QueryResultBean queryResult) {
        // The response is handled by the getExistRemindStatusList observer, which may then trigger
        // fetchNotExistReminds.
        viewModel.loadExistRemindStatusList(UserSession.getUserId(), queryResult.getOwnerId(), queryResult.getMachineId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        // Main load path: fill the mandatory rows, then the optional ones, then fetch addable
        // reminders when some optional type is still missing.
        viewModel.getExistRemindStatusList().observe(this, new Observer<ExistRemindStatusListBean>() {
            @Override
            public void onChanged(@Nullable ExistRemindStatusListBean existRemindStatusListBean) {

                // With no response or no data, only the optional rows are reset; the mandatory
                // rows keep whatever they showed before.
                if (existRemindStatusListBean == null || existRemindStatusListBean.getData() == null) {
                    //没有数据，重置驾驶证等提醒
                    resetOtherRemindTexts();
                    return;
                }

                ExistRemindStatusListBean.DataBean data = existRemindStatusListBean.getData();

                mustRemindList = data.getMachineMustRemindList();
                // An empty mandatory list puts all three fixed rows back to the placeholder with
                // state 0.
                if (mustRemindList == null || mustRemindList.isEmpty()) {
                    resetMustRemindTexts();
                } else {
                    applyMustRemindList(mustRemindList);
                }

                otherRemindList = data.getMachineOtherRemindList();
                if (otherRemindList == null || otherRemindList.isEmpty()) {
                    resetOtherRemindTexts();
                    // No optional reminder exists yet, so every optional type can be added and
                    // their remind ids must be fetched.
                    fetchNotExistReminds(queryResult);
                } else {
                    applyOtherRemindList(otherRemindList);
                    // There are three optional types, so fewer than three existing means at least
                    // one can still be added; for example, size 2 fetches the one missing id,
                    // while size 3 skips the fetch.
                    if (otherRemindList.size() < 3) {
                        fetchNotExistReminds(queryResult);
                    }
                }
                // Recomputes row and add-button visibility from the flags the apply methods just
                // set.
                updateRemindRowVisibility();
            }
        });

        viewModel.getNotExistRemindList().observe(this, new Observer<NotExistRemindListBean>() {
            @Override
            public void onChanged(@Nullable NotExistRemindListBean notExistRemindListBean) {

                // A null response leaves the current rows untouched; an empty data list is handled
                // below.
                if (notExistRemindListBean == null) return;

                notExistRemindList = notExistRemindListBean.getData();
                if (notExistRemindList == null || notExistRemindList.isEmpty()) {
                    // Nothing is left to add, so every optional type is treated as existing and
                    // visible, which also hides the add row.
                    setAllRemindExist();
                } else {
                    applyNotExistRemindList(notExistRemindList);
                }
                updateRemindRowVisibility();
            }
        });

        // A successful delete makes that optional type addable again, so the addable list is
        // reloaded to get its remind id back; the row itself was already hidden when the delete
        // was confirmed.
        viewModel.getDeleteResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                fetchNotExistReminds(queryResult);
                updateRemindRowVisibility();
            }
        });

        // After a clear, every row goes back to the placeholder and the status is reloaded, so
        // rows the server still reports are filled in again.
        viewModel.getUpdateResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                Toast.makeText(context, "已全部清空", Toast.LENGTH_SHORT).show();
                resetMustRemindTexts();
                resetOtherRemindTexts();
                fetchRemindStatus(queryResult);
                updateRemindRowVisibility();
            }
        });

        // A save reply shows a toast and closes the screen without reloading.
        viewModel.getSaveResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    /**
     * Sets flags only, not texts; the texts are expected to have been filled already by
     * applyOtherRemindList from the same load.
     */
    private void setAllRemindExist() {
        drivingLicenseState = 2;
        travelLicenseState = 2;
        operationLicenseState = 2;
        drivingLicenseVisible = 1;
        travelLicenseVisible = 1;
        operationLicenseVisible = 1;
    }

    /**
     * 重置TextView
     */
    private void resetMustRemindTexts() {
        annualInspectState = 0;
        insuranceState = 0;
        maintenanceState = 0;
        remEntryNjtxsjTv.setText(getResources().getString(R.string.please_choose));
        remEntryBxtxsjTv.setText(getResources().getString(R.string.please_choose));
        remEntryBytxsjTv.setText(getResources().getString(R.string.please_choose));
    }

    /**
     * 重置驾驶证等提醒
     */
    private void resetOtherRemindTexts() {
        // Making all three optional rows invisible leaves the add row visible on the next
        // visibility update.
        drivingLicenseState = 0;
        travelLicenseState = 0;
        operationLicenseState = 0;
        drivingLicenseVisible = 0;
        travelLicenseVisible = 0;
        operationLicenseVisible = 0;
        remEntryJsztxsjTv.setText(getResources().getString(R.string.please_choose));
        remEntryXsztxsjTv.setText(getResources().getString(R.string.please_choose));
        remEntryYyztxsjTv.setText(getResources().getString(R.string.please_choose));
    }

    /**
     * 应用 没有存在的提醒列表
     * 没有存在的数据，可以添加
     */
    private void applyNotExistRemindList(List<NotExistRemindListBean.DataBean> notExistRemindList) {
        // Entries are matched by exact reminder name, and any name other than the three licence
        // types is ignored; each match hides its row, clears its text and stores the remind id
        // that a later add-and-save will send.
        for (int i = 0; i < notExistRemindList.size(); i++) {
            if (notExistRemindList.get(i).getRemindName().equals("驾驶证")) {
                //先把没选择行的TextView设置为未选择
                remEntryJsztxsjTv.setText(getResources().getString(R.string.please_choose));
                //赋值提醒Id
                drivingLicenseRemindId = notExistRemindList.get(i).getMachineRemindId();
                //把已填写行的状态设置为未填写并设置为不可见
                drivingLicenseState = 0;
                drivingLicenseVisible = 0;
            } else if (notExistRemindList.get(i).getRemindName().equals("行驶证")) {
                remEntryXsztxsjTv.setText(getResources().getString(R.string.please_choose));
                travelLicenseRemindId = notExistRemindList.get(i).getMachineRemindId();
                travelLicenseState = 0;
                travelLicenseVisible = 0;
            } else if (notExistRemindList.get(i).getRemindName().equals("运营证")) {
                remEntryYyztxsjTv.setText(getResources().getString(R.string.please_choose));
                operationLicenseRemindId = notExistRemindList.get(i).getMachineRemindId();
                operationLicenseState = 0;
                operationLicenseVisible = 0;
            }
        }
        updateRemindRowVisibility();
    }

    /**
     * 应用 包含的其它提醒（驾驶证  行驶证等）
     */
    private void applyOtherRemindList(List<ExistRemindStatusListBean.DataBean.MachineOtherRemindListBean> otherRemindList) {
        // Each matched entry fills its row with the stored time, records both ids for later delete
        // and save, and marks the row as loaded (state 2) and visible.
        for (int i = 0; i < otherRemindList.size(); i++) {
            if (otherRemindList.get(i).getRemindName().equals("驾驶证")) {
                //先把已填写行的TextView设置为已选择提醒时间
                remEntryJsztxsjTv.setText(otherRemindList.get(i).getMachineRemindTime());
                //赋值记录id和提醒Id
                drivingLicenseRecordId = otherRemindList.get(i).getRemindRecordId();
                drivingLicenseRemindId = otherRemindList.get(i).getMachineRemindId();
                drivingLicenseState = 2;
                drivingLicenseVisible = 1;
                // The row is shown here directly, and updateRemindRowVisibility at the end applies
                // the same result from the flags.
                remEntryJsztxsjRl.setVisibility(View.VISIBLE);
            } else if (otherRemindList.get(i).getRemindName().equals("行驶证")) {
                remEntryXsztxsjTv.setText(otherRemindList.get(i).getMachineRemindTime());
                travelLicenseRecordId = otherRemindList.get(i).getRemindRecordId();
                travelLicenseRemindId = otherRemindList.get(i).getMachineRemindId();
                travelLicenseState = 2;
                travelLicenseVisible = 1;
                remEntryXsztxsjRl.setVisibility(View.VISIBLE);
            } else if (otherRemindList.get(i).getRemindName().equals("运营证")) {
                remEntryYyztxsjTv.setText(otherRemindList.get(i).getMachineRemindTime());
                operationLicenseRecordId = otherRemindList.get(i).getRemindRecordId();
                operationLicenseRemindId = otherRemindList.get(i).getMachineRemindId();
                operationLicenseState = 2;
                operationLicenseVisible = 1;
                remEntryYsztxsjRl.setVisibility(View.VISIBLE);
            }
        }
        updateRemindRowVisibility();
    }

    /**
     * 应用必须存在的提醒
     */
    private void applyMustRemindList(List<ExistRemindStatusListBean.DataBean.MachineMustRemindListBean> mustRemindList) {
        // The three fixed reminders are matched by exact name; an entry with a null or empty time
        // keeps its id but shows the placeholder with state 0, so save sends it with a null time.
        for (int i = 0; i < mustRemindList.size(); i++) {
            if (mustRemindList.get(i).getRemindName().equals("车辆年检提醒")) {
                annualRemindId = mustRemindList.get(i).getId();
                if (mustRemindList.get(i).getMachineRemindTime() == null || mustRemindList.get(i).getMachineRemindTime().isEmpty()) {
                    //已经存在但是未选择，时间显示为请选择
                    annualInspectState = 0;
                    remEntryNjtxsjTv.setText(getResources().getString(R.string.please_choose));
                } else {
                    remEntryNjtxsjTv.setText(mustRemindList.get(i).getMachineRemindTime());
                    annualInspectState = 2;
                }
            } else if (mustRemindList.get(i).getRemindName().equals("车辆保险提醒")) {
                insuranceRemindId = mustRemindList.get(i).getId();
                if (mustRemindList.get(i).getMachineRemindTime() == null || mustRemindList.get(i).getMachineRemindTime().isEmpty()) {
                    //已经存在但是未选择，时间显示为请选择
                    insuranceState = 0;
                    remEntryBxtxsjTv.setText(getResources().getString(R.string.please_choose));
                } else {
                    remEntryBxtxsjTv.setText(mustRemindList.get(i).getMachineRemindTime());
                    insuranceState = 2;
                }
            } else if (mustRemindList.get(i).getRemindName().equals("车辆保养提醒")) {
                maintenanceRemindId = mustRemindList.get(i).getId();
                if (mustRemindList.get(i).getMachineRemindTime() == null || mustRemindList.get(i).getMachineRemindTime().isEmpty()) {
                    //已经存在但是未选择，时间显示为请选择
                    maintenanceState = 0;
                    remEntryBytxsjTv.setText(getResources().getString(R.string.please_choose));
                } else {
                    remEntryBytxsjTv.setText(mustRemindList.get(i).getMachineRemindTime());
                    maintenanceState = 2;
                }
            }
        }
        updateRemindRowVisibility();
    }


    /**
     * 根据可见性的值来控制  添加按钮的可见性和行驶证/驾驶证/运营证的可见性
     */
    private void updateRemindRowVisibility() {
        // Each optional row follows its own flag; any non-zero value counts as visible.
        if (travelLicenseVisible != 0) {
            remEntryXsztxsjRl.setVisibility(View.VISIBLE);
        } else {
            remEntryXsztxsjRl.setVisibility(View.GONE);
        }
        if (drivingLicenseVisible != 0) {
            remEntryJsztxsjRl.setVisibility(View.VISIBLE);
        } else {
            remEntryJsztxsjRl.setVisibility(View.GONE);
        }
        if (operationLicenseVisible != 0) {
            remEntryYsztxsjRl.setVisibility(View.VISIBLE);
        } else {
            remEntryYsztxsjRl.setVisibility(View.GONE);
        }
        // The add row disappears only when all three types are shown; for example, with two
        // visible and one hidden, it stays so the third can be added.
        if (travelLicenseVisible != 0 && drivingLicenseVisible != 0 && operationLicenseVisible != 0) {
            remEntryAddRl.setVisibility(View.GONE);
        } else {
            remEntryAddRl.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recomputed on focus change because the popup callback and the local delete paths change
        // row visibility without updating the add row.
        updateRemindRowVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateRemindRowVisibility();
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    /**
     * A true value asks the base class for dark status-bar content to suit the white status-bar
     * colour above.
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the view fields stay null until
        // this call has run.
        ButterKnife.bind(this);
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.rem_entry_save_tv, R.id.rem_entry_njtxsj_tv, R.id.rem_entry_bxtxsj_tv, R.id.rem_entry_xsztxsj_tv, R.id.rem_entry_bytxsj_tv, R.id.rem_entry_jsztxsj_tv, R.id.rem_entry_yyztxsj_tv, R.id.rem_entry_add_rl, R.id.rem_entry_jsztxsj_iv, R.id.rem_entry_xsztxsj_iv, R.id.rem_entry_ysztxsj_iv})
    public void onViewClicked(View view) {
        // Upper bound for every date picker: the current time moved to December 30 ten years
        // ahead; for example, a current year Y gives December 30 of Y+10.
        final Calendar instance = Calendar.getInstance();
        instance.set(instance.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 30);
        switch (view.getId()) {
            case R.id.rem_entry_save_tv:
                // Builds one map per reminder with the keys machineRemindId, machineRemindTime,
                // machineCardNo and ownePhone; the three fixed reminders are always included.
                List<HashMap<String, Object>> recordParams = new ArrayList<>();

                String s0 = remEntryNjtxsjTv.getText().toString().trim();
                // For a fixed row, the placeholder becomes a null time, so a fixed reminder with
                // no date is still sent rather than blocking the save.
                if (s0.equals(getResources().getString(R.string.please_choose))) {
                    s0 = null;
                }
                HashMap<String, Object> map0 = new HashMap<>();
                map0.put("machineRemindId", annualRemindId);
                map0.put("machineRemindTime", s0);
                map0.put("machineCardNo", queryResult.getMachineCardNo());
                map0.put("ownePhone", UserSession.getPersonInfo().getPhone());
                recordParams.add(map0);


                String s1 = remEntryBxtxsjTv.getText().toString().trim();
                if (s1.equals(getResources().getString(R.string.please_choose))) {
                    s1 = null;
                }
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("machineRemindId", insuranceRemindId);
                map1.put("machineRemindTime", s1);
                map1.put("machineCardNo", queryResult.getMachineCardNo());
                map1.put("ownePhone", UserSession.getPersonInfo().getPhone());
                recordParams.add(map1);


                String s2 = remEntryBytxsjTv.getText().toString().trim();
                if (s2.equals(getResources().getString(R.string.please_choose))) {
                    s2 = null;
                }
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("machineRemindId", maintenanceRemindId);
                map2.put("machineRemindTime", s2);
                map2.put("machineCardNo", queryResult.getMachineCardNo());
                map2.put("ownePhone", UserSession.getPersonInfo().getPhone());
                recordParams.add(map2);


                // An optional row is sent only when it is visible, and a visible row without a
                // date stops the whole save with a toast; maps built so far are discarded and no
                // request is made.
                if (travelLicenseVisible == 1) {
                    String s3 = remEntryXsztxsjTv.getText().toString().trim();
                    if (s3.equals(getResources().getString(R.string.please_choose))) {
                        Toast.makeText(context, "请选择提醒时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashMap<String, Object> map3 = new HashMap<>();
                    map3.put("machineRemindId", travelLicenseRemindId);
                    map3.put("machineRemindTime", s3);
                    map3.put("machineCardNo", queryResult.getMachineCardNo());
                    map3.put("ownePhone", UserSession.getPersonInfo().getPhone());
                    recordParams.add(map3);
                }

                if (drivingLicenseVisible == 1) {
                    String s4 = remEntryJsztxsjTv.getText().toString().trim();
                    if (s4.equals(getResources().getString(R.string.please_choose))) {
                        Toast.makeText(context, "请选择提醒时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashMap<String, Object> map4 = new HashMap<>();
                    map4.put("machineRemindId", drivingLicenseRemindId);
                    map4.put("machineRemindTime", s4);
                    map4.put("machineCardNo", queryResult.getMachineCardNo());
                    map4.put("ownePhone", UserSession.getPersonInfo().getPhone());
                    recordParams.add(map4);
                }

                if (operationLicenseVisible == 1) {
                    String s5 = remEntryYyztxsjTv.getText().toString().trim();
                    if (s5.equals(getResources().getString(R.string.please_choose))) {
                        Toast.makeText(context, "请选择提醒时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashMap<String, Object> map5 = new HashMap<>();
                    map5.put("machineRemindId", operationLicenseRemindId);
                    map5.put("machineRemindTime", s5);
                    map5.put("machineCardNo", queryResult.getMachineCardNo());
                    map5.put("ownePhone", UserSession.getPersonInfo().getPhone());
                    recordParams.add(map5);
                }
                // The reply is handled by the getSaveResult observer, which closes the activity.
                viewModel.saveRecords(UserSession.getUserId(), queryResult.getOwnerId(), queryResult.getMachineId(), recordParams);
                break;
            case R.id.rem_entry_add_rl:
                // The popup receives the three current visibility flags, and its callback returns
                // the chosen label, which is compared with the row-title string resources.
                new ReminderTypePop(this, drivingLicenseVisible, travelLicenseVisible, operationLicenseVisible, new ReminderTypePop.ChooseClickListener() {
                    @Override
                    public void onChooseClickListener(String chooseType) {
                        // Only the flag and the row change here; the add row is left as it is
                        // until updateRemindRowVisibility runs again on focus change or resume.
                        if (chooseType.equals(context.getResources().getString(R.string.rem_entry_xsztxsj))) {
                            travelLicenseVisible = 1;
                            remEntryXsztxsjRl.setVisibility(View.VISIBLE);
                        } else if (chooseType.equals(context.getResources().getString(R.string.rem_entry_jsztxsj))) {
                            drivingLicenseVisible = 1;
                            remEntryJsztxsjRl.setVisibility(View.VISIBLE);
                        } else if (chooseType.equals(context.getResources().getString(R.string.rem_entry_yyztxsj))) {
                            operationLicenseVisible = 1;
                            remEntryYsztxsjRl.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.rem_entry_bxtxsj_tv:
                //保险提醒时间
                new PickerHelper().showDatePicker(this, getCalendar(), instance, (v, date) -> {
                    TextViewUtils.setText(remEntryBxtxsjTv, v);
                    insuranceState = 1;
                });
                break;
            case R.id.rem_entry_bytxsj_tv:
                new PickerHelper().showDatePicker(this, getCalendar(), instance, (v, date) -> {
                    TextViewUtils.setText(remEntryBytxsjTv, v);
                    maintenanceState = 1;
                });
                break;
            case R.id.rem_entry_jsztxsj_iv:
                // Unlike the other two delete icons, this one acts only while its row is visible.
                if (drivingLicenseVisible == 1) {
                    if (drivingLicenseState == 1 || drivingLicenseState == 0) {
                        remEntryJsztxsjRl.setVisibility(View.GONE);
                        drivingLicenseVisible = 0;
                        drivingLicenseState = 0;
                        remEntryAddRl.setVisibility(View.VISIBLE);
                        remEntryJsztxsjTv.setText(getResources().getString(R.string.please_choose));
                    } else if (drivingLicenseState == 2) {
                        CommonHintDialog dialog = new CommonHintDialog(context);
                        dialog.show();
                        dialog.setContent("确认删除？", "提示");
                        dialog.setCancelText("取消");
                        dialog.setCancelTextColor(R.color.color_999999);
                        dialog.setConfirmText("确定");
                        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                                viewModel.deleteRecord(UserSession.getUserId(), drivingLicenseRecordId);
                                remEntryJsztxsjRl.setVisibility(View.GONE);
                                drivingLicenseVisible = 0;
                                drivingLicenseState = 0;
                                remEntryJsztxsjTv.setText(getResources().getString(R.string.please_choose));
                            }
                        });
                    }
                }
                break;
            case R.id.rem_entry_xsztxsj_iv:
                // State 0 or 1 means nothing is stored on the server for this row, so it is just
                // hidden, reset to the placeholder, and the add row is shown again.
                if (travelLicenseState == 1 || travelLicenseState == 0) {
                    remEntryXsztxsjRl.setVisibility(View.GONE);
                    travelLicenseVisible = 0;
                    travelLicenseState = 0;
                    remEntryAddRl.setVisibility(View.VISIBLE);
                    remEntryXsztxsjTv.setText(getResources().getString(R.string.please_choose));
                } else if (travelLicenseState == 2) {
                    CommonHintDialog dialog = new CommonHintDialog(context);
                    dialog.show();
                    dialog.setContent("确认删除？", "提示");
                    dialog.setCancelText("取消");
                    dialog.setCancelTextColor(R.color.color_999999);
                    dialog.setConfirmText("确定");
                    dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            viewModel.deleteRecord(UserSession.getUserId(), travelLicenseRecordId);
                            remEntryXsztxsjRl.setVisibility(View.GONE);
                            travelLicenseVisible = 0;
                            travelLicenseState = 0;
                            remEntryXsztxsjTv.setText(getResources().getString(R.string.please_choose));
                        }
                    });

                }
                break;
            case R.id.rem_entry_ysztxsj_iv:
                // Same local-or-server rule as the other optional rows, keyed on the
                // operation-licence state and record id.
                if (operationLicenseState == 1 || operationLicenseState == 0) {
                    remEntryYsztxsjRl.setVisibility(View.GONE);
                    operationLicenseVisible = 0;
                    operationLicenseState = 0;
                    remEntryAddRl.setVisibility(View.VISIBLE);
                    remEntryYyztxsjTv.setText(getResources().getString(R.string.please_choose));
                } else if (operationLicenseState == 2) {
                    CommonHintDialog dialog = new CommonHintDialog(context);
                    dialog.show();
                    dialog.setContent("确认删除？", "提示");
                    dialog.setCancelText("取消");
                    dialog.setCancelTextColor(R.color.color_999999);
                    dialog.setConfirmText("确定");
                    dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            viewModel.deleteRecord(UserSession.getUserId(), operationLicenseRecordId);
                            remEntryYsztxsjRl.setVisibility(View.GONE);
                            operationLicenseVisible = 0;
                            operationLicenseState = 0;
                            remEntryYyztxsjTv.setText(getResources().getString(R.string.please_choose));
                        }
                    });
                }
                break;
            case R.id.rem_entry_jsztxsj_tv:
                //驾驶证提醒时间
                new PickerHelper().showDatePicker(this, getCalendar(), instance, (v, date) -> {
                    TextViewUtils.setText(remEntryJsztxsjTv, v);
                    drivingLicenseState = 1;
                });
                break;
            case R.id.rem_entry_xsztxsj_tv:
                //行驶证提醒时间
                new PickerHelper().showDatePicker(this, getCalendar(), instance, (v, date) -> {
                    TextViewUtils.setText(remEntryXsztxsjTv, v);
                    travelLicenseState = 1;
                });
                break;
            case R.id.rem_entry_yyztxsj_tv:
                new PickerHelper().showDatePicker(this, getCalendar(), instance, (v, date) -> {
                    TextViewUtils.setText(remEntryYyztxsjTv, v);
                    operationLicenseState = 1;
                });
                break;
            case R.id.rem_entry_njtxsj_tv:
                new PickerHelper().showDatePicker(this, getCalendar(), instance, (v, date) -> {
                    TextViewUtils.setText(remEntryNjtxsjTv, v);
                    annualInspectState = 1;
                });
                break;
        }
    }

    /**
     * Returns a new Calendar at the current time on each call; it is the lower bound of every date
     * picker.
     */
    private Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }

}
