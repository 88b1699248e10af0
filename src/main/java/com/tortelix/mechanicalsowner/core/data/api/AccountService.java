/*
 * Account requests for adding a sub account, sending and verifying check codes, and submitting or
 * resubmitting an application each turn their arguments into one apiService request. Each request
 * is passed through SchedulerTransformers.rxTransformer() and subscribed with an HttpSubscriber,
 * and the resulting Subscription goes to subscribeRequest from BaseRepository. Results reach the
 * caller only through the ResultCallback: the response bean on onSuccess, the error message on
 * onFailure, and onFinish when HttpSubscriber reports no network. No state is kept between calls,
 * so any order of steps, such as getting a code before verifying it, is up to the caller.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.AddSubAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

/**
 * The listeners in addSubAccount, verifyCheckCode and getCheckCode are raw ResultCallback, so they
 * receive the bean untyped and must cast it to the type named in the subscriber. The two
 * application methods are typed to RequestResultBean.
 */
public class AccountService extends BaseRepository {

    /**
     * 添加子账号
     */
    public void addSubAccount(String subPhone, String ownerPhone, String subName, String checkCode, ResultCallback listener) {
        // Sends subPhone and ownerPhone to addChildAccount in that order and hands the
        // AddSubAccountBean reply to the listener unchanged.
        subscribeRequest(apiService.addChildAccount(subPhone, ownerPhone).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<AddSubAccountBean>() {
            @Override
            protected void onNoNetwork() {
                // The superclass handler runs first so HttpSubscriber keeps its own no-network
                // handling. Among these overrides, onFinish is the only listener call on this
                // path.
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(AddSubAccountBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Sends phone and checkCode together through sendAddChildCode, and the reply is read as a
     * GetCheckCodeBean.
     */
    public void verifyCheckCode(String phone, String checkCode, ResultCallback listener) {
        subscribeRequest(apiService.sendAddChildCode(phone, checkCode).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<GetCheckCodeBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(GetCheckCodeBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends phone, smsTemplateId and codeType, in that order, to updateChildPassword, and reads
     * the reply as a plain BaseBean.
     */
    public void getCheckCode(String phone, String smsTemplateId, String codeType, ResultCallback listener) {
        subscribeRequest(apiService.updateChildPassword(phone, smsTemplateId, codeType).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BaseBean>() {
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
     * Sends ownerId, companyName and contacts to changeLoginPassword, and the outcome arrives as a
     * RequestResultBean.
     */
    public void submitApplication(String ownerId, String companyName, String contacts, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.changeLoginPassword(ownerId, companyName, contacts).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


    /**
     * Takes the same three arguments in the same order as submitApplication, but sends them to
     * changeLoginPasswordByUser.
     */
    public void resubmitApplication(String ownerId, String companyName, String contacts, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.changeLoginPasswordByUser(ownerId, companyName, contacts).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }
}
