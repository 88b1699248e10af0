/*
 * Hosts an AttendanceWageFragment for one driver and short job, forwarding both ids (0 when
 * missing) as fragment arguments, and asks the fragment to refresh on every resume after the
 * first.
 */
package com.tortelix.mechanicalsowner.core.view.activity.work;

import android.os.Bundle;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.tempwork.AttendanceWageFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonUtils;
import com.lorvinix.base.AbsLifecycleActivity;

public class AttendanceWageActivity extends AbsLifecycleActivity<CommonModel> {

    private AttendanceWageFragment wageFragment;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        CommonUtils.initTitleBar(this, titleLayout, "考勤工资", true);
        int driverId = getIntent().getIntExtra("driverId", 0);
        int shortJobId = getIntent().getIntExtra("shortJobId", 0);

        wageFragment = new AttendanceWageFragment();

        Bundle mbundle = new Bundle();
        mbundle.putInt("driverId", driverId);
        mbundle.putInt("shortJobId", shortJobId);
        wageFragment.setArguments(mbundle);
        replaceFragment(wageFragment, R.id.fragment_layout);
    }

    /**
     * The first onResume follows initData, where the fragment was just attached, so it is skipped.
     * Later resumes, such as returning from another screen, call onRefresh.
     */
    boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            wageFragment.onRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        // Uses a plain fragment container layout; initData places the fragment into
        // R.id.fragment_layout within it.
        return R.layout.fragment_layout;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
