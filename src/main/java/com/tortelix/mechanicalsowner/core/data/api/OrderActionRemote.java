/*
 * Issues order actions for the owner side: fetching an order detail, sending a status to
 * endOwnerOrder, and confirming a cancellation. getOrderDetail and submitOrderOperation subscribe
 * an anonymous HttpSubscriber that forwards the outcome to a ResultCallback. confirmOrderCancel
 * instead hands the raw observable and the listener to BaseRepository's two-argument
 * subscribeRequest.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

public class OrderActionRemote extends BaseRepository {
    //获取订单详情
    public void getOrderDetail(String accessToken, long orderId, ResultCallback<OrderDetailInfor> listener) {
        // Passes orderId to getOwnerOrderDetail as a long alongside the token; the detail arrives
        // in onSuccess as OrderDetailInfor.
        subscribeRequest(apiService.getOwnerOrderDetail(accessToken, orderId).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<OrderDetailInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(OrderDetailInfor orderDetailInfor) {
                           listener.onSuccess(orderDetailInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }

    public void submitOrderOperation(String accessToken, long orderId, int status, ResultCallback<RequestResultBean> listener) {
        // Sends orderId and the integer status to endOwnerOrder. Each status value means whatever
        // the server decides, and the reply is passed on as RequestResultBean.
        subscribeRequest(apiService.endOwnerOrder(accessToken, orderId, status)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RequestResultBean>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(RequestResultBean orderActionInfor) {
                           listener.onSuccess(orderActionInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }

    //确认取消订单
    public void confirmOrderCancel(String accessToken, String cancelType, String startDate, ResultCallback<BaseBean> listener) {
        // No transformer or HttpSubscriber is attached here. Threading, error mapping and the
        // listener calls for this request depend only on what the two-argument subscribeRequest in
        // BaseRepository does with the raw observable.
        subscribeRequest(apiService.confirmOrderCancel(accessToken, cancelType, startDate), listener);
    }

    public void emptyOrderAction(String accessToken, String orderNo, ResultCallback<RequestResultBean> listener) {

    }

}
