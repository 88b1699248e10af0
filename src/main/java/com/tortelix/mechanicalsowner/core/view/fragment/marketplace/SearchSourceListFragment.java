/*
 * Shows a paged list of search results and builds its request from filter fields set by the owning
 * fragment. Arguments set the initial image flag, tab type, sub type and city. setFilter and
 * setPriceFilter overwrite fields and reload, and the lazy-load, refresh and load-more hooks also
 * call requestData. requestData nests the filters under a key chosen by tabType, adds the keyword
 * and asks the view model. The observer registered in dataObserver advances paging and hands rows
 * to the base list, or shows an empty message.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.marketplace;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.SearchSourceBean;
import com.tortelix.mechanicalsowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.mechanicalsowner.core.vm.MarketViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * 搜索资源列表
 */
public class SearchSourceListFragment extends BaseListFragment<MarketViewModel> {

 private MarketplaceSellHolder marketplaceHolder;

 @Override
 protected MultiTypeAdapter createAdapter() {
 // The holder takes the showImage flag as it stands when the adapter is created.
 marketplaceHolder = new MarketplaceSellHolder(activity, showImage);
 return AdapterFactory.getInstance().createMarketplaceSellAdapter(activity, marketplaceHolder);
 }

 @Override
 protected RecyclerView.LayoutManager createLayoutManager() {
 return new LinearLayoutManager(activity);
 }

 /**
  * Filter state read by requestData; a zero sub type, type id or district is left out of the
  * nested request map.
  */
 boolean showImage = true;
 boolean useSwitch = false;
 int sortType = 1;
 int tabType = 0;//1租赁 2机械 3资源
 int subType = 0;//类型
 int typeId = 0;//机械类型/资源类型
 int districtId = 0;//区域搜索用的cityId 其他新旧
 int priceOrder = 0;
 int cityId = 0;//区域搜索用
 int brandId = 0;////机械切换用
 int currentPosition;
 String keyword = "";
 String minPrice = "";
 String maxPrice = "";

 @Override
 public void initData(Bundle savedInstanceState) {
 if (getArguments() != null) {
 // isShowImg 0 means show images, and any other value hides them. The fields are read before
 // super.initData so they are set before the base setup runs.
 showImage = getArguments().getInt("isShowImg", 0) == 0 ? true : false;
 tabType = getArguments().getInt("type", 0);
 subType = getArguments().getInt("getType", 0);
 cityId = getArguments().getInt("cityId", 0);
 }
 super.initData(savedInstanceState);
 showSuccess();
 }

 @Override
 protected void lazyLoad() {
 super.lazyLoad();
 requestData();
 }

 @Override
 protected void onRefreshAction() {
 super.onRefreshAction();
 requestData();
 }

 @Override
 public void onRefresh() {
 super.onRefresh();
 requestData();
 }

 @Override
 public void onLoadMore() {
 super.onLoadMore();
 requestData();
 }

 /**
  * Replaces the filter fields, including the keyword, and reloads at once; minPrice, maxPrice,
  * brandId and useSwitch keep their previous values.
  */
 public void setFilter(int tabType, int subType, int typeId, int districtId, int priceOrder, int sortType, int currentPosition, String searchText) {
 this.tabType = tabType;
 this.subType = subType;
 this.typeId = typeId;
 this.districtId = districtId;
 this.priceOrder = priceOrder;
 this.sortType = sortType;
 this.currentPosition = currentPosition;
 this.keyword = searchText;
 requestData();
 }

 /**
  * Sets the machine price and brand filters and reloads; priceOrder, districtId, sortType and the
  * keyword keep their previous values.
  */
 public void setPriceFilter(int tabType, int subType, int typeId, String minPrice, String maxPrice, int brandId, boolean useSwitch) {
 this.useSwitch = useSwitch;
 this.tabType = tabType;
 this.subType = subType;
 this.typeId = typeId;
 this.brandId = brandId;
 this.minPrice = minPrice;
 this.maxPrice = maxPrice;
 requestData();
 }

 private HashMap<String, Object> params;

 /**
  * Starts from the base buildParams and attaches one nested map chosen by tabType: rentTrade for
  * 1, machineTrade for 2, sourceTrade for 3. Any other tabType sends only the base params and
  * shopName.
  */
 public void requestData() {
 params = buildParams();
 if (tabType == 1) {
 HashMap<String, Object> lingerParams = new HashMap<>();
 if (subType != 0) {
 lingerParams.put("rentType", subType);
 }
 if (typeId != 0) {
 lingerParams.put("machineType", typeId);
 }
 if (districtId != 0) {
 lingerParams.put("rentLeaseType", districtId);
 }
 params.put("rentTrade", lingerParams);
 } else if (tabType == 2) {
 HashMap<String, Object> machineTradeParams = new HashMap<>();
 if (subType != 0) {
 machineTradeParams.put("machineTradeType", subType);
 }
 if (typeId != 0) {
 machineTradeParams.put("machineType", typeId);
 }
 if (districtId != 0) {
 machineTradeParams.put("machineNewOld", districtId);
 }
 if (priceOrder != 0) {
 params.put("machinePriceOrder", priceOrder);
 }
 if (useSwitch) {
 HashMap<String, Object> switchVo = new HashMap<>();
 // Min and max price are sent only as a pair; if either is empty, neither is added.
 if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
 switchVo.put("buyPriceDown", minPrice);
 switchVo.put("buyPriceTop", maxPrice);
 }
 if (subType != 0) {
 switchVo.put("machineTradeType", subType);
 }
 if (brandId != 0) {
 switchVo.put("brandType", brandId);
 }
 machineTradeParams.put("switchVo", switchVo);
 }
 params.put("machineTrade", machineTradeParams);
 } else if (tabType == 3) {
 HashMap<String, Object> sourceTradeParams = new HashMap<>();
 if (subType != 0) {
 sourceTradeParams.put("sourceTradeType", subType);
 }
 if (typeId != 0) {
 sourceTradeParams.put("sourceType", typeId);
 }
 // A district equal to the located city is sent as cityId, and any other non-zero district as
 // districtId. A zero district falls back to cityId, which is sent even when it is 0. For example,
 // with cityId 120, districtId 120 sends cityId 120, while districtId 135 sends districtId 135.
 if (districtId != 0) {
 if (districtId == cityId) {
 sourceTradeParams.put("cityId", cityId);
 } else {
 sourceTradeParams.put("districtId", districtId);
 }
 } else {
 sourceTradeParams.put("cityId", cityId);
 }
 if (priceOrder != 0) {
 params.put("sourcePriceOrder", priceOrder);
 }
 params.put("sourceTrade", sourceTradeParams);
 }
 // The keyword always goes under shopName, even when it is empty.
 params.put("shopName", keyword);
 showLoading();
 ((MarketViewModel) viewModel).loadSearchSource(UserSession.getUserId(), params);
 }

 @Override
 protected void dataObserver() {
 super.dataObserver();
 ((MarketViewModel) viewModel).getSearchSource().observe(this, new Observer() {
 @Override
 public void onChanged(@Nullable Object o) {
 onResult((SearchSourceBean) o);

 }

 public void onResult(@Nullable SearchSourceBean bean) {
 if (bean != null && bean.getData() != null && bean.getData().getQueryResult() != null) {
 // With pageNo 1 and pageCount 3, pageNo becomes 2 and hasMoreFlag 1. Once pageNo reaches
 // pageCount, the flag drops to 0 and pageNo stays.
 int pageCount = bean.getData().getPageCount();
 if (pageNo < pageCount) {
 pageNo++;
 hasMoreFlag = 1;
 } else {
 hasMoreFlag = 0;
 }
 // An empty result list shows the empty message and skips onDataLoaded, after the paging counters
 // above have already been updated.
 if (bean.getData().getQueryResult().isEmpty()) {
 showEmptyMessage("暂无数据");
 return;
 }
 if (pageCount > 0 && bean.getData().getQueryResult().size() > 0) {
 showContent();
 onDataLoaded(bean.getData().getQueryResult());

 } else {
 showEmptyMessage("暂无数据");
 }
 } else {
 // A null bean, data or result list also shows the empty message, leaving pageNo and hasMoreFlag
 // unchanged.
 showEmptyMessage("暂无数据");
 }

 }
 });
 }
}
