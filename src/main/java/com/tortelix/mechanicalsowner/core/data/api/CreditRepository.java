package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.tortelix.mechanicalsowner.core.data.bean.TotalCreditPoint;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 信用分数据仓库
 */
public class CreditRepository extends BaseRepository {

    public void getCreditPointData(String token, HashMap<String, Object> params, ResultCallback<CreditPointData> callback) {
        subscribeRequest(apiService.findCreditScorePage(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<CreditPointData>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(CreditPointData result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void getTotalCreditPoint(String token, int userId, ResultCallback<TotalCreditPoint> callback) {
        subscribeRequest(apiService.getTotalCreditScore(token, userId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<TotalCreditPoint>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(TotalCreditPoint result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }
}
