/*
 * Shows one release type of the owner's store listings as a paged list, with each row able to be
 * refreshed, edited, taken down or deleted. The type comes from the "type" argument and is passed
 * both to the row holder and to every page request. loadData sends the current page number and
 * reports the shop header to the optional selection listener. It then advances the page counter
 * and hands the rows to the base list. Row actions either open the publish screen or call the edit
 * endpoint, then reload the list through onRefresh.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.MyStoreBean;
import com.tortelix.mechanicalsowner.core.data.bean.NewMechanicalBean;
import com.tortelix.mechanicalsowner.core.view.activity.marketplace.PublishBuyMechanicalActivity;
import com.tortelix.mechanicalsowner.core.view.fragment.settings.holder.SoldOutHolder;
import com.tortelix.mechanicalsowner.core.vm.CommonModel;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 我的店铺：某一发布类型（1求购 2出售 3求租 4出租）的在架机械列表，可刷新、编辑、下架、删除
 */
public class SoldOutListFragment extends BaseListFragment<CommonModel> {

    /**
     * Called after every page request that returns data, with the shop header and whether that
     * page held any listings, so a host can update its own header or empty state.
     */
    public interface OnSoldOutSelectListener {
        void onSelected(MyStoreBean.DataEntity.UserShopsVoEntity selected, boolean hasData);
    }

    /** 发布类型，作为realeseType请求参数 */
    private int type = 1;
    public boolean isSearchable = false;
    private SoldOutHolder soldOutHolder;
    /**
     * Optional; when it is null, loadData skips the callback and still fills the list.
     */
    private OnSoldOutSelectListener onSoldOutSelectListener;

    public void setOnSoldOutSelectListener(OnSoldOutSelectListener listener) {
        this.onSoldOutSelectListener = listener;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The argument is read before super.initData so type already holds the right value when
        // the base setup runs; a missing key or missing bundle keeps type at 1.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
        }
        super.initData(savedInstanceState);
        showSuccess();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // A new holder is built each time the adapter is created, and it is given the release type
        // and this fragment's action handler before the adapter wraps it.
        soldOutHolder = new SoldOutHolder(getContext());
        soldOutHolder.onShelf = true;
        soldOutHolder.setTypeAndListener(type, this::onItemAction);
        return AdapterFactory.getInstance().createSoldOutAdapter(getContext(), soldOutHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    @Override
    protected void onRefreshAction() {
        super.onRefreshAction();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    /**
     * Each call requests the page held in pageNo, so refresh, lazy load, load-more and the initial
     * load all go through the same request.
     */
    public void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("realeseType", type);
        viewModel.requestWithCallback(viewModel.getApiService().queryOwnShopsInfo(UserSession.getUserId(), params),
                (ValueCallback<MyStoreBean>) data -> {
                    // A null body counts as empty, and the selection listener is not called in
                    // that case.
                    if (data == null || data.getData() == null) {
                        showEmptyMessage("暂无数据");
                        return;
                    }
                    MyStoreBean.DataEntity body = data.getData();
                    List<NewMechanicalBean> list = body.getMarketReleaseVoList();
                    if (onSoldOutSelectListener != null) {
                        onSoldOutSelectListener.onSelected(body.getUserShopsVo(), list != null && list.size() > 0);
                    }
                    // pageNo moves forward only while the server reports more pages: with
                    // getPageCount() = 3 and pageNo = 1, pageNo becomes 2 and hasMoreFlag is 1;
                    // once pageNo reaches 3, hasMoreFlag is 0 and pageNo stays put.
                    if (body.getPageCount() > pageNo) {
                        pageNo++;
                        hasMoreFlag = 1;
                    } else {
                        hasMoreFlag = 0;
                    }
                    // A null list and an empty list are treated the same way.
                    if (list == null || list.isEmpty()) {
                        showEmptyMessage("暂无数据");
                    } else {
                        showContent();
                        onDataLoaded(list);
                    }
                });
    }

    /**
     * @param actionType 0:刷新 1：编辑 2：下架 3：删除
     */
    private void onItemAction(int actionType, NewMechanicalBean source) {
        // Action 1 opens the editor; actions 0, 2 and 3 all go to the same edit endpoint with
        // different fields, and any other value is ignored.
        switch (actionType) {
            case 1: {
                Intent intent = new Intent(getContext(), PublishBuyMechanicalActivity.class);
                // The editor's type is one lower than the release type here, so release type 1 is
                // sent as 0 and 4 as 3.
                intent.putExtra("type", type - 1);
                intent.putExtra("bean", source);
                startActivity(intent);
                break;
            }
            case 0:
            case 2:
            case 3: {
                // Action 0 sends only the id, action 2 adds upperLowerStatus = 0, and action 3
                // adds status = 0.
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", source.getId());
                if (actionType == 2) {
                    params.put("upperLowerStatus", 0);
                } else if (actionType == 3) {
                    params.put("status", 0);
                }
                viewModel.requestWithCallback(viewModel.getApiService().editMarketRelease(UserSession.getUserId(), params),
                        (ValueCallback<BaseBean>) bean -> {
                            // The toast text is chosen from the same actionType the request was
                            // built from, and the list is then reloaded from the top.
                            ToastUtils.show(actionType == 0 ? "刷新成功" : actionType == 2 ? "下架成功" : "删除成功");
                            onRefresh();
                        });
                break;
            }
            default:
                break;
        }
    }
}
