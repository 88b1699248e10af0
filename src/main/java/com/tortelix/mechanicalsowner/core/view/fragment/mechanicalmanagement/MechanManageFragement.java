/*
 * Hosts a tabbed view pager whose pages depend on the type_id argument. With type_id 100, which is
 * also the default, it shows two pages (reviewed and pending machines) and locks swiping. Any
 * other value shows three order-status pages, each a MechanDoneListFragment given small_type 0, 1
 * or 2. Events 103 and 203 move the pager between its two pages in the first mode.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.mechanicalsowner.base.BaseViewPagerFragment;
import com.tortelix.mechanicalsowner.core.vm.MechanDoneViewModel;
import com.lorvinix.user.EventMessage;

import java.util.List;

public class MechanManageFragement extends BaseViewPagerFragment<MechanDoneViewModel> {

    static final String[] checkStatusTitles = {"已审核", "待审核"};
    static final String[] orderStatusTitles = {"已接单", "进行中", "已完结"};

    public static MechanManageFragement newInstance() {
        return new MechanManageFragement();
    }

    int typeId;
    boolean isCheckedMode;//是否只有两个页面

    @Override
    public void initData(Bundle savedInstanceState) {
        // isCheckedMode must be set before initTabs, because it decides which fragments are
        // created and which titles getTabTitles returns.
        typeId = getArguments().getInt("type_id", 100);

        super.initData(savedInstanceState);
        isCheckedMode = typeId == 100;
        if (isCheckedMode) {
            viewPager.setLocked(true);
        }

        showSuccess();

        initTabs();
        setupViewPager();
    }


    private void initTabs() {
        if (isCheckedMode) {
            // Page order matches checkStatusTitles: the reviewed list sits at index 0 and the
            // pending list at index 1.
            MechinvalListCheckedFragment checkedFrment = new MechinvalListCheckedFragment();
            fragments.add(checkedFrment);
            MechanicalListFragment checkingFrment = new MechanicalListFragment();
            fragments.add(checkingFrment);
        } else {
            for (int i = 0; i < orderStatusTitles.length; i++) {
                MechanDoneListFragment fg = MechanDoneListFragment.newInstance();
                Bundle bd = new Bundle();
                // Index i doubles as the small_type, so page i lists orders with status
                // orderStatusTitles[i].
                bd.putInt("small_type", i);
                fg.setArguments(bd);
                fragments.add(fg);
            }
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }


    @Override
    protected String[] getTabTitles() {
        return isCheckedMode ? checkStatusTitles : orderStatusTitles;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    //103 切到待审核页，203 切到已审核页
    @Override
    public void handleEvent(EventMessage data) {
        if (data != null) {
            switch(data.getCode()) {
                case 103:
                    scrollToTab(false);
                    break;
                case 203:
                    scrollToTab(true);
                    break;

            }
        }
    }

    public void scrollToTab(boolean isPass) {
        // The page switch runs 150 ms later through the pager's message queue, and it does nothing
        // when the three order pages are shown.
        viewPager.postDelayed(() -> {
            if (isCheckedMode) {
                viewPager.setCurrentItem(isPass ? 0 : 1);
            }
        }, 150);
    }


}
