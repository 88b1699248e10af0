/*
 * Shows one driver's details and offers the actions for that driver: firing or deleting, unbinding
 * from a vehicle or opening machine management to bind one, calling, and opening attendance or
 * trip records. initData reads the bean and the history flag from the intent. initWindow wires the
 * title bar and starts loadDriverDetail, whose callback replaces driverBean with server data and
 * redraws it through showDriverInfo. The layout and the wording depend on the driver type, 1, 2 or
 * 3. The delete and unbind requests run only after a confirmation dialog, and a server reply of
 * "-1" from either is shown as a hint instead of a success.
 */
package com.tortelix.mechanicalsowner.core.view.activity.temporarydriver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.DeleteDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceRecordActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.AttendanceWageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.work.CountRecordActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.ui.HintDialogs;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.HashMap;

/**
 * 司机详情
 */
public class DriverDetailActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.action_view)
    CardView actionView;
    @BindView(R.id.bottom_fire_tv)
    TextView bottomFireTv;
    @BindView(R.id.current_bind_rl)
    RelativeLayout currentBindRl;
    @BindView(R.id.detail_info_ll)
    LinearLayout detailInfoLl;
    @BindView(R.id.driver_state_rl)
    RelativeLayout driverStateRl;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.driver_type_tv)
    TextView driverTypeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.current_bind_car_tv)
    TextView currentBindCarTv;
    @BindView(R.id.unbind_tv)
    TextView unbindTv;
    @BindView(R.id.car_num_tv)
    TextView carNumTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.table_name_ll)
    LinearLayout tableNameLl;
    @BindView(R.id.driving_licence_tv)
    TextView drivingLicenceTv;
    @BindView(R.id.work_licence_tv)
    TextView workLicenceTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.driver_age_tv)
    TextView driverAgeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_left_iv)
    ImageView titleLeftIv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.root_ll)
    RelativeLayout rootLl;
    @BindView(R.id.home_type_desc_tv)
    TextView homeTypeDescTv;
    @BindView(R.id.home_type_desc_tv2)
    TextView homeTypeDescTv2;
    @BindView(R.id.icon_img_iv)
    ImageView iconImgIv;
    @BindView(R.id.icon_img_iv2)
    ImageView iconImgIv2;
    @BindView(R.id.score_desc_tv)
    TextView scoreDescTv;
    /**
     * Read from the "isHistory" extra; when true, the fire button and the bound-car row stay
     * hidden.
     */
    private boolean isHistory;
    /**
     * Starts as the bean from the intent, which only supplies the id for the detail request, and
     * is then replaced by the server's record on each successful load.
     */
    private DriverManagementDetailBean driverBean;
    /**
     * Selects the wage screen over the attendance-record screen in the first shortcut tile; set by
     * the type 3 branch of showDriverInfo.
     */
    boolean isPartTime=false;
    /**
     * Index 0 is the record icon, 1 the wage icon and 2 the trip-count icon, as chosen in
     * updateHomeType.
     */
    int[] iconResIds = {R.mipmap.icon_driver_detail_icon1, R.mipmap.icon_driver_detail_icon2, R.mipmap.icon_driver_detail_icon3};
    private String remark;
    @Override
    public int getLayoutId() {

        return R.layout.activity_driver_detail;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no "bean" extra this is null, and the log line below reports that case.
        driverBean = (DriverManagementDetailBean) getIntent().getSerializableExtra("bean");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        CommonViewUtils.logMessage("bean", driverBean == null ? "bean is null" : driverBean.toString());
        initWindow();
    }

    private void initWindow() {
        // The filtered listener on the back icon just closes the screen.
        CommonViewUtils.setClickListenerFiltered(titleLeftIv, view -> finish());
        setStatusHeight(rootLl);
        CommonViewUtils.underlineText(unbindTv);
        // Hidden before the data loads; the type 2 and 3 branches later change only its text, so a
        // history view keeps it hidden.
        setVisible(bottomFireTv, !isHistory);
        loadDriverDetail();
    }

    private void showDriverInfo() {
        // Nothing is drawn without a bean, so the views keep their layout defaults.
        if (driverBean == null) {
            return;
        }
        CommonViewUtils.loadImageUrl(headIv, driverBean.getDriverHeadImg());
        TextViewUtils.setText(nameTv, driverBean.getDriverName());
        TextViewUtils.setText(phoneTv, driverBean.getDriverPhone());
        // An unbound driver shows "未绑定" and the action text "去绑定", which leads to machine
        // management; a bound one shows the car number and "解绑", which leads to the unbind dialog.
        if (isUnbound()) {
            TextViewUtils.setText(carNumTv, "未绑定");
            TextViewUtils.setText(unbindTv, "去绑定");
        } else {
            TextViewUtils.setText(carNumTv, driverBean.getMachineCardNo());
            TextViewUtils.setText(unbindTv, "解绑");
        }
        TextViewUtils.setText(ageTv, driverBean.getAge() + "岁");
        // Type 1 hides the fire button, state row, detail block and phone icon; type 2 hides the
        // personal fields and the phone icon; type 3 shows them all and sets isPartTime; any other
        // value changes no visibility.
        switch (driverBean.getDriverType()) {
            case 1://自己
                TextViewUtils.setText(nameTv, "我自己");
                setVisible(bottomFireTv, false);
                setVisible(driverStateRl, false);
                setVisible(detailInfoLl, false);
                setVisible(phoneIv, false);
                break;
            case 2:
                setVisible(sexTv, false);
                setVisible(ageTv, false);
                setVisible(scoreTv, false);
                setVisible(scoreDescTv, false);
                setVisible(driverStateRl, false);
                setVisible(detailInfoLl, true);
                setVisible(phoneIv, false);
                TextViewUtils.setText(driverTypeTv, "我的司机");
                TextViewUtils.setText(bottomFireTv, getFireButtonText());
                break;
            case 3://兼职司机
                setVisible(driverStateRl, true);
                setVisible(detailInfoLl, true);
                setVisible(phoneIv, true);
                TextViewUtils.setText(driverTypeTv, "兼职司机");
                TextViewUtils.setText(bottomFireTv, getFireButtonText());
                setVisible(sexTv, true);
                setVisible(ageTv, true);
                setVisible(driverStateRl, true);
                isPartTime = true;
                break;
            default:
                break;

        }
        TextViewUtils.setText(driverAgeTv, "驾龄：" + driverBean.getDriverYear() + "年以上");
        // The score goes through formatNumber, and an empty result is shown as "0".
        String s = ClickUtils.formatNumber(driverBean.getScore());
        TextViewUtils.setText(scoreTv, TextUtils.isEmpty(s) ? "0" : s);
        // Passes the field as the switch left it, so only a type 3 driver sets up the wage tile.
        updateHomeType(isPartTime);
        CommonViewUtils.underlineText(unbindTv);
    }

    private String getFireButtonText() {
        // Type 2 gets "删除" (delete) and every other type "解雇" (fire), the same split that
        // deleteOrFireDriver uses for quitType.
        return driverBean.getDriverType() == 2 ? "删除" : "解雇";

    }

    // A car number shorter than 6 characters counts as no bound vehicle
    private boolean isUnbound() {
        return TextUtils.isEmpty(driverBean.getMachineCardNo()) || driverBean.getMachineCardNo().length() < 6;
    }

    private void openMechanManage() {
        openActivity(MechanManageActivity.class);
    }

    @OnClick({2131298954, 2131298262, 2131297817, 2131297210, 2131297211, 2131298887, 2131296492})
    public void onClick(View view) {
        // A second time-based guard on top of the debounced binding; a click within the fast-click
        // window is dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bottom_fire_tv:
                showFireDialog();
                break;
            case R.id.phone_iv://拨打电话
                if (driverBean != null) {
                    ActivityNavigator.showCallDialog(context, driverBean.getDriverPhone());
                }
                break;
            // Type 3 drivers open the wage screen and all others the attendance-record screen,
            // both given the driver id and the short job id.
            case R.id.record_ll:
                if (driverBean != null) {
                    if (driverBean.getDriverType() == 3) {
                        startActivityWithDriver(AttendanceWageActivity.class);
                    }else {
                        startActivityWithDriver(AttendanceRecordActivity.class);
                    }
                } else {
                    ToastUtils.show("数据异常");
                }
                break;
            // The same label either unbinds or binds, according to the same isUnbound test that
            // set its text in showDriverInfo.
            case R.id.unbind_tv:
                if (!isUnbound()) {
                    //解绑
                    showUnbindDialog(driverBean.getMachineCardNo());
                } else {
                    openMechanManage();
                }
                break;
            // Passes the driver, car number, date range and short job id so that the trip-count
            // screen can filter its records.
            case R.id.wage_ll:
                Intent intent = new Intent(context, CountRecordActivity.class);
                intent.putExtra("driverId", driverBean.getDriverId());
                intent.putExtra("machineCarNo", driverBean.getMachineCardNo());
                intent.putExtra("startDate", driverBean.getStartDate());
                intent.putExtra("endDate", driverBean.getEndDate());
                intent.putExtra("shortJobId", driverBean.getShortJobId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The extras are added only when a bean exists, so the target still opens without them.
     */
    private void startActivityWithDriver(Class<?> clasz) {
        Intent intent = new Intent(context, clasz);
        if (driverBean != null) {
            intent.putExtra("driverId", driverBean.getDriverId());
            intent.putExtra("shortJobId", driverBean.getShortJobId());
        }
        startActivity(intent);
    }

    /**
     * 删除或解雇司机
     */
    private void deleteOrFireDriver() {
        if(driverBean == null ) return ;
        showLoadingDialog();
        // Type 2 sends quitType 1 (delete) and any other type sends 2; for example a type 3 driver
        // gives 2.
        int quitType = driverBean.getDriverType() == 2 ? 1 : 2;

        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().deleteDriver(UserSession.getUserId(), driverBean.getDriverId() + "", quitType,driverBean.getShortJobId()+""),
                (ValueCallback<DeleteDriverBean>) dataBeanDeleteDriver -> {
            // A null response leaves the loading state to the base class and shows nothing more.
            if (dataBeanDeleteDriver != null) {
                if (TextUtils.equals(dataBeanDeleteDriver.isData(), "-1")) {//在跑趟
                    // Only types 2 and 3 get wording, so any other type would open the hint dialog
                    // with an empty message.
                    String tips = "";
                    if (driverBean.getDriverType() == 2) {
                        tips = "该司机正在跑趟中,暂时无法删除,请先让他与其他司机交接班";
                    } else if (driverBean.getDriverType() == 3) {
                        tips = "该司机正在跑趟中,暂时无法解雇,请先让他与其他司机交接班";
                    }
                    new CommonHintDialog(context).showMessage(tips);
                } else {
                    if (driverBean.getDriverType() == 2) {
                        ToastUtils.show("删除成功");
                    } else if (driverBean.getDriverType() == 3) {
                        ToastUtils.show("解雇成功");
                    }
                    // The event is posted before finish so that its receivers see the change while
                    // this screen closes.
                    postEvent(1055);
                    finish();
                }
            }
        });
    }

    /**
     * Stores the flag, then shows either the wage icon and label (index 1) or the record ones
     * (index 0); the second tile is always the trip count.
     */
    private void updateHomeType(boolean isPartTime) {
        this.isPartTime = isPartTime;

        iconImgIv.setImageResource(iconResIds[isPartTime ? 1 : 0]);
        TextViewUtils.setText(homeTypeDescTv, isPartTime ? "考勤工资" : "考勤记录");
        iconImgIv2.setImageResource(iconResIds[2]);
        TextViewUtils.setText(homeTypeDescTv2, "趟数记录");
    }

    /**
     * Requests the record by the current bean's id; on success it swaps in the new bean, redraws
     * it and shows the bound-car row unless this is a history view. A null body or null data
     * leaves the old view as it is.
     */
    private void loadDriverDetail() {
        showLoadingDialog();
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().getDriverById(UserSession.getUserId(), driverBean.getId()),
                (ValueCallback<DriverDetailBean>) dataBean -> {
            if (dataBean != null && dataBean.getData() != null) {
                driverBean = dataBean.getData();
                showDriverInfo();
                setVisible(currentBindRl, !isHistory);
            }
        });
    }


    private void unbindDriver() {
        showLoadingDialog();
        // The request body keys the driver's id as "userId" together with the machine id to
        // unlink.
        HashMap infoMap = new HashMap<>();
        infoMap.put("userId", driverBean.getDriverId());
        infoMap.put("machineId", driverBean.getMachineId());
        ((CommonModel) viewModel).requestWithCallback(viewModel.getApiService().editMachineRefDriver(UserSession.getUserId(), infoMap),
                (ValueCallback<DeleteDriverBean>) dataBeanDeleteDriver -> {
            if (TextUtils.equals(dataBeanDeleteDriver.isData(), "-1")) {//在跑趟中
                new CommonHintDialog(context).showMessage("该司机正在跑趟中,暂时无法解绑,请先让他与其他司机交接班");
            } else {
                ToastUtils.show("解绑成功");
                // Reloading redraws the screen so that the car row switches to its unbound state.
                loadDriverDetail();
            }
        });
    }

    private void showUnbindDialog(String machineCarNo) {
        // Only onConfirm acts, so cancelling just closes the dialog with no request sent.
        final CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.showMessage("确定解除该司机与" + machineCarNo + "的绑定关系吗？");
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                unbindDriver();
            }
        });
    }

    /**
     * 显示解雇/删除对话框
     */
    private void showFireDialog() {
        // A type 3 driver gets the fire prompt and a type 2 driver the delete prompt; any other
        // type gets an empty message.
        CommonHintDialog dialog = new CommonHintDialog(context);
        String tips = "";
        if (driverBean.getDriverType() == 3) {
            tips = "确定解雇该司机吗？";
        } else if (driverBean.getDriverType() == 2) {
            tips = "确定删除该司机吗？";
        }
        dialog.showMessage(tips);
        dialog.setOnClick(new CommonHintDialog.ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                deleteOrFireDriver();
            }
        });
    }

    /**
     * Shows a hint keyed by hintType and the car number, then ignores the callback's integer and
     * runs either the unbind or the delete/fire request, depending on isUnbind.
     */
    private void verifyAndProceed(boolean isUnbind, int hintType) {
        HintDialogs.getInstance().showHint(context, hintType, driverBean.getMachineCardNo(), integer -> {
            if (isUnbind) {
                unbindDriver();
            } else {
                deleteOrFireDriver();
            }
        });

    }

}
