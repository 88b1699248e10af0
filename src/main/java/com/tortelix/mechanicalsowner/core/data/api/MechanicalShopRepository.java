/*
 * Wraps the shop and market endpoints of apiService as callback-style methods. Each method builds
 * one request from its arguments, applies SchedulerTransformers.rxTransformer(), subscribes an
 * HttpSubscriber and passes the value subscribe returns to subscribeRequest from BaseRepository.
 * The subscriber routes the outcome to the caller's ResultCallback: the typed bean goes to
 * onSuccess, an error string to onFailure, and a no-network signal to onFinish after the base
 * HttpSubscriber handling has run. The class declares no fields of its own and no method returns a
 * value, so results arrive only through the callback, after the method has already returned.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.AddShopInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.BannerData;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.BrandTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.FileResponseBean;
import com.tortelix.mechanicalsowner.core.data.bean.MarketMechanicalsDetail;
import com.tortelix.mechanicalsowner.core.data.bean.MyCollectionBean;
import com.tortelix.mechanicalsowner.core.data.bean.PublishMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryMachineTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryParentMachineTypeBean;
import com.tortelix.mechanicalsowner.core.data.bean.QueryTypeMechanicalBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchShopsListBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchSourceBean;
import com.tortelix.mechanicalsowner.core.data.bean.SearchTabBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShopInfoDetailBean;
import com.tortelix.mechanicalsowner.core.data.bean.UpdateShopeInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.WholeCityBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class MechanicalShopRepository extends BaseRepository {

    /**
     * Takes no request arguments. The tab list comes entirely from queryMarketSearchTab and
     * reaches callback.onSuccess as a SearchTabBean, unchanged.
     */
    public void getSearchTabs(final ResultCallback<SearchTabBean> callback) {

        // The transformer is composed before subscribe, so the HttpSubscriber receives the
        // transformed stream. The value that subscribe returns is what subscribeRequest receives.
        subscribeRequest(apiService.queryMarketSearchTab().compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<SearchTabBean>() {

            // super.onNoNetwork() runs first so the base subscriber's own no-network handling
            // still happens, and then onFinish is signalled. On this path the override sends
            // neither onSuccess nor onFailure, so callers that clear a loading state only in
            // onFailure must also handle onFinish.
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            // Passes the bean exactly as received, with no null check or unwrapping. A null
            // callback would throw NullPointerException here and in the other two handlers.
            @Override
            public void onSuccess(SearchTabBean searchBean) {
                callback.onSuccess(searchBean);
            }

            // error is whatever string HttpSubscriber supplies, and it is forwarded without
            // change.
            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * params goes to findBannerPage as given. This method adds and checks no keys, so any filter
     * the server needs must already be in the map.
     */
    public void getBanners(HashMap<String, Object> params, final ResultCallback<BannerData> callback) {
        subscribeRequest(apiService.findBannerPage(params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BannerData>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BannerData bannerData) {
                callback.onSuccess(bannerData);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * cityId selects which part of the area tree getAreaTree returns.
     * MechanicalUserRepository.getDefaultWholeCity calls the same endpoint with a fixed id.
     */
    public void getWholeCity(String cityId, final ResultCallback<WholeCityBean> callback) {

        subscribeRequest(apiService.getAreaTree(cityId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<WholeCityBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(WholeCityBean wholeCityBean) {
                callback.onSuccess(wholeCityBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * parentId goes straight to queryMarketMachineType, and the answer comes back as a
     * QueryTypeMechanicalBean.
     */
    public void getTypeMechanicals(String parentId, final ResultCallback<QueryTypeMechanicalBean> callback) {

        subscribeRequest(apiService.queryMarketMachineType(parentId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<QueryTypeMechanicalBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(QueryTypeMechanicalBean queryTypeMechanicalBean) {
                callback.onSuccess(queryTypeMechanicalBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }

        }));
    }

    /**
     * pageIndex is a String passed as its own argument to queryMarketTrade, next to params. The
     * result type SearchSourceBean is shared with getSourceListing, which reads it from
     * findMarketSourcePage instead.
     */
    public void searchSources(String pageIndex, HashMap<String, Object> params, final ResultCallback<SearchSourceBean> callback) {

        subscribeRequest(apiService.queryMarketTrade(pageIndex, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<SearchSourceBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(SearchSourceBean searchSourceBean) {
                callback.onSuccess(searchSourceBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Sends id and params unchanged to editUserCollectionRecord, and reports back a BaseBean
     * rather than a more specific type.
     */
    public void submitBaseRequest(String id, HashMap<String, Object> params, final ResultCallback<BaseBean> callback) {
        subscribeRequest(apiService.editUserCollectionRecord(id, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));

    }

    /**
     * id and the ids map go to queryMarketReleaseById. The detail arrives as a
     * MarketMechanicalsDetail, which this method does not inspect.
     */
    public void getMarketMechanicalDetail(String id, HashMap<String, Object> ids, final ResultCallback<MarketMechanicalsDetail> callback) {
        subscribeRequest(apiService.queryMarketReleaseById(id, ids).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<MarketMechanicalsDetail>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(MarketMechanicalsDetail mechanicalsDetail) {
                callback.onSuccess(mechanicalsDetail);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Produces the same QueryParentMachineTypeBean type as getParentTypeOptions, but reads it from
     * queryParentMachineType. Callers must pick the method by endpoint, since the result type
     * cannot tell them apart.
     */
    public void getParentMachineTypes(String id, final ResultCallback<QueryParentMachineTypeBean> callback) {

        subscribeRequest(apiService.queryParentMachineType(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<QueryParentMachineTypeBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(QueryParentMachineTypeBean parentMachineTypeBean) {
                callback.onSuccess(parentMachineTypeBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Same result type as getParentMachineTypes, but the data comes from
     * queryMarketResourceTypeList for the given id.
     */
    public void getParentTypeOptions(String id, final ResultCallback<QueryParentMachineTypeBean> callback) {
        subscribeRequest(apiService.queryMarketResourceTypeList(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<QueryParentMachineTypeBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(QueryParentMachineTypeBean parentMachineTypeBean) {
                callback.onSuccess(parentMachineTypeBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Both id and the ids map go to queryMachineType, and the result is a QueryMachineTypeBean.
     */
    public void getMachineTypes(String id, HashMap<String, Object> ids, final ResultCallback<QueryMachineTypeBean> callback) {

        subscribeRequest(apiService.queryMachineType(id, ids).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<QueryMachineTypeBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(QueryMachineTypeBean queryParentMachineTypeBean) {
                callback.onSuccess(queryParentMachineTypeBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Creates a market listing through insertMarketRelease. params is sent exactly as the caller
     * built it, because this method adds or validates nothing.
     */
    public void publishMechanical(String id, HashMap<String, Object> params, final ResultCallback<PublishMechanicalBean> callback) {
        subscribeRequest(apiService.insertMarketRelease(id, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<PublishMechanicalBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(PublishMechanicalBean publishMechanicalBean) {
                callback.onSuccess(publishMechanicalBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * id goes to queryMarketBrand, and the brand data comes back as a BrandTypeBean.
     */
    public void getBrandTypes(String id, final ResultCallback<BrandTypeBean> callback) {
        subscribeRequest(apiService.queryMarketBrand(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BrandTypeBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BrandTypeBean brandTypeBean) {
                callback.onSuccess(brandTypeBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * id and ids go to queryShopById, and the shop detail arrives as a ShopInfoDetailBean.
     */
    public void getShopInfoDetail(String id, HashMap<String, Object> ids, final ResultCallback<ShopInfoDetailBean> callback) {
        subscribeRequest(apiService.queryShopById(id, ids).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ShopInfoDetailBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(ShopInfoDetailBean shopInfoDetailBean) {
                callback.onSuccess(shopInfoDetailBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * parts is sent as one list to apiService.uploadFile, so several files can travel in one
     * request. An empty list still issues the request, because nothing here checks its size.
     */
    public void uploadFile(String id, List<MultipartBody.Part> parts, final ResultCallback<FileResponseBean> callback) {
        subscribeRequest(apiService.uploadFile(id, parts).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<FileResponseBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(FileResponseBean fileResponseBean) {
                callback.onSuccess(fileResponseBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Creates a shop through insertShop with addParams unchanged. updateShopInfo edits one through
     * editShop, using the same argument shape.
     */
    public void addShopInfo(String id, HashMap<String, Object> addParams, final ResultCallback<AddShopInfoBean> callback) {

        subscribeRequest(apiService.insertShop(id, addParams).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<AddShopInfoBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(AddShopInfoBean addShopInfoBean) {
                callback.onSuccess(addShopInfoBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Sends updateParams to editShop as given, and the result is an UpdateShopeInfoBean.
     */
    public void updateShopInfo(String id, HashMap<String, Object> updateParams, final ResultCallback<UpdateShopeInfoBean> callback) {
        subscribeRequest(apiService.editShop(id, updateParams).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<UpdateShopeInfoBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(UpdateShopeInfoBean updateShopeInfoBean) {
                callback.onSuccess(updateShopeInfoBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * id and ids go to searchShopsList, and the matching shops come back as a SearchShopsListBean.
     */
    public void searchShops(String id, HashMap<String, Object> ids, final ResultCallback<SearchShopsListBean> callback) {

        subscribeRequest(apiService.searchShopsList(id, ids).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<SearchShopsListBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(SearchShopsListBean myAddressBean) {
                callback.onSuccess(myAddressBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * id and ids go to queryCollectionInfo, and the collection arrives as a MyCollectionBean.
     */
    public void getMyCollections(String id, HashMap<String, Object> ids, final ResultCallback<MyCollectionBean> callback) {
        subscribeRequest(apiService.queryCollectionInfo(id, ids).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<MyCollectionBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(MyCollectionBean myCollectionBean) {
                callback.onSuccess(myCollectionBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }

    /**
     * Uses findMarketSourcePage, not the queryMarketTrade endpoint of searchSources, although both
     * deliver a SearchSourceBean.
     */
    public void getSourceListing(String id, HashMap<String, Object> ids, final ResultCallback<SearchSourceBean> callback) {

        subscribeRequest(apiService.findMarketSourcePage(id, ids).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<SearchSourceBean>() {

            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(SearchSourceBean myCollectionBean) {
                callback.onSuccess(myCollectionBean);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        }));
    }
}
