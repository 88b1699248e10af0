package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.OrderRemote;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CarLocationBean;
import com.tortelix.mechanicalsowner.core.data.bean.CarNumberBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExceptionProgressInfor;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderDetail;
import com.tortelix.mechanicalsowner.core.data.bean.GetOrderInfor;
import com.tortelix.mechanicalsowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.mechanicalsowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.mechanicalsowner.core.data.bean.OrderInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RouteInfo;
import com.tortelix.mechanicalsowner.core.data.bean.RouteStatueInfor;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class OrderViewModel extends AbsViewModel<OrderRemote> {

    private MutableLiveData<GetOrderInfor>orderInfor;
    private MutableLiveData<GetOrderDetail>orderDetail;
    private MutableLiveData<OrderInfor>orderResult;
    private MutableLiveData<GetOrderInfor>orderListResult;
    private MutableLiveData<CarNumberBean>carNumber;
    private MutableLiveData<MechineRoutesInfor>machineRoutes;
    private MutableLiveData<RouteInfo>routeInfo;
    private MutableLiveData<RouteStatueInfor>routeStatus;
    private MutableLiveData<IssueExceptionInfor>issueException;
    private MutableLiveData<ExceptionProgressInfor>exceptionProgress;
    private MutableLiveData<BaseBean>baseResult;
    private MutableLiveData<CarLocationBean>carLocation;

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<CarLocationBean> getCarLocation() {
        if(carLocation==null){
            carLocation=new MutableLiveData<>();
        }
        return carLocation;
    }

    public LiveData<BaseBean> getBaseResult() {
        if(baseResult==null){
            baseResult=new MutableLiveData<>();
        }
        return baseResult;
    }

    public LiveData<ExceptionProgressInfor> getExceptionProgress() {
        if(exceptionProgress==null){
            exceptionProgress=new MutableLiveData<>();
        }
        return exceptionProgress;
    }

    public LiveData<IssueExceptionInfor> getIssueException() {
        if(issueException==null){
            issueException=new MutableLiveData<>();
        }
        return issueException;
    }

    public LiveData<RouteStatueInfor> getRouteStatus() {
        if(routeStatus==null){
            routeStatus=new MutableLiveData<>();
        }
        return routeStatus;
    }

    public LiveData<RouteInfo> getRouteInfo() {
        if(routeInfo==null){
            routeInfo=new MutableLiveData<>();
        }
        return routeInfo;
    }

    public LiveData<MechineRoutesInfor> getMachineRoutes() {
        if(machineRoutes==null){
            machineRoutes=new MutableLiveData<>();
        }
        return machineRoutes;
    }

    public LiveData<CarNumberBean> getCarNumber() {
        if(carNumber==null){
            carNumber=new MutableLiveData<>();
        }
        return carNumber;
    }

    public LiveData<GetOrderInfor> getOrderInfor() {
        if(orderInfor==null){
            orderInfor=new MutableLiveData<>();
        }
        return orderInfor;
    }

    public LiveData<GetOrderInfor> getOrderListResult() {
        if(orderListResult==null){
            orderListResult=new MutableLiveData<>();
        }
        return orderListResult;
    }

    public LiveData<OrderInfor> getOrderResult() {
        if(orderResult==null){
            orderResult=new MutableLiveData<>();
        }
        return orderResult;
    }

    public LiveData<GetOrderDetail> getOrderDetail() {
        if(orderDetail==null){
            orderDetail=new MutableLiveData<>();
        }
        return orderDetail;
    }

    public void loadOrderInfor(String token, HashMap<String,Object> params, boolean isLoading){
        if(isLoading){
            loadState.postValue("3");
        }
        repository.getOrderInfor(token, params, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor result) {
                orderInfor.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadOrderInforByCode(String token, HashMap<String,Object> params, boolean isLoading){
        if(isLoading){
            loadState.postValue("3");
        }
        repository.queryOrderInfor(token,params, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor result) {
                orderInfor.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void createOrder(String token, int machineId, String param, int operateTemplateId, boolean isLoading){
        if(isLoading){
            loadState.postValue("3");
        }
        repository.createOrder(token, machineId, param, operateTemplateId, new ResultCallback<OrderInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderInfor result) {
                orderResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void submitOrder(String token, int sourceType, String params, boolean isLoading){
        if(isLoading){
            loadState.postValue("3");
        }
        repository.createOrderSimple(token, sourceType, params, new ResultCallback<OrderInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OrderInfor result) {
                orderResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadOrderDetailById(String token, long id){
        loadState.postValue("3");
        repository.getOrderDetailInfor(token, id, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderDetail result) {
                orderDetail.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadOrderDetailByNo(String orderNo, String token){
        loadState.postValue("3");
        repository.getOrderDetailByNo(token, orderNo, new ResultCallback<GetOrderDetail>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderDetail result) {
               orderDetail.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadOrderList(String token, HashMap<String,Object> params){
        repository.getOrderList(token, params, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor result) {
                orderListResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void loadOrderListByCode(String token, String orderNo){
        repository.getOrderInforByNo(token, orderNo, new ResultCallback<GetOrderInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetOrderInfor result) {
                orderListResult.postValue(result);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void loadCarNumber(String token){
        loadState.postValue("3");
        repository.getCarNumber(token, new ResultCallback<CarNumberBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CarNumberBean result) {
                loadState.postValue("4");
                carNumber.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadMachineRoutes(String token,HashMap<String,Object>params,boolean isLoading){
        if(isLoading){
            loadState.postValue("3");
        }
        repository.getMachineRoutes(token, params, new ResultCallback<MechineRoutesInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MechineRoutesInfor result) {
                loadState.postValue("4");
                machineRoutes.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadRouteInfo(String token, long id){
        loadState.postValue("3");
        repository.getRouteInfo(token, id, new ResultCallback<RouteInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RouteInfo result) {
                loadState.postValue("4");
                routeInfo.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadRouteStatus(String token, long id,String equipmentId){
        repository.getRouteStatus(token, id, equipmentId, new ResultCallback<RouteStatueInfor>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(RouteStatueInfor result) {
                loadState.postValue("4");
                routeStatus.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void reportException(String token, String equipmentId, int exceptionId, boolean isLoading){
        if(isLoading){
            loadState.postValue("3");
        }
        repository.issueException(token, equipmentId, exceptionId, new ResultCallback<IssueExceptionInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(IssueExceptionInfor result) {
                loadState.postValue("4");
                issueException.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void loadExceptionProgress(String token, long id){
        loadState.postValue("3");
        repository.getExceptionProgress(token, id, new ResultCallback<ExceptionProgressInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(ExceptionProgressInfor result) {
                loadState.postValue("4");
                exceptionProgress.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void updateBaseResult(String token, HashMap<String,Object>params){
        repository.updateOrder(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean result) {
                loadState.postValue("4");
                baseResult.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }

    public void loadCarNumberByCode(String token){
        loadState.postValue("3");
        repository.getCarNumberById(token, new ResultCallback<CarNumberBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CarNumberBean result) {
                loadState.postValue("4");
                carNumber.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue("2");
            }
        });
    }

    public void loadCarLocation(String token, long orderId, int equipmentId){
        repository.getCarLocation(token, orderId, equipmentId, new ResultCallback<CarLocationBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(CarLocationBean result) {
                loadState.postValue("4");
                carLocation.postValue(result);
            }

            @Override
            public void onFailure(String bean) {
                loadState.postValue(bean);
            }
        });
    }
}
