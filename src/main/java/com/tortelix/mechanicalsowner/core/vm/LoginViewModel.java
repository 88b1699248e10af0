package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.RegisterService;
import com.tortelix.mechanicalsowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.mechanicalsowner.core.data.bean.RegisterBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.tortelix.mechanicalsowner.util.msm.PhoneCaller;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class LoginViewModel extends AbsViewModel<RegisterService> {
    MutableLiveData<GetCheckCodeBean> sendCodeData;
    MutableLiveData<GetCheckCodeBean> checkCodeData;
    MutableLiveData<RegisterBean> registerData;
    MutableLiveData<RegisterBean> verifyData;
    MutableLiveData<RegisterBean> resetData;
    MutableLiveData<RegisterBean> loginData;


    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RegisterBean> getLoginData() {
        if (loginData == null) {
            loginData = new MutableLiveData<>();
        }
        return loginData;
    }

    public LiveData<GetCheckCodeBean> getCheckCodeData() {
        if (checkCodeData == null) {
            checkCodeData = new MutableLiveData<>();
        }
        return checkCodeData;
    }

    public LiveData<RegisterBean> getRegisterData() {
        if (registerData == null) {
            registerData = new MutableLiveData<>();
        }
        return registerData;
    }


    public LiveData<RegisterBean> getVerifyData() {
        if (verifyData == null) {
            verifyData = new MutableLiveData<>();
        }
        return verifyData;
    }

    public LiveData<RegisterBean> getResetData() {
        if (resetData == null) {
            resetData = new MutableLiveData<>();
        }
        return resetData;
    }


    public LiveData<GetCheckCodeBean> getSendCodeData() {
        if (sendCodeData == null) {
            sendCodeData = new MutableLiveData<>();
        }
        return sendCodeData;
    }


    public void register(HashMap<String, Object> body) {
        repository.registerUser(body, new ResultCallback<RegisterBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean data) {
                loadState.postValue("4");
                registerData.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }

        });
    }

    public void login(HashMap<String, Object> body) {
        repository.verifyRegister(body, new ResultCallback<RegisterBean>() {

            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean data) {
                loadState.postValue("4");
                loginData.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }

        });
    }

    public void sendCheckCode(final long startTime, HashMap<String, Object> body) {
        repository.fetchCheckCode(body, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetCheckCodeBean data) {
                ToastUtils.showToast("验证码已发送");
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
                // only cancel when the failure comes within a minute of the request
                if (System.currentTimeMillis() - startTime < 1000 * 60) {
                    PhoneCaller.cancel();
                }
            }
        });

    }

    public void resetPassword(HashMap<String, Object> body) {
        repository.resetPassword(body, new ResultCallback<RegisterBean>() {

            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(RegisterBean data) {
                loadState.postValue("4");
                resetData.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }

        });
    }


}
