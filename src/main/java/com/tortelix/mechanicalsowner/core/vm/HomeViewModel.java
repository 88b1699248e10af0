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

    public LiveData<BaseBean> getUploadResult() {
        if (uploadResult == null) {
            uploadResult = new MutableLiveData<>();
        }
        return uploadResult;
    }

    public MutableLiveData<BaseBean> getDeleteResult() {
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

    public MutableLiveData<ScanSiteAdminBean> getScanSiteAdmin() {
        if (scanSiteAdmin == null) {
            scanSiteAdmin = new MutableLiveData<>();
        }
        return scanSiteAdmin;
    }

    public MutableLiveData<BaseBean> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    public MutableLiveData<BaseBean> getSendResult() {
        if (sendResult == null) {
            sendResult = new MutableLiveData<>();
        }
        return sendResult;
    }

    public MutableLiveData<ClockIn> getClockIn() {
        if (clockIn == null) {
            clockIn = new MutableLiveData<>();
        }
        return clockIn;
    }

    public MutableLiveData<CheckDriverWorkStatusBean> getDriverWorkStatus() {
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

    public MutableLiveData<PersonInfor> getPersonInfor() {
        if (personInfor == null) {
            personInfor = new MutableLiveData<>();
        }
        return personInfor;
    }

    public void  fetchPersonInfor(String body) {
        mRepository.fetchPersonInfoByCode(body, new ResultCallback<PersonInfor>() {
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

    public void  fetchOpenedCityList(String body) {
        mRepository.fetchOpenedCityList(body, new ResultCallback<GetOpenedCityListBean>() {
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

    public void  checkDriverWorkStatus(String token, int source) {
        mRepository.fetchDriverWorkStatus(token, source, new ResultCallback<CheckDriverWorkStatusBean>() {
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

    public void  clockIn(String token, HashMap<String, Object> params) {
        mRepository.clockIn(token, params, new ResultCallback<ClockIn>() {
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


    public void sendData(String token, HashMap<String, Object> params) {
        mRepository.updateDriverInfo(token, params, new ResultCallback<BaseBean>() {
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

    public void updateData(String token, HashMap<String, Object> params) {
        mRepository.saveDriverInfo(token, params, new ResultCallback<BaseBean>() {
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


    public void fetchScanSiteAdmin(String token, HashMap<String, Object> params) {
        mRepository.fetchScanSiteAdmin(token, params, new ResultCallback<ScanSiteAdminBean>() {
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



    public void fetchIdentify(String token) {
        mRepository.fetchIdentify(token, new ResultCallback<IdentifyBean>() {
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


    public void fetchHomeCar(String token, boolean showLoading) {
        if (showLoading) {
            loadState.postValue("3");
        }
        mRepository.fetchHomeCar(token, new ResultCallback<HomeCarBean>() {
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

    public void deleteData(String token, HashMap<String, Object> params) {
        mRepository.submitDriverAudit(token, params, new ResultCallback<BaseBean>() {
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

    public void fetchPersonInforByCode(String token) {
        mRepository.fetchPersonInfo(token, new ResultCallback<PersonInfor>() {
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

    public void fetchPersonInforByPhone(String token) {
        mRepository.fetchPersonInfoById(token, new ResultCallback<PersonInfor>() {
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

    public void  uploadData(String token, HashMap<String, Object> params) {
        mRepository.submitDriverSettings(token, params, new ResultCallback<BaseBean>() {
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
