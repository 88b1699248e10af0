/*
 * Hosts two job lists in a NoSlideViewPager: full-time jobs in a JobFragment given job_type 0 and
 * temporary jobs in a PartTimeJobFragment. The pages change only through taps on two tab layouts,
 * and each tap moves the underline under the chosen tab and sets the pager's current item. The
 * publish button, when AppUtil.canPublish allows it, opens a dialog whose choice starts either the
 * full-time editor or the temporary-job publisher. All three taps pass through onViewClicked,
 * which drops fast repeated clicks. Views are bound by ButterKnife from fragment_position_manager
 * before initData uses them.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.EditJobActivity;
import com.tortelix.mechanicalsowner.core.view.activity.recruitment.TempJobPublishActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ActivityNavigator;
import com.tortelix.mechanicalsowner.util.AppUtil;
import com.tortelix.mechanicalsowner.widget.NoSlideViewPager;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;

/**
 * 岗位管理fragment
 */

public class PositionManagerFragment extends AbsLifecycleFragment<CommonModel> {
    /**
     * ButterKnife assigns these fields from the binding class, so they must not be private and are
     * null after unbind.
     */
    @BindView(R.id.fragment_viewpager)
    NoSlideViewPager fragmentViewpager;
    @BindView(R.id.left_line)
    View leftLine;
    @BindView(R.id.right_line)
    View rightLine;
    @BindView(R.id.publish_rl)
    RelativeLayout publishRl;
    /**
     * Both pages are created once in initData, and the order in which they are added gives their
     * pager index: 0 is full-time and 1 is part-time.
     */
    private JobFragment fullTimeFragment;
    private PartTimeJobFragment partTimeFragment;
    private RecruitmentFragmentPageAdapter pagerAdapter;

    private ArrayList<Fragment> fragments;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_position_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The state view shows its content at once, because this host requests no data of its own.
        stateView.showSuccess();

        fragments = new ArrayList<>();
        fullTimeFragment = new JobFragment();
        Bundle bundle = new Bundle();
        // Only the full-time page gets arguments; the part-time page is created with none.
        bundle.putInt("job_type", 0);

        fullTimeFragment.setArguments(bundle);
        partTimeFragment = new PartTimeJobFragment();
        fragments.add(fullTimeFragment);
        fragments.add(partTimeFragment);
        // The child fragment manager nests both pages in this fragment's lifecycle.
        pagerAdapter = new RecruitmentFragmentPageAdapter(getChildFragmentManager(), fragments);
        fragmentViewpager.setAdapter(pagerAdapter);
        // With only two pages, this limit keeps both pages alive when switching, so neither list
        // is recreated.
        fragmentViewpager.setOffscreenPageLimit(2);
        fragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page does nothing here; the underline is changed only in
                // onViewClicked.
                switch (position) {
                    case 0:

                        break;
                    case 1:

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void loadData() {
        super.loadData();
    }

    @OnClick({R.id.full_time_job_ll, R.id.part_time_job_ll, R.id.publish_rl})
    public void onViewClicked(View view) {
        // A second tap that comes too soon after the last one returns here and does nothing.
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.full_time_job_ll:
                // switchTab(true) goes with page 0 and switchTab(false) with page 1, so the
                // underline and the page always match.
                switchTab(true);//长期
                fragmentViewpager.setCurrentItem(0);
                break;
            case R.id.part_time_job_ll:
                switchTab(false);//临时
                fragmentViewpager.setCurrentItem(1);
                break;
            case R.id.publish_rl:
                // When canPublish returns false, the tap does nothing here and no dialog is shown.
                if(AppUtil.canPublish(context)){
                    AppUtil.showPublishDialog(context, new AppUtil.YgListener() {
                        @Override
                        public void ygTo(int index) {

                            // Index 0 opens EditJobActivity with type 0, index 1 opens
                            // TempJobPublishActivity, and any other index does nothing.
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
                break;
            default:
                break;
        }
    }


    /**
     * @param isFullTimeJob true：全职 false:兼职
     */
    private void switchTab(boolean isFullTimeJob) {
        // Exactly one of the two lines is visible; INVISIBLE keeps the hidden line's layout space,
        // so the tabs do not shift.
        if (isFullTimeJob) {
            //长期
            leftLine.setVisibility(View.VISIBLE);
            rightLine.setVisibility(View.INVISIBLE);
        } else {
            rightLine.setVisibility(View.VISIBLE);
            leftLine.setVisibility(View.INVISIBLE);
        }
    }
}
