/*
 * Drives the temporary-driver screens. Most request methods post "3" to the inherited loadState
 * and then call one OrderRepository method with an anonymous ResultCallback. On success they post
 * "4" and put the result into one lazily created MutableLiveData. The getters create those holders
 * on first use, and the callbacks write to the fields directly, so a screen must call the matching
 * getter before the matching request method. On failure a method posts either the fixed code "2"
 * or the error text itself into loadState, depending on the method.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.OrderRepository;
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
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class TempDriverViewModel extends AbsViewModel<OrderRepository> {
    /**
     * Each holder stays null until its getter runs, and the request callbacks call postValue on it
     * with no null check.
     */
    private MutableLiveData<TempDriverListInfo> driverList;
    private MutableLiveData<ExchangeDetailInfor> exchangeDetail;
    /**
     * Shares its type with clockRecord but is filled by a different request: loadClockRecordById
     * fills this one and loadClockRecord fills clockRecord.
     */
    private MutableLiveData<DriverClockRecordInfor> clockRecordById;
    /**
     * Filled by both cancelRequest and submitRequest, while requestResult below is filled only by
     * submitForm.
     */
    private MutableLiveData<RequestResultBean> cancelResult;
    private MutableLiveData<TempDriverOrderDetail> orderDetail;
    private MutableLiveData<DriverClockRecordInfor> clockRecord;
    private MutableLiveData<RefuseRuleInfor> refuseRule;
    private MutableLiveData<OwnerPayDriverInfor> ownerPayDriver;
    private MutableLiveData<AlipayBean> alipayResult;
    private MutableLiveData<UnionPayBean> unionPayResult;
    private MutableLiveData<RequestResultBean> requestResult;
    private MutableLiveData<SignCalendarInfor> signCalendar;

    public TempDriverViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the holder on the first call and returns that same instance afterwards, so every
     * observer of one view model instance shares it; the return type is read-only LiveData.
     */
    public LiveData<SignCalendarInfor> getSignCalendar() {
        if (signCalendar == null) {
            signCalendar = new MutableLiveData<>();
        }
        return signCalendar;
    }

    public LiveData<OwnerPayDriverInfor> getOwnerPayDriver() {
        if (ownerPayDriver == null) {
            ownerPayDriver = new MutableLiveData<>();
        }
        return ownerPayDriver;
    }

    /**
     * This getter and the two after it return MutableLiveData rather than LiveData, so callers can
     * also set or post values into these holders.
     */
    public MutableLiveData<UnionPayBean> getUnionPayResult() {
        if (unionPayResult == null) {
            unionPayResult = new MutableLiveData<>();
        }
        return unionPayResult;
    }

    public MutableLiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    public MutableLiveData<AlipayBean> getAlipayResult() {
        if (alipayResult == null) {
            alipayResult = new MutableLiveData<>();
        }
        return alipayResult;
    }

    public LiveData<DriverClockRecordInfor> getClockRecord() {
        if (clockRecord == null) {
            clockRecord = new MutableLiveData<>();
        }
        return clockRecord;
    }

    public LiveData<TempDriverOrderDetail> getOrderDetail() {
        if (orderDetail == null) {
            orderDetail = new MutableLiveData<>();
        }
        return orderDetail;
    }

    public LiveData<RefuseRuleInfor> getRefuseRule() {
        if (refuseRule == null) {
            refuseRule = new MutableLiveData<>();
        }
        return refuseRule;
    }

    public LiveData<TempDriverListInfo> getDriverList() {
        if (driverList == null) {
            driverList = new MutableLiveData<>();
        }
        return driverList;
    }

    public LiveData<ExchangeDetailInfor> getExchangeDetail() {
        if (exchangeDetail == null) {
            exchangeDetail = new MutableLiveData<>();
        }
        return exchangeDetail;
    }

    public LiveData<DriverClockRecordInfor> getClockRecordById() {
        if (clockRecordById == null) {
            clockRecordById = new MutableLiveData<>();
        }
        return clockRecordById;
    }

    public LiveData<RequestResultBean> getCancelResult() {
        if (cancelResult == null) {
            cancelResult = new MutableLiveData<>();
        }
        return cancelResult;
    }

    /**
     * With showLoading false no "3" is posted, so loadState changes only when the callback fires.
     */
    public void loadDriverList(String token, int pageNo, int pageSize, String orderNo, boolean showLoading) {
        if (showLoading) {
            loadState.postValue("3");
        }
        repository.fetchTempDriverList(token, pageNo, pageSize, orderNo, new ResultCallback<TempDriverListInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(TempDriverListInfo tempDriverListInfo) {
                // postValue hands the value to the main thread; if several values reach loadState
                // before that thread runs, observers see only the last one.
                loadState.postValue("4");
                // Works only after getDriverList has created driverList.
                driverList.postValue(tempDriverListInfo);
            }

            @Override
            public void onFailure(String err) {
                // Failure here posts the fixed code "2" and drops the error text, as
                // loadOrderDetail does; the other request methods post the text instead.
                loadState.postValue("2");
            }
        });
    }

    /**
     * All four strings go to the repository unchanged, and the result is delivered through
     * getOrderDetail's holder.
     */
    public void loadOrderDetail(String token, String payerId, String orderNo, String workType) {
        loadState.postValue("3");
        repository.fetchTempDriverOrderDetail(token, payerId, orderNo, workType, new ResultCallback<TempDriverOrderDetail>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(TempDriverOrderDetail tempDriverOrderDetail) {
                loadState.postValue("4");
                orderDetail.postValue(tempDriverOrderDetail);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * clockType, clockPeriod and workType are passed through as strings; the result lands in
     * clockRecord, not clockRecordById.
     */
    public void loadClockRecord(String token, String orderNo, String clockType, String clockPeriod, String workType) {
        loadState.postValue("3");
        repository.fetchDriverClockRecords(token, orderNo, clockType, clockPeriod, workType, new ResultCallback<DriverClockRecordInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DriverClockRecordInfor driverClockRecordInfor) {
                loadState.postValue("4");
                clockRecord.postValue(driverClockRecordInfor);
            }

            @Override
            public void onFailure(String err) {
                // Posts the raw error text into loadState, so an observer sees it in the same
                // stream as the numeric codes "1" to "4".
                loadState.postValue(err);
            }
        });
    }

    /**
     * Fetches the owner's payment details for one trade order, time, staff member and work type;
     * the result goes into ownerPayDriver.
     */
    public void loadOwnerPayDriver(String token, String tradeOrderNo, String time, String staffId, String workType) {
        loadState.postValue("3");
        repository.fetchOwnerPayDriver(token, tradeOrderNo, time, staffId, workType, new ResultCallback<OwnerPayDriverInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OwnerPayDriverInfor ownerPayDriverInfor) {
                loadState.postValue("4");
                ownerPayDriver.postValue(ownerPayDriverInfor);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    /**
     * Posts the same "4" that a successful request posts but calls no repository method; because
     * it uses postValue, it can be called from any thread.
     */
    public void setLoadedState() {
        loadState.postValue("4");
    }

    /**
     * params goes to the repository without checks or changes here; the reply arrives through
     * getAlipayResult.
     */
    public void payByAlipay(String token, HashMap<String, Object> params) {
        loadState.postValue("3");
        repository.requestAlipayPay(token, params, new ResultCallback<AlipayBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(AlipayBean alipayBean) {
                loadState.postValue("4");
                alipayResult.postValue(alipayBean);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    /**
     * Sends an arbitrary parameter map through requestWithParams and puts the reply into
     * requestResult, the holder that no other method writes to.
     */
    public void submitForm(String token, HashMap<String, Object> params) {
        loadState.postValue("3");
        repository.requestWithParams(token, params, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    /**
     * Same flow as payByAlipay, but it uses requestUnionPay and the unionPayResult holder.
     */
    public void payByUnionPay(String token, HashMap<String, Object> params) {
        loadState.postValue("3");
        repository.requestUnionPay(token, params, new ResultCallback<UnionPayBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(UnionPayBean unionPayBean) {
                loadState.postValue("4");
                unionPayResult.postValue(unionPayBean);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });

    }

    /**
     * Posts nothing to loadState before the request or on success; only a failure writes to
     * loadState, and it writes the error text.
     */
    public void loadSignCalendar(String token, String orderNo, String clockType, String clockPeriod, String workType) {
        repository.fetchSignCalendar(token, orderNo, clockType, clockPeriod, workType, new ResultCallback<SignCalendarInfor>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onSuccess(SignCalendarInfor signCalendarInfor) {
                // Requires getSignCalendar to have run first, because signCalendar is otherwise
                // null.
                signCalendar.postValue(signCalendarInfor);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }


    /**
     * This method and the four below it post "3" first, but their onFinish posts no state, so only
     * success ("4") or failure (the error text) changes loadState again.
     */
    public void loadExchangeDetail(String token, String exchangeId, String driverId, String workType) {
        loadState.postValue("3");
        repository.fetchExchangeDetail(token, exchangeId, driverId, workType, new ResultCallback<ExchangeDetailInfor>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onSuccess(ExchangeDetailInfor exchangeDetailInfor) {
                loadState.postValue("4");
                exchangeDetail.postValue(exchangeDetailInfor);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    public void loadRefuseRule(String token) {
        loadState.postValue("3");
        repository.fetchRefuseRules(token, new ResultCallback<RefuseRuleInfor>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onSuccess(RefuseRuleInfor refuseRuleInfor) {
                loadState.postValue("4");
                refuseRule.postValue(refuseRuleInfor);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    /**
     * workType is an int here, while the other methods take it as a String; it is passed on
     * unchanged.
     */
    public void loadClockRecordById(String token, String clockId, int workType) {
        loadState.postValue("3");
        repository.fetchDriverClockRecordsByDate(token, clockId, workType, new ResultCallback<DriverClockRecordInfor>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onSuccess(DriverClockRecordInfor driverClockRecordInfor) {
                loadState.postValue("4");
                clockRecordById.postValue(driverClockRecordInfor);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    /**
     * Calls prepareRequest with only the token, and the reply lands in cancelResult.
     */
    public void cancelRequest(String token) {
        loadState.postValue("3");
        repository.prepareRequest(token, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                cancelResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }

    /**
     * Writes into cancelResult, the same holder cancelRequest uses, so an observer of
     * getCancelResult receives replies from both methods and the holder alone does not show which
     * request produced a value.
     */
    public void submitRequest(String token, String clockRecordId, String submitType, String staffId, String workType) {
        loadState.postValue("3");
        repository.requestResult(token, clockRecordId, submitType, staffId, workType, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                cancelResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String err) {
                loadState.postValue(err);
            }
        });
    }
}
