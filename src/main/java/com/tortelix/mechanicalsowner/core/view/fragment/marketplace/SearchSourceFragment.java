/*
 * Shows a bar of four filter tabs above an embedded result list for resource searches, and turns
 * the user's tab choices into filter ids for that list. initData starts a location listener and
 * builds the list. When the first location with a city name arrives, the third tab takes that
 * city's name, the city's sub-area names become that tab's options, and the city's id goes to a
 * rebuilt list. Each tab opens a picker through the host activity. On a pick, the handler reads
 * all four tab texts, maps them to ids using the cached tab and city data, and calls setFilter on
 * the list.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.tortelix.mechanicalsowner.baiduUtils.LocationHelper;
import com.lorvinix.util.ClickUtils;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.SearchSourceDetailActivity;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.TextViewUtils;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DataCache;
import com.tortelix.mechanicalsowner.util.ui.ViewHelper;
import com.lorvinix.user.EventMessage;
import com.lorvinix.base.AbsLifecycleFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索资源
 */
public class SearchSourceFragment extends AbsLifecycleFragment<CommonModel> {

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

 private SearchSourceListFragment listFragment;
 /**
  * Tab text views in tab order, so index i here matches tabTitles[i] and selectedPositions[i].
  */
 private TextView[] itemTypeViews;
 private LocationHelper locationHelper;
 private String latitude;
 private String longitude;
 /**
  * Initial tab labels, read by setupItemType when the tabs are built; entry 2 is overwritten with
  * the located city name.
  */
 String[] tabTitles = new String[]{"求购", "资源类型", "地区", "价格"};
 /**
  * Last picked position for each tab, passed back to the picker so it opens on the previous
  * choice; reset to zeros each time initFragments runs.
  */
 int[] selectedPositions;
 /**
  * Guards the location handler so the city lookup and list rebuild run only for the first location
  * that carries a city name.
  */
 private boolean cityResolved = true;
 /**
  * Id of the located city in the cached city tree; stays 0 until a match is found and is handed to
  * the list as its cityId argument.
  */
 private int cityId = 0;

 @Override
 public void initData(Bundle savedInstanceState) {
 super.initData(savedInstanceState);
 initLocation();
 initFragments();
 }

 private void initLocation() {
 locationHelper = new LocationHelper();
 locationHelper.setLocationListener(location -> {
 // A null location is ignored, so coordinates and city stay unchanged.
 if (location == null) return;
 latitude = ClickUtils.formatCoordinate(location.getLatitude() + "");
 longitude = ClickUtils.formatCoordinate(location.getLongitude() + "");
 //定位到城市时
 if (!TextUtils.isEmpty(location.getCity()) && cityResolved) {
 cityResolved = false;
 tabTitles[2] = location.getCity();
 // Walks the cached city tree: top-level children, then their children matched by name against the
 // located city. The matching node's children supply the area names for the third tab. For
 // example, a matching node with three children adds those three names and gives its own id to
 // cityId.
 WholeCityBean cityBean = (WholeCityBean) DataCache.get(context).getAsObject("city_list");
 if (cityBean != null && cityBean.getData() != null) {
 WholeCityBean.DataBean data1 = cityBean.getData();
 for (int i = 0; i < data1.getChildren().size(); i++) {
 for (int j = 0; j < data1.getChildren().get(i).getChildren().size(); j++) {
 if (location.getCity().equals(data1.getChildren().get(i).getChildren().get(j).getName())) {
 for (int k = 0; k < data1.getChildren().get(i).getChildren().get(j).getChildren().size(); k++) {
 cityNames.add(data1.getChildren().get(i).getChildren().get(j).getChildren().get(k).getName());
 }
 cityId = data1.getChildren().get(i).getChildren().get(j).getId();
 break;
 }
 }
 }
 }
 // The list is rebuilt so the new cityId reaches it through its arguments.
 showSuccess();
 initFragments();
 }
 });
 }

 /**
  * Creates a new list configured as a resource search (type 3, getType 5, isShowImg 0) with the
  * current search text and cityId, and adds it to the container. It then labels each tab and hooks
  * its click to the picker.
  */
 private void initFragments() {
 selectedPositions = new int[4];
 listFragment = new SearchSourceListFragment();
 listFragment.keyword = getSearchActivity().getSearchText();
 Bundle bundle = new Bundle();
 bundle.putInt("isShowImg", 0);
 bundle.putInt("type", 3);
 bundle.putInt("getType", 5);
 bundle.putInt("cityId", cityId);
 listFragment.setArguments(bundle);
 addFragment(listFragment, R.id.market_fragment_layout);

 itemTypeViews = new TextView[]{itemTypeTv1, itemTypeTv2, itemTypeTv3, itemTypeTv4};
 for (int i = 0; i < itemTypeViews.length; i++) {
 setupItemType(itemTypeViews[i], i);
 }
 }

 private void setupItemType(TextView tv, int index) {
 TextViewUtils.setText(tv, tabTitles[index]);
 // The index is captured in the lambda, so each tab opens its own picker.
 CommonViewUtils.setClickListenerFiltered(tv, v -> showPicker(index));
 }

 public SearchSourceDetailActivity getSearchActivity() {
 return (SearchSourceDetailActivity) getActivity();
 }

 private void showPicker(int index) {
 ArrayList<String> items = new ArrayList<>();
 // The area tab (index 2) offers the names gathered from the located city, which stay empty until
 // a city is found; the other tabs load their items from ViewHelper by a mapped type code.
 if (index != 2) {
 items = loadItemList(index);
 } else {
 items = cityNames;
 }
 getSearchActivity().showPreview(itemTypeLl, items, selectedPositions[index], it -> {
 selectedPositions[index] = it.getCurrentPosition();
 TextViewUtils.setText(itemTypeViews[index], it.getName());

 // Without cached tab data no ids can be resolved, so the user gets a toast, event code 1093 is
 // posted on the default EventBus, and the list filter is left unchanged.
 SearchTabBean datas = (SearchTabBean) DataCache.get(context).getAsObject("search_tab_list");
 if (datas == null) {
 ToastUtils.show("正在拉取数据");
 EventMessage eventMessage = new EventMessage(1093);
 EventBus.getDefault().post(eventMessage);
 return;
 }

 WholeCityBean datas1 = (WholeCityBean) DataCache.get(context).getAsObject("city_list");
 if (datas == null || datas.getData() == null || datas1 == null || datas1.getData() == null) {
 return;
 }
 SearchTabBean.DataEntity data = datas.getData();
 WholeCityBean.DataBean citys = datas1.getData();
 // 求购/出售
 String itemTypeStr1 = itemTypeViews[0].getText().toString().trim();
 int tabType = 0;
 if (!TextUtils.isEmpty(itemTypeStr1)) {
 if (itemTypeStr1.equals("求购")) {
 tabType = 5;
 } else if (itemTypeStr1.equals("出售")) {
 tabType = 6;
 }
 }
 // 2资源类型
 int type = 0;
 String itemTypeStr2 = itemTypeViews[1].getText().toString().trim();
 // Looks up the resource type id whose name equals the second tab's text; no match leaves 0.
 if (!TextUtils.isEmpty(itemTypeStr1)) {
 for (int i = 0; i < data.getSourceType().size(); i++) {
 if (itemTypeStr2.equals(data.getSourceType().get(i).getName())) {
 type = data.getSourceType().get(i).getId();
 break;
 }
 }
 }
 // 3地区
 int city = 0;
 // Searches the cached city tree for the area text at three depths, taking the id of a node whose
 // name matches; no match leaves 0.
 String itemTypeStr3 = itemTypeViews[2].getText().toString().trim();
 if (!TextUtils.isEmpty(itemTypeStr3)) {
 for (int i = 0; i < citys.getChildren().size(); i++) {
 if (itemTypeStr3.equals(citys.getChildren().get(i).getName())) {
 city = citys.getChildren().get(i).getId();
 break;
 } else {
 for (int j = 0; j < citys.getChildren().get(i).getChildren().size(); j++) {
 if (itemTypeStr3.equals(citys.getChildren().get(i).getChildren().get(j).getName())) {
 city = citys.getChildren().get(i).getChildren().get(j).getId();
 break;
 } else {
 for (int k = 0; k < citys.getChildren().get(i).getChildren().get(j).getChildren().size(); k++) {
 if (itemTypeStr3.equals(citys.getChildren().get(i).getChildren().get(j).getChildren().get(k).getName())) {
 city = citys.getChildren().get(i).getChildren().get(j).getChildren().get(k).getId();
 break;
 }
 }
 }
 }
 }
 }
 }
 String itemTypeStr4 = itemTypeViews[3].getText().toString().trim();
 int priceOrder = 0;
 // Price text maps to 2 for high-to-low and 1 for low-to-high; anything else, such as the initial
 // label, gives 0.
 if (!TextUtils.isEmpty(itemTypeStr4)) {
 if (itemTypeStr4.equals("由高到低")) {
 priceOrder = 2;
 } else if (itemTypeStr4.equals("由低到高")) {
 priceOrder = 1;
 }
 }
 // Arguments land in the list as tabType 3, subType from the first tab, then typeId and districtId
 // from the area. They are followed by priceOrder, sortType set to the index of the tab just
 // changed, the picked position and the current search text; setFilter then reloads.
 listFragment.setFilter(3, tabType, type, city, priceOrder, index, it.getCurrentPosition(), getSearchActivity().getSearchText());
 });
 }

 private ArrayList<String> loadItemList(int index) {
 return ViewHelper.getSearchTabItems(activity, mapTypeCode(index));
 }

 /**
  * Event code 1085 reloads the list through its onRefresh; other codes only reach the base
  * handler.
  */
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

 /**
  * Maps a tab index to the type code used by ViewHelper: 0 and 1 pass through, 2 becomes 11, 3
  * becomes 8, and any other index is returned unchanged. For example, the price tab (3) loads
  * items of type 8.
  */
 private int mapTypeCode(int rawIndex) {
 int typeCode;
 switch (rawIndex) {
 case 0:
 typeCode = 0;
 break;
 case 1:
 typeCode = 1;
 break;
 case 2:
 typeCode = 11;
 break;
 case 3:
 typeCode = 8;
 break;
 default:
 typeCode = rawIndex;
 }
 return typeCode;
 }

 /**
  * Area names under the located city, filled by the location handler and used as the third tab's
  * options; this class only appends to it.
  */
 ArrayList<String> cityNames = new ArrayList<>();
}
