package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SearchStoreActivty;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleFragment;
import com.lorvinix.util.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchStoreFragment extends AbsLifecycleFragment<CommonModel> {

 @BindView(R.id.market_fragment_layout)
 FrameLayout fragmentLayout;
 @BindView(R.id.item_type_ll)
 LinearLayout itemTypeLl;
 @BindView(R.id.item_type_tv1)
 TextView itemTypeTv1;
 @BindView(R.id.item_type_tv2)
 TextView itemTypeTv2;
 @BindView(R.id.item_type_tv3)
 TextView itemTypeTv3;
 @BindView(R.id.item_type_tv4)
 TextView itemTypeTv4;
 @BindView(R.id.item_type_rl4)
 RelativeLayout itemTypeRl4;

 @Override
 public int getLayoutId() {
 return R.layout.fragment_search_marketplace;
 }

 private SearchStoreListFragment listFragment;

 private TextView[] itemTypeViews;
 String[] tabTitles = new String[]{"已认证", "距离", "人气"};
 int[] selectedPositions;

 @Override
 public void initData(Bundle savedInstanceState) {
 super.initData(savedInstanceState);
 showSuccess();
 initFragments();
 }

 private void initFragments() {
 selectedPositions = new int[3];
 listFragment = new SearchStoreListFragment();
 listFragment.shopName = getStoreActivity().getSearchText();
 addFragment(listFragment, R.id.market_fragment_layout);
 ClickUtils.setEnabled(itemTypeRl4, false);
 itemTypeViews = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3};
 for (int i = 0; i < itemTypeViews.length; i++) {
 setupItemType(itemTypeViews[i], i);
 }
 }

 private void setupItemType(TextView tv, int index) {
 TextViewUtils.setText(tv, tabTitles[index]);
 CommonViewUtils.setClickListenerFiltered(tv, v -> showPicker(index));
 }

 public SearchStoreActivty getStoreActivity() {
 return (SearchStoreActivty) getActivity();
 }

 private void showPicker(int index) {
 ArrayList<String> items = loadItemList(index);
 getStoreActivity().showPreview(itemTypeLl, items, selectedPositions[index], it -> {
 selectedPositions[index] = it.getCurrentPosition();
 TextViewUtils.setText(itemTypeViews[index], it.getName());

 SearchTabBean data = (SearchTabBean) DataCache.get(context).getAsObject("search_tab_list");
 if (data == null || data.getData() == null) {
 ToastUtils.show("正在拉取数据");
 EventMessage eventMessage = new EventMessage(1093);
 EventBus.getDefault().post(eventMessage);
 return;
 }
 SearchTabBean.DataEntity data1 = data.getData();
 // 0已认证
 int authType = 0;
 String itemTypeStr1 = itemTypeViews[0].getText().toString().trim();
 if (!TextUtils.isEmpty(itemTypeStr1)) {
 if (itemTypeStr1.equals("未认证")) {
 authType = 0;
 } else if (itemTypeStr1.equals("已认证")) {
 authType = 1;
 }
 }
 // 距离
 int locationType = 0;
 String itemTypeStr2 = itemTypeViews[1].getText().toString().trim();
 if (!TextUtils.isEmpty(itemTypeStr2)) {
 if (itemTypeStr2.equals("由近及远")) {
 locationType = 1;
 } else if (itemTypeStr2.equals("由远及近")) {
 locationType = 2;
 }
 }
 // 3人气
 int hotType = 0;
 String itemTypeStr3 = itemTypeViews[2].getText().toString().trim();
 if (!TextUtils.isEmpty(itemTypeStr3)) {
 if (itemTypeStr3.equals("由高到低")) {
 hotType = 1;
 } else if (itemTypeStr3.equals("由低到高")) {
 hotType = 2;
 }
 }
 listFragment.setFilter(authType, locationType, hotType, index, selectedPositions[index], getStoreActivity().getSearchText());
 });
 }

 private ArrayList<String> loadItemList(int index) {
 return ViewHelper.getSearchTabItems(activity, mapTypeCode(index));
 }

 @Override
 public void handleEvent(EventMessage event) {
 super.handleEvent(event);
 if (event == null) return;
 switch (event.getCode()) {
 //更新展示列表
 case 1085:
 listFragment.onRefresh();
 break;
 }
 }

 private int mapTypeCode(int rawIndex) {
 int typeCode;
 switch (rawIndex) {
 case 0:
 typeCode = 10;
 break;
 case 1:
 typeCode = 9;
 break;
 case 2:
 typeCode = 8;
 break;
 default:
 typeCode = rawIndex;
 }
 return typeCode;
 }

}
