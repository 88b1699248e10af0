/*
 * Holds the results of information requests. Each method calls the inherited repository and posts
 * the response into a lazily created MutableLiveData, reporting progress on the inherited
 * loadState. Every method except saveInformation posts "1" on finish, "4" after the data and "2"
 * on failure, dropping the failure text. saveInformation instead dismisses the ToastUtils loader
 * and posts the failure text itself. The callbacks post to the fields directly, so a result's
 * getter must run before its request finishes.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.InformationService;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.InformationInfoResultBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class InformationViewModel extends AbsViewModel<InformationService> {
    private MutableLiveData<InformationInfoResultBean> informationResult;
    private MutableLiveData<BaseBean> submitResult;
    private MutableLiveData<BaseBean> removeResult;
    private MutableLiveData<BaseBean> saveResult;

    /**
     * The only getter here that returns the mutable type, so callers can also post to it; only
     * saveInformation fills it from this class.
     */
    public MutableLiveData<BaseBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    public LiveData<BaseBean> getRemoveResult() {
        if (removeResult == null) {
            removeResult = new MutableLiveData<>();
        }
        return removeResult;
    }

    public LiveData<BaseBean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
        }
        return submitResult;
    }

    public LiveData<InformationInfoResultBean> getInformationResult() {
        if (informationResult == null) {
            informationResult = new MutableLiveData<>();
        }
        return informationResult;
    }

    /**
     * Declared apart from the other fields but created lazily in the same way; only
     * loadInformationInfo fills it.
     */
    private MutableLiveData<InformationInfoBean> informationInfo;

    public LiveData<InformationInfoBean> getInformationInfo() {
        if (informationInfo == null) {
            informationInfo = new MutableLiveData<>();
        }
        return informationInfo;
    }

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Passing needLoading as false skips the "3" post, so loadState changes only when the request
     * ends. On success the data is posted before "4".
     */
    public void loadInformationInfo(HashMap<String, Object> map, boolean needLoading) {
        if (needLoading) {
            loadState.postValue("3");
        }
        repository.fetchInformationInfo(map, new ResultCallback<InformationInfoBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InformationInfoBean data) {
                informationInfo.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Unlike loadInformationInfo, always posts "3" first; the token and body go to
     * repository.fetchInformationResult.
     */
    public void loadInformationResult(String token, HashMap<String, Object> body) {
        loadState.postValue("3");
        repository.fetchInformationResult(token, body, new ResultCallback<InformationInfoResultBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InformationInfoResultBean data) {
                informationResult.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Sends no token and posts nothing before the request, only the finish, success and failure
     * codes.
     */
    public void submitInformation(HashMap<String, Object> body) {
        repository.submitInformation(body, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean data) {
                submitResult.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Calls repository.updateInformation; the result goes to removeResult, read through
     * getRemoveResult.
     */
    public void removeInformation(String token, HashMap<String, Object> body) {
        repository.updateInformation(token, body, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean data) {
                removeResult.postValue(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Calls repository.deleteInformation and stores the result in saveResult. Its callback posts
     * "4" on finish and on success, and the failure text itself on failure.
     */
    public void saveInformation(String token, HashMap<String, Object> body) {
        repository.deleteInformation(token, body, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                saveResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

}
