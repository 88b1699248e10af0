/*
 * Builds the marketplace home page. On setup it creates two child list fragments, latest sources
 * and stores, in separate containers and shows one through selectTab. It also loads the banner and
 * prefetches the filter tabs and region tree. The banner observer turns the response into three
 * parallel lists for BannerHelper. The other two observers store their responses in DataCache
 * under keys that other screens read. Pull-to-refresh reloads the banner and refreshes only the
 * list whose container is visible. Events update the city label, the region tree or the filter
 * tabs.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BannerData;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.view.activity.home.CityActivity;
import com.tortelix.mechanicalsowner.core.view.activity.login.LoginActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.MechanicalTradingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SearchActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SearchSourceActivity;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SourceTradingActivity;
import com.tortelix.mechanicalsowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.home.StatusBarPadding;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.banner.BannerHelper;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.user.EventMessage;
import com.lorvinix.util.ClickUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 集市首页：轮播图、机械租赁/机械买卖/资源交易入口，下方为最新资源与店铺列表
 */
public class MarketplaceFragment extends AbsLifecycleFragment<MarketViewModel> {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.city_iv)
    ImageView cityIv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.home_msg_iv)
    ImageView homeMsgIv;
    @BindView(R.id.point2_iv)
    ImageView point2Iv;
    @BindView(R.id.type_tv1)
    TextView typeTv1;
    @BindView(R.id.desc_tv1)
    TextView descTv1;
    @BindView(R.id.mechanicals_rent_rl)
    RelativeLayout mechanicalsRentRl;
    @BindView(R.id.type_tv2)
    TextView typeTv2;
    @BindView(R.id.desc_tv2)
    TextView descTv2;
    @BindView(R.id.mechanicals_trade_rl)
    RelativeLayout mechanicalsTradeRl;
    @BindView(R.id.type_tv3)
    TextView typeTv3;
    @BindView(R.id.desc_tv3)
    TextView descTv3;
    @BindView(R.id.resource_trade_rl)
    RelativeLayout resourceTradeRl;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.store_tv)
    TextView storeTv;
    @BindView(R.id.market_fragment_layout)
    FrameLayout marketFragmentLayout;
    @BindView(R.id.market_fragment_layout2)
    FrameLayout marketFragmentLayout2;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    //最新资源列表
    private SearchSourceListFragment sourceListFragment;
    //店铺列表
    private SearchStoreListFragment storeListFragment;

    public static MarketplaceFragment newInstance() {
        MarketplaceFragment fragment = new MarketplaceFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketplace;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarPadding.applyStatusBarBackground(rootLl, true);
        if (!TextUtils.isEmpty(UserSession.defaultCity)) {
            cityTv.setText(UserSession.defaultCity);
        }

        // Both list fragments are kept in fields because the refresh listener calls their
        // onRefresh directly.
        sourceListFragment = new SearchSourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isShowImg", 0);
        bundle.putInt("type", 2);
        bundle.putInt("getType", 1);
        sourceListFragment.setArguments(bundle);
        replaceChildFragment(sourceListFragment, R.id.market_fragment_layout);

        storeListFragment = new SearchStoreListFragment();
        Bundle storeBundle = new Bundle();
        storeBundle.putInt("type", 0);
        storeListFragment.setArguments(storeBundle);
        replaceChildFragment(storeListFragment, R.id.market_fragment_layout2);
        // The source list is shown first. selectTab always leaves exactly one of the two
        // containers visible, which the refresh listener relies on to pick its target.
        selectTab(true);

        //搜索框只作入口，点击进入搜索页
        searchEt.setFocusable(false);
        searchEt.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The search screen opens with type 2, instead of the field taking input here.
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            loadBanner();
            // Only the visible list is refreshed; the hidden one keeps its old data until the user
            // switches to it and refreshes.
            if (marketFragmentLayout.getVisibility() == View.VISIBLE) {
                sourceListFragment.onRefresh();
            } else {
                storeListFragment.onRefresh();
            }
        });
        loadBanner();
        //集市筛选项（search_tab_list），各筛选弹窗从缓存读取
        viewModel.loadSearchTab();
        //省市区树（city_list），发布地址与资源地区筛选从缓存读取
        viewModel.loadWholeCity("1");
    }

    private void loadBanner() {
        HashMap<String, Object> params = new HashMap<>();
        // The banner request always uses these fixed filter values; a new map is built on each
        // call.
        params.put("bannerTypeId", 1);
        params.put("disabled", 1);
        viewModel.loadBanner(params);
    }

    /**
     * 切换“最新资源”与“店铺”
     */
    private void selectTab(boolean showSource) {
        marketFragmentLayout.setVisibility(showSource ? View.VISIBLE : View.GONE);
        marketFragmentLayout2.setVisibility(showSource ? View.GONE : View.VISIBLE);
        // The selected flag marks the active tab label and the other label is cleared, so only one
        // label is ever marked.
        projectNameTv.setSelected(showSource);
        storeTv.setSelected(!showSource);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getBanner().observe(this, new Observer<BannerData>() {
            @Override
            public void onChanged(@Nullable BannerData data) {
                // A null response or missing result list returns early, so the banner keeps its
                // previous images.
                if (data == null || data.getData() == null || data.getData().getQueryResult() == null) {
                    return;
                }
                List<BannerData.DataBean.QueryResultBean> bannerBeans = data.getData().getQueryResult();
                List<String> listImgUrl = new ArrayList<>();
                List<String> listValue = new ArrayList<>();
                List<String> listNoticeId = new ArrayList<>();
                for (BannerData.DataBean.QueryResultBean bannerBean : bannerBeans) {
                    // An item missing an image, link or title is skipped entirely, which keeps the
                    // three lists the same length and aligned by index. For example, three items
                    // where the second lacks a title give two entries, taken from the first and
                    // third.
                    if (TextUtils.isEmpty(bannerBean.getImgUrl())
                            || TextUtils.isEmpty(bannerBean.getLinkUrl())
                            || TextUtils.isEmpty(bannerBean.getTitle())) {
                        continue;
                    }
                    listImgUrl.add(bannerBean.getImgUrl());
                    listValue.add(bannerBean.getTitle());
                    listNoticeId.add(bannerBean.getLinkUrl());
                }
                BannerHelper.showBannerWithTitles(activity, banner, listImgUrl, listValue, listNoticeId);
            }
        });
        viewModel.getSearchTab().observe(this, new Observer<SearchTabBean>() {
            @Override
            public void onChanged(@Nullable SearchTabBean data) {
                if (data != null && data.getData() != null) {
                    // Only a response with data is cached, so a failed load leaves the earlier
                    // cached value in place for other screens.
                    DataCache.get(context).put("search_tab_list", data);
                }
            }
        });
        viewModel.getWholeCity().observe(this, new Observer<WholeCityBean>() {
            @Override
            public void onChanged(@Nullable WholeCityBean data) {
                if (data != null && data.getData() != null) {
                    // Same rule for the region tree: only a response with data overwrites
                    // city_list.
                    DataCache.get(context).put("city_list", data);
                }
            }
        });
    }

    @OnClick({R.id.city_tv, R.id.city_iv, R.id.home_msg_iv, R.id.mechanicals_rent_rl, R.id.mechanicals_trade_rl,
            R.id.resource_trade_rl, R.id.project_name_tv, R.id.store_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.city_tv:
            case R.id.city_iv:
                openActivity(CityActivity.class);
                break;
            case R.id.home_msg_iv:
                // Without a user id it prompts, opens login and finishes the host activity instead
                // of opening messages.
                if (!TextUtils.isEmpty(UserSession.getUserId())) {
                    openActivity(SysMessageActivity.class);
                } else {
                    ToastUtils.show("请先登录");
                    openActivity(LoginActivity.class);
                    activity.finish();
                }
                break;
            case R.id.mechanicals_rent_rl:
                //机械租赁
                openActivity(SourceTradingActivity.class);
                break;
            case R.id.mechanicals_trade_rl:
                //机械买卖
                openActivity(MechanicalTradingActivity.class);
                break;
            case R.id.resource_trade_rl:
                //资源交易
                openActivity(SearchSourceActivity.class);
                break;
            // The two tab labels switch between the already-loaded lists and send no request.
            case R.id.project_name_tv:
                selectTab(true);
                break;
            case R.id.store_tv:
                selectTab(false);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage msg) {
        // The base handler runs before this fragment's own codes are checked.
        super.handleEvent(msg);
        if (msg == null) {
            return;
        }
        switch (msg.getCode()) {
            case 1051:
                GetOpenedCityListBean.DataBean.OpenedCityListBean dataBean = (GetOpenedCityListBean.DataBean.OpenedCityListBean) msg.getBundle().get("city");
                // The last character of the city name is dropped, so a four-character name shows
                // three.
                cityTv.setText(dataBean.getCityName().substring(0, dataBean.getCityName().length() - 1));
                break;
            case 1092:
                // Reloading the region tree makes its observer rewrite the city_list cache.
                viewModel.loadWholeCity("1");
                break;
            case 1093:
                //筛选项缓存为空时各页面请求重新拉取
                viewModel.loadSearchTab();
                break;
        }
    }
}
