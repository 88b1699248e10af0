/*
 * Exposes clock-in, clock-out, clock-list, check-in and finish-order actions to the UI. Each
 * action calls the ClockRepository with a ResultCallback. The callback posts the response into a
 * LiveData and reports progress through the inherited loadState. Each result LiveData is created
 * only by its getter, so the matching getter must be called before starting the request whose
 * callback posts to it. Because postValue is used throughout, callbacks may run on a background
 * thread while observers are notified on the main thread.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.ClockRepository;
import com.tortelix.mechanicalsowner.core.data.bean.ClockInBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockListBean;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

public class ClockViewModel extends AbsViewModel<ClockRepository> {
    private MutableLiveData<ClockInBean> clockInResult;
    private MutableLiveData<ClockInBean> clockOutResult;
    private MutableLiveData<ClockListBean> clockListResult;
    /**
     * Shared by projectClock and siteClock, so an observer of getRequestResult cannot tell which
     * check-in produced a value.
     */
    private MutableLiveData<RequestResultBean> requestResult;

    public ClockViewModel(@NonNull Application application) {
        super(application);
    }
    public LiveData<RequestResultBean> getClockResult() {
        if (clockResult == null) {
            clockResult = new MutableLiveData<>();
        }
        return clockResult;
    }
    /**
     * Receives only the result of finishOrder.
     */
    private MutableLiveData<RequestResultBean> clockRequestResult;

    public LiveData<RequestResultBean> getClockRequestResult() {
        if (clockRequestResult == null) {
            clockRequestResult = new MutableLiveData<>();
        }
        return clockRequestResult;
    }

    private MutableLiveData<RequestResultBean> clockResult;

    public LiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    public LiveData<ClockListBean> getClockListResult() {
        if (clockListResult == null) {
            clockListResult = new MutableLiveData<>();
        }
        return clockListResult;
    }

    public LiveData<ClockInBean> getClockInResult() {
        if (clockInResult == null) {
            clockInResult = new MutableLiveData<>();
        }
        return clockInResult;
    }

    public LiveData<ClockInBean> getClockOutResult() {
        if (clockOutResult == null) {
            clockOutResult = new MutableLiveData<>();
        }
        return clockOutResult;
    }

    /**
     * No starting code is posted before this request. onFinish shows a network-error toast instead
     * of posting a load state, so here loadState changes only in onSuccess and onFailure.
     */
    public void clockIn(String userId, String siteId, String dpsLongTime) {
        repository.clockIn(userId,siteId,dpsLongTime, new ResultCallback<ClockInBean>() {

            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(ClockInBean result) {
                loadState.postValue("4");
                // The field is still null unless getClockInResult was called earlier, so that
                // getter has to run before clockIn.
                clockInResult.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                // The raw error text is posted into loadState itself, so observers get either a
                // code string or a message on the same stream.
                loadState.postValue(error);
            }
        });
    }

    /**
     * Follows the same flow as clockIn but delivers into clockOutResult, which requires
     * getClockOutResult to have been called first.
     */
    public void clockOut(String userId, String siteId, String dpsLongTime) {
        repository.clockOut(userId,siteId,dpsLongTime, new ResultCallback<ClockInBean>() {

            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(ClockInBean result) {
                loadState.postValue("4");
                clockOutResult.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue(error);
            }
        });
    }

    public void fetchClockList(String userId, String date) {
        // Posted before the request starts. With postValue, if "4" is posted before the main
        // thread dispatches "3", observers may see only the later value.
        loadState.postValue("3");
        repository.getClockList(userId,date, new ResultCallback<ClockListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ClockListBean result) {
                loadState.postValue("4");
                clockListResult.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue(error);
            }
        });
    }

    /**
     * The token and coordinates are passed to checkInProject as strings unchanged, and no format
     * is checked here.
     */
    public void projectClock(String token, String projectId, String longitude, String latitude) {
        repository.checkInProject(token, projectId, longitude, latitude, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");
                requestResult.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue(error);
            }
        });
    }

    /**
     * Differs from projectClock only in calling checkInSite with a site id.
     */
    public void siteClock(String token, String siteId, String longitude, String latitude) {
        repository.checkInSite(token, siteId, longitude, latitude, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");
                requestResult.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue(error);
            }
        });
    }

    /**
     * Calls the repository's cancelClock and posts to clockRequestResult rather than
     * requestResult, keeping its result apart from the check-in results.
     */
    public void finishOrder(String userId, String projectId) {
        loadState.postValue("3");
        repository.cancelClock(userId, projectId,new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");
                clockRequestResult.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue(error);
            }
        });
    }


}
