/*
 * Connects the market screens to MechanicalShopRepository. Each public request method starts one
 * repository call with its own ResultCallback, and that callback pushes the returned bean into one
 * MutableLiveData held here. Screens get these holders from lazily creating getters, and the
 * getter must run before its request method, because the callbacks post straight to the field. All
 * requests also share the inherited loadState stream. Most requests post the string "3" there when
 * they start, "4" is posted on success or finish, and a failure posts its raw message. Every
 * update goes through postValue, so the callbacks may run on any thread.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.MechanicalShopRepository;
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
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * The type argument fixes the inherited repository field as a MechanicalShopRepository, so every
 * request method below calls its methods directly.
 */
public class MarketViewModel extends AbsViewModel<MechanicalShopRepository> {

    /**
     * There is one holder per result. Each stays null until its getter first runs, and nothing
     * here resets them. Because LiveData keeps its last value, an observer added later is handed
     * the most recent bean straight away.
     */
    private MutableLiveData<SearchSourceBean> mySearchSource;
    private MutableLiveData<MyCollectionBean> myCollection;
    private MutableLiveData<SearchShopsListBean> searchShops;
    private MutableLiveData<UpdateShopeInfoBean> updateShopInfo;
    private MutableLiveData<AddShopInfoBean> addShopInfo;
    private MutableLiveData<FileResponseBean> fileResponse;
    private MutableLiveData<ShopInfoDetailBean> shopInfoDetail;
    private MutableLiveData<BrandTypeBean> brandType;
    private MutableLiveData<PublishMechanicalBean> publishMechanical;
    private MutableLiveData<QueryMachineTypeBean> machineType;
    private MutableLiveData<QueryParentMachineTypeBean> machineTypeParent;
    /**
     * This holds the same bean type as machineTypeParent but is a separate holder. A result from
     * loadMachineTypeChild therefore never replaces what machineTypeParent holds.
     */
    private MutableLiveData<QueryParentMachineTypeBean> machineTypeChild;
    private MutableLiveData<MarketMechanicalsDetail> marketDetail;
    private MutableLiveData<BaseBean> baseResult;
    /**
     * This has the same type as mySearchSource. It is fed by repository.searchSources through
     * loadSearchSource, while mySearchSource is fed by getSourceListing.
     */
    private MutableLiveData<SearchSourceBean> searchSource;
    private MutableLiveData<QueryTypeMechanicalBean> typeMechanical;
    private MutableLiveData<WholeCityBean> wholeCity;
    private MutableLiveData<BannerData> banner;
    private MutableLiveData<SearchTabBean> searchTab;

    /**
     * Only forwards the Application to AbsViewModel; loadState and repository both come from the
     * base class.
     */
    public MarketViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the holder on the first call and returns that same instance afterwards.
     * loadMySearchSource posts into this field directly, so this getter has to be called before
     * that request.
     */
    public MutableLiveData<SearchSourceBean> getMySearchSource() {
        if(mySearchSource==null){
            mySearchSource=new MutableLiveData<>();
        }
        return mySearchSource;
    }

    /**
     * Must be called before loadMyCollection, whose success callback writes to this field without
     * creating it.
     */
    public MutableLiveData<MyCollectionBean> getMyCollection() {
        if(myCollection==null){
            myCollection=new MutableLiveData<>();
        }
        return myCollection;
    }

    public MutableLiveData<SearchShopsListBean> getSearchShops() {
        if(searchShops==null){
            searchShops=new MutableLiveData<>();
        }
        return searchShops;
    }

    /**
     * Kept apart from addShopInfo's holder, so an observer of update results never receives an add
     * result.
     */
    public MutableLiveData<UpdateShopeInfoBean> getUpdateShopInfo() {
        if(updateShopInfo==null){
            updateShopInfo=new MutableLiveData<>();
        }
        return updateShopInfo;
    }

    public MutableLiveData<AddShopInfoBean> getAddShopInfo() {
        if(addShopInfo==null){
            addShopInfo=new MutableLiveData<>();
        }
        return addShopInfo;
    }

    /**
     * Must be called before uploadFile, whose success callback writes here.
     */
    public MutableLiveData<FileResponseBean> getFileResponse() {
        if(fileResponse==null){
            fileResponse=new MutableLiveData<>();
        }
        return fileResponse;
    }

    public MutableLiveData<ShopInfoDetailBean> getShopInfoDetail() {
        if(shopInfoDetail==null){
            shopInfoDetail=new MutableLiveData<>();
        }
        return shopInfoDetail;
    }

    public MutableLiveData<BrandTypeBean> getBrandType() {
        if(brandType==null){
            brandType=new MutableLiveData<>();
        }
        return brandType;
    }

    public MutableLiveData<PublishMechanicalBean> getPublishMechanical() {
        if(publishMechanical==null){
            publishMechanical=new MutableLiveData<>();
        }
        return publishMechanical;
    }

    public MutableLiveData<QueryMachineTypeBean> getMachineType() {
        if(machineType==null){
            machineType=new MutableLiveData<>();
        }
        return machineType;
    }

    /**
     * This getter must be called before loadMachineTypeParent, because that method's success
     * callback posts into this field without creating it.
     */
    public MutableLiveData<QueryParentMachineTypeBean> getMachineTypeParent() {
        if(machineTypeParent==null){
            machineTypeParent=new MutableLiveData<>();
        }
        return machineTypeParent;
    }

    public MutableLiveData<QueryParentMachineTypeBean> getMachineTypeChild() {
        if(machineTypeChild==null){
            machineTypeChild=new MutableLiveData<>();
        }
        return machineTypeChild;
    }

    public MutableLiveData<MarketMechanicalsDetail> getMarketDetail() {
        if(marketDetail==null){
            marketDetail=new MutableLiveData<>();
        }
        return marketDetail;
    }

    /**
     * loadBaseResult posts into this holder for any url. If two calls with different urls overlap,
     * the later result replaces the earlier one for every observer.
     */
    public MutableLiveData<BaseBean> getBaseResult() {
        if(baseResult==null){
            baseResult=new MutableLiveData<>();
        }
        return baseResult;
    }

    public MutableLiveData<SearchSourceBean> getSearchSource() {
        if(searchSource==null){
            searchSource=new MutableLiveData<>();
        }
        return searchSource;
    }

    public MutableLiveData<QueryTypeMechanicalBean> getTypeMechanical() {
        if(typeMechanical==null){
            typeMechanical=new MutableLiveData<>();
        }
        return typeMechanical;
    }

    public MutableLiveData<WholeCityBean> getWholeCity() {
        if(wholeCity==null){
            wholeCity=new MutableLiveData<>();
        }
        return wholeCity;
    }

    public MutableLiveData<BannerData> getBanner() {
        if(banner==null){
            banner=new MutableLiveData<>();
        }
        return banner;
    }

    /**
     * Must run before loadSearchTab, since that request posts only to the existing field.
     */
    public MutableLiveData<SearchTabBean> getSearchTab() {
        if(searchTab==null){
            searchTab=new MutableLiveData<>();
        }
        return searchTab;
    }

    /**
     * Unlike most requests here, this one does not post "3" before starting. For this call,
     * loadState therefore only moves to "4" or to a failure message.
     */
    public void loadSearchTab() {
        repository.getSearchTabs(new ResultCallback<SearchTabBean>() {
            @Override
            public void onFinish() {
                // Every onFinish in this class calls ToastUtils.show() with no arguments and then
                // posts "4". Since onSuccess also posts "4", a run that reaches both callbacks
                // leaves loadState at "4" either way.
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(SearchTabBean data) {
                // Posts "4" and then the data to two separate holders. If several posts reach one
                // holder before the main thread runs, only the latest is delivered to its
                // observers.
                loadState.postValue("4");
                searchTab.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure text itself goes into loadState. Observers must therefore treat any
                // value other than "3" or "4" as an error message.
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The para map is handed to getBanners unchanged, and like loadSearchTab this call posts no
     * "3" first.
     */
    public void loadBanner(HashMap<String, Object> para) {
        repository.getBanners(para, new ResultCallback<BannerData>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(BannerData data) {
                loadState.postValue("4");
                banner.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Takes only a url, with no parameter map, and posts no "3" before the request.
     */
    public void loadWholeCity(String url) {
        repository.getWholeCity(url, new ResultCallback<WholeCityBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(WholeCityBean data) {
                loadState.postValue("4");
                wholeCity.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadTypeMechanical(String url) {
        // Posts "3" before the request starts. postValue defers delivery to the main thread, so if
        // the repository answers quickly, observers may only ever see the later "4".
        loadState.postValue("3");
        repository.getTypeMechanicals(url, new ResultCallback<QueryTypeMechanicalBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(QueryTypeMechanicalBean data) {
                loadState.postValue("4");
                typeMechanical.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Results go to searchSource. loadMySearchSource fills the separate mySearchSource holder with
     * the same bean type.
     */
    public void loadSearchSource(String url,HashMap<String,Object> map) {
        loadState.postValue("3");
        repository.searchSources(url,map, new ResultCallback<SearchSourceBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(SearchSourceBean data) {
                loadState.postValue("4");
                searchSource.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * A general submit for any url and map, with all results landing in the single baseResult
     * holder. Like the first three requests, it does not post "3" first.
     */
    public void loadBaseResult(String url,HashMap<String,Object> map) {
        repository.submitBaseRequest(url,map, new ResultCallback<BaseBean>() {

            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                baseResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The url and map pass straight through to getMarketMechanicalDetail. Observers of
     * marketDetail only receive a bean when the request succeeds; a failure surfaces only through
     * loadState.
     */
    public void loadMarketDetail(String url,HashMap<String,Object> map) {
        loadState.postValue("3");
        repository.getMarketMechanicalDetail(url,map, new ResultCallback<MarketMechanicalsDetail>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(MarketMechanicalsDetail data) {
                loadState.postValue("4");
                marketDetail.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls getParentMachineTypes and routes its result into machineTypeParent.
     */
    public void loadMachineTypeParent(String url) {
        loadState.postValue("3");
        repository.getParentMachineTypes(url, new ResultCallback<QueryParentMachineTypeBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(QueryParentMachineTypeBean data) {
                loadState.postValue("4");
                machineTypeParent.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.getParentTypeOptions but stores the result in machineTypeChild. This keeps
     * it apart from machineTypeParent even though both carry QueryParentMachineTypeBean.
     */
    public void loadMachineTypeChild(String url) {
        loadState.postValue("3");
        repository.getParentTypeOptions(url, new ResultCallback<QueryParentMachineTypeBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(QueryParentMachineTypeBean data) {
                loadState.postValue("4");
                machineTypeChild.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Unlike the two type lookups above, this one also forwards a parameter map. Its result goes
     * to machineType, which holds a different bean type.
     */
    public void loadMachineType(String url,HashMap<String,Object> map) {
        loadState.postValue("3");
        repository.getMachineTypes(url,map, new ResultCallback<QueryMachineTypeBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(QueryMachineTypeBean data) {
                loadState.postValue("4");
                machineType.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The method, the repository call and the holder all share this name. getPublishMechanical
     * must run first so the holder exists when the success callback posts.
     */
    public void publishMechanical(String url,HashMap<String,Object> map) {
        loadState.postValue("3");
        repository.publishMechanical(url,map, new ResultCallback<PublishMechanicalBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(PublishMechanicalBean data) {
                loadState.postValue("4");
                publishMechanical.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Takes only a url and fills brandType. getBrandType must be called first.
     */
    public void loadBrandType(String url) {
        loadState.postValue("3");
        repository.getBrandTypes(url, new ResultCallback<BrandTypeBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(BrandTypeBean data) {
                loadState.postValue("4");
                brandType.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The map is forwarded unchanged to getShopInfoDetail, and the success bean goes to
     * shopInfoDetail.
     */
    public void loadShopInfoDetail(String url, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.getShopInfoDetail(url,map, new ResultCallback<ShopInfoDetailBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(ShopInfoDetailBean data) {
                loadState.postValue("4");
                shopInfoDetail.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The multipart parts list is forwarded as given. An empty list is not checked here, so the
     * outcome depends on the repository and server.
     */
    public void uploadFile(String url, List<MultipartBody.Part> file) {
        loadState.postValue("3");
        repository.uploadFile(url,file, new ResultCallback<FileResponseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(FileResponseBean data) {
                loadState.postValue("4");
                fileResponse.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The add result goes to addShopInfo only. Callers that also need loadState must tell this
     * request apart from any other request running at the same time, because all of them share
     * that stream.
     */
    public void addShopInfo(String url, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.addShopInfo(url,map, new ResultCallback<AddShopInfoBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(AddShopInfoBean data) {
                loadState.postValue("4");
                addShopInfo.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The same shape as addShopInfo, but it calls repository.updateShopInfo and fills
     * updateShopInfo. getUpdateShopInfo must be called first.
     */
    public void updateShopInfo(String url, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.updateShopInfo(url,map, new ResultCallback<UpdateShopeInfoBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(UpdateShopeInfoBean data) {
                loadState.postValue("4");
                updateShopInfo.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The search map is passed through unchanged. Each success replaces the previous list held in
     * searchShops rather than appending to it.
     */
    public void searchShops(String url, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.searchShops(url, map,new ResultCallback<SearchShopsListBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(SearchShopsListBean data) {
                loadState.postValue("4");
                searchShops.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Fills myCollection from getMyCollections. On failure the previous bean stays in the holder
     * and only loadState changes.
     */
    public void loadMyCollection(String url, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.getMyCollections(url, map,new ResultCallback<MyCollectionBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(MyCollectionBean data) {
                loadState.postValue("4");
                myCollection.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.getSourceListing and posts into mySearchSource. This keeps these results
     * separate from loadSearchSource's, even though both deliver a SearchSourceBean.
     */
    public void loadMySearchSource(String url, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.getSourceListing(url, map,new ResultCallback<SearchSourceBean>() {
            @Override
            public void onFinish() {
                ToastUtils.show();
                loadState.postValue("4");

            }

            @Override
            public void onSuccess(SearchSourceBean data) {
                loadState.postValue("4");
                mySearchSource.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
