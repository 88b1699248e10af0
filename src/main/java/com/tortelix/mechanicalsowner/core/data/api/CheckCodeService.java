package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import d.g_2;

public class CheckCodeService extends BaseRepository {
    private g_2<GetCheckCodeBean> checkCodeCall;
    private g_2<RegisterBean> registerCall;

    public void requestCheckCode(String phone) {
        checkCodeCall = apiService.requestCheckCode(phone);
    }

    public void fetchCheckCode(String phone, ResultCallback<GetCheckCodeBean> listener) {
        requestCheckCode(phone);
        subscribeRequest(checkCodeCall.a(SchedulerTransformers.rxTransformer()).b(new HttpSubscriber<GetCheckCodeBean>() {
            @Override
            protected void onNoNetwork() {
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
