package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.api.subscriber.HttpSubscriber;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.WalletInfor;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.lorvinix.network.rx.SchedulerTransformers;

import java.util.HashMap;

/**
 * 钱包数据仓库
 */
public class WalletRepository extends BaseRepository {

    public void getWalletDetail(String token, HashMap<String, Object> params, ResultCallback<WalletInfor> callback) {
        subscribeRequest(apiService.queryOwnerWalletInfo(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<WalletInfor>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(WalletInfor result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void getExchangeDetail(String token, HashMap<String, Object> params, ResultCallback<ExchangeDetailInfor> callback) {
        subscribeRequest(apiService.queryOwnerTradeRecord(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ExchangeDetailInfor>() {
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

    public void getExchangeRecord(String token, HashMap<String, Object> params, ResultCallback<ExchangeDetailInfor> callback) {
        subscribeRequest(apiService.queryDriverTradeRecord(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<ExchangeDetailInfor>() {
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

    public void bindWalletAccount(String token, String name, String account, String cash, ResultCallback<RequestResultBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("account", account);
        params.put("cash", cash);
        subscribeRequest(apiService.withdraw(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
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

    public void checkHasPayPsw(String token, ResultCallback<CheckHasPayPswBean> callback) {
        subscribeRequest(apiService.checkPayPwdExist(token).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<CheckHasPayPswBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(CheckHasPayPswBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void getBankCardList(String token, HashMap<String, Object> params, ResultCallback<BankCardListBean> callback) {
        subscribeRequest(apiService.queryBankCardList(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<BankCardListBean>() {
            @Override
            protected void onNoNetwork() {
                super.onNoNetwork();
                callback.onFinish();
            }

            @Override
            public void onSuccess(BankCardListBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        }));
    }

    public void submitWalletRequest(String token, HashMap<String, Object> params, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.editBankCard(token, params).compose(SchedulerTransformers.rxTransformer()).subscribe(new HttpSubscriber<RequestResultBean>() {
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
