/*
 * Sends application requests through the inherited account repository and reports each outcome to
 * observers. Each of the four submit methods passes its arguments to one repository call. The
 * callback posts "4" to the inherited loadState and then the response to the result LiveData on
 * success, posts the error message to loadState on failure, and shows a network-error toast in
 * onFinish. The result LiveData is created lazily by getResult, so observers obtain it there
 * before any response arrives.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.AccountRepository;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class ApplyViewModel extends AbsViewModel<AccountRepository> {

    /**
     * This is created only in getResult, and the success callbacks post to it with no null check.
     */
    private MutableLiveData<RequestResultBean> resultLiveData;

    public ApplyViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RequestResultBean> getResult() {
        // The assignment expression yields the new instance, so the first call creates and returns
        // it and every later call returns that same object.
        return resultLiveData == null ? resultLiveData = new MutableLiveData<>() : resultLiveData;
    }


    /**
     * postValue may be called from any thread, and LiveData delivers the posted value on the main
     * thread.
     */
    public void submitApply(String yardId, String unionId, String reason) {
        repository.submitApplication(yardId, unionId, reason, new ResultCallback<RequestResultBean>() {

            @Override
            public void onFinish() {
              ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                resultLiveData.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                // Failure reuses the loadState channel for the error text, while success posts a
                // fixed value, so observers of loadState tell the two apart by content.
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Same callback handling as submitApply. Only the repository call and its five string
     * arguments differ.
     */
    public void submitApplyFull(String yardId, String organizeId, String artisanId, String type, String reason) {
        repository.submitApplicationDetail(yardId, organizeId, artisanId, type, reason, new ResultCallback<RequestResultBean>() {

            @Override
            public void onFinish() {
               ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                resultLiveData.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Forwards yardId and the caller's params map to repository.getOrderDetail. The response goes
     * to the same result LiveData as the other submit methods, so an observer cannot tell which
     * call produced a given value.
     */
    public void submitApplyWithMap(String yardId, HashMap<String, Object> params) {
        repository.getOrderDetail(yardId, params, new ResultCallback<RequestResultBean>() {

            @Override
            public void onFinish() {
               ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                resultLiveData.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.cancelApplication with the three ids and reports the outcome through the
     * same loadState and result channels.
     */
    public void submitApplyAlt(String yardId, String unionId, String organizeId) {
        repository.cancelApplication(yardId, unionId, organizeId, new ResultCallback<RequestResultBean>() {

            @Override
            public void onFinish() {
               ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                resultLiveData.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
