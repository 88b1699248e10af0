/*
 * Wraps driver-side server calls, one per method, and delivers each result asynchronously through
 * the caller's ResultCallback instead of a return value. All methods but checkAppUpdate build the
 * request from the inherited apiService, pass it through SchedulerTransformers.rxTransformer(),
 * and subscribe an anonymous HttpSubscriber that forwards success, failure or no-network to the
 * callback. The subscription result is then handed to the inherited subscribeRequest. The class
 * holds no fields of its own, so the methods share no state here and need no call order.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.AppUpdateInfor;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockIn;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.data.bean.IdentifyBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 司机相关
 */
public class DriverService extends BaseRepository {


    /**
     * 获取个人信息
     */
    public void fetchPersonInfo(String userId, ResultCallback<PersonInfor> callback) {
        // Queries by userId through apiService.queryOwnerInfo. The sibling fetchPersonInfoById
        // uses queryDriverInfo instead, so the two fill the same PersonInfor type from different
        // endpoints.
        subscribeRequest(apiService.queryOwnerInfo(userId)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<PersonInfor>() {
                    // The parsed PersonInfor is passed to the caller unchanged, with no null or
                    // content check made at this level.
                    @Override
                    public void onSuccess(PersonInfor response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onNoNetwork() {
                        // The base no-network handling runs first, then the caller is told only
                        // that the request ended. Neither onSuccess nor onFailure is called from
                        // this path, so a screen waiting on those must also clear its loading
                        // state in onFinish.
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(String error) {
                        // The error text is forwarded as given. onFinish is not called after it
                        // here, so callers that hide progress in onFinish must also do so in
                        // onFailure.
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 获取个人信息ById
     */
    public void fetchPersonInfoById(String userId, ResultCallback<PersonInfor> callback) {
        // Same relay as fetchPersonInfo, but sent to apiService.queryDriverInfo with the userId
        // string as the only argument.
        subscribeRequest(apiService.queryDriverInfo(userId)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<PersonInfor>() {
                    @Override
                    protected void onNoNetwork() {
                        // Runs the inherited no-network behaviour before signalling onFinish,
                        // keeping the same order as the other methods.
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(PersonInfor response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 根据code获取个人信息
     *
     * @param callback 回调
     */
    public void fetchPersonInfoByCode(String code, ResultCallback<PersonInfor> callback) {
        // Looks the person up by a code rather than a user id, through apiService.queryOwnerInfo2.
        // The code is sent as given, with no empty or null check here.
        subscribeRequest(apiService.queryOwnerInfo2(code)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<PersonInfor>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(PersonInfor response) {
                        // On success the caller gets a PersonInfor of the same type as the
                        // id-based lookups, so one callback implementation can serve all three.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }


    /**
     * 获取城市列表
     */
    public void fetchOpenedCityList(String areatypeCode, ResultCallback<GetOpenedCityListBean> callback) {
        // areatypeCode is forwarded unchanged to getOpenedCityList, and the whole result comes
        // back as one GetOpenedCityListBean rather than item by item.
        subscribeRequest(apiService.getOpenedCityList(areatypeCode)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOpenedCityListBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(GetOpenedCityListBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 检查司机工作状态
     */
    public void fetchDriverWorkStatus(String userId, int code, ResultCallback<CheckDriverWorkStatusBean> callback) {
        // Both userId and the int code go to apiService.checkMachineWorkIn. No range check is made
        // on code here, so any int the caller passes is sent.
        subscribeRequest(apiService.checkMachineWorkIn(userId, code)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<CheckDriverWorkStatusBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(CheckDriverWorkStatusBean response) {
                        // The status bean is passed on untouched; interpreting the work status is
                        // left to the caller.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 打卡
     */
    public void clockIn(String appAuth, HashMap<String, Object> paramMap, ResultCallback<ClockIn> callback) {
        // appAuth and paramMap are passed to apiService.clockIn as given. This method adds no keys
        // and checks none, so the caller must fill the map completely before calling.
        subscribeRequest(apiService.clockIn(appAuth, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<ClockIn>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        // With no network the clock-in produces only onFinish, so the caller
                        // cannot tell from this callback alone whether the clock-in happened.
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(ClockIn response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 更新司机信息
     */
    public void updateDriverInfo(String token, HashMap<String, Object> hashMap, ResultCallback<BaseBean> callback) {
        // The request sent is apiService.addLocation with the token and map. What changes on the
        // server is therefore set by that endpoint and by the keys the caller puts in the map.
        subscribeRequest(apiService.addLocation(token, hashMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        // Only a BaseBean comes back, not updated driver data, so a caller needing
                        // fresh details must fetch them again.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }


    /**
     * 保存司机信息
     */
    public void saveDriverInfo(String token, HashMap<String, Object> paramMap, ResultCallback<BaseBean> callback) {
        // Sent through apiService.driverChangeWork with the token and map. Like updateDriverInfo,
        // the callback receives only a BaseBean.
        subscribeRequest(apiService.driverChangeWork(token, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 扫码获取信息
     */
    public void fetchScanSiteAdmin(String appAuth, HashMap<String, Object> paramMap, ResultCallback<ScanSiteAdminBean> callback) {
        // Forwards appAuth and the caller's map to apiService.scanSiteAdmin. Any value read from a
        // scan must already be in paramMap, since nothing is added here.
        subscribeRequest(apiService.scanSiteAdmin(appAuth, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<ScanSiteAdminBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(ScanSiteAdminBean response) {
                        // The ScanSiteAdminBean reaches the caller as parsed, with no filtering at
                        // this level.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }


    /**
     * 通过用户id获取用户身份信息
     */
    public void fetchIdentify(String userId, ResultCallback<IdentifyBean> callback) {
        // Identity data is requested through apiService.checkOwnerCertification using only the
        // userId.
        subscribeRequest(apiService.checkOwnerCertification(userId)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<IdentifyBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(IdentifyBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 获取首页车辆信息
     */
    public void fetchHomeCar(String userid, ResultCallback<HomeCarBean> callback) {
        // The home-screen data comes from apiService.getOwnerIndex, keyed by the userid string
        // alone.
        subscribeRequest(apiService.getOwnerIndex(userid)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<HomeCarBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(HomeCarBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failures from getOwnerIndex reach the caller only as a message string;
                        // no typed error is passed on.
                        callback.onFailure(error);
                    }
                }));
    }


    /**
     * 提交审核资料
     */
    public void submitDriverAudit(String appAuth, HashMap<String, Object> paramMap, ResultCallback<BaseBean> callback) {
        // The call made is apiService.clockOut with appAuth and the map, so the result in the
        // BaseBean is whatever that endpoint returns.
        subscribeRequest(apiService.clockOut(appAuth, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 检查更新
     */
    public void checkAppUpdate(String userId, HashMap<String, Object> map, ResultCallback<AppUpdateInfor> callback) {
        // Unlike every other method here, this passes the raw request and the callback to the
        // two-argument subscribeRequest overload. No rxTransformer and no HttpSubscriber are
        // applied in this method, so how and on which thread the callback is invoked depends on
        // that overload.
        subscribeRequest(apiService.checkAppUpdate(userId, map), callback);
    }

    /**
     * 提交司机设置
     */
    public void submitDriverSettings(String appAuth, HashMap<String, Object> paramMap, ResultCallback<BaseBean> callback) {
        // Writes the settings through apiService.insertMachineRefDriver. appAuth and paramMap are
        // passed through untouched.
        subscribeRequest(apiService.insertMachineRefDriver(appAuth, paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        // As in the other methods, losing the network ends with onFinish alone,
                        // after the base handling.
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

}
