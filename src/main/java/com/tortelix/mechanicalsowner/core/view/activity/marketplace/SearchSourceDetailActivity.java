/*
 * Shows a search results screen for one store search term. initData fills the header from the
 * launching intent's "searchText" extra and places a new SearchStoreFragment into the frame
 * container. Tapping the search field opens SearchActivity with type 0, and the home_msg_iv
 * control closes the screen. Public getSearchText and showPreview let other code read the trimmed
 * term and open a preview popup. The companion binding class fills the view fields and routes
 * clicks to onViewClicked.
 */
package com.tortelix.mechanicalsowner.core.view.activity.marketplace;

import android.content.Intent;
import android.os.Bundle;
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
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.core.data.bean.ItemTableBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.SearchSourceFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.ArrayList;

/**
 * 搜索资源详情
 */
public class SearchSourceDetailActivity extends AbsLifecycleActivity<CommonModel> {

    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.city_iv)
    ImageView cityIv;
    @BindView(R.id.city_rl)
    RelativeLayout cityRl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.home_msg_iv)
    TextView homeMsgIv;
    @BindView(R.id.search_title_rl)
    RelativeLayout searchTitleRl;
    @BindView(R.id.search_fragment_layout)
    FrameLayout searchFragmentLayout;
    /**
     * Not a bound view. Each initData call creates a new instance and adds it to the
     * search_fragment_layout container.
     */
    SearchSourceFragment fragment;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_store;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setStatusHeight(rootLl);
        // The field only shows the term passed in. A new search is started from SearchActivity
        // through onViewClicked.
        searchEt.setClickable(false);
        // A fixed label fills the header slot instead of a selectable value.
        cityTv.setText("资源");
        // Hides cityIv so only the fixed label shows in that header slot.
        setVisible(cityIv, false);
        // If the extra is absent, getStringExtra returns null and the field is left empty.
        searchEt.setText(getIntent().getStringExtra("searchText"));
        fragment = new SearchSourceFragment();
        addFragment(fragment, R.id.search_fragment_layout);

    }

    @OnClick({R.id.search_et, R.id.home_msg_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_et:
                Intent intent = new Intent(activity, SearchActivity.class);
                // Type 1 marks this source search. SearchStoreActivty sends 0 in the same extra.
                intent.putExtra("type", 1);
                activity.startActivity(intent);
                break;
            case R.id.home_msg_iv:
                // Closes only this screen and returns to whatever launched it.
                finish();
                break;
            default:
                break;
        }
    }


    public void showPreview(View view, ArrayList<String> previews, int index,
                            ValueCallback<ItemTableBean> placeCallback) {
        // Delegates straight to ViewHelper, passing this activity as host and null for the last
        // argument.
        ViewHelper.showTradingPullPop(this, view, previews, index, placeCallback, null);
    }

    public String getSearchText() {
        // Returns the current field text trimmed, so leading or trailing spaces in the term are
        // dropped.
        return TextFieldUtils.getTrimmedText(searchEt);
    }

}
