/*
 * Drives the machinery trading screen: a banner at the top, four filter tabs above an embedded
 * SearchSourceListFragment, and an add button that opens a publication dialog. Tabs 0 to 2 open a
 * pull-down list and tab 3 opens a price and brand popup; either way the tab texts are turned into
 * numeric ids using the cached "search_tab_list" data and handed to the fragment. selectedTextView
 * is set when a tab is tapped and read by dropdownCallback when its popup closes, and
 * selectedIndexes remembers the position chosen per tab. Banner and type lists arrive
 * asynchronously through the view model observers registered in dataObserver.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.tortelix.mechanicalsowner.core.data.bean.ItemTableBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryTypeMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.SearchSourceListFragment;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.banner.BannerHelper;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.ChoosePublicationTypeDialog;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MechanicalTradingActivity extends AbsLifecycleActivity<MarketViewModel> {

    @BindView(R.id.banner)
    Banner banner;

    private SearchSourceListFragment searchFragment;

    @BindView(R.id.item_type_tv1)
    TextView itemTypeTv1;

    @BindView(R.id.item_type_tv2)
    TextView itemTypeTv2;

    @BindView(R.id.item_type_tv3)
    TextView itemTypeTv3;

    @BindView(R.id.item_type_tv4)
    TextView itemTypeTv4;

    @BindView(R.id.item_type_rl3)
    RelativeLayout itemTypeRl3;

    @BindView(R.id.item_type_ll)
    LinearLayout itemTypeLl;

    /**
     * Index i here is tab i everywhere else too: defaultFilterTexts, selectedIndexes,
     * mapFilterType and the idx passed to popups all use the same order, and the id lookups read
     * tabs 0, 1 and 2 by position.
     */
    private TextView[] filterViews;

    // 默认显示文本
    String[] defaultFilterTexts = {"求购", "机型", "新机", "价格"};

    // 记住每个 filter 当前选中的 index
    int[] selectedIndexes;

    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    @BindView(R.id.add_iv)
    ImageView addIv;

    /**
     * Only assigned by a tab click just before its popup opens, so the dismiss callback always
     * restores the tab that opened the popup.
     */
    private TextView selectedTextView;

    /**
     * Shared by both popup kinds: on dismiss the highlighted tab goes back to gray text and the
     * gray down arrow, undoing the blue state set in bindFilterItem.
     */
    ViewHelper.DismissCallback dropdownCallback = new ViewHelper.DismissCallback() {
        @Override
        public void onDismissed() {
            selectedTextView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            Drawable drawable = getDrawable(R.mipmap.gray_down);
            selectedTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanical_trading;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        initTitleBar();
        CommonViewUtils.setupTitleBar(this, titleLayout, "", true);

        initViews();
    }

    private void initViews() {

        // Must exist before any tab is clickable because popups read it; the zero defaults mean
        // the first option is preselected the first time each list opens.
        selectedIndexes = new int[4];
        searchFragment = new SearchSourceListFragment();


        Bundle bundle = new Bundle();
        bundle.putInt("isShowImg", 1);
        bundle.putInt("type", 2);
        bundle.putInt("getType", 1);
        // The fragment reads these arguments when it is created, so they are set before
        // replaceFragment puts it into fragment_layout.
        searchFragment.setArguments(bundle);
        replaceFragment(searchFragment, R.id.fragment_layout);

        // Hidden at start; the list-popup handler shows it only once the first tab reads "出售"
        // (itemType 2) and hides it again for any other non-empty text.
        setVisible(itemTypeRl3, false);


        filterViews = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3, itemTypeTv4};
        for (int i = 0; i < filterViews.length; i++) {
            bindFilterItem(filterViews[i], i);
        }


        // Only requests banners; the result is rendered by the getBanner observer registered in
        // dataObserver.
        loadMarketData();
    }


    private void loadMarketData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerTypeId", 1);
        params.put("disabled", 1);
        viewModel.loadBanner(params);
    }


    private void bindFilterItem(TextView tv, int idx) {
        TextViewUtils.setTextOrDefault(tv, defaultFilterTexts[idx]);
        // A tap highlights the tab in blue with the blue arrow, records it as selectedTextView for
        // the dismiss callback, then opens that tab's popup.
        CommonViewUtils.setClickListenerFiltered(tv, v -> {
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_007aff));
            Drawable drawable = getDrawable(R.mipmap.down_blue);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            selectedTextView = tv;
            showFilterPopup(idx);
        });
    }

    private void showFilterPopup(int idx) {
        // The price tab has its own popup with price range and brand, so mapFilterType's -1 for
        // index 3 is never used for a list.
        if (idx == 3) {
            showPriceFilter();
        } else {
            ArrayList<String> items = getFilterOptions(idx);
            // The stored index for this tab is passed so the popup opens with the previous choice
            // marked.
            ViewHelper.showTradingPullPop(this, itemTypeLl, items, selectedIndexes[idx], item -> {
                // Tab text and stored position are updated before the cache check, so they change
                // even when the fragment is not refiltered below.
                selectedIndexes[idx] = item.getCurrentPosition();
                TextViewUtils.setTextOrDefault(filterViews[idx], item.getName());
                // Names shown in the tabs are mapped to ids through this cached object; when it or
                // its data is missing the user gets a toast, event 1093 is posted and setFilter is
                // not called.
                SearchTabBean bean = (SearchTabBean) DataCache.get(activity).getAsObject("search_tab_list");
                if (bean != null && bean.getData() != null) {
                    SearchTabBean.DataEntity data = bean.getData();
                    int itemType = 0;
                    int stateType = 0;
                    // Example: tab 0 "出售" with tab 2 "二手机" gives itemType 2 and stateType 2; with
                    // "新机" gives 2 and 1; any other or empty tab 2 text gives 2 and 0. Tab 0 "求购"
                    // gives itemType 1 and stateType 0 whatever tab 2 shows, and any other tab 0
                    // text leaves both at 0.
                    String itemTypeStr = filterViews[0].getText().toString().trim();
                    if (!TextUtils.isEmpty(itemTypeStr)) {
                        if (itemTypeStr.equals("求购")) {
                            itemType = 1;
                        } else if (itemTypeStr.equals("出售")) {
                            String stateStr = filterViews[2].getText().toString().trim();
                            if (!TextUtils.isEmpty(stateStr)) {
                                if (stateStr.equals("新机")) {
                                    itemType = 2;
                                    stateType = 1;
                                } else if (stateStr.equals("二手机")) {
                                    itemType = 2;
                                    stateType = 2;
                                } else {
                                    itemType = 2;
                                    stateType = 0;
                                }
                            } else {
                                itemType = 2;
                                stateType = 0;
                            }
                        }
                        setVisible(itemTypeRl3, itemType == 2);
                    }
                    // Linear search of the cached machine types by exact name; if no entry
                    // matches, for example while the tab still shows its default text, modelType
                    // stays 0.
                    String modelTypeStr = filterViews[1].getText().toString().trim();
                    int modelType = 0;
                    if (!TextUtils.isEmpty(modelTypeStr)) {
                        for (int k = 0; k < data.getMachineType().size(); k++) {
                            if (modelTypeStr.equals(((ItemTableBean) data.getMachineType().get(k)).getName())) {
                                modelType = ((ItemTableBean) data.getMachineType().get(k)).getId();
                                break;
                            }
                        }
                    }
                    // Besides the derived ids, the fragment also receives which tab changed (idx)
                    // and the position chosen in it.
                    searchFragment.setFilter(2, itemType, modelType, stateType, 0, idx, item.getCurrentPosition(), "");
                } else {
                    ToastUtils.show("正在拉取数据");
                    EventBus.getDefault().post(new EventMessage(1093));
                }
            }, dropdownCallback);
        }
    }

    /**
     * The tab index is translated by mapFilterType into the list type that getSearchTabItems
     * expects.
     */
    private ArrayList<String> getFilterOptions(int idx) {
        int type = mapFilterType(idx);
        return ViewHelper.getSearchTabItems(activity, type);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Stores the fetched type list in dataList and opens the publication dialog once data is
        // present, so the first add click that triggers a load also ends in the dialog.
        viewModel.getTypeMechanical().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleQueryTypeData((QueryTypeMechanicalBean) o);
            }

            public void handleQueryTypeData(@Nullable QueryTypeMechanicalBean data) {
                if (data.getData() != null) {
                    dataList = data.getData();
                    showPublicationDialog();
                }
            }
        });

        viewModel.getBanner().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleBannerData((BannerData) o);
            }

            public void handleBannerData(@Nullable BannerData data) {
                // Entries missing an image, link or title are skipped so the three lists stay
                // aligned: the image, title and link at index i all belong to the same banner.
                if (data.getData() != null && data.getData().getQueryResult() != null) {
                    List<BannerData.DataBean.QueryResultBean> bannerBeans = data.getData().getQueryResult();
                    List<String> listImgUrl = new ArrayList<>();
                    List<String> listValue = new ArrayList<>();
                    List<String> listNoticeId = new ArrayList<>();
                    for (BannerData.DataBean.QueryResultBean bannerBean : bannerBeans) {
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
            }
        });
    }

    /**
     * Null until the first type load completes; onViewClicked uses it as a cache to avoid
     * reloading on later clicks.
     */
    List<QueryTypeMechanicalBean.DataBean> dataList;

    /**
     * Wired to add_iv by the view binding class through its click listener.
     */
    @OnClick(R.id.add_iv)
    public void onViewClicked() {
        if (dataList != null) {
            showPublicationDialog();
        } else {
            viewModel.loadTypeMechanical(UserSession.getUserId());
        }
    }

    private void showPublicationDialog() {
        CommonViewUtils.checkLoginThen(this, true, s -> new ChoosePublicationTypeDialog(activity));
    }

    /**
     * 显示价格选择框
     */
    private void showPriceFilter() {

        // Options for the brand list; the popup reports a brand as an index into this same list,
        // which is why it is kept for the callback.
        List<String> brandList = ViewHelper.getSearchTabItems(activity, 6);

        List<String> priceType = new ArrayList<>();
        priceType.add("");
        priceType.add("");

        List<String> unitType = new ArrayList<>();
        unitType.add("");
        unitType.add("");

        ViewHelper.showSearchFiltrationPop(this, itemTypeLl, "", priceType, "", unitType, brandList, bean -> {
            // A null result from the popup changes nothing and leaves the fragment's filter as it
            // was.
            if (bean == null) {
                return;
            }
            String lowPrice = bean.getLowPrice();
            String maxPrice = bean.getMaxPrice();
            String brandName = "";
            int brandPosition = bean.getBrandPosition();
            // -1 means no brand was picked; brandName then stays empty and the brand id below
            // stays 0.
            if (brandPosition != -1) {
                brandName = brandList.get(brandPosition);
            }

            SearchTabBean bean1 = (SearchTabBean) DataCache.get(activity).getAsObject("search_tab_list");
            if (bean1 != null && bean1.getData() != null) {
                SearchTabBean.DataEntity data = bean1.getData();
                int itemType = 0;
                // Unlike the list popup, this path reads only tab 0: "出售" gives 2 without any
                // new/used state, and it does not change the visibility of itemTypeRl3.
                String itemTypeStr = filterViews[0].getText().toString().trim();
                if (!TextUtils.isEmpty(itemTypeStr)) {
                    if (itemTypeStr.equals("求购")) {
                        itemType = 1;
                    } else if (itemTypeStr.equals("出售")) {
                        itemType = 2;
                    }
                }
                String modelTypeStr = filterViews[1].getText().toString().trim();
                int modelType = 0;
                if (!TextUtils.isEmpty(modelTypeStr)) {
                    for (int j = 0; j < data.getMachineType().size(); j++) {
                        if (modelTypeStr.equals(((ItemTableBean) data.getMachineType().get(j)).getName())) {
                            modelType = ((ItemTableBean) data.getMachineType().get(j)).getId();
                            break;
                        }
                    }
                }
                // Same exact-name search as for machine types, run against the cached brand list;
                // no match leaves 0.
                int brand = 0;
                if (!TextUtils.isEmpty(brandName)) {
                    for (int j = 0; j < data.getBrand().size(); j++) {
                        if (brandName.equals(((ItemTableBean) data.getBrand().get(j)).getName())) {
                            brand = ((ItemTableBean) data.getBrand().get(j)).getId();
                            break;
                        }
                    }
                }
                // The low and max prices go through as the strings the popup returned, with no
                // parsing here.
                searchFragment.setPriceFilter(2, itemType, modelType, lowPrice, maxPrice, brand, true);
            } else {
                ToastUtils.show("正在拉取数据");
                EventBus.getDefault().post(new EventMessage(1093));
            }
        }, dropdownCallback);

    }


    /**
     * Maps a tab index to the list type for getSearchTabItems; index 3 maps to -1 but is routed to
     * the price popup before this is reached, and any index above 3 is returned unchanged.
     */
    private int mapFilterType(int idx) {
        switch (idx) {
            case 0:
                return 5;
            case 1:
                return 7;
            case 2:
                return 2;
            case 3:
                return -1; // 价格筛选单独处理
            default:
                return idx;
        }
    }
}
