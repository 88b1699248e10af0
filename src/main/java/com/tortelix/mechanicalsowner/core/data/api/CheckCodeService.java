/*
 * Fetches a registration check code in two steps that share the checkCodeCall field.
 * requestCheckCode builds the sendRegisterCode request and stores it, and fetchCheckCode calls it
 * and then subscribes to the stored request, passing the bean or the error message to the
 * listener.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import rx.Observable;

public class CheckCodeService extends BaseRepository {
    private Observable<GetCheckCodeBean> checkCodeCall;
    private Observable<RegisterBean> registerCall;

    /**
     * Only builds and stores the request; nothing is sent until something subscribes to
     * checkCodeCall. A second call overwrites the field.
     */
    public void requestCheckCode(String phone) {
        checkCodeCall = apiService.sendRegisterCode(phone);
    }

    public void fetchCheckCode(String phone, ResultCallback<GetCheckCodeBean> listener) {
        // This must run before the subscription below, which reads checkCodeCall; the field is
        // null until it is first set.
        requestCheckCode(phone);
        subscribeRequest(checkCodeCall.compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<GetCheckCodeBean>() {
            @Override
            protected void onNoNetwork() {
                // No listener method is called here, so on no network the listener hears nothing
                // from this method.
                super.onNoNetwork();
            }

            @Override
            public void onSuccess(GetCheckCodeBean data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }


}
