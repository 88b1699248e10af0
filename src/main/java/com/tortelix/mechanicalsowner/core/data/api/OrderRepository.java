/*
 * Wraps order, payment, attendance and driver-list endpoints of apiService so that each becomes
 * one asynchronous call reporting through a ResultCallback. Every public method except
 * prepareRequest follows the same steps. It builds the request observable, composes it with
 * SchedulerTransformers.rxTransformer(), subscribes an HttpSubscriber and hands the subscription
 * to the inherited subscribeRequest. The subscriber passes a parsed result to callback.onSuccess
 * and an error text to callback.onFailure. With no network it calls only callback.onFinish, so
 * callers must handle that case through onFinish alone.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.config.UserSession;
import com.tortelix.mechanicalsowner.core.data.bean.AlipayBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverClockRecordInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerPayDriverInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RefuseRuleInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.SignCalendarInfor;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverListInfo;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverOrderDetail;
import com.tortelix.mechanicalsowner.core.data.bean.UnionPayBean;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.util.ClickUtils;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 订单/交易数据仓库
 */
public class OrderRepository extends BaseRepository {

    /**
     * Asks getOwnerDriverList for one page of drivers under a sub-account. All four arguments go
     * through unchanged and in the same order, with no range check on pageSize or pageNum here.
     */
    public void fetchTempDriverList(String childId, int pageSize, int pageNum, String plateNumber,
                                    ResultCallback<TempDriverListInfo> callback) {
        // subscribe() runs before subscribeRequest is called, so the request is already started
        // when its subscription is handed over.
        subscribeRequest(apiService.getOwnerDriverList(childId, pageSize, pageNum, plateNumber)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<TempDriverListInfo>() {
            // This override does not call super.onNoNetwork(), and neither do the next three
            // methods, so only the callback's onFinish runs when there is no connection.
            @Override
            protected void onNoNetwork() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(TempDriverListInfo result) {
                // The parsed result is passed on without any inspection here, so checking its
                // contents is up to the caller.
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                // Only the message string reaches the callback.
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Calls getOwnerDriverInfo for one order over a time window. startTime, endTime and
     * tradingType are forwarded as raw strings with no format check here.
     */
    public void fetchTempDriverOrderDetail(String orderId, String startTime, String endTime, String tradingType,
                                           ResultCallback<TempDriverOrderDetail> callback) {
        subscribeRequest(apiService.getOwnerDriverInfo(orderId, startTime, endTime, tradingType)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<TempDriverOrderDetail>() {
            @Override
            protected void onNoNetwork() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(TempDriverOrderDetail result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Queries payDriverTeam, forwarding childId, tradingType, the time range and orgName unchanged
     * and in that order.
     */
    public void fetchOwnerPayDriver(String childId, String tradingType, String startTime, String endTime, String orgName,
                                    ResultCallback<OwnerPayDriverInfor> callback) {
        subscribeRequest(apiService.payDriverTeam(childId, tradingType, startTime, endTime, orgName)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<OwnerPayDriverInfor>() {
            @Override
            protected void onNoNetwork() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(OwnerPayDriverInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * The order is endTime before startTime, both in this signature and in the getClockRecordList
     * call. A call site that passes them in start, end order sends them swapped, and nothing here
     * notices.
     */
    public void fetchDriverClockRecords(String childId, String endTime, String startTime, String workState, String orgName,
                                        ResultCallback<DriverClockRecordInfor> callback) {
        subscribeRequest(apiService.getClockRecordList(childId, endTime, startTime, workState, orgName)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<DriverClockRecordInfor>() {
            @Override
            protected void onNoNetwork() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(DriverClockRecordInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * The URL prefix and the parameter map come fully built from the caller, and nothing is added
     * or checked before payByAlipay is called.
     */
    public void requestAlipayPay(String preUrl, HashMap<String, Object> params, ResultCallback<AlipayBean> callback) {
        subscribeRequest(apiService.payByAlipay(preUrl, params)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<AlipayBean>() {
            // From this method on, onNoNetwork first runs HttpSubscriber's own handling through
            // super and then signals onFinish.
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(AlipayBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Same flow as requestAlipayPay, but it goes through payByUnionPay and parses the reply as
     * UnionPayBean.
     */
    public void requestUnionPay(String preUrl, HashMap<String, Object> params, ResultCallback<UnionPayBean> callback) {
        subscribeRequest(apiService.payByUnionPay(preUrl, params)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<UnionPayBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(UnionPayBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Sends preUrl and params to payByBalance. The reply is parsed as RequestResultBean, the same
     * type requestResult receives.
     */
    public void requestWithParams(String preUrl, HashMap<String, Object> params, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.payByBalance(preUrl, params)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Calls getSignCalendar with childAccountId, groupId, the time range and orgName, unchanged
     * and in that order.
     */
    public void fetchSignCalendar(String childAccountId, String groupId, String startTime, String endTime, String orgName,
                                  ResultCallback<SignCalendarInfor> callback) {
        subscribeRequest(apiService.getSignCalendar(childAccountId, groupId, startTime, endTime, orgName)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<SignCalendarInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(SignCalendarInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Calls submitDriverScoreOrder with the four arguments and a fixed empty string as the last
     * one, so callers cannot set that fifth value. The reply is parsed as ExchangeDetailInfor.
     */
    public void fetchExchangeDetail(String preparedId, String requestId, String status, String remaining,
                                    ResultCallback<ExchangeDetailInfor> callback) {
        subscribeRequest(apiService.submitDriverScoreOrder(preparedId, requestId, status, remaining, "")
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<ExchangeDetailInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(ExchangeDetailInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * resultId is the only input sent to getRefuseRuleList.
     */
    public void fetchRefuseRules(String resultId, ResultCallback<RefuseRuleInfor> callback) {
        subscribeRequest(apiService.getRefuseRuleList(resultId)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RefuseRuleInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RefuseRuleInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    /**
     * Unlike fetchDriverClockRecords, the account id comes from UserSession.getUserId() at call
     * time rather than from a parameter, and workState is an int.
     */
    public void fetchDriverClockRecordsByDate(String startTime, String endTime, int workState,
                                              ResultCallback<DriverClockRecordInfor> callback) {
        // Both times go through ClickUtils.sanitize, and only the returned values are sent; the
        // raw arguments are not used after this.
        String safeStartTime = ClickUtils.sanitize(startTime);
        String safeEndTime = ClickUtils.sanitize(endTime);
        subscribeRequest(apiService
                .getClockRecord(UserSession.getUserId(), safeStartTime, safeEndTime, workState)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<DriverClockRecordInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(DriverClockRecordInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void prepareRequest(String preparedId, ResultCallback<RequestResultBean> callback) {
        ClickUtils.sanitize(preparedId);
    }

    /**
     * Sends preparedId, requestId, periods, resultId and orgName to fireDriver in that order and
     * reports the RequestResultBean reply.
     */
    public void requestResult(String preparedId, String requestId, String periods, String resultId, String orgName,
                              ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.fireDriver(preparedId, requestId, periods, resultId, orgName)
                .compose(SchedulerTransformers.rxTransformer())
                .subscribe(new HttpSubscriber<RequestResultBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(RequestResultBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }
}
