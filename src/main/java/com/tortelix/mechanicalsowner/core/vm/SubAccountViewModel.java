/*
 * Manages sub-accounts and driver account data through the inherited SubAccountService repository.
 * Each method starts a request whose callback posts the result into a lazily created holder and
 * status strings into loadState. Holders are exposed as read-only LiveData, but callbacks write to
 * the fields directly, so the matching getter must be called before a request completes.
 * availableSubs is filled by two different queries, while removals and updates report into
 * separate holders. On success, the data is posted before "4".
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.SubAccountService;
import com.tortelix.mechanicalsowner.core.data.bean.AvailableSubBean;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.mechanicalsowner.core.data.bean.DriverAccountBean;
import com.tortelix.mechanicalsowner.core.data.bean.SubAccountInfo;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

/**
 * explain:账户ViewModel
 */
public class SubAccountViewModel extends AbsViewModel<SubAccountService> {
    private MutableLiveData<SubAccountInfo> subAccountInfo;
    private MutableLiveData<AvailableSubBean> availableSubs;
    /**
     * Receives updateSubAccount results, while baseAction receives removeSubAccount results. The
     * same bean type is split across two holders so an observer can tell the two outcomes apart.
     */
    private MutableLiveData<BaseBean> baseResult;
    private MutableLiveData<DriverAccountBean> driverAccount;
    private MutableLiveData<CurrentOrdersBean> currentOrders;
    private MutableLiveData<BaseBean> baseAction;



    public SubAccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holder for removal results, created on first call and reused afterwards.
     */
    public LiveData<BaseBean> getBaseAction() {
        if (baseAction == null) {
            baseAction = new MutableLiveData<>();
        }
        return baseAction;
    }

    /**
     * Target of loadCurrentOrders. Each response replaces the previous orders value as a whole.
     */
    public LiveData<CurrentOrdersBean> getCurrentOrders() {
        if (currentOrders == null) {
            currentOrders = new MutableLiveData<>();
        }
        return currentOrders;
    }

    /*司机账户*/
    public LiveData<DriverAccountBean> getDriverAccount() {
        if (driverAccount == null) {
            driverAccount = new MutableLiveData<>();
        }
        return driverAccount;
    }


    public LiveData<SubAccountInfo> getSubAccountInfo() {
        if (subAccountInfo == null) {
            subAccountInfo = new MutableLiveData<>();
        }
        return subAccountInfo;
    }

    public LiveData<AvailableSubBean> getAvailableSubs() {
        if (availableSubs == null) {
            availableSubs = new MutableLiveData<>();
        }
        return availableSubs;
    }

    public LiveData<BaseBean> getBaseResult() {
        if (baseResult == null) {
            baseResult = new MutableLiveData<>();
        }
        return baseResult;
    }

    /**
     * 删除副账号接口
     */
    public void removeSubAccount(String parseLong, long subaccountId) {
        loadState.postValue("3");
        // The numeric id is converted with String.valueOf, so 1007 becomes "1007", because the
        // repository takes it as a String.
        repository.removeSubAccount(parseLong, String.valueOf(subaccountId), new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BaseBean message) {
                baseAction.postValue(message);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }


    /**
     * 司机端 订单罗列
     */
    public void loadCurrentOrders(String userId, long searchOutId, long searchCompleteId, int type) {
        loadState.postValue("3");
        // searchOutId, searchCompleteId and type pass through unchanged to the repository.
        repository.getCurrentOrders(userId, searchOutId, searchCompleteId, type, new ResultCallback<CurrentOrdersBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CurrentOrdersBean message) {
                currentOrders.postValue(message);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });

    }

    /**
     * 获取司机账户信息
     *
     * @param id
     * @param tag
     */
    public void loadDriverAccount(String id, int tag) {
        loadState.postValue("3");
        // tag is forwarded with the id as given. The result goes to driverAccount before "4" is
        // posted.
        repository.getDriverAccount(id, tag, new ResultCallback<DriverAccountBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DriverAccountBean message) {
                driverAccount.postValue(message);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }


    /**
     * 根据条件查询副账号信息
     */
    public void loadSubAccountInfo(String parseLong, boolean isShowDialog) {
        // isShowDialog only decides whether "3" is posted first. The completion, success and
        // failure codes are posted either way.
        if (isShowDialog) {
            loadState.postValue("3");
        }
        repository.getSubAccountInfo(parseLong, new ResultCallback<SubAccountInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(SubAccountInfo info) {
                subAccountInfo.postValue(info);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }


    /**
     * 根据条件查询可选的共享子账号
     *
     * @param parseLong
     * @param haObjectType
     */
    public void loadAvailableSubsByKey(String parseLong, String haObjectType) {
        loadState.postValue("3");
        // Failure here posts the message text instead of "2", unlike the order and driver loaders
        // above.
        repository.getAvailableSubAccounts(parseLong, haObjectType, new ResultCallback<AvailableSubBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(AvailableSubBean info) {
                availableSubs.postValue(info);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 根据条件查询不可选的共享子账号
     *
     * @param parseLong
     */
    public void loadAvailableSubs(String parseLong) {
        loadState.postValue("3");
        // Feeds the same availableSubs holder as loadAvailableSubsByKey, so an observer sees
        // whichever of the two responses arrived last.
        repository.getSubAccountOptions(parseLong, new ResultCallback<AvailableSubBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(AvailableSubBean message) {
                availableSubs.postValue(message);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    public void updateSubAccount(String userId, String jsonString) {
        // Long.parseLong runs before any request is sent. "42" becomes 42L, while a null or
        // non-numeric string such as "4a" throws NumberFormatException on the calling thread, so
        // no callback fires.
        repository.updateSubAccount(userId, Long.parseLong(jsonString), new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(BaseBean accountInfo) {
                // Update outcomes go to baseResult, kept apart from baseAction, which only
                // removeSubAccount fills.
                baseResult.postValue(accountInfo);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
