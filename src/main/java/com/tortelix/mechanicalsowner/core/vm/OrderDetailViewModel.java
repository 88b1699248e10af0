/*
 * Loads one order's details, submits a status change for an order and asks for confirmation of a
 * cancellation, each through one call on the inherited OrderActionRemote repository with an
 * anonymous ResultCallback. Each outcome is posted to its own lazily created MutableLiveData,
 * while progress and failure values go to the inherited loadState as strings. The callbacks post
 * straight to the fields, so a screen calls the matching getter before it starts a request.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.OrderActionRemote;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

public class OrderDetailViewModel extends AbsViewModel<OrderActionRemote> {

    /**
     * Receives the RequestResultBean from a successful submitOrderAction.
     */
    private MutableLiveData<RequestResultBean>pendingRequestResult;
    private MutableLiveData<BaseBean>actionResult;
    private MutableLiveData<BaseBean>statusResult;
    private MutableLiveData<RequestResultBean>requestResult;
    private MutableLiveData<OrderDetailInfor>detailInfor;
    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each getter creates its holder on the first call and returns that same instance afterwards,
     * so every observer shares one stream; the LiveData return type keeps posting inside this
     * class.
     */
    public LiveData<RequestResultBean> getPendingRequestResult() {
        if(pendingRequestResult==null){
            pendingRequestResult=new MutableLiveData<>();
        }
        return pendingRequestResult;
    }

    public LiveData<BaseBean> getActionResult() {
        if(actionResult==null){
            actionResult=new MutableLiveData<>();
        }
        return actionResult;
    }

    public LiveData<BaseBean> getStatusResult() {
        if(statusResult==null){
            statusResult=new MutableLiveData<>();
        }
        return statusResult;
    }

    public LiveData<RequestResultBean> getRequestResult() {
        if(requestResult==null){
            requestResult=new MutableLiveData<>();
        }
        return requestResult;
    }

    public LiveData<OrderDetailInfor> getDetailInfor() {
        if(detailInfor==null){
            detailInfor=new MutableLiveData<>();
        }
        return detailInfor;
    }

    /**
     * Posts "3" to loadState before the request; the callback then posts "1" from onFinish, "4"
     * and then the details from onSuccess, or "2" after a toast from onFailure.
     */
    public void loadOrderDetail(String token, long id) {
        loadState.postValue("3");
        repository.getOrderDetail(token, id, new ResultCallback<OrderDetailInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderDetailInfor result) {
                loadState.postValue("4");
                // postValue hands the value to the main thread, so it may be called from a
                // background callback; if several posts arrive before the main thread runs,
                // observers get only the last.
                detailInfor.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                // Show only the text before the first '#'
                String[]temps=bean.split("#");
                // For a failure text of "Order locked#E12" the toast shows "Order locked"; text
                // without '#' is shown whole.
                if(temps!=null){
                    ToastUtils.showToast(temps[0]);
                }
                loadState.postValue("2");
            }
        });
    }

    public void sendNotice(String token, String id){

    }

    public void sendAlert(String token, String content){

    }

    /**
     * Unlike loadOrderDetail, a failure posts its own text to loadState instead of a fixed code,
     * and onFinish shows the network-error toast without posting to loadState.
     */
    public void submitOrderAction(String token, long id, int status){
        repository.submitOrderOperation(token, id, status, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                loadState.postValue("4");
                // Observers of getPendingRequestResult, not getRequestResult, receive this result.
                pendingRequestResult.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    /**
     * Success posts "4" and then the BaseBean to statusResult; failure posts its text to
     * loadState.
     */
    public void checkCancelOrder(String token, String cancelType, String startDate){
        repository.confirmOrderCancel(token, cancelType, startDate, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean result) {
                loadState.postValue("4");
                statusResult.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void sendNoticeWithExtra(String token, String id, String tips){

    }
}
