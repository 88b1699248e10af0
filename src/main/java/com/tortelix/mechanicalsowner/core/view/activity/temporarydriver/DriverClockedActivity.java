/*
 * Shows the vehicle owner one temporary driver's details and clock-in records, and lets the owner
 * dismiss the driver or end the work. initData reads driver_id, shortJobId and state from the
 * Intent and hides both dismissal buttons when state is 2. It then embeds a
 * TempClockedListFragment built from those three values and requests the driver info, which
 * showDriverInfo writes into the bound views. A picked date is passed on to the fragment. Events
 * 1028 and 1029 show or hide the no-record layout. Both dismissal buttons go through a
 * confirmation dialog to fireDriver, which closes the screen when the response arrives.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverOrderDetail;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.JobOptionLabels;
import com.tortelix.mechanicalsowner.core.view.fragment.temporarydriver.TempClockedListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 临时司机打卡详情（车主查看）：司机信息、工作时间、按日期查看打卡记录、解雇
 */
public class DriverClockedActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.temp_driver_tips_tv)
    TextView tempDriverTipsTv;
    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.driver_car_type)
    TextView carType;
    @BindView(R.id.driver_sex)
    TextView driverSex;
    @BindView(R.id.driver_age)
    TextView driverAge;
    @BindView(R.id.driver_requirement)
    TextView requirement;
    @BindView(R.id.card_id)
    TextView card_id;
    @BindView(R.id.fire_btn)
    TextView fireBtn;
    @BindView(R.id.driver_work_time)
    TextView workTime;
    @BindView(R.id.driver_work_per_day)
    TextView workPerDay;
    @BindView(R.id.driver_clocked_account)
    TextView clockedAccount;
    @BindView(R.id.driver_car_number)
    TextView carNumber;
    @BindView(R.id.day_choose_icon)
    ImageView dayPickImg;
    @BindView(R.id.temp_driver_clocked_record_list)
    FrameLayout recordParent;
    @BindView(R.id.no_record_ll)
    LinearLayout no_record_ll;
    @BindView(R.id.driver_score)
    TextView driverScore;
    @BindView(R.id.driver_l_tv)
    TextView driverLTv;
    @BindView(R.id.work_quit_btn)
    TextView workQuitBtn;
    @BindView(R.id.driver_driver_year)
    TextView driverDriverYear;

    /**
     * Always kept as text, whatever type the extra had, because the fragment and both API calls
     * take it as a String.
     */
    private String driverId;
    private String shortJobId;
    /**
     * Defaults to 0. The fragment receives it as "status" and both API calls receive it as decimal
     * text, so 2 becomes "2".
     */
    private int state;
    /**
     * Set in showDriverInfo. Until the driver info arrives it is null, and a phone tap before then
     * passes null to showCallDialog.
     */
    private String phone;
    /**
     * Created in initData before any click can happen; showDatePicker relies on it being set.
     */
    private TempClockedListFragment clockedListFragment;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_clocked;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("司机详情");
        // 兼职司机列表传 String，接单司机列表传 int
        driverId = String.valueOf(getIntent().getExtras().get("driver_id"));
        shortJobId = getIntent().getStringExtra("shortJobId");
        state = getIntent().getIntExtra("state", 0);
        // 已完结的用工不能再解雇
        TextViewUtils.setViewVisible(fireBtn, state != 2);
        TextViewUtils.setViewVisible(workQuitBtn, state != 2);
        initClockedList();
        loadDriverInfo();
    }

    private void initClockedList() {
        clockedListFragment = TempClockedListFragment.newInstance();
        Bundle bundle = new Bundle();
        // The fragment receives the same state, job and driver values as the info request, so the
        // records and the details describe the same job.
        bundle.putInt("status", state);
        bundle.putString("shortJobId", shortJobId);
        bundle.putString("driverId", driverId);
        clockedListFragment.setArguments(bundle);
        replaceFragment(clockedListFragment, R.id.temp_driver_clocked_record_list);
    }

    private void loadDriverInfo() {
        // If the response or its data is null, the views keep their layout defaults and phone
        // stays unset.
        viewModel.requestWithCallback(viewModel.getApiService().getOwnerDriverInfo(UserSession.getUserId(), driverId, shortJobId, state + ""),
                (ValueCallback<TempDriverOrderDetail>) detail -> {
                    if (detail != null && detail.getData() != null) {
                        showDriverInfo(detail.getData());
                    }
                });
    }

    private void showDriverInfo(TempDriverOrderDetail.DataBean data) {
        phone = data.getPhone();
        TextViewUtils.setText(driverName, data.getRealName());
        TextViewUtils.setText(carType, data.getCarType());
        TextViewUtils.setText(driverSex, data.getSex());
        TextViewUtils.setText(driverAge, data.getAge() + "岁");
        TextViewUtils.setText(card_id, data.getIdCard());
        TextViewUtils.setText(requirement, data.getRequirement());
        // The start and end days are joined around the 至 separator and the daily hours around "-",
        // so a start day A and end day B read "A至B".
        TextViewUtils.setText(workTime, ClickUtils.nullToEmpty(data.getWorkStartDay()) + "至" + ClickUtils.nullToEmpty(data.getWorkEndDay()));
        TextViewUtils.setText(workPerDay, ClickUtils.nullToEmpty(data.getStartTime()) + "-" + ClickUtils.nullToEmpty(data.getEndTime()));
        TextViewUtils.setText(clockedAccount, data.getClockedAccount());
        TextViewUtils.setText(carNumber, data.getCarNumber());
        TextViewUtils.setText(driverScore, data.getScore());
        // The driving-years value is turned into a display label by JobOptionLabels.seniorityLabel
        // and shown after the 驾龄 prefix.
        TextViewUtils.setText(driverDriverYear, "驾龄：" + JobOptionLabels.seniorityLabel(data.getDriverYear()));
    }

    /**
     * The fast-click check covers all four views before the switch. The two dismissal buttons
     * share showFireDialog and differ only in prompt and toast text.
     */
    @OnClick({R.id.fire_btn, R.id.day_choose_icon, R.id.work_quit_btn, R.id.phone_img})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fire_btn:
                showFireDialog("确定解雇该司机吗？", "解雇成功");
                break;
            case R.id.work_quit_btn:
                showFireDialog("确定结束该司机的工作吗？", "已结束工作");
                break;
            case R.id.day_choose_icon:
                showDatePicker();
                break;
            case R.id.phone_img:
                // phone comes from the last showDriverInfo call.
                ActivityNavigator.showCallDialog(context, phone);
                break;
            default:
                break;
        }
    }

    private void showDatePicker() {
        // The picker opens on today's date from the device calendar.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            // DatePickerDialog reports a zero-based month, so 1 is added: month 2 and day 5
            // produce "…-03-05", and %02d pads each to two digits.
            String date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
            // shortJobId is passed again with the date, so the fragment filters records by both.
            clockedListFragment.setDateAndShortJobId(date, shortJobId);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Cancel does nothing; confirm calls fireDriver with the toast text for the button that was
     * tapped.
     */
    private void showFireDialog(String tips, String doneText) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.showMessage(tips);
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                fireDriver(doneText);
            }
        });
    }

    /**
     * Shows a loading dialog, then sends state, driverId, shortJobId and an empty final argument.
     * The callback toasts doneText and finishes the activity without reading the result.
     */
    private void fireDriver(String doneText) {
        showLoadingDialog();
        viewModel.requestWithCallback(viewModel.getApiService().fireDriver(UserSession.getUserId(), state + "", driverId, shortJobId, ""),
                (ValueCallback<RequestResultBean>) result -> {
                    ToastUtils.show(doneText);
                    finish();
                });
    }

    @Override
    public void handleEvent(EventMessage message) {
        // The base handler runs first. Codes other than 1028 and 1029 leave the no-record layout
        // as it was.
        super.handleEvent(message);
        // 1028：当天无打卡记录；1029：有打卡记录
        if (message.getCode() == 1028) {
            no_record_ll.setVisibility(View.VISIBLE);
        } else if (message.getCode() == 1029) {
            no_record_ll.setVisibility(View.GONE);
        }
    }
}
