/*
 * Shows a marketplace listing screen with a banner, four filter tabs and a list fragment whose
 * content depends on the device location. Setup either shows a location-service hint dialog or
 * starts location tracking. The first fix that carries a city name fills the third tab and looks
 * the city up in the cached city tree to get its id and district names. Only after that does it
 * build the list fragment, the tabs and the banner request. Picking from a tab's pull-down list
 * turns all four tab texts into ids, using cached tag and city data, and passes them to the
 * fragment's setFilter. The add button loads publication types through the view model when needed,
 * then requires login before opening the type dialog.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.util.ClickUtils;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BannerData;
import com.tortelix.mechanicalsowner.core.data.bean.QueryTypeMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.SearchSourceListFragment;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.banner.BannerHelper;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.ChoosePublicationTypeDialog;
import com.tortelix.mechanicalsowner.widget.pop.CommonHintDialog;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.PermissionUtil;
import com.lorvinix.user.EventMessage;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索页面
 */
public class SearchSourceActivity extends AbsLifecycleActivity<MarketViewModel> {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.item_type_tv1)
    TextView itemTypeTv1;
    @BindView(R.id.item_type_tv2)
    TextView itemTypeTv2;
    @BindView(R.id.item_type_tv3)
    TextView itemTypeTv3;
    @BindView(R.id.item_type_tv4)
    TextView itemTypeTv4;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.item_type_ll)
    LinearLayout itemTypeLl;
    /**
     * Publication types from the view model. This stays null until a loadTypeMechanical result
     * arrives, and that decides whether the add button fetches them or opens the dialog directly.
     */
    List<QueryTypeMechanicalBean.DataBean> queryTypes;
    private LocationHelper locationHelper;
    private SearchSourceListFragment listFragment;
    private TextView[] itemTypeViews;
    private TextView currentTypeView;
    private CommonHintDialog hintDialog;
    /**
     * Holds the text shown on each of the four tabs. Index 2 is set to the located city before
     * bindTypeTab writes these values into the tabs.
     */
    String[] itemTypeValues = {"", "", "", ""};
    /**
     * Holds the last chosen list position for each tab. It is allocated in initContent and handed
     * back to the pop-up as its preselected item.
     */
    int[] currentPositions;
    /**
     * Stays true until the first fix with a city name. This makes the city lookup and initContent
     * run once, even though the listener keeps receiving fixes.
     */
    private boolean cityLocated = true;
    /**
     * Holds the formatted coordinates from the latest fix; they are rewritten on every location
     * callback.
     */
    private String longitude;
    private String latitude;
    /**
     * Holds the id of the located city in the cached tree. It stays 0 when the cache is empty or
     * no name matches, and it is passed to the list fragment as cityId.
     */
    private int cityId = 0;

    /**
     * Holds the district names under the located city, used as the options of the third tab. The
     * list stays empty if the city was not matched.
     */
    ArrayList<String> districtNames = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonViewUtils.setupTitleBar(this, titleView, "", true);
        // With location services off, only the hint dialog is shown. initContent then never runs,
        // so no tabs, list or banner are set up.
        if (!PermissionUtil.isLocationEnabled(context)) {
            hintDialog = CommonViewUtils.showLocationServiceDialog(context, hintDialog);
        } else {
            if (PermissionUtil.checkPermissions(context, new String[]{})) {
                initLocation();
            }
        }
    }

    /**
     * 定位服务
     */
    private void initLocation() {
        locationHelper = new LocationHelper();
        // The listener can fire many times. Coordinates update on every fix, while the
        // city-dependent setup runs only on the first fix that carries a city.
        locationHelper.setLocationListener(bdLocation -> {
            if (bdLocation == null) {
                return;
            }
            latitude = ClickUtils.formatCoordinate(bdLocation.getLatitude() + "");
            longitude = ClickUtils.formatCoordinate(bdLocation.getLongitude() + "");
            if (!TextUtils.isEmpty(bdLocation.getCity()) && cityLocated) {
                cityLocated = false;
                itemTypeValues[2] = bdLocation.getCity();
                // 获取定位城市的id
                WholeCityBean cityBean = (WholeCityBean) DataCache.getInstance(context).getCache("city_list");
                if (cityBean != null && cityBean.getData() != null) {
                    // The cached tree is walked two levels down: each second-level node whose name
                    // equals the city contributes its children as districts and supplies cityId.
                    for (int i = 0; i < cityBean.getData().getChildren().size(); i++) {
                        for (int j = 0; j < cityBean.getData().getChildren().get(i).getChildren().size(); j++) {
                            if (bdLocation.getCity().equals(cityBean.getData().getChildren().get(i).getChildren().get(j).getName())) {
                                // 获取到地区集合
                                for (int k = 0; k < cityBean.getData().getChildren().get(i).getChildren().get(j).getChildren().size(); k++) {
                                    districtNames.add(cityBean.getData().getChildren().get(i).getChildren().get(j).getChildren().get(k).getName());
                                }
                                cityId = cityBean.getData().getChildren().get(i).getChildren().get(j).getId();
                                // This break leaves only the inner loop, so the outer loop keeps
                                // scanning. A same-named node under another top-level node would
                                // append its districts as well and overwrite cityId.
                                break;
                            }
                        }
                    }
                }
                // showSuccess runs even when the city cache was empty and cityId is still 0.
                showSuccess();
                //初始化内容
                initContent();
            }
        });
    }

    private void initContent() {
        // A fresh array holds all zeros, so each tab's pop-up first preselects its first item.
        currentPositions = new int[4];
        listFragment = new SearchSourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isShowImg", 0);
        bundle.putInt("type", 3);
        bundle.putInt("getType", 5);
        // The located cityId reaches the fragment only here. It is read once when the fragment is
        // created and is 0 if the city was not matched.
        bundle.putInt("cityId", cityId);
        listFragment.setArguments(bundle);
        addFragment(listFragment, R.id.fragment_layout);
        // The array order ties each view to the same index in itemTypeValues, currentPositions,
        // showTypeMenu and mapTypeToId.
        itemTypeViews = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3, itemTypeTv4};
        for (int i = 0; i < itemTypeViews.length; i++) {
            bindTypeTab(itemTypeViews[i], i);
        }
        requestBanner();
    }

    /**
     * 请求banner信息
     */
    private void requestBanner() {
        HashMap<String, Object> params = new HashMap<>();
        // The result of this request comes back through getBanner, which is observed in
        // dataObserver.
        params.put("bannerTypeId", 1);
        params.put("disabled", 1);
        viewModel.loadBanner(params);
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        // A type result with data is stored in queryTypes and opens the publication dialog right
        // away, completing the request started by the add button.
        viewModel.getTypeMechanical().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleQueryResult((QueryTypeMechanicalBean) o);
            }

            public void handleQueryResult(@Nullable QueryTypeMechanicalBean data) {
                if (data.getData() != null) {
                    queryTypes = data.getData();
                    showPublicationTypes();
                }
            }
        });
        viewModel.getBanner().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleBanner((BannerData) o);
            }

            public void handleBanner(@Nullable BannerData data) {
                if (data.getData() != null) {
                    if (data.getData().getQueryResult() != null) {
                        List<BannerData.DataBean.QueryResultBean> banners = data.getData().getQueryResult();
                        List<String> images = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        List<String> urls = new ArrayList<>();
                        // An entry is kept only if its image, link and title are all non-empty.
                        // This keeps the three lists the same length and aligned by index.
                        for (BannerData.DataBean.QueryResultBean bean : banners) {
                            if (!TextUtils.isEmpty(bean.getImgUrl()) && !TextUtils.isEmpty(bean.getLinkUrl()) && !TextUtils.isEmpty(bean.getTitle())) {
                                images.add(bean.getImgUrl());
                                titles.add(bean.getTitle());
                                urls.add(bean.getLinkUrl());
                            }
                        }
                        BannerHelper.showBannerWithTitles(context, banner, images, titles, urls);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanical_trading;
    }

    private void bindTypeTab(TextView view, int index) {
        // Clicking a tab turns its text and arrow blue and records the tab as currentTypeView,
        // which typeResetCallback turns back to gray when the pop-up closes.
        TextViewUtils.setText(view, itemTypeValues[index]);
        CommonViewUtils.setClickListenerFiltered(view, v -> {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_007aff));
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.down_blue), null);

            currentTypeView = view;
            showTypeMenu(index);
        });
    }

    private void showTypeMenu(final int index) {
        ArrayList<String> items = new ArrayList<>();
        // Tab 2 lists the located districts. The other tabs take their options from
        // getSearchTabItems through mapTypeToId; for example, tab 3 maps to 8.
        if (index != 2) {
            items = getTypeOptions(index);
        } else {
            items = districtNames;
        }
        ViewHelper.showTradingPullPop(SearchSourceActivity.this, itemTypeLl, items, currentPositions[index], bean -> {
            // The position is stored before the cache checks, so reopening the tab preselects this
            // item even when no filter gets sent.
            currentPositions[index] = bean.getCurrentPosition();
            // 根据索引来确定设置值
            TextViewUtils.setText(itemTypeViews[index], bean.getName());
            // 判断标签选中状态修改搜索条件
            SearchTabBean tabBean = (SearchTabBean) DataCache.getInstance(context).getCache("search_tab_list");
            // Without cached tag data, the tab keeps its new text but no filter is sent. The user
            // has to pick again once the tags are available.
            if (tabBean == null) {
                ToastUtils.show("正在拉取数据");
                // 再次发送消息，获取标签内容；
                EventBus.getDefault().post(new EventMessage(1093));
                return;
            }
            WholeCityBean cityBean = (WholeCityBean) DataCache.getInstance(context).getCache("city_list");
            // A missing or empty city cache also skips filtering, without any message.
            if (tabBean != null && tabBean.getData() != null && cityBean != null && cityBean.getData() != null) {
                SearchTabBean.DataEntity data = tabBean.getData();
                WholeCityBean.DataBean cityData = cityBean.getData();
                int itemTypeId = 0;
                // Each id is derived from the tab's current text rather than from the picked bean,
                // and it stays 0 when the text is empty or matches nothing.
                String itemTypeHint = itemTypeViews[0].getText().toString().trim();
                if (!TextUtils.isEmpty(itemTypeHint)) {
                    if (itemTypeHint.equals("")) {
                        itemTypeId = 5;
                    } else if (itemTypeHint.equals("")) {
                        itemTypeId = 6;
                    }
                }

                // 机械类型
                int mechanicalTypeId = 0;
                String mechanicalTypeHint = itemTypeViews[1].getText().toString().trim();
                if (!TextUtils.isEmpty(mechanicalTypeHint)) {
                    // The mechanical-type id comes from the first source type whose name equals
                    // the tab text.
                    for (int k = 0; k < data.getSourceType().size(); k++) {
                        if (mechanicalTypeHint.equals(data.getSourceType().get(k).getName())) {
                            mechanicalTypeId = data.getSourceType().get(k).getId();
                            break;
                        }
                    }
                }

                // 定位城市
                int cityTypeId = 0;
                String cityTypeHint = itemTypeViews[2].getText().toString().trim();
                if (!TextUtils.isEmpty(cityTypeHint)) {
                    // The city text is matched at three depths. A top-level match breaks the outer
                    // loop and ends the search. A second- or third-level match ends only its own
                    // loop, so a later node with the same name overwrites cityTypeId.
                    for (int i = 0; i < cityData.getChildren().size(); i++) {
                        if (cityTypeHint.equals(cityData.getChildren().get(i).getName())) {
                            cityTypeId = cityData.getChildren().get(i).getId();
                            break;
                        }
                        for (int j = 0; j < cityData.getChildren().get(i).getChildren().size(); j++) {
                            if (cityTypeHint.equals(cityData.getChildren().get(i).getChildren().get(j).getName())) {
                                cityTypeId = cityData.getChildren().get(i).getChildren().get(j).getId();
                                break;
                            }
                            for (int k = 0; k < cityData.getChildren().get(i).getChildren().get(j).getChildren().size(); k++) {
                                if (cityTypeHint.equals(cityData.getChildren().get(i).getChildren().get(j).getChildren().get(k).getName())) {
                                    cityTypeId = cityData.getChildren().get(i).getChildren().get(j).getChildren().get(k).getId();
                                    break;
                                }
                            }
                        }
                    }
                }

                int typeTypeId = 0;
                String typeTypeHint = itemTypeViews[3].getText().toString().trim();
                if (!TextUtils.isEmpty(typeTypeHint)) {
                    if (typeTypeHint.equals("")) {
                        typeTypeId = 1;
                    } else if (typeTypeHint.equals("")) {
                        typeTypeId = 2;
                    }
                }

                // The fragment receives all four ids, plus the tab index and position that
                // triggered the change, with fixed first and last arguments.
                listFragment.setFilter(3, itemTypeId, mechanicalTypeId, cityTypeId, typeTypeId, index, bean.getCurrentPosition(), "");

            }

        }, typeResetCallback);
    }

    /**
     * 弹框重置后回调
     */
    ViewHelper.DismissCallback typeResetCallback = new ViewHelper.DismissCallback() {
        @Override
        public void onDismissed() {
            // currentTypeView is assigned by the tab click before showTypeMenu opens the pop-up,
            // so here it is the tab whose pop-up just closed.
            currentTypeView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            currentTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.gray_down), null);
        }
    };

    /**
     * The activity is passed as context, and options are keyed by the id that mapTypeToId gives
     * for the tab.
     */
    private ArrayList<String> getTypeOptions(int index) {
        return ViewHelper.getSearchTabItems(activity, mapTypeToId(index));
    }

    @OnClick(R.id.add_iv)
    public void onViewClicked() {
        // Types are fetched only while queryTypes is null. After the first result, clicks open the
        // dialog at once.
        if (queryTypes != null) {
            showPublicationTypes();
        } else {
            showLoading();
            viewModel.loadTypeMechanical(UserSession.getUserId());
        }
    }

    /**
     * 显示发布类型选择弹框
     */
    private void showPublicationTypes() {
        // The dialog is created only after checkLoginThen confirms a logged-in user, and
        // queryTypes is not passed to it.
        CommonViewUtils.checkLoginThen(this, true, userInfoBean -> new ChoosePublicationTypeDialog(context));
    }


    /**
     * 根据tab位置映射对应的类型id
     */
    private int mapTypeToId(int index) {
        // Tabs 0 and 1 keep their index, tab 2 maps to 11 and tab 3 maps to 8. Any other index is
        // returned unchanged.
        switch (index) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 11;
            case 3:
                return 8;
            default:
                return index;
        }
    }
    /**
     * Reports to the base activity that this screen is laid out full screen.
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
