package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.mechanicalsowner.App;
import com.tortelix.mechanicalsowner.core.data.api.WalletRepository;
import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.WalletInfor;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class AccountViewModel extends AbsViewModel<WalletRepository> {

    private MutableLiveData<WalletInfor> walletLiveData;
    private MutableLiveData<RequestResultBean> requestResultLiveData;
    private MutableLiveData<ExchangeDetailInfor> exchangeDetailLiveData;
    private MutableLiveData<CheckHasPayPswBean> checkPayPswLiveData;
    private MutableLiveData<BankCardListBean> bankCardListLiveData;

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BankCardListBean> getBankCardList() {
        return bankCardListLiveData == null ? bankCardListLiveData = new MutableLiveData<>() : bankCardListLiveData;
    }


    public MutableLiveData<CheckHasPayPswBean> getCheckHasPayPsw() {
        return checkPayPswLiveData == null ? checkPayPswLiveData = new MutableLiveData<>() : checkPayPswLiveData;
    }

    public MutableLiveData<RequestResultBean> getRequestResult() {

        return requestResultLiveData == null ? requestResultLiveData = new MutableLiveData<>() : requestResultLiveData;
    }

    public MutableLiveData<WalletInfor> getWallet() {
        return walletLiveData == null ? walletLiveData = new MutableLiveData<>() : walletLiveData;
    }

    public MutableLiveData<ExchangeDetailInfor> getExchangeDetail() {
        return exchangeDetailLiveData == null ? exchangeDetailLiveData = new MutableLiveData<>() : exchangeDetailLiveData;
    }


    public void loadWallet(String yardId, HashMap<String, Object> params) {
        loadState.postValue("3");
        repository.getWalletDetail(yardId, params, new ResultCallback<WalletInfor>() {

            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(WalletInfor walletInfor) {
                loadState.postValue("4");
                walletLiveData.postValue(walletInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    public void loadExchangeDetail(String yardId, HashMap<String, Object> params, boolean showProgress) {
        if (showProgress) {
            loadState.postValue("3");
        }
        repository.getExchangeDetail(yardId, params, new ResultCallback<ExchangeDetailInfor>() {

            @Override
            public void onFinish() {
               loadState.postValue("1");
            }

            @Override
            public void onSuccess(ExchangeDetailInfor exchangeDetailInfor) {
                loadState.postValue("4");
                exchangeDetailLiveData.postValue(exchangeDetailInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadExchangeDetails(String yardId, HashMap<String, Object> params, boolean showProgress) {
        if (showProgress) {
            loadState.postValue("3");
        }
        repository.getExchangeRecord(yardId, params, new ResultCallback<ExchangeDetailInfor>() {

            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ExchangeDetailInfor exchangeDetailInfor) {
                loadState.postValue("4");
                exchangeDetailLiveData.postValue(exchangeDetailInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    public void submitWithdraw(String yardId, String name, String account, String cash) {

        loadState.postValue("3");
        repository.bindWalletAccount(yardId, name, account, cash, new ResultCallback<RequestResultBean>() {

            @Override
            public void onFinish() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResultLiveData.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadPayPswStatus(String yardId) {
        repository.checkHasPayPsw(yardId, new ResultCallback<CheckHasPayPswBean>() {

            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(CheckHasPayPswBean infor) {
                loadState.postValue("4");
                checkPayPswLiveData.postValue(infor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void loadBankCards(String yardId, HashMap<String, Object> params, boolean showProgress) {
        if (showProgress) {
            loadState.postValue("3");
        }
        repository.getBankCardList(yardId, params, new ResultCallback<BankCardListBean>() {

            @Override
            public void onFinish() {
               loadState.postValue("1");
            }

            @Override
            public void onSuccess(BankCardListBean bean) {
                loadState.postValue("4");
                bankCardListLiveData.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void requestBankCardOperation(String path, HashMap<String, Object> params) {
        loadState.postValue("3");
        repository.submitWalletRequest(path, params, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RequestResultBean resultBean) {
                loadState.postValue("4");
                requestResultLiveData.postValue(resultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

}
