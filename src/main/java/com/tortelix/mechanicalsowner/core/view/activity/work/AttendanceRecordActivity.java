/*
 * Shows a driver's attendance records with a summary header and lets the user filter them by date.
 * initData reads driverId and passes it to an AttendanceRecordFragment through its arguments. The
 * title's date icon opens DateChooseActivity with request 1002, and its result is turned into a
 * call to the fragment's applyFilter. The fragment is expected to call showSummary back with
 * totals, and the dateFilterApplied flag governs whether the header layout is adjusted.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.activity.datashow.DateChooseActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.AttendanceRecordFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

public class AttendanceRecordActivity extends AbsLifecycleActivity<CommonModel> {

    private int driverId;
    private AttendanceRecordFragment recordFragment;

    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.type21_tv)
    TextView type21Tv;
    @BindView(R.id.type_desc_ll)
    LinearLayout typeDescLl;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        driverId = getIntent().getIntExtra("driverId", 0);

        setupViews();
    }

    private void setupViews() {
        CommonUtils.initTitleBar(this, titleLayout, "考勤记录", true);
        // Called with false at setup; it is called again only from showSummary, and only after a
        // date filter has been applied.
        adjustViewForStatusBar(typeDescLl, false);
        findViewById(R.id.iv_base_title_right).setContentDescription("选择日期");
        setTitleRightIcon(R.mipmap.blue_date_icon, view -> {
            // Rapid repeated taps are dropped so only one date chooser is started.
            if (ClickUtils.isFastClick()) {
                return;
            }
            startActivityForResult(new Intent(context, DateChooseActivity.class), 1002);
        });

        recordFragment = new AttendanceRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("driverId", driverId);
        recordFragment.setArguments(bundle);
        replaceFragment(recordFragment, R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_record;
    }

    /**
     * Set by the first successful 1002 result and never reset.
     */
    boolean dateFilterApplied = false;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        if (data != null) {
            // Only a RESULT_OK reply to request 1002 is handled; a canceled chooser returns null
            // data or another code and is ignored.
            if (resultCode == Activity.RESULT_OK && requestCode == 1002) {

                String searchType = data.getStringExtra("searchType");
                final String startDate = data.getStringExtra("startDate");
                final String endDate = data.getStringExtra("endDate");

                // searchType is zero-based, so "0" becomes dateType 1 (start and end dates) and
                // "1" becomes 2 (start date only, end blank). A null or non-numeric value throws
                // here. Any other value applies no filter but still sets dateFilterApplied.
                int dateType = Integer.valueOf(searchType) + 1;
                switch (dateType) {
                    case 1:
                        recordFragment.applyFilter(dateType, startDate, endDate);
                        break;
                    case 2:
                        recordFragment.applyFilter(dateType, startDate, "");
                        break;
                }

                dateFilterApplied = true;
            }
        }
    }

    /**
     * Fills the header from totals supplied by the caller; empty totals show as "0". totalHours
     * only matters once a filter has been applied.
     */
    public void showSummary(int totalHours, int dateType, String stData, String edData, String sumTotalHours, String sumWorkRecordNum, String sumTotalDayNum) {
        CommonUtils.log("setDataResult", stData + " , " + sumTotalHours + " ,   , " + sumWorkRecordNum + " , " + sumTotalDayNum);
        if (dateFilterApplied) {
            adjustViewForStatusBar(typeDescLl, totalHours > 0);

        }

        if (dateType == 1) {
            // For dateType 1 only the first seven characters are kept, and a shorter stData would
            // make substring throw.
            stData = stData.substring(0, 7);
        } else if (dateType == 2) {
            // For dateType 2 the label becomes start and end joined by "-".
            stData = stData + "-" + edData;
        }

        TextViewUtils.setText(typeTv, stData);
        TextViewUtils.setText(type1Tv, "总计工时：" + orZero(sumTotalHours) + "小时");
        TextViewUtils.setText(type2Tv, "出勤天数：" + orZero(sumWorkRecordNum) + "天");
        TextViewUtils.setText(type21Tv, "平均工时：" + orZero(sumTotalDayNum) + "小时");
    }

    /**
     * Returns "0" for null or empty text and otherwise returns the text unchanged.
     */
    private String orZero(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        } else {
            return text;
        }
    }
}
