package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.OrderDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

public class OrderActionRemote extends BaseRepository {
    //获取订单详情
    public void getOrderDetail(String accessToken, long orderId, ResultCallback<OrderDetailInfor> listener) {
        addSubscribe(apiService.getOrderDetail(accessToken, orderId).a(SchedulerTransformers.applySchedulers())
                .b(new HttpSubscriber<OrderDetailInfor>() {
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
        addSubscribe(apiService.submitOrderOperation(accessToken, orderId, status)
                .a(SchedulerTransformers.applySchedulers())
                .b(new HttpSubscriber<RequestResultBean>() {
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

    public void emptyOrderAction(String accessToken, String orderNo, ResultCallback<RequestResultBean> listener) {

    }

}
