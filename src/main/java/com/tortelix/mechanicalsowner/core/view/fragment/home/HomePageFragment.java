/*
 * Home pager whose page list depends on the account role, plus a listener that sends users without
 * a user id to login when they open the fourth page. getPageFragments puts CarFragment first for
 * role 0 and DriverCarHomeFragment first for role 2, and adds no first page for any other role.
 * The marketplace, information and "mine" pages always follow in that order. The selected index is
 * also kept in the static currentPosition.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.MineDriverFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.home.car.CarFragment;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.MarketplaceFragment;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 首页
 */
public class HomePageFragment extends NewHomeBasePagerFragment {
    /**
     * Static, so it is shared by every instance and outlives this fragment; it holds the index of
     * the last selected page.
     */
    public static int currentPosition = 0;
    static final String[] TITLES = {"首页", "第二页", "第三页", "我的"};

    @Override
    protected String[] getPageTitles() {
        return TITLES;
    }

    @Override
    protected List<BaseFragment> getPageFragments() {
        List<BaseFragment> fragments = new ArrayList<>();
        // For role 0 or 2 the list has four pages and index 3 is MineDriverFragment; for any other
        // role it has three.
        if (UserSession.accountRole == 0) {
            fragments.add(new CarFragment());
        } else if (UserSession.accountRole == 2) {
            fragments.add(new DriverCarHomeFragment());
        }
        fragments.add(new MarketplaceFragment());
        fragments.add(new InformationHomeFragment());
        fragments.add(new MineDriverFragment());
        return fragments;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // No loading step here, so the success state is shown at once.
        stateView.showSuccess();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stored before the login check, so 3 is recorded even when the user is redirected
                // to login.
                currentPosition = i;
                switch (i) {

                    // An empty user id counts as not logged in: show a toast, open LoginActivity
                    // and finish the host activity; return skips the break below.
                    case 3: {
                        // 未登录时进入“我的”页需先登录
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            ToastUtils.show("请先登录");
                            openActivity(LoginActivity.class);
                            activity.finish();
                            return;
                        }
                    }
                    break;
                    // Pages 0 to 2 need no action when selected.
                    case 2:
                    case 1:
                    case 0:
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
