/*
 * Requests owner statistics, either for a date range with vehicle filters or for a single date,
 * and publishes both kinds of response through one LiveData. Instead of calling a repository
 * method, it builds the call from an OwnerApi service. It passes that call to the repository's
 * subscribeRequest together with a callback that posts the result and the load codes.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.FeedBackRepository;
import com.tortelix.mechanicalsowner.core.data.bean.DataShowInfo;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.base.AbsViewModel;
import com.lorvinix.network.NetworkManager;

/**
 * @desc:数据统计
 */
public class DataShowListViewModel extends AbsViewModel<FeedBackRepository> {
    private MutableLiveData<DataShowInfo> dataShowInfo;

    public DataShowListViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Static, so it is created on the first getApiService call and then shared by every instance
     * of this class.
     */
    public static OwnerApi apiService;

    public OwnerApi getApiService() {
        if (apiService == null) {
            apiService = NetworkManager.getInstance().create(OwnerApi.class);
        }
        return apiService;
    }

    /**
     * Must be called before either query, since the callbacks post to this field directly.
     */
    public LiveData<DataShowInfo> getDataShowInfo() {
        if (dataShowInfo == null) {
            dataShowInfo = new MutableLiveData<>();
        }
        return dataShowInfo;
    }

    /**
     * startDate, endDate, carType and machineIds are passed unchanged to getOwnerStatisticsByDate,
     * and no format is checked here.
     */
    public void queryDataShowList(String uid,int queryDateType,String carType,String startDate,String endDate,String machineIds) {
        loadState.postValue("3");
        repository.subscribeRequest(getApiService().getOwnerStatisticsByDate(
                uid,
                queryDateType,
                carType,
                startDate, endDate,
                machineIds), new ResultCallback<DataShowInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DataShowInfo result) {
                loadState.postValue("4");
                // Both queries write here, so whichever response is posted last replaces the
                // earlier one.
                dataShowInfo.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                // The error text is discarded, and observers see only code "2".
                loadState.postValue("2");

            }
        });
    }

    public void queryDataShowListByType(String uid,int queryDateType,String date) {
        loadState.postValue("3");
        repository.subscribeRequest(getApiService().getOwnerStatistics(uid, queryDateType, date), new ResultCallback<DataShowInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DataShowInfo result) {
                loadState.postValue("4");
                dataShowInfo.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue("2");

            }
        });
    }
}
