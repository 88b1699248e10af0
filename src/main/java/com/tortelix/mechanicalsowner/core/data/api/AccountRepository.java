package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 申诉 / 辞退 / 请假 / 离场申请
 */
public class AccountRepository extends BaseRepository {

    public void submitApplication(String token, String clockInId, String reason, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.updateClockApplyState(token, clockInId, reason).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void submitApplicationDetail(String token, String flag, String driverId, String jobId, String reason, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.fireDriver(token, flag, driverId, jobId, reason).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void getOrderDetail(String token, HashMap<String, Object> params, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.applyLeave(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void cancelApplication(String token, String ownerOrderId, String leaveReason, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.applyOutOrder(token, ownerOrderId, leaveReason).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }
}
