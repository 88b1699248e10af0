/*
 * Shows a screen with a title bar and back icon above a ReminderSettingsFragment placed in the
 * fragment_content container of activity_reminder_settings. The class only overrides hooks of
 * AbsLifecycleActivity for the data setup, the white status bar and the layout id.
 */
package com.tortelix.mechanicalsowner.core.view.activity.mechanical;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement.ReminderSettingsFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.lorvinix.base.AbsLifecycleActivity;

public class ReminderSettingsActivity extends AbsLifecycleActivity<CommonModel> {
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();
        setTitleText("提醒设置");
        setTitleTextColor(ContextCompat.getColor(ReminderSettingsActivity.this, R.color.color_333333));
        setTitleLeftIcon(R.mipmap.back);
        // A new fragment instance is created every time initData runs and is put into the
        // fragment_content container from the layout.
        ReminderSettingsFragment fragment = new ReminderSettingsFragment();
        replaceFragment(fragment, R.id.fragment_content);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_settings;
    }
}
