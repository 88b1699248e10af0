/*
 * Shows the owner's home screen: route counts and income for today, yesterday and last week, plus
 * buttons that open feature screens. loadData runs on the first lazyLoad, on pull-to-refresh and
 * on an event with code 1032. With no stored user ID it skips the request and stops the spinner.
 * onClick opens the test entry directly. For the other views it asks for login when no user ID is
 * stored, and otherwise opens the activity mapped to the tapped view.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.account;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.HomeOwnerBean;
import com.tortelix.mechanicalsowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.account.TransactionDetailActivity;
import com.tortelix.mechanicalsowner.core.view.activity.datashow.DataShowListActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.DriverManagementActivity;
import com.tortelix.mechanicalsowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.DetailFromTimeActivity;
import com.tortelix.mechanicalsowner.core.view.activity.order.OrderActivity;
import com.tortelix.mechanicalsowner.core.view.activity.subaccount.SubAccountManagerActivity;
import com.tortelix.mechanicalsowner.core.view.activity.test.TestActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.StatusBarPadding;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;

/**
 * 业主首页：今日/昨日/上周的趟数与收入（/user_center/owner/indexShow），以及常用功能入口
 */
public class HomeAccountFragment extends AbsLifecycleFragment<CommonModel> {

    @BindView(R.id.center_line)
    ImageView centerLine;
    @BindView(R.id.today_run_num_desc)
    TextView todayRunNumDesc;//“今日趟数”
    @BindView(R.id.arrow1_iv)
    ImageView arrow1Iv;
    @BindView(R.id.today_run_num)
    TextView todayRunNum;//今日趟数
    @BindView(R.id.yesterday_run_num)
    TextView yesterdayRunNum;//昨日趟数
    @BindView(R.id.yesterday_money)
    TextView yesterdayMoney;//昨日收入
    @BindView(R.id.today_get_money)
    TextView todayGetMoney;//“今日收入”
    @BindView(R.id.arrow2_iv)
    ImageView arrow2Iv;
    @BindView(R.id.today_num)
    TextView todayNum;//今日收入
    @BindView(R.id.yest_week_num)
    TextView yestWeekNum;//上周趟数
    @BindView(R.id.yest_week_money)
    TextView yestWeekMoney;//上周收入
    @BindView(R.id.right_iv)
    ImageView rightIv;
    /**
     * Shares its destination, DataShowListActivity, with btn5 in onClick.
     */
    @BindView(R.id.num_rl)
    RelativeLayout numRl;
    @BindView(R.id.btn1)
    LinearLayout btn1;//订单管理
    @BindView(R.id.btn2)
    LinearLayout btn2;//机械管理
    @BindView(R.id.btn3)
    LinearLayout btn3;//司机管理
    @BindView(R.id.btn4)
    LinearLayout btn4;//机械账号
    @BindView(R.id.btn5)
    LinearLayout btn5;//数据统计
    @BindView(R.id.btn6)
    LinearLayout btn6;//我的钱包
    /**
     * Opens TestActivity even when no user is logged in, because onClick handles it before the
     * login check.
     */
    @BindView(R.id.test_tv)
    TextView testTv;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;
    /**
     * Its refresh listener is loadData, which stops the spinner on the no-user path and in the
     * response callback.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_title_ll)
    LinearLayout home_title_ll;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // StatusBarPadding.applyStatusBarPadding is applied to the title row, not to the whole
        // fragment.
        StatusBarPadding.applyStatusBarPadding(home_title_ll);
        // A pull reloads the same data as lazyLoad; there is no separate refresh request.
        refreshLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first data load waits for the base fragment's lazyLoad rather than initData.
        loadData();
    }

    /**
     * 获取业主首页统计数据
     */
    @Override
    protected void loadData() {
        // With no user ID there is nothing to request, but the spinner is still stopped so a pull
        // does not keep spinning.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            refreshLayout.setRefreshing(false);
            return;
        }
        viewModel.requestWithCallback(viewModel.getApiService().getOwnerHomeData(UserSession.getUserId()), new ValueCallback<HomeOwnerBean>() {
            @Override
            public void onResult(HomeOwnerBean bean) {
                // The spinner stops before the body is checked, so a null response or null data
                // still ends the refresh and leaves the previous numbers on screen.
                refreshLayout.setRefreshing(false);
                if (bean != null && bean.getData() != null) {
                    showHomeData(bean.getData());
                }
            }
        });
    }

    private void showHomeData(HomeOwnerBean.DataEntity data) {
        // Each value becomes text by concatenation with an empty string, with no number formatting
        // applied here; today's count and amount go to todayRunNum and todayNum.
        TextViewUtils.setText(todayRunNum, data.getTodayRouteCount() + "");
        TextViewUtils.setText(todayNum, data.getTodayAmount() + "");
        TextViewUtils.setText(yesterdayRunNum, data.getYesterdayRouteCount() + "");
        TextViewUtils.setText(yesterdayMoney, data.getYesterdayAmount() + "");
        TextViewUtils.setText(yestWeekNum, data.getLastWeekRouteCount() + "");
        TextViewUtils.setText(yestWeekMoney, data.getLastWeekAmount() + "");
    }

    /**
     * All eleven views share this handler. arrow1_iv and today_run_num open the same screen, as do
     * num_rl and btn5.
     */
    @OnClick({R.id.arrow1_iv, R.id.today_run_num, R.id.arrow2_iv, R.id.num_rl, R.id.btn1, R.id.btn2, R.id.btn3,
            R.id.btn4, R.id.btn5, R.id.btn6, R.id.test_tv})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The test entry is handled before the login check and the fast-click check still applies
        // to it.
        if (v.getId() == R.id.test_tv) {
            openActivity(TestActivity.class);
            return;
        }
        // Every view other than test_tv needs a stored user ID; without one the user gets a toast
        // and the login screen, and the tapped screen is not opened.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            ToastUtils.show("请先登录");
            openActivity(LoginActivity.class);
            return;
        }
        // An ID not listed below is ignored.
        switch (v.getId()) {
            case R.id.arrow1_iv:
            case R.id.today_run_num:
                //按时间查看趟数与收入
                openActivity(DetailFromTimeActivity.class);
                break;
            case R.id.arrow2_iv:
                //交易明细
                openActivity(TransactionDetailActivity.class);
                break;
            case R.id.num_rl:
            case R.id.btn5:
                openActivity(DataShowListActivity.class);
                break;
            case R.id.btn1:
                openActivity(OrderActivity.class);
                break;
            case R.id.btn2:
                openActivity(MechanManageActivity.class);
                break;
            case R.id.btn3:
                openActivity(DriverManagementActivity.class);
                break;
            case R.id.btn4:
                openActivity(SubAccountManagerActivity.class);
                break;
            case R.id.btn6:
                openActivity(AccountManageActivity.class);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        // A null event is ignored; the base handler is not called here for any code.
        if (event == null) {
            return;
        }
        // Code 1032 reloads the statistics through the same loadData used by refresh; other codes
        // change nothing on this screen.
        if (event.getCode() == 1032) {
            loadData();
        }
    }
}
