/*
 * Base class for the data repositories. The constructor creates the OwnerApi service.
 * subscribeRequest runs a request, sends its outcome to a ResultCallback and keeps the
 * subscription, so unSubscribe can cancel every pending request at once.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.lorvinix.network.NetworkManager;
import com.lorvinix.network.rx.SchedulerTransformers;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 数据仓库基类：持有接口服务，统一管理请求的订阅
 */
public class BaseRepository {

    protected OwnerApi apiService;

    private CompositeSubscription compositeSubscription;

    public BaseRepository() {
        // Each repository instance builds its own OwnerApi through NetworkManager.
        apiService = NetworkManager.getInstance().create(OwnerApi.class);
    }

    /**
     * 加入订阅，页面销毁时统一取消
     */
    public void subscribeRequest(Subscription subscription) {
        // The composite is created on the first request.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * 发起请求，结果回调给 callback
     */
    public <T> void subscribeRequest(Observable<T> observable, final ResultCallback<T> callback) {
        subscribeRequest(observable.compose(SchedulerTransformers.<T>rxTransformer()).subscribe(new HttpSubscriber<T>() {
            @Override
            protected void onNoNetwork() {
                // This override reports a missing network to the callback through onFinish only.
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * 取消全部订阅
     */
    public void unSubscribe() {
        if (compositeSubscription != null) {
            // clear() unsubscribes every held request but leaves the composite usable, so the
            // repository can still send new requests afterwards.
            compositeSubscription.clear();
        }
    }
}
