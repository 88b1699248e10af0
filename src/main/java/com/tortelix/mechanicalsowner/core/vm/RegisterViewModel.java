/*
 * Requests a verification code for a phone number through the inherited CheckCodeService
 * repository. The response is published in a lazily created holder exposed read-only as LiveData,
 * and status strings go to loadState. requestCheckCode calls its getter before issuing the
 * request.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.CheckCodeService;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.base.AbsViewModel;

/**
 * explain:验证码ViewModel
 */
public class RegisterViewModel extends AbsViewModel<CheckCodeService> {


    /**
     * Package-private, so code in the same package can reach the mutable holder, while outside
     * callers get only the read-only LiveData from getCheckCodeResult.
     */
    MutableLiveData<GetCheckCodeBean> checkCodeResult;

    public LiveData<GetCheckCodeBean> getCheckCodeResult() {
        if (checkCodeResult == null) {
            checkCodeResult = new MutableLiveData<>();
        }
        return checkCodeResult;
    }

    /**
     * Exposed through getRegisterResult. As with checkCodeResult, it is null until that getter
     * runs.
     */
    MutableLiveData<RegisterBean> registerResult;

    public LiveData<RegisterBean> getRegisterResult() {
        if (registerResult == null) {
            registerResult = new MutableLiveData<>();
        }
        return registerResult;
    }

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void requestCheckCode(String phone) {
        // make sure the result holder exists before the callback posts to it
        getCheckCodeResult();
        repository.fetchCheckCode(phone, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetCheckCodeBean result) {
                // The data is queued before "4", so by the time a loadState observer sees "4",
                // checkCodeResult has already had its value posted.
                checkCodeResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                // Failure posts the message text itself rather than a numeric code.
                loadState.postValue(msg);
            }
        });
    }

}
