/*
 * Relays registration calls to the server: sending a short message, verifying through a login
 * request, registering a user and resetting a password. Each takes a caller-built HashMap, runs it
 * through SchedulerTransformers.rxTransformer() and an anonymous HttpSubscriber, and registers the
 * subscription with the inherited subscribeRequest. Results reach the caller only through
 * ResultCallback, and a missing network yields just onFinish. The class keeps no state between
 * calls.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 注册相关
 */
public class RegisterService extends BaseRepository {

    /**
     * 获取验证码
     */
    public void fetchCheckCode(HashMap<String, Object> paramMap, ResultCallback<GetCheckCodeBean> callback) {
        // The phone number and any other fields must already be in paramMap, because this method
        // sends it to apiService.sendShortMsg unchanged.
        subscribeRequest(apiService.sendShortMsg(paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetCheckCodeBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(GetCheckCodeBean response) {
                        // The GetCheckCodeBean is passed on as parsed; comparing a code the user
                        // types against it is left to the caller.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 校验注册信息
     */
    public void verifyRegister(HashMap<String, Object> paramMap, ResultCallback<RegisterBean> callback) {
        // Verification is sent as apiService.loginUser, and its result is read as a RegisterBean,
        // the same type that registerUser and resetPassword return.
        subscribeRequest(apiService.loginUser(paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RegisterBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(RegisterBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 注册
     */
    public void registerUser(HashMap<String, Object> paramMap, ResultCallback<RegisterBean> callback) {
        // The registration map goes to apiService.registerUser unchanged. Fields such as the code
        // from fetchCheckCode must be added by the caller.
        subscribeRequest(apiService.registerUser(paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RegisterBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(RegisterBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

    /**
     * 忘记密码
     */
    public void resetPassword(HashMap<String, Object> paramMap, ResultCallback<RegisterBean> callback) {
        // Password reset sends the caller's map to apiService.resetPassword and reuses
        // RegisterBean for the result.
        subscribeRequest(apiService.resetPassword(paramMap)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean response) {
                        callback.onSuccess(response);
                    }
                    @Override
                    protected void onNoNetwork() {
                        // Base no-network handling runs before onFinish, matching the order used
                        // by every other relay in these services.
                        super.onNoNetwork();
                        callback.onFinish();
                    }
                    @Override
                    public void onFailure(String error) {
                        callback.onFailure(error);
                    }
                }));
    }

}
