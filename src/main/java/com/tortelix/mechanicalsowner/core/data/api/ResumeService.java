/*
 * Handles driver resume requests. updateResume and saveResume send a caller-built HashMap to
 * editDriverResume or insertDriverResume, deleteResume and getResumeById name one resume by a long
 * resumeId, and getResume fetches by id alone. Each method builds one apiService request, applies
 * SchedulerTransformers.rxTransformer(), subscribes an HttpSubscriber and hands the Subscription
 * to subscribeRequest. Update, save and delete reply with a RequestResultBean and the two reads
 * with a ResumeInfo. Failures come back as a message on onFailure, and no network as onFinish.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

public class ResumeService extends BaseRepository {
    /**
     * Sends body unchanged to editDriverResume with id, so the caller fills in every resume field
     * to be changed.
     */
    public void updateResume(String id, HashMap<String, Object> body, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.editDriverResume(id, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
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
     * Sends id and the caller's body to insertDriverResume. The reply has the same
     * RequestResultBean shape as updateResume.
     */
    public void saveResume(String id, HashMap<String, Object> body, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.insertDriverResume(id, body).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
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
     * Sends id and resumeId to getRefreshDriverResume, and the outcome comes back as a
     * RequestResultBean.
     */
    public void deleteResume(String id, long resumeId, ResultCallback<RequestResultBean> listener) {
        subscribeRequest(apiService.getRefreshDriverResume(id, resumeId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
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
     * Sends only id, to getDriverResumeInfo. getResumeById is the method that names a particular
     * resume.
     */
    public void getResume(String id, ResultCallback<ResumeInfo> listener) {
        subscribeRequest(apiService.getDriverResumeInfo(id).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ResumeInfo>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(ResumeInfo datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

    /**
     * Sends id together with the long resumeId to getDriverResumeInfoById, and delivers a
     * ResumeInfo.
     */
    public void getResumeById(String id, long resumeId, ResultCallback<ResumeInfo> listener) {
        subscribeRequest(apiService.getDriverResumeInfoById(id, resumeId).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ResumeInfo>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                listener.onFinish();
            }

            @Override
            public void onSuccess(ResumeInfo datas) {
                listener.onSuccess(datas);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        }));
    }

}
