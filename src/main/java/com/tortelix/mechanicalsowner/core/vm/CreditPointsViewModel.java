/*
 * Loads a user's credit-point records and credit-point total from CreditRepository and publishes
 * each through its own LiveData, with progress reported through the inherited loadState. Both
 * LiveData fields are created only in their getters, and the callbacks post straight to them. So
 * getCreditPointData or getTotalCreditPoint must be called before the matching fetch.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.CreditRepository;
import com.tortelix.mechanicalsowner.core.data.bean.CreditPointData;
import com.tortelix.mechanicalsowner.core.data.bean.TotalCreditPoint;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class CreditPointsViewModel extends AbsViewModel<CreditRepository> {
    private MutableLiveData<TotalCreditPoint> totalCreditPoint;
    private MutableLiveData<CreditPointData> creditPointData;

    public CreditPointsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<TotalCreditPoint> getTotalCreditPoint() {
        if (totalCreditPoint == null) {
            totalCreditPoint = new MutableLiveData<>();
        }
        return totalCreditPoint;
    }

    public LiveData<CreditPointData> getCreditPointData() {
        if (creditPointData == null) {
            creditPointData = new MutableLiveData<>();
        }
        return creditPointData;
    }

    /**
     * The params map is handed to the repository unchanged. With isLoad false the initial "3" is
     * skipped, so a refresh runs without the starting code while success, failure and finish still
     * post theirs.
     */
    public void fetchCreditPoints(String userId, HashMap<String, Object> params, boolean isLoad) {
        if (isLoad) {
            loadState.postValue("3");
        }
        repository.getCreditPointData(userId, params, new ResultCallback<CreditPointData>() {

            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CreditPointData result) {
                loadState.postValue("4");
                creditPointData.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                // The error message is dropped and only the fixed code "2" is posted, unlike
                // ClockViewModel, which forwards the text.
                loadState.postValue("2");
            }
        });
    }

    /**
     * ispass is forwarded as-is to getTotalCreditPoint, and the rest mirrors fetchCreditPoints.
     */
    public void fetchTotalCreditPoint(String userId, int ispass, boolean isLoad) {
        if (isLoad) {
            loadState.postValue("3");
        }
        repository.getTotalCreditPoint(userId, ispass, new ResultCallback<TotalCreditPoint>() {

            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(TotalCreditPoint result) {
                loadState.postValue("4");
                totalCreditPoint.postValue(result);
            }

            @Override
            public void onFailure(String error) {
                loadState.postValue("2");
            }
        });
    }
}
