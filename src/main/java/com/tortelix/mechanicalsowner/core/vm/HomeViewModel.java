/*
 * Holds the results of a set of driver requests. Each action method calls the inherited repository
 * and, on success, posts the response into one lazily created MutableLiveData, while the inherited
 * loadState receives string codes or failure text. The callbacks post to the fields directly, and
 * the fields stay null until their getter runs, so a screen must call a result's getter before it
 * triggers that result's request. Every callback dismisses the ToastUtils loading indicator on
 * finish. Three different requests feed the single personInfor stream.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.core.data.api.DriverService;
import com.tortelix.mechanicalsowner.core.data.bean.BaseBean;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.mechanicalsowner.core.data.bean.ClockIn;
import com.tortelix.mechanicalsowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.mechanicalsowner.core.data.bean.HomeCarBean;
import com.tortelix.mechanicalsowner.core.data.bean.IdentifyBean;
import com.tortelix.mechanicalsowner.core.data.bean.PersonInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

public class HomeViewModel extends AbsViewModel<DriverService> {
    /**
     * All eleven fields start null and are created only by their getters; several getter names
     * differ from the field they return, for example getClockOutData returns deleteResult.
     */
    private MutableLiveData<PersonInfor> personInfor;
    private MutableLiveData<GetOpenedCityListBean> openedCityList;
    private MutableLiveData<CheckDriverWorkStatusBean> driverWorkStatus;
    private MutableLiveData<ClockIn> clockIn;
    private MutableLiveData<BaseBean> sendResult;
    private MutableLiveData<BaseBean> updateResult;
    private MutableLiveData<ScanSiteAdminBean> scanSiteAdmin;
    private MutableLiveData<IdentifyBean> identify;
    private MutableLiveData<HomeCarBean> homeCar;
    private MutableLiveData<BaseBean> deleteResult;
    private MutableLiveData<BaseBean> uploadResult;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The only getter here that exposes read-only LiveData, so observers cannot post into it;
     * uploadData fills it.
     */
    public LiveData<BaseBean> getUploadResult() {
        if (uploadResult == null) {
            uploadResult = new MutableLiveData<>();
        }
        return uploadResult;
    }

    /**
     * Returns deleteResult, which only clockOut fills.
     */
    public MutableLiveData<BaseBean> getClockOutData() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    public MutableLiveData<HomeCarBean> getHomeCar() {
        if (homeCar == null) {
            homeCar = new MutableLiveData<>();
        }
        return homeCar;
    }

    public MutableLiveData<IdentifyBean> getIdentify() {
        if (identify == null) {
            identify = new MutableLiveData<>();
        }
        return identify;
    }

    /**
     * Returns scanSiteAdmin, which only scanSite fills.
     */
    public MutableLiveData<ScanSiteAdminBean> getScanSiteData() {
        if (scanSiteAdmin == null) {
            scanSiteAdmin = new MutableLiveData<>();
        }
        return scanSiteAdmin;
    }

    /**
     * Returns updateResult, which only handover fills.
     */
    public MutableLiveData<BaseBean> getHandoverData() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    /**
     * Returns sendResult, which only uploadLocation fills.
     */
    public MutableLiveData<BaseBean> getLocationUploadData() {
        if (sendResult == null) {
            sendResult = new MutableLiveData<>();
        }
        return sendResult;
    }

    public MutableLiveData<ClockIn> getClockInData() {
        if (clockIn == null) {
            clockIn = new MutableLiveData<>();
        }
        return clockIn;
    }

    public MutableLiveData<CheckDriverWorkStatusBean> getWorkStatusData() {
        if (driverWorkStatus == null) {
            driverWorkStatus = new MutableLiveData<>();
        }
        return driverWorkStatus;
    }

    public MutableLiveData<GetOpenedCityListBean> getOpenedCityList() {
        if (openedCityList == null) {
            openedCityList = new MutableLiveData<>();
        }
        return openedCityList;
    }

    /**
     * Fed by fetchPersonInfor, fetchPersonInforByCode and fetchPersonInforByPhone, so an observer
     * cannot tell which request produced the current value; if two are in flight, whichever
     * succeeds last wins.
     */
    public MutableLiveData<PersonInfor> getPersonInfor() {
        if (personInfor == null) {
            personInfor = new MutableLiveData<>();
        }
        return personInfor;
    }

    /**
     * Sends body to repository.fetchPersonInfoByCode. Success posts "4" and then the data, and
     * onFinish posts "4" again; postValue keeps only the latest pending value, so observers may
     * see a single "4". Failure posts the message text as the state, so loadState can hold either
     * a short code or free text. postValue works from any thread, so the callbacks do not need to
     * run on the main thread.
     */
    public void  fetchPersonInfor(String body) {
        repository.fetchPersonInfoByCode(body, new ResultCallback<PersonInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor data) {
                loadState.postValue("4");
                personInfor.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Same callback shape as fetchPersonInfor, with the result posted to openedCityList;
     * getOpenedCityList must have run first.
     */
    public void  fetchOpenedCityList(String body) {
        repository.fetchOpenedCityList(body, new ResultCallback<GetOpenedCityListBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetOpenedCityListBean data) {
                loadState.postValue("4");
                openedCityList.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The token and source go unchanged to repository.fetchDriverWorkStatus; the result lands in
     * driverWorkStatus, read through getWorkStatusData.
     */
    public void  checkDriverWorkStatus(String token, int source) {
        repository.fetchDriverWorkStatus(token, source, new ResultCallback<CheckDriverWorkStatusBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(CheckDriverWorkStatusBean data) {
                loadState.postValue("4");
                driverWorkStatus.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * params is handed to repository.clockIn as given; the response lands in clockIn, read through
     * getClockInData.
     */
    public void  clockIn(String token, HashMap<String, Object> params) {
        repository.clockIn(token, params, new ResultCallback<ClockIn>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(ClockIn data) {
                loadState.postValue("4");
                clockIn.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * Calls repository.updateDriverInfo and posts the BaseBean into sendResult, which
     * getLocationUploadData exposes.
     */
    public void uploadLocation(String token, HashMap<String, Object> params) {
        repository.updateDriverInfo(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                sendResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });


    }

    /**
     * Calls repository.saveDriverInfo; the result goes to updateResult, read through
     * getHandoverData.
     */
    public void handover(String token, HashMap<String, Object> params) {
        repository.saveDriverInfo(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                updateResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * Calls repository.fetchScanSiteAdmin with the token and params; the response lands in
     * scanSiteAdmin, read through getScanSiteData.
     */
    public void scanSite(String token, HashMap<String, Object> params) {
        repository.fetchScanSiteAdmin(token, params, new ResultCallback<ScanSiteAdminBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(ScanSiteAdminBean data) {
                loadState.postValue("4");
                scanSiteAdmin.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }



    /**
     * Takes only the token; the result lands in identify, read through getIdentify.
     */
    public void fetchIdentify(String token) {
        repository.fetchIdentify(token, new ResultCallback<IdentifyBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(IdentifyBean data) {
                loadState.postValue("4");
                identify.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * The only method in this class that can post "3" before sending, and it does so only when
     * showLoading is true. Passing false leaves loadState untouched until the request ends.
     */
    public void fetchHomeCar(String token, boolean showLoading) {
        if (showLoading) {
            loadState.postValue("3");
        }
        repository.fetchHomeCar(token, new ResultCallback<HomeCarBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(HomeCarBean data) {
                loadState.postValue("4");
                homeCar.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.submitDriverAudit; the result goes to deleteResult, read through
     * getClockOutData.
     */
    public void clockOut(String token, HashMap<String, Object> params) {
        repository.submitDriverAudit(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                deleteResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.fetchPersonInfo with just the token, while fetchPersonInfor uses
     * fetchPersonInfoByCode; the result also lands in personInfor.
     */
    public void fetchPersonInforByCode(String token) {
        repository.fetchPersonInfo(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor data) {
                loadState.postValue("4");
                personInfor.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.fetchPersonInfoById with the token; the result lands in personInfor as
     * well.
     */
    public void fetchPersonInforByPhone(String token) {
        repository.fetchPersonInfoById(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor data) {
                loadState.postValue("4");
                personInfor.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Calls repository.submitDriverSettings; the response goes to uploadResult, read through
     * getUploadResult.
     */
    public void  uploadData(String token, HashMap<String, Object> params) {
        repository.submitDriverSettings(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onFinish() {
                ToastUtils.dismissLoading();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                uploadResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


}
