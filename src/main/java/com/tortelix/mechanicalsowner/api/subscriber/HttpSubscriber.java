/*
 * Base RxJava subscriber that turns a request's lifecycle into simpler callbacks for subclasses.
 * onStart calls onRequestStart, then, when the device is offline, calls onNoNetwork and
 * unsubscribes. onNext accepts only BaseBean results and routes them by their code to onSuccess,
 * to onFailure or to an EventBus event. onError turns the throwable into a message for onFailure
 * and then reports it to analytics.
 */
package com.tortelix.mechanicalsowner.api.subscriber;

import android.util.Log;

import retrofit2.adapter.rxjava.HttpException;

import com.google.gson.JsonParseException;
import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.api.ApiException;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.DebugLog;
import com.tortelix.mechanicalsowner.util.NetUtil;
import com.lorvinix.user.EventMessage;
import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public abstract class HttpSubscriber<T> extends Subscriber<T> {
    /**
     * Before the request starts, checks the network and unsubscribes when there is none.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Called before the network check, so a subclass sees the start even when the request is
        // then cancelled for lack of network.
        onRequestStart();
        if (!NetUtil.isNetworkAvailable(App.getInstance())) {
            onNoNetwork();
            if (!this.isUnsubscribed()) {
                unsubscribe();
            }
        }
    }

    /**
     * Network processing failed
     */
    @Override
    public void onError(Throwable throwable) {
        DebugLog.error("http", throwable.toString());
        // Stays null for throwable types not listed below, so onFailure can receive null.
        String msg = null;
        if (throwable instanceof UnknownHostException) {
            msg = "";
        } else if (throwable instanceof HttpException) {
            msg = "";
        } else if (throwable instanceof SocketTimeoutException) {
            msg = "";
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            msg = "";
            CommonViewUtils.logMessage("onError", "");
        } else if (throwable instanceof ConnectException) {
            msg = "";//连接失败
        } else if (throwable instanceof ApiException) {
            // Only ApiException supplies its own text, taken from its message field.
            msg = ((ApiException) throwable).message;
        }

        onFailure(msg);
        // Every throwable is reported here, whichever branch matched above.
        MobclickAgent.reportError(App.getInstance().getContext(), throwable.toString());
    }

    /**
     * Handles the response of a network request.
     */
    @Override
    public void onNext(final T t) {
        Log.e("", "RxSubscriber onNext");
        // Null and non-BaseBean results count as failures, because only BaseBean carries the code
        // checked below.
        if (t == null) {
            DebugLog.error("http", "t == null");
            onFailure("");
        } else if (!(t instanceof BaseBean)) {
            DebugLog.error("http", "t is not BaseBean");
            onFailure("");
        } else {
            BaseBean tBaseBean = (BaseBean) t;
            if (tBaseBean.code == 200) {
                onSuccess(t);
            } else if (tBaseBean.code == 202 || tBaseBean.code == 10005) {
                EventMessage event = new EventMessage(10201);
                EventBus.getDefault().post(event);
            } else {
                // Message and code are joined with no separator: message "busy" with code 500
                // gives "busy500".
                onFailure(tBaseBean.message + "" + tBaseBean.code);
            }

        }
    }


    //网络请求成功
    public abstract void onSuccess(T t);
    //网络请求失败 得到信息
    public abstract void onFailure(String errorMessage);

    //网络请求开始
    protected void onRequestStart() {
    }

    /**
     * Does nothing; results arrive only through onNext and onError.
     */
    @Override
    public void onCompleted() {
    }

    // Called when there is no network before the request starts
    protected void onNoNetwork() {
    }

    private void postTokenFailureEvent() {
        postEventCode(10201);
    }

    private void postInfoChangeEvent() {
        postEventCode(1020);
    }


    /**
     * Wraps the code in an EventMessage and posts it on the default EventBus, as onNext does
     * inline for 10201.
     */
    private void postEventCode(int REQUEST) {
        EventMessage event = new EventMessage(REQUEST);
        EventBus.getDefault().post(event);
    }

}
