/*
 * Shows the user's store as four tabbed SoldOutListFragment pages under a header with the store's
 * name and address. Each page reports its selection through soldOutListener, which feeds
 * updateStoreInfo; that method stores shopId and confirmStatus and switches the header between its
 * read-only and editable layout via setStoreEditable. Event code 1090 triggers loadStoreData,
 * whose response also ends in updateStoreInfo. Clicking the header opens ShopInformationActivity,
 * passing the shop id only while the header is editable.
 */
package com.tortelix.mechanicalsowner.core.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.base.BaseViewPageActivity;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.MyStoreBean;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.ShopInformationActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.SoldOutListFragment;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.user.EventMessage;

import java.util.HashMap;
import java.util.List;

public class MyStoreActivity extends BaseViewPageActivity<CommonModel> {


    /**
     * This starts at -1, is replaced first by the "shopId" intent extra (default -1), and later by
     * the id of any non-null shop passed to updateStoreInfo.
     */
    private int shopId=-1;
    /**
     * This defaults to 0, so the header stays non-editable until a shop with status 1 arrives.
     */
    private int confirmStatus;
    boolean isEditable = false;
    boolean isFirstLoad = true;
    @BindView(R.id.store_info_ll)
    LinearLayout storeInfoLl;
    @BindView(R.id.identification_type_tv)
    TextView identificationTypeTv;
    @BindView(R.id.store_info_tv)
    TextView storeInfoTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    /**
     * The listener is created when the activity is constructed, before initData, so it is ready
     * when initFragments attaches it to each page.
     */
    SoldOutListFragment.OnSoldOutSelectListener soldOutListener = new SoldOutListFragment.OnSoldOutSelectListener() {
        @Override
        public void onSelected(MyStoreBean.DataEntity.UserShopsVoEntity selected, boolean hasData) {
            updateStoreInfo(selected, hasData);

        }
    };

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        initTitleBar();
        CommonViewUtils.setupTitleBar(this, titleLayout,"我的店铺",  true);
        shopId=getIntent().getIntExtra("shopId",-1);
        setTitleRightText("下架机械");
        setTitleRightTextColor(getColorRes(R.color.color_027cff));
        // The right-hand title action always opens SoldOutActivity, whatever the store state.
        setTitleRightListener((View.OnClickListener) view -> openActivity(SoldOutActivity.class));
        initFragments();
        // 默认不可编辑
        setStoreEditable(false);
    }

    @OnClick(R.id.store_info_ll)
    public void onViewClicked() {
        if(ClickUtils.isFastClick())
            return ;
       Intent intent=new Intent(activity, ShopInformationActivity.class);
       // Without this extra, ShopInformationActivity opens with no "id", which happens whenever
       // confirmStatus is not 1.
       if(isEditable){
           intent.putExtra("id",shopId);
       }
       startActivity(intent);
    }


    public void updateStoreInfo(MyStoreBean.DataEntity.UserShopsVoEntity userShopsData, boolean hasData) {

        // A null shop leaves shopId, confirmStatus and both text fields as they were, and
        // editability is still recomputed below from the previous confirmStatus.
        if (userShopsData != null) {
            shopId = userShopsData.getId();
            confirmStatus = userShopsData.getConfirmStatus();
            TextViewUtils.setText(storeNameTv, userShopsData.getShopName());
            TextViewUtils.setText(addressTv, userShopsData.getShopAddress());
        }

        // 确认状态为 1 时才允许编辑
        setStoreEditable(confirmStatus == 1);
    }

    /**
     * The two layouts exclude each other: editable shows name and address and hides the
     * identification type, and non-editable does the reverse.
     */
    private void setStoreEditable(boolean editable) {
        this.isEditable = editable;
        setVisible(identificationTypeTv, !editable); // 可编辑时隐藏认证类型
        setVisible(storeNameTv, editable); // 可编辑时显示店铺名
        setVisible(addressTv, editable); // 可编辑时显示地址
    }

    private void loadStoreData() {
        // The request asks for the first page of 20 entries with realeseType 1, and only the shop
        // part of the reply changes the header here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        params.put("realeseType", 1);

        viewModel.requestWithCallback(
                viewModel.getApiService().queryOwnShopsInfo(UserSession.getUserId(), params),
                data -> {
                    // A missing reply or body is ignored, leaving the header unchanged.
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    MyStoreBean.DataEntity body = data.getData();
                    List<NewMechanicalBean> list = body.getMarketReleaseVoList();
                    isFirstLoad = false;

                    // The second argument is true only when the release list holds at least one
                    // entry.
                    updateStoreInfo(body.getUserShopsVo(), list != null && list.size() > 0);
                });
    }
    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1090) {
            // 重新加载我的店铺数据
            loadStoreData();
        }
    }

    private void initFragments() {
        // i runs from 0 to 3 inclusive, giving four pages with "type" 1 to 4 in the same order as
        // the four tab titles.
        for (int i = 0; i <= 3; i++) {
            SoldOutListFragment frag = new SoldOutListFragment();
            frag.setOnSoldOutSelectListener(soldOutListener);
            // isSearchable is initialised when the activity is constructed, so each page receives
            // its current value, which is true unless changed before initFragments runs.
            frag.isSearchable = isSearchable;
            Bundle bundle = new Bundle();
            bundle.putInt("type", i + 1); // type 从 1 开始
            frag.setArguments(bundle);
            fragmentList.add(frag);
        }
        // This is called after the loop, so all four pages are already in fragmentList.
        setupViewPager();
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"求购", "出售", "求租", "出租"};
    }



    @Override
    protected List<Fragment> getFragments() {
        return fragmentList;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    public boolean isSearchable = true;



    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;
    }
}
