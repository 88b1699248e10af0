/*
 * Runs caller-built RxJava requests through the FeedBackRepository singleton. The response goes to
 * a caller's ValueCallback, and progress goes to the inherited loadState as strings. request wraps
 * the ValueCallback with createCallback and then subscribes. The OwnerApi is there to build those
 * Observables.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.a.ValueCallback;
import com.tortelix.mechanicalsowner.api.OwnerApi;
import com.tortelix.mechanicalsowner.core.data.api.FeedBackRepository;
import com.lorvinix.base.AbsViewModel;
import com.lorvinix.network.NetworkManager;

import rx.Observable;

public class FeedBackViewModel extends AbsViewModel<FeedBackRepository> {

    /**
     * Shared by every instance and created once when the class loads; getApiService rebuilds it
     * only if it has since been set to null.
     */
    public static OwnerApi apiService = NetworkManager.getInstance().create(OwnerApi.class);

    public OwnerApi getApiService() {
        if (null == apiService) {
            apiService = NetworkManager.getInstance().create(OwnerApi.class);
        }
        return apiService;
    }

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * onSuccess hands the data to the caller before posting "4", onFailure posts the failure text
     * itself as the state, and onFinish posts "1".
     */
    private <T> ResultCallback<T> createCallback(final ValueCallback<T> callback) {
        return new ResultCallback<T>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(T data) {
                Log.e("http", "请求成功");
                callback.onResult(data);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        };
    }


    /**
     * Always returns null; the response reaches the caller only through the callback.
     */
    public <T> T request(Observable<T> body, final ValueCallback<T> callback) {
        Log.e("http", "开始请求");
        final ResultCallback<T> resultCallback = createCallback(callback);
        new FeedBackRepository();
        FeedBackRepository.getInstance().subscribeRequest(body, resultCallback);
        return null;
    }

}
