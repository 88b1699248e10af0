/*
 * Wraps message-related HTTP calls behind methods that report to a ResultCallback. Each method
 * gets an observable from apiService, which it inherits from BaseRepository. It then applies
 * SchedulerTransformers.rxTransformer(), subscribes an anonymous HttpSubscriber and passes the
 * returned subscription to subscribeRequest. The subscriber maps three outcomes to listener calls:
 * a typed result goes to onSuccess and an error string to onFailure. When there is no network, the
 * listener gets onFinish after HttpSubscriber's own handling runs. The class has no fields, so
 * calls share only what BaseRepository holds.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.AllMsgInfor;
import com.tortelix.mechanicalsowner.core.data.bean.FindMsgBean;
import com.tortelix.mechanicalsowner.core.data.bean.MessageInfor;
import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

public class MessageRemote extends BaseRepository {

    /**
     * Requests a message through getMessageById with only the access token, then forwards the
     * MessageInfor or the error string to the listener.
     */
    public void fetchMessage(String accessToken, ResultCallback<MessageInfor> listener) {
        subscribeRequest(apiService.getMessageById(accessToken).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<MessageInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           // HttpSubscriber's base no-network handling runs first, then onFinish
                           // is called. In these overrides onFinish is reached only on this path
                           // and never after success or failure, so a caller that stops a spinner
                           // in onFinish must also stop it in onSuccess and onFailure.
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(MessageInfor messageInfor) {
                           listener.onSuccess(messageInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }

    /**
     * Sends the same getMessageById request with the same token as fetchMessage and delivers the
     * result to the listener in the same way.
     */
    public void fetchMessageInfor(String accessToken, ResultCallback<MessageInfor> listener) {
        subscribeRequest(apiService.getMessageById(accessToken).compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<MessageInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(MessageInfor messageInfor) {
                           listener.onSuccess(messageInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }

    /**
     * Passes the caller's map unchanged to queryUnReadPushRecordType. The keys and values the map
     * must hold are set by that endpoint, not checked here, and the listener receives an
     * AllMsgInfor.
     */
    public void loadAllMessages(String accessToken, HashMap<String, Object> map, ResultCallback<AllMsgInfor> listener) {
        subscribeRequest(apiService.queryUnReadPushRecordType(accessToken,map)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<AllMsgInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(AllMsgInfor allMsgInfor) {
                           listener.onSuccess(allMsgInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }

    /**
     * Sends the map to findPushRecordPage and forwards the FindMsgBean it returns. Any paging keys
     * come only from the caller's map.
     */
    public void findMessages(String accessToken, HashMap<String, Object> map, ResultCallback<FindMsgBean> listener) {
        subscribeRequest(apiService.findPushRecordPage(accessToken,map)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<FindMsgBean>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(FindMsgBean o) {
                           listener.onSuccess(o);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }

    /**
     * Sends the caller's map to updatePushRecordStatusByMap and delivers the reply as AllMsgInfor,
     * the same bean type that loadAllMessages returns.
     */
    public void searchAllMessages(String accessToken, HashMap<String, Object> map, ResultCallback<AllMsgInfor> listener) {
        subscribeRequest(apiService.updatePushRecordStatusByMap(accessToken,map)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<AllMsgInfor>() {
                       @Override
                       protected void onNoNetwork() {
                           super.onNoNetwork();
                           listener.onFinish();
                       }

                       @Override
                       public void onSuccess(AllMsgInfor allMsgInfor) {
                           listener.onSuccess(allMsgInfor);
                       }

                       @Override
                       public void onFailure(String error) {
                           listener.onFailure(error);
                       }
                   }
                ));

    }
}
