/*
 * Relays five information calls to the server: four take a caller-built HashMap of parameters, and
 * two of those four also take a userId. Each request runs through
 * SchedulerTransformers.rxTransformer() and an anonymous HttpSubscriber before being registered
 * with the inherited subscribeRequest. The caller hears the outcome only through ResultCallback:
 * onSuccess with the parsed bean, onFailure with an error string, or onFinish when HttpSubscriber
 * reports no network. The class holds no fields, so the calls are independent of each other.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoResultBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 信息相关
 */
public class InformationService extends BaseRepository {

    /**
     * 获取信息
     */
    public void fetchInformationInfo(HashMap<String, Object> paramMap, ResultCallback<InformationInfoBean> callback) {
        // All query parameters travel in paramMap, and none are added here, so the caller must
        // supply every key findInformationPage expects.
        subscribeRequest(apiService.findInformationPage(paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<InformationInfoBean>() {
                    @Override
                    public void onSuccess(InformationInfoBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        // With no network the caller gets onFinish only, after the base handling,
                        // and never an empty page.
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 查看信息详情
     */
    public void fetchInformationResult(String userId, HashMap<String, Object> paramMap, ResultCallback<InformationInfoResultBean> callback) {
        // The detail lookup sends both userId and the map to apiService.queryInformationById. The
        // item to show must be identified by a key the caller puts in the map.
        subscribeRequest(apiService.queryInformationById(userId, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<InformationInfoResultBean>() {
                    @Override
                    public void onSuccess(InformationInfoResultBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 发布信息
     */
    public void submitInformation(HashMap<String, Object> paramMap, ResultCallback<BaseBean> callback) {
        // Publishing goes through apiService.operateInformation with the caller's map as the whole
        // request body, so this method adds no user id.
        subscribeRequest(apiService.operateInformation(paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 修改信息
     */
    public void updateInformation(String userId, HashMap<String, Object> paramMap, ResultCallback<BaseBean> callback) {
        // The request sent is apiService.insertPointRecord with userId and the map, and the
        // callback receives that endpoint's BaseBean.
        subscribeRequest(apiService.insertPointRecord(userId, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        // The overrides are declared in a different order here, which has no
                        // effect. The no-network path still calls the base handler before
                        // onFinish.
                        callback.onFinish();
                    }
                }));
    }

    /**
     * 删除信息
     */
    public void deleteInformation(String userId, HashMap<String, Object> paramMap, ResultCallback<BaseBean> callback) {
        // Sent through apiService.editCollectionRecord with userId and the map. What is removed or
        // changed depends on that endpoint and the map's keys.
        subscribeRequest(apiService.editCollectionRecord(userId, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }
                }));
    }

}
