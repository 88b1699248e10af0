/*
 * Wallet and bank-card requests. Each method passes one apiService call to subscribeRequest, so
 * results reach the callback and unSubscribe can cancel the request. Owner and driver trade
 * records share the ExchangeDetailInfor result type.
 */
package com.tortelix.mechanicalsowner.core.data.api;

import com.tortelix.mechanicalsowner.core.data.bean.BankCardListBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.mechanicalsowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.WalletInfor;
import com.tortelix.mechanicalsowner.a.ResultCallback;

import java.util.HashMap;

/**
 * 钱包数据仓库
 */
public class WalletRepository extends BaseRepository {

    public void getWalletDetail(String token, HashMap<String, Object> params, ResultCallback<WalletInfor> callback) {
        subscribeRequest(apiService.queryOwnerWalletInfo(token, params), callback);
    }

    /**
     * Owner records come from queryOwnerTradeRecord, while getExchangeRecord sends its map to
     * queryDriverTradeRecord instead.
     */
    public void getExchangeDetail(String token, HashMap<String, Object> params, ResultCallback<ExchangeDetailInfor> callback) {
        subscribeRequest(apiService.queryOwnerTradeRecord(token, params), callback);
    }

    public void getExchangeRecord(String token, HashMap<String, Object> params, ResultCallback<ExchangeDetailInfor> callback) {
        subscribeRequest(apiService.queryDriverTradeRecord(token, params), callback);
    }

    /**
     * Puts name, account and cash into a new map and sends it to withdraw. cash stays a string, so
     * its format is left to the caller.
     */
    public void bindWalletAccount(String token, String name, String account, String cash, ResultCallback<RequestResultBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("account", account);
        params.put("cash", cash);
        subscribeRequest(apiService.withdraw(token, params), callback);
    }

    /**
     * Only the token is sent to checkPayPwdExist.
     */
    public void checkHasPayPsw(String token, ResultCallback<CheckHasPayPswBean> callback) {
        subscribeRequest(apiService.checkPayPwdExist(token), callback);
    }

    public void getBankCardList(String token, HashMap<String, Object> params, ResultCallback<BankCardListBean> callback) {
        subscribeRequest(apiService.queryBankCardList(token, params), callback);
    }

    /**
     * The caller's params go to editBankCard unchanged.
     */
    public void submitWalletRequest(String token, HashMap<String, Object> params, ResultCallback<RequestResultBean> callback) {
        subscribeRequest(apiService.editBankCard(token, params), callback);
    }
}
