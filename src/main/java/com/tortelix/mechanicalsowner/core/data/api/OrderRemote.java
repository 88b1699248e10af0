/*
 * Groups the owner's order, route, machine and location queries behind callback-style methods.
 * Each method builds an observable from apiService using the token plus its own arguments,
 * composes SchedulerTransformers.rxTransformer(), subscribes an anonymous HttpSubscriber and
 * registers the result through subscribeRequest. The ResultCallback gets onSuccess with the typed
 * bean, onFailure with an error string, or onFinish when there is no network, and the override
 * calls onFinish on that path alone. No method keeps state between calls. HashMap arguments are
 * passed through unchanged, so the caller must supply the right keys.
 */
package com.tortelix.mechanicalsowner.core.data.api;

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
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * Has no fields of its own; every request relies on apiService and the subscribeRequest helpers
 * inherited from BaseRepository.
 */
public class OrderRemote extends BaseRepository {

    //修改订单
    public void updateOrder(String token, HashMap<String, Object> orderMap, ResultCallback<BaseBean> listener) {
        // Sends orderMap unchanged to editOwnerOrder; the reply is typed only as the generic
        // BaseBean.
        subscribeRequest(apiService.editOwnerOrder(token, orderMap).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<BaseBean>() {
                       @Override
                       protected void onNoNetwork() {
                           // Calling super first lets HttpSubscriber's own no-network handling run
                           // before the listener is told; without the super call, only the
                           // listener would react.
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(BaseBean baseBean2) {
                           listener.onSuccess(baseBean2);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    //车主订单信息查询
    public void getOrderInfor(String token, HashMap<String, Object> orderMap, ResultCallback<GetOrderInfor> listener) {
        // Sends the map to getAvailableOrderList and returns a GetOrderInfor. Several methods here
        // return that same bean type, so the listener cannot tell from the type alone which
        // endpoint answered.
        subscribeRequest(apiService.getAvailableOrderList(token, orderMap).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOrderInfor>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }
                    @Override
                    public void onSuccess(GetOrderInfor getOrderInfor) {
                        listener.onSuccess(getOrderInfor);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Only the error string from HttpSubscriber reaches the listener; no
                        // exception object is forwarded.
                        listener.onFailure(error);
                    }
                }));
    }

    public void createOrderSimple(String token, int idOne, String orderType, ResultCallback<OrderInfor> listener) {
        // Calls viewReceivedOrderList with idOne and then orderType after the token, and delivers
        // an OrderInfor. Nothing is built or stored locally.
        subscribeRequest(apiService.viewReceivedOrderList(token, idOne, orderType).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<OrderInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(OrderInfor orderInfor) {
                           listener.onSuccess(orderInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    public void createOrder(String token, int idOne, String orderName, int status, ResultCallback<OrderInfor> listener) {
        // Passes idOne, orderName and status to getOwnerOrderList by position. idOne and status
        // are both int, so swapping them at a call site would still compile and send the values in
        // the wrong slots.
        subscribeRequest(apiService.getOwnerOrderList(token, idOne, orderName, status).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<OrderInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(OrderInfor orderInfor) {
                           listener.onSuccess(orderInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    //订单列表查询
    public void getOrderList(String token, HashMap<String, Object> map, ResultCallback<GetOrderInfor> listener) {
        // Sends the map unchanged to insertOwnerOrder and reads the response as the same
        // GetOrderInfor bean used by getOrderInfor and queryOrderInfor.
        subscribeRequest(apiService.insertOwnerOrder(token, map)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOrderInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(GetOrderInfor getOrderInfor) {
                           listener.onSuccess(getOrderInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    //订单通过订单号pkey获取订单信息
    public void getOrderInforByNo(String token, String pkey, ResultCallback<GetOrderInfor> listener) {
        // Sends the pkey string to receiveOrder as the only argument after the token, and treats
        // the reply as a GetOrderInfor.
        subscribeRequest(apiService.receiveOrder(token, pkey)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOrderInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(GetOrderInfor getOrderInfor) {
                           listener.onSuccess(getOrderInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    public void getOrderDetailInfor(String token, long pushId, ResultCallback<GetOrderDetail> listener) {
        // Passes the long pushId to getProjectOrderById. The result is a GetOrderDetail, the same
        // type getOrderDetailByNo returns for a string key.
        subscribeRequest(apiService.getProjectOrderById(token, pushId)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOrderDetail>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(GetOrderDetail getOrderInfor) {
                           listener.onSuccess(getOrderInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    public void getOrderDetailByNo(String token, String pKey, ResultCallback<GetOrderDetail> listener) {
        // Looks up the detail by the string pKey through getAvailableOrderDetail and, like
        // getOrderDetailInfor, delivers a GetOrderDetail.
        subscribeRequest(apiService.getAvailableOrderDetail(token, pKey)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOrderDetail>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(GetOrderDetail getOrderInfor) {
                           listener.onSuccess(getOrderInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));
    }

    public void getCarNumber(String token, ResultCallback<CarNumberBean> listener) {
        // Needs only the token, because selectMachineList takes no filter argument here; the
        // CarNumberBean reply is forwarded as is.
        subscribeRequest(apiService.selectMachineList(token).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<CarNumberBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(CarNumberBean o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void queryOrderInfor(String token, HashMap<String, Object> map, ResultCallback<GetOrderInfor> listener) {
        // Forwards the caller's map to getProjectOrderList. The result type GetOrderInfor matches
        // what getOrderInfor and getOrderList deliver.
        subscribeRequest(apiService.getProjectOrderList(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<GetOrderInfor>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(GetOrderInfor getOrderInfor) {
                        listener.onSuccess(getOrderInfor);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    //查询挖机路线
    public void getMachineRoutes(String token, HashMap<String, Object> map, ResultCallback<MechineRoutesInfor> listener) {
        // Sends the map to getMachineRoutes; the routes come back as a single MechineRoutesInfor
        // object for the listener.
        subscribeRequest(apiService.getMachineRoutes(token, map).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<MechineRoutesInfor>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(MechineRoutesInfor o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void getRouteInfo(String token, long id, ResultCallback<RouteInfo> listener) {
        // Passes the long id to getAbnormalRouteDetail and delivers the answer as RouteInfo.
        subscribeRequest(apiService.getAbnormalRouteDetail(token, id).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RouteInfo>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(RouteInfo o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void getCarNumberById(String token, ResultCallback<CarNumberBean> listener) {
        // Like getCarNumber, it takes only the token and yields a CarNumberBean, but it calls
        // getMachineSelectListByUser instead of selectMachineList.
        subscribeRequest(apiService.getMachineSelectListByUser(token).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<CarNumberBean>() {

                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(CarNumberBean o) {
                        listener.onSuccess(o);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }

                }));
    }

    public void getRouteStatus(String token, long id, String machineId, ResultCallback<RouteStatueInfor> listener) {
        // Sends the long id and the String machineId to viewRouteSign. Because the two identifiers
        // have different types, the compiler rejects a swap at this call.
        subscribeRequest(apiService.viewRouteSign(token, id, machineId).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RouteStatueInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(RouteStatueInfor routeStatueInfor) {
                           listener.onSuccess(routeStatueInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }

                ));

    }

    public void issueException(String token, String orderNo, int token1, ResultCallback<IssueExceptionInfor> listener) {
        // Passes orderNo and the int token1 to getAbnormalOrderList after token. token1 is an int
        // and is separate from the access token, which is the first String argument.
        subscribeRequest(apiService.getAbnormalOrderList(token, orderNo, token1).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<IssueExceptionInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(IssueExceptionInfor routeStatueInfor) {
                           listener.onSuccess(routeStatueInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }

                ));
    }

    public void getExceptionProgress(String accessToken, long orderNo, ResultCallback<ExceptionProgressInfor> listener) {
        // The long orderNo goes straight to getAbnormalProgress, and the progress comes back as
        // ExceptionProgressInfor.
        subscribeRequest(apiService.getAbnormalProgress(accessToken, orderNo).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<ExceptionProgressInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(ExceptionProgressInfor exceptionProgressInfor) {
                           listener.onSuccess(exceptionProgressInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }

                ));
    }

    //获取轨迹
    public void getCarLocation(String token, long pushId, int UserType, ResultCallback<CarLocationBean> listener) {
        // Passes pushId and UserType to getLongitudeAndLatitude in that order; the position data
        // arrives as a CarLocationBean for the listener.
        subscribeRequest(apiService.getLongitudeAndLatitude(token, pushId, UserType)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<CarLocationBean>() {
                    @Override
                    protected void onNoNetwork() {
                        super.onNoNetwork();
                        listener.onFinish();
                    }

                    @Override
                    public void onSuccess(CarLocationBean getOrderInfor) {
                        listener.onSuccess(getOrderInfor);
                    }

                    @Override
                    public void onFailure(String error) {
                        listener.onFailure(error);
                    }
                }));
    }

}
