/*
 * Loads, reloads and updates a person's profile through the inherited ProfileService repository,
 * posting results to two lazily created holders and status strings to the inherited loadState. The
 * getters return MutableLiveData, so callers can also set values themselves. In all three requests
 * onFinish shows the network-error toast and posts "4", success posts "4" before its result, and
 * failure passes its text unchanged to loadState.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.ProfileService;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class PersonInforViewModel extends AbsViewModel<ProfileService> {

    private MutableLiveData<PersonInfor> personInfor;
    private MutableLiveData<BaseBean> updateResult;

    public PersonInforViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PersonInfor> getPersonInfor() {
        if (personInfor == null) {
            personInfor = new MutableLiveData<>();
        }
        return personInfor;
    }

    public MutableLiveData<BaseBean> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    /**
     * Calls repository.getPersonInfo; the result goes to personInfor.
     */
    public void loadPersonInfor(String token) {
        repository.getPersonInfo(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor result) {
                loadState.postValue("4");
                personInfor.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    /**
     * Same callback handling as loadPersonInfor but calls getPersonDetail; both post into
     * personInfor, so whichever result arrives last replaces the other.
     */
    public void refreshPersonInfor(String token) {
        repository.getPersonDetail(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor result) {
                loadState.postValue("4");
                personInfor.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    /**
     * params is handed unchanged to updatePersonInfo; the BaseBean reply goes to updateResult, and
     * personInfor stays as it was until a load or refresh runs again.
     */
    public void updatePersonInfor(String token, HashMap<String, Object> params){
        repository.updatePersonInfo(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean result) {
                loadState.postValue("4");
                updateResult.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

}
