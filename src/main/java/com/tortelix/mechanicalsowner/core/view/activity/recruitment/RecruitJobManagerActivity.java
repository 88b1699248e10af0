/*
 * Shows full-time and part-time job lists as two tabs and opens the job-publishing flow. initData
 * fills the inherited fragmentList in tab order and then calls setupViewPager. The publish button
 * first passes a fast-click check and AppUtil.canPublish, then offers a long-term or temporary
 * choice that decides which screen opens.
 */
package com.tortelix.mechanicalsowner.core.view.activity.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewPageActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.JobFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.recruitment.PartTimeJobFragment;
import com.tortelix.mechanicalsowner.core.vm.RecruitmentViewModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.AppUtil;
import com.lorvinix.util.ClickUtils;

import java.util.List;

/**
 * 招聘职位管理：全职职位 / 兼职职位，发布职位
 */
public class RecruitJobManagerActivity extends BaseViewPageActivity<RecruitmentViewModel> {

    /**
     * Titles pair with fragmentList by index: index 0 with JobFragment and index 1 with
     * PartTimeJobFragment.
     */
    String[] tabTitles = new String[]{"全职职位", "兼职职位"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit_job_manager;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setTitleLeftIcon(R.mipmap.back);
        setTitleText("职位管理");
        // Added in the same order as tabTitles, before setupViewPager runs.
        fragmentList.add(new JobFragment());
        fragmentList.add(new PartTimeJobFragment());
        setupViewPager();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragmentList;
    }

    /**
     * 发布职位：长期（全职）或临时（兼职）
     */
    @OnClick(R.id.publish)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // When canPublish returns false, nothing is shown here.
        if (AppUtil.canPublish(context)) {
            AppUtil.showPublishDialog(context, new AppUtil.YgListener() {
                @Override
                public void ygTo(int index) {
                    // Index 0 opens EditJobActivity with extra type 0; index 1 opens
                    // TempJobPublishActivity; any other index does nothing.
                    if (index == 0) {
                        //长期
                        Intent intent = new Intent(context, EditJobActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    } else if (index == 1) {
                        //临时
                        ActivityNavigator.startActivity(context, TempJobPublishActivity.class);
                    }
                }
            });
        }
    }
}
