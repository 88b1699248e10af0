/*
 * Handles sub account requests for an owner: listing sub accounts, finding those available overall
 * or for one job, reading current orders and driver accounts, and unbinding or deleting a sub
 * account. Each method turns its ids into one apiService request, applies
 * SchedulerTransformers.rxTransformer(), subscribes an HttpSubscriber and passes the Subscription
 * to subscribeRequest. Listeners are raw ResultCallback, so each receives its bean untyped and
 * must cast it to the type named in its subscriber. No network is reported through onFinish, and
 * failures through onFailure with the message.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.SubAccountInfo;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

public class SubAccountService extends BaseRepository {

    /**
     * Sends subAccountId and shortJobId to unbindDriverChild, and reads the reply as a BaseBean.
     */
    public void updateSubAccount(String subAccountId, long shortJobId, ResultCallback listener) {
        subscribeRequest(apiService.unbindDriverChild(subAccountId, shortJobId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {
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


    /**
     * Passes drivierId, shortJobOrderId, shortJobId and jobType to getOwnerOrderByMachineId in
     * that order. The two ids share the type long, so swapping them at a call site still compiles.
     */
    public void getCurrentOrders(String drivierId, long shortJobOrderId, long shortJobId, int jobType, ResultCallback listener) {
        subscribeRequest(apiService.getOwnerOrderByMachineId(drivierId, shortJobOrderId, shortJobId, jobType).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<CurrentOrdersBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(CurrentOrdersBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends ownerId and the int driveDetailId to getChildListByDriverOrPhone, and delivers a
     * DriverAccountBean.
     */
    public void getDriverAccount(String ownerId, int driveDetailId, ResultCallback listener) {
        subscribeRequest(apiService.getChildListByDriverOrPhone(ownerId, driveDetailId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<DriverAccountBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(DriverAccountBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Fetches the owner's sub accounts through getChildList with ownerId only, and the reply is a
     * SubAccountInfo.
     */
    public void getSubAccountInfo(String ownerId, ResultCallback listener) {
        subscribeRequest(apiService.getChildList(ownerId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<SubAccountInfo>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(SubAccountInfo datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Here jobId is a String. It goes with ownerId to getAvailableChildAccountsByMachine, and the
     * reply is an AvailableSubBean.
     */
    public void getAvailableSubAccounts(String ownerId, String jobId, ResultCallback listener) {
        subscribeRequest(apiService.getAvailableChildAccountsByMachine(ownerId, jobId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<AvailableSubBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(AvailableSubBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Also delivers an AvailableSubBean, but from getAvailableChildAccounts with ownerId only, so
     * no job id is sent.
     */
    public void getSubAccountOptions(String ownerId, ResultCallback listener) {
        subscribeRequest(apiService.getAvailableChildAccounts(ownerId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<AvailableSubBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(AvailableSubBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends ownerId and subPhone to deleteChild, so the sub account is named by phone rather than
     * by id. The reply is a BaseBean.
     */
    public void removeSubAccount(String ownerId, String subPhone, ResultCallback listener) {
        subscribeRequest(apiService.deleteChild(ownerId, subPhone).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {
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
