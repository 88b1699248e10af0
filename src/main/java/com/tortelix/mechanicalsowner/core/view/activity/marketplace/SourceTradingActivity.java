/*
 * Shows a screen with a banner, three filter tabs above a SearchSourceListFragment, and an add
 * button. initData calls initViews, which adds the fragment, hides the fourth tab container, wires
 * the three tabs and requests banner data; dataObserver turns the ViewModel's banner LiveData into
 * banner slides. Tapping a tab highlights it and opens a popup of options. Choosing one writes the
 * text into the tab, and applyFilter then reads the texts of all three tabs, maps them to numeric
 * codes with the cached "search_tab_list" data and pushes them into the fragment. popupItems,
 * selectedTabView and selectedPositions are shared between the tab click, the popup callbacks and
 * applyFilter.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.BannerData;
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
import com.tortelix.mechanicalsowner.widget.pop.TradingPullPop;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 源头交易界面
 */
public class SourceTradingActivity extends AbsLifecycleActivity<MarketViewModel> {

    @BindView(R.id.item_type_rl4)
    RelativeLayout itemTypeRl4;
    @BindView(R.id.item_type_tv1)
    TextView itemTypeTv1;
    @BindView(R.id.item_type_tv2)
    TextView itemTypeTv2;
    @BindView(R.id.item_type_tv3)
    TextView itemTypeTv3;
    @BindView(R.id.item_type_tv4)
    TextView itemTypeTv4;
    @BindView(R.id.item_type_ll)
    LinearLayout itemTypeTvLl;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.banner)
    Banner banner;


    /**
     * 各tab的默认标题
     */
    String[] firstTabOptions = {"求租", "机型", "结算方式"};
    /**
     * The order matters: applyFilter maps the first entry to type 3 and the second to type 4.
     */
    String[] rentOrLeaseOptions = {"求租", "出租"};
    String[] machineTypeOptions = {"机型"};
    /**
     * The order matters: applyFilter maps these entries to settlementCycle 1, 2 and 3.
     */
    String[] settlementOptions = {"月结", "日结", "小时"};

    /**
     * Created in initViews; applyFilter sends every filter change to it through setFilter.
     */
    private SearchSourceListFragment sourceListFragment;
    /**
     * 记录每个tab当前选中的位置，默认都是0
     */
    int[] selectedPositions = new int[3];
    /**
     * 当前选中的tab
     */
    private TextView selectedTabView;
    /**
     * Replaced on each showTabPopup, so the popup's selection callback always indexes the list of
     * the popup currently open.
     */
    private ArrayList<String> popupItems;

    /**
     * Index i is tab i, matching firstTabOptions and selectedPositions; it is null until initViews
     * runs.
     */
    private TextView[] tabViews;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        CommonViewUtils.setupTitleBar(this, this.titleView, "机械租赁", true);
        this.initViews();
    }


    private void initViews() {
        // The arguments are attached before the fragment is added, so they are in place when the
        // fragment is created.
        sourceListFragment = new SearchSourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isShowImg", 0);
        bundle.putInt("type", 1);
        bundle.putInt("getType", 3);
        sourceListFragment.setArguments(bundle);
        this.addFragment(sourceListFragment, R.id.fragment_layout);
        // Only three tabs are wired below, so the fourth tab's container is hidden.
        this.setVisible(this.itemTypeRl4, false);
        tabViews = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3};
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            setupTabView(tabViews[i], index);
        }
        // The request result arrives through the LiveData observed in dataObserver, not as a
        // return value.
        loadBanners();
    }

    private void loadBanners() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerTypeId", 1);
        params.put("disabled", 1);
        // The parameters go to the ViewModel as given; the banner list comes back through
        // getBanner().
        this.viewModel.loadBanner(params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((MarketViewModel) this.viewModel).getBanner().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showBanners((BannerData) o);
            }

            public void showBanners(@Nullable BannerData o) {
                if (o.getData() != null && o.getData().getQueryResult() != null) {
                    List<BannerData.DataBean.QueryResultBean> queryResult = o.getData().getQueryResult();
                    List<String> urls = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    List<String> linkUrls = new ArrayList<>();
                    for (BannerData.DataBean.QueryResultBean bean : queryResult) {
                        // An entry is used only if image, link and title are all non-empty, which
                        // keeps the three lists index-aligned; for example, three results where
                        // one has no link produce two slides.
                        if (!TextUtils.isEmpty(bean.getImgUrl()) && !TextUtils.isEmpty(bean.getLinkUrl()) && !TextUtils.isEmpty(bean.getTitle())) {
                            urls.add(bean.getImgUrl());
                            names.add(bean.getTitle());
                            linkUrls.add(bean.getLinkUrl());
                        }
                    }
                    BannerHelper.showBannerWithTitles(activity, banner, urls, names, linkUrls);
                }
            }
        });

    }

    /**
     * 设置每个tab的显示内容和点击事件
     *
     * @param textView  tab的TextView
     * @param tabIndex  tab的索引
     */
    private void setupTabView(TextView textView, int tabIndex) {
        // The initial text matters: applyFilter reads tab texts, not selected positions, to build
        // the filter.
        TextViewUtils.setText(textView, firstTabOptions[tabIndex]);
        CommonViewUtils.setClickListenerFiltered(textView, o -> {
            //设置选中tab的颜色和图标
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_007aff));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.down_blue), null);
            // Remembered so the popup's dismiss listener can restore the style of the tab that was
            // tapped.
            selectedTabView = textView;
            //显示弹窗选项
            showTabPopup(tabIndex);
        });
    }

    /**
     * 显示tab对应的弹窗选项
     * @param tabIndex tab的索引
     */
    private void showTabPopup(int tabIndex) {
        popupItems = new ArrayList<>();
        switch (tabIndex) {
            case 0:
                popupItems = toStringList(rentOrLeaseOptions);
                break;
            case 1:
                popupItems = ViewHelper.getSearchTabItems(activity,7);
                break;
            case 2:
                popupItems = toStringList(settlementOptions);
                break;
            default:
                break;
        }
        // With a single option the popup is skipped and the filter is applied at position 0, and
        // the tab text is left as it was.
        if (popupItems.size()==1){
            //当只有一个选项时，直接应用筛选，不弹窗
            applyFilter(tabIndex,0,"");
            return;
        }
        // The saved position for this tab is passed so the popup can mark the option chosen last
        // time.
        TradingPullPop pop = new TradingPullPop(this, selectedPositions[tabIndex]);
        pop.showAsDropDown(itemTypeTvLl);
        pop.setData(popupItems, o -> {
            //选中后设置tab文本，并应用筛选
            TextViewUtils.setText(tabViews[tabIndex], popupItems.get(o.getCurrentPosition()));
            applyFilter(tabIndex, o.getCurrentPosition(), popupItems.get(o.getCurrentPosition()));
        });
        // On close, the last tapped tab is restored to the grey colour and its default icon,
        // whether or not an option was chosen.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗关闭后重置tab样式
                selectedTabView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                selectedTabView.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.assignable_cause_type), null);
            }
        });
    }

    /**
     * 应用筛选条件
     * @param tabIndex 当前tab索引
     * @param itemIndex 当前选中的行
     * @param str 当前选中的文本
     */
    private void applyFilter(int tabIndex, int itemIndex, String str) {
        //先记录用户选过的值
        selectedPositions[tabIndex] = itemIndex;
        // The mapping for the machine-type tab needs the cached tab data; if the cache or its data
        // is missing, nothing is filtered.
        SearchTabBean cacheSearchTabBean = (SearchTabBean) DataCache.get(activity).getAsObject("search_tab_list");
        if (cacheSearchTabBean!=null&&cacheSearchTabBean.getData()!=null) {
            SearchTabBean.DataEntity data = cacheSearchTabBean.getData();
            int type = 0;
            int category = 0;
            int settlementCycle = 0;

            //进行筛选条件组装
            //第一个tab选择后的结果
            String tabText = tabViews[0].getText().toString().trim();
            if (!TextUtils.isEmpty(tabText)) {
                if (tabText.equals("求租")) {
                    type = 3;
                } else if (tabText.equals("出租")) {
                    type = 4;
                }
            }
            //第二个tab选择后的结果
            String tabText2 = tabViews[1].getText().toString().trim();
            if (!TextUtils.isEmpty(tabText2)) {
                // The category is the id of the first cached machine type whose name equals the
                // tab text; if nothing matches, for example with the initial default text,
                // category stays 0.
                for (int i = 0; i < data.getMachineType().size(); i++) {
                    if (tabText2.equals(data.getMachineType().get(i).getName())) {
                        category = data.getMachineType().get(i).getId();
                        break;
                    }
                }
            }

            //第三个tab选择后的结果
            String tabText3 = tabViews[2].getText().toString().trim();
            // The initial text firstTabOptions[2] matches none of the settlement options, so
            // settlementCycle is 0 until a settlement option is chosen.
            if (!TextUtils.isEmpty(tabText3)) {
                if (tabText3.equals("月结")) {
                    settlementCycle = 1;
                } else if (tabText3.equals("日结")) {
                    settlementCycle = 2;
                } else if (tabText3.equals("小时")) {
                    settlementCycle = 3;
                }
            }

            // The three codes describe the current state of all tabs, while tabIndex and itemIndex
            // identify the tab just changed; the other arguments are fixed.
            sourceListFragment.setFilter(1, type, category, settlementCycle, 0, tabIndex, itemIndex, "");
        }else {
            // selectedPositions has already been updated even though no filter is applied here;
            // the posted EventMessage(1093) goes to any EventBus subscriber.
            ToastUtils.showToast("正在拉取数据");
            EventBus.getDefault().post(new EventMessage(1093));
        }
    }

    /**
     * String[] 转成 ArrayList<String>
     */
    private ArrayList<String> toStringList(String[] strings) {
        // Copies into a new ArrayList, so popupItems is a separate list from the option arrays.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            list.add(strings[i]);
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanical_trading;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @OnClick(R.id.add_iv)
    public void onViewClicked() {
        // ClickUtils.isFastDoubleClick() drops quick repeat taps; the bound click listener is also
        // a debouncing one.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        // The lambda, which constructs a ChoosePublicationTypeDialog, is passed to checkLoginThen
        // with the flag true.
        CommonViewUtils.checkLoginThen(this, true, s -> new ChoosePublicationTypeDialog(activity));
    }

}
