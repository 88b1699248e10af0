/*
 * Requests and verifies check codes, adds sub-accounts and submits password changes, each public
 * method forwarding its arguments to one call on the inherited AccountService repository. A
 * success posts the returned bean to one of four lazily created holders and then "4" to the
 * inherited loadState; a failure posts either its text or the fixed "2". The callbacks post
 * directly to the fields, so observers call the getter for a holder before starting the request
 * that fills it.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.AccountService;
import com.tortelix.mechanicalsowner.core.data.bean.AddSubAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

public class PasswordViewModel extends AbsViewModel<AccountService> {
    /**
     * These three are package-private, unlike requestResult, so classes in this package can read
     * or replace them directly without the lazy getters.
     */
    MutableLiveData<GetCheckCodeBean>checkCode;
    MutableLiveData<BaseBean>subAccountResult;
    MutableLiveData<BaseBean>baseResult;
    private MutableLiveData<RequestResultBean>requestResult;

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RequestResultBean> getRequestResult() {
        if(requestResult==null){
            requestResult=new MutableLiveData<>();
        }
        return requestResult;
    }

    public LiveData<GetCheckCodeBean> getCheckCode() {
        if(checkCode==null){
            checkCode=new MutableLiveData<>();
        }
        return checkCode;
    }

    public LiveData<BaseBean> getSubAccountResult() {
        if(subAccountResult==null){
            subAccountResult=new MutableLiveData<>();
        }
        return subAccountResult;
    }

    public LiveData<BaseBean> getBaseResult() {
        if(baseResult==null){
            baseResult=new MutableLiveData<>();
        }
        return baseResult;
    }

    /**
     * Sends mobile and sendNote to repository.verifyCheckCode; the returned GetCheckCodeBean lands
     * in checkCode, which getCheckCode exposes.
     */
    public void requestCheckCode(String mobile, String sendNote){
        repository.verifyCheckCode(mobile, sendNote, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetCheckCodeBean result) {
                checkCode.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    /**
     * The repository answers with an AddSubAccountBean that is posted into a BaseBean holder; this
     * compiles only because AddSubAccountBean is a subtype of BaseBean, so observers receive it
     * typed as BaseBean and must cast to reach its own members.
     */
    public void addSubAccount(String name, String password, String truckNumber, String truckIdentify){
        repository.addSubAccount(name, password, truckNumber, truckIdentify, new ResultCallback<AddSubAccountBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(AddSubAccountBean result) {
                subAccountResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    /**
     * Sends validCode with mobile and sendNote through repository.getCheckCode and posts the
     * BaseBean to baseResult; its failure path posts the fixed "2" and drops the failure text,
     * unlike the other requests in this class.
     */
    public void verifyPassword(String mobile, String sendNote, String validCode){
        repository.getCheckCode(mobile, sendNote, validCode, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean result) {
                baseResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Calls repository.submitApplication; onFinish shows the network-error toast and posts nothing
     * to loadState.
     */
    public void resetPassword(String phoneNumber, String password, String status){
        repository.submitApplication(phoneNumber, password, status, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                requestResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    /**
     * Differs from resetPassword only by calling resubmitApplication; both post to the same
     * requestResult, so an observer sees whichever result was posted last and cannot tell the two
     * calls apart.
     */
    public void changePassword(String phoneNumber, String password, String status){
        repository.resubmitApplication(phoneNumber, password, status, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                requestResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }
}
