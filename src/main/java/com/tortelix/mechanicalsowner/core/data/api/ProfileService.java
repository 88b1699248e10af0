/*
 * Reads and updates person profiles. queryOwnerInfo and queryDriverInfo each fetch a PersonInfor
 * by one id, and editUser sends a map built by the caller and returns a BaseBean. Every call
 * applies SchedulerTransformers.rxTransformer(), registers its Subscription through
 * subscribeRequest, and reports back only through the listener, using onFinish when HttpSubscriber
 * signals no network.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

public class ProfileService extends BaseRepository {
    /**
     * Sends userId to queryOwnerInfo. Both lookups deliver the same PersonInfor type, so one
     * listener can serve either call.
     */
    public void getPersonInfo(String userId, ResultCallback<PersonInfor> listener) {
        subscribeRequest(apiService.queryOwnerInfo(userId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<PersonInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                listener.onSuccess(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends detailId to queryDriverInfo instead of queryOwnerInfo, and the result is delivered the
     * same way.
     */
    public void getPersonDetail(String detailId, ResultCallback<PersonInfor> listener) {
        subscribeRequest(apiService.queryDriverInfo(detailId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<PersonInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                listener.onSuccess(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends requestBody as given, with updateId, so the caller decides which fields change. The
     * reply is only a BaseBean, so the caller must fetch the profile again to see the stored
     * values.
     */
    public void updatePersonInfo(String updateId, HashMap<String, Object> requestBody, ResultCallback<BaseBean> listener) {
        subscribeRequest(apiService.editUser(updateId, requestBody).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(BaseBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


}
