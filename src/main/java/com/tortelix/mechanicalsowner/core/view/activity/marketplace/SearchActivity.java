/*
 * A search screen for one of three result kinds chosen by an integer index (0, 1 or 2) that picks
 * the label shown in cityTv and the activity opened for results. The index comes from the "type"
 * intent extra and can be changed later through a drop-down popup. Submitting from the keyboard or
 * tapping a saved history entry launches the result activity with the trimmed query, then posts
 * event 1085 after a short delay. Saved history is reloaded into a FlowLayout each time the screen
 * resumes, and a delete button clears it. View fields are filled by the ButterKnife binding before
 * initData runs.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.ItemTableBean;
import com.tortelix.mechanicalsowner.core.data.bean.SelectPriceBean;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.SoftInputHelper;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.tortelix.mechanicalsowner.widget.FlowLayout;
import com.tortelix.mechanicalsowner.widget.pop.SearchFiltrationPop;
import com.tortelix.mechanicalsowner.widget.pop.SearchTypePop;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.city_iv)
    ImageView cityIv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.city_rl)
    RelativeLayout cityRl;
    /**
     * Public, and read through getSearchText() whenever a result activity is launched.
     */
    @BindView(R.id.search_et)
    public EditText searchEt;
    @BindView(R.id.home_msg_iv)
    TextView homeMsgIv;
    @BindView(R.id.search_title_rl)
    RelativeLayout searchTitleRl;
    @BindView(R.id.history_tv)
    TextView historyTv;
    @BindView(R.id.delete_tv)
    ImageView deleteTv;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.history_rl)
    RelativeLayout historyRl;
    /**
     * Replaced with a new list from ViewHelper on every refreshHistory(); the history click
     * handlers read it by position at click time.
     */
    List<String> historyList;

    String[] sortOptions = new String[]{"出售", "新机", "机型", "价格"};
    String[] filterOptions = new String[]{"已认证", "距离", "人气"};
    String[] categoryOptions = new String[]{"出售", "资源类型", "地区", "价格"};
    String[] buyCategoryOptions = new String[]{"资源类型", "求购", "品牌", "筛选"};
    // index into typeNames: 0 store, 1 resource, 2 machinery
    private int currentType = 2;
    /**
     * Used when the starting intent has no "type" extra, so the screen opens on index 2.
     */
    private int defaultType = 2;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setStatusHeight(rootLl);
        // The value must be 0, 1 or 2, because it is used directly as an index into typeNames; any
        // other value throws ArrayIndexOutOfBoundsException in setupSearchInput().
        currentType = getIntent().getIntExtra("type", defaultType);
        initData();
    }

    private void initData() {
        historyList = new ArrayList<>();
        setupSearchInput();
    }

    private void setupSearchInput() {
        UserSession.isEnabled = true;
        TextViewUtils.setText(cityTv, typeNames[currentType]);
        // On a keyboard search the order is: launch the result activity, post the event at once,
        // then save s to history; refreshHistory() shows the new entry only when onResume runs
        // again.
        SoftInputHelper.setOnEditorSearchListener(this, searchEt, (s) -> {
            setSearchType(currentType);
            refreshSearchResults();
            ViewHelper.saveSearchHistory(context, s);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHistory();
    }

    /**
     * Clears both the list and the chips first so repeated resumes do not stack duplicate views.
     */
    private void refreshHistory() {
        if(historyList.size()>0){
            historyList.clear();
        }
        if(flowLayout!=null){
            flowLayout.removeAllViews();
        }
        historyList = ViewHelper.getSearchHistory(context);
        // The dimension is turned into pixels once and used as the horizontal gap between chips.
        int itemMarginSize = CommonViewUtils.getDimenPixel(context, R.dimen.qb_px_29);
        flowLayout.setHorizontalSpacing(itemMarginSize);
        for (int i = 0; i < historyList.size(); i++) {
            // Each chip is inflated without a parent and then added to the FlowLayout; tv receives
            // the text and the click handler.
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_text, null);
            TextView tv = view.findViewById(R.id.item_search_hot_tv);
            TextViewUtils.setText(tv, historyList.get(i));
            bindHistoryItem(tv, i);
            flowLayout.addView(view);
        }
    }

    @OnClick({R.id.home_msg_iv, R.id.delete_tv, R.id.city_rl})
    public void onClick(View view) {
        // A second guard beside the binding's debouncing: a click that ClickUtils reports as too
        // fast is dropped before any case runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.home_msg_iv:
                closeActivity();
                break;
            case R.id.delete_tv:
                // Stored history is cleared before the chips are removed; any exception is logged
                // rather than thrown, so the screen stays open.
                try {
                    ViewHelper.clearSearchHistory(context);
                    flowLayout.removeAllViews();
                }catch (Exception e){
                    CommonViewUtils.logMessage("delete_tv",e.toString());
                }
                break;
            case R.id.city_rl:
                showTypePopup();
                break;
        }
    }

    public void closeActivity() {
        boolean isEnabled = UserSession.isEnabled;
        finish();
    }

    /**
     * Posts event 1085 right away, unlike setSearchType and applyType, which post the same event
     * after 200 ms.
     */
    private void refreshSearchResults() {
        postEvent(1085);
    }

    /**
     * index is captured per chip, and the text is read from historyList when the chip is clicked,
     * not when it is built; a click fills searchEt and then searches with the current type.
     */
    private void bindHistoryItem(View view, int index) {
        CommonViewUtils.setClickListenerFiltered(view, (v) -> {
            TextViewUtils.setText(searchEt, historyList.get(index));
            TextFieldUtils.moveCursorToEnd(searchEt);
            setSearchType(currentType);
        });
    }

    /**
     * Launches the result activity with the trimmed query as "searchText"; the text must already
     * be in searchEt, which is why the history click sets it first.
     */
    private void setSearchType(int type) {
        currentType = type;
        TextViewUtils.setText(cityTv, typeNames[type]);
        startActivity(new Intent(this, getTargetActivity()).putExtra("searchText", getSearchText()));
        // postDelayed on a view runs the event 200 ms later on the main thread, after
        // startActivity has been called.
        historyRl.postDelayed(() -> {
            postEvent(1085);
        }, 200);
    }

    /**
     * Index 2 and any unknown index both open SearchMechanicalActivity.
     */
    private Class getTargetActivity() {
        switch (currentType) {
            case 0:
                return SearchStoreActivty.class;
            case 1:
                return SearchSourceDetailActivity.class;
            case 2:
                return SearchMechanicalActivity.class;
            default:
                return SearchMechanicalActivity.class;
        }
    }

    private void showTypePopup() {
        // The popup opens with the current index so it can show it, and is anchored below the
        // search title bar.
        SearchTypePop selectCityPop = new SearchTypePop(this, currentType);
        selectCityPop.showAsDropDown(searchTitleRl);
        selectCityPop.setOnTypeSelectedListener( type -> {
            applyType(type);
        });
    }

    /**
     * Unlike setSearchType, only changes the index and label and posts the event; it launches no
     * result activity.
     */
    private void applyType(int type) {
        currentType = type;
        TextViewUtils.setText(cityTv, typeNames[type]);
        historyRl.postDelayed(() -> {
            postEvent(1085);
        }, 200);
    }

    /**
     * Field initializers run at construction, so typeNames is ready before initData uses it even
     * though it is declared below the methods.
     */
    private String[] typeNames = new String[]{"店铺", "资源", "机械"};

    public void handleItemPick(View anchor, java.util.ArrayList<String> options, int selected, ValueCallback<ItemTableBean> callback) {
    }

    /**
     * Returns without showing anything when the anchor or the callback is null; otherwise the
     * chosen SelectPriceBean is delivered straight to valueCallback.
     */
    public void showFiltrationPopup(View parent, ValueCallback<SelectPriceBean> valueCallback) {
        if (parent == null) return;
        if (valueCallback == null) return;
        SearchFiltrationPop priceMorePop = new SearchFiltrationPop(this);
        priceMorePop.showAsDropDown(parent);
        priceMorePop.setOnSelectListener(valueCallback);
    }

    public String getSearchText() {
        return TextFieldUtils.getTrimmedText(searchEt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
