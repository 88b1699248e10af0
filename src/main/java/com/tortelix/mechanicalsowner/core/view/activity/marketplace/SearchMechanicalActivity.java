/*
 * Hosts a search results screen. On setup it fills the search box from the launching intent's
 * "searchText" extra, blanks and hides the city indicator, and places a new
 * SearchMechanicalFragment into the fragment container. The search box is not edited here: a tap
 * on it opens SearchActivity, and a tap on the message icon closes the screen. The hosted code can
 * call back into getSearchText for the trimmed query and into showPicker to open a pull-down list.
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
import com.tortelix.mechanicalsowner.core.data.bean.ItemTableBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.SearchMechanicalFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.TextFieldUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.base.AbsLifecycleActivity;

import java.util.ArrayList;

public class SearchMechanicalActivity extends AbsLifecycleActivity<CommonModel> {
    SearchMechanicalFragment searchFragment;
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
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setStatusHeight(rootLl);
        searchEt.setClickable(false);
        cityTv.setText("");
        setVisible(cityIv, false);
        // If the intent has no "searchText" extra, getStringExtra returns null and the box shows
        // empty text.
        searchEt.setText(getIntent().getStringExtra("searchText"));
        // A new fragment is created on each initData call and added into search_fragment_layout
        // through the base class's addFragment.
        searchFragment = new SearchMechanicalFragment();
        addFragment(searchFragment, R.id.search_fragment_layout);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_store;
    }

    /**
     * Both views share this handler and are told apart by id. SearchActivity is started with extra
     * type 2 without finishing this screen, so it stays on the back stack.
     */
    @OnClick({R.id.home_msg_iv, R.id.search_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_msg_iv:
                finish();
                break;
            case R.id.search_et:
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("type",2);
                context.startActivity(intent);

                break;
        }
    }
    /**
     * The pull-down list is anchored to the given view with selectedIndex preselected, and
     * callback receives the chosen item. No dismiss callback is passed.
     */
    public void showPicker(View view,ArrayList<String> list, int selectedIndex,ValueCallback<ItemTableBean> callback) {
        ViewHelper.showTradingPullPop(SearchMechanicalActivity.this, view, list, selectedIndex, callback,null);
    }
    /**
     * Callers get the current query with surrounding whitespace removed, not the raw field text.
     */
    public String getSearchText(){
        return TextFieldUtils.getTrimmedText(searchEt);
    }
}
