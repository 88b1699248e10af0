/*
 * Backs the recruitment screens. Each load, submit or cancel method passes its arguments to the
 * inherited JobService repository along with an anonymous ResultCallback. That callback posts the
 * response into one of the MutableLiveData holders below and posts status strings into the
 * inherited loadState. The holders are created lazily by their getters, but most callbacks post
 * straight to the field, so a screen must call the matching getter (typically while subscribing)
 * before the response arrives. positionInfo, requestResult and driverResumeInfo each receive
 * results from two different requests, so whichever response lands last is the value observers
 * keep.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.JobService;
import com.tortelix.mechanicalsowner.core.data.bean.CheckDriverResumeStatue;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeInfo;
import com.tortelix.mechanicalsowner.core.data.bean.DriverResumeList;
import com.tortelix.mechanicalsowner.core.data.bean.GetLongJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.LongJobInfoBean;
import com.tortelix.mechanicalsowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.mechanicalsowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.mechanicalsowner.core.data.bean.PositionInfor;
import com.tortelix.mechanicalsowner.core.data.bean.ProjectType;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobFee;
import com.tortelix.mechanicalsowner.core.data.bean.ShortJobInfor;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.util.CommonViewUtils;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

/**
 * explain:招聘ViewModel
 */
public class RecruitmentViewModel extends AbsViewModel<JobService> {
    /**
     * Each holder stays null until its getter first runs. A callback that posts to a field still
     * null at that point throws a NullPointerException, which is why observers must subscribe
     * before starting the request.
     */
    private MutableLiveData<DriverResumeInfo> driverResumeInfo;
    private MutableLiveData<PositionInfor> positionInfo;
    private MutableLiveData<PositionInfor> positionBase;
    private MutableLiveData<RequestResultBean> requestResult;
    private MutableLiveData<ProjectType> projectType;

    /**
     * Creates the holder on the first call and returns that same instance on later calls, so every
     * observer and loadCheckResumeStatue share one object.
     */
    public MutableLiveData<CheckDriverResumeStatue> getCheckResumeStatue() {
        if (checkResumeStatue == null) {
            checkResumeStatue = new MutableLiveData<>();
        }
        return checkResumeStatue;
    }

    /**
     * Filled only by loadCheckResumeStatue, whose callback posts to this field directly rather
     * than through the getter above.
     */
    private MutableLiveData<CheckDriverResumeStatue> checkResumeStatue;

    /**
     * Receives each page from loadOrderTaking. A LiveData keeps one value, so a new page replaces
     * the previous one instead of being appended to it.
     */
    public MutableLiveData<OrderTakingDriverBean> getOrderTakingDriver() {
        if (orderTakingDriver == null) {
            orderTakingDriver = new MutableLiveData<>();
        }
        return orderTakingDriver;
    }

    /**
     * Target of loadShortJobFee. That callback writes to the field through
     * RecruitmentViewModel.this, so this getter must have run first.
     */
    public MutableLiveData<ShortJobFee> getShortJobFee() {
        if (shortJobFee == null) {
            shortJobFee = new MutableLiveData<>();
        }
        return shortJobFee;
    }

    /**
     * Target of loadShortJob. The detail posted here arrives after loadState has already been sent
     * "4".
     */
    public MutableLiveData<ShortJobInfor> getShortJobInfo() {
        if (shortJobInfo == null) {
            shortJobInfo = new MutableLiveData<>();
        }
        return shortJobInfo;
    }

    /**
     * confirmOrder reaches this holder through the getter, so it exists even if no screen
     * subscribed before the cancellation.
     */
    public MutableLiveData<RequestResultBean> getOrderResult() {
        if (orderResult == null) {
            orderResult = new MutableLiveData<>();
        }
        return orderResult;
    }

    /**
     * Target of loadOwnerShortJobList. Each response replaces the whole list value.
     */
    public MutableLiveData<OwnerShortJobListBean> getOwnerShortJobList() {
        if (ownerShortJobList == null) {
            ownerShortJobList = new MutableLiveData<>();
        }
        return ownerShortJobList;
    }

    /**
     * Target of loadLongJobList. Each response replaces the whole list value.
     */
    public MutableLiveData<GetLongJobListBean> getLongJobList() {
        if (longJobList == null) {
            longJobList = new MutableLiveData<>();
        }
        return longJobList;
    }

    /**
     * Target of loadDriverResumeList. Each response replaces the whole list value.
     */
    public MutableLiveData<DriverResumeList> getDriverResumeList() {
        if (driverResumeList == null) {
            driverResumeList = new MutableLiveData<>();
        }
        return driverResumeList;
    }

    /**
     * Target of loadLongJob, which posts to the field directly.
     */
    public MutableLiveData<LongJobInfoBean> getLongJobInfo() {
        if (longJobInfo == null) {
            longJobInfo = new MutableLiveData<>();
        }
        return longJobInfo;
    }

    /**
     * Receives the result of updateRequest, whose callback posts to the field directly, so this
     * getter must run before that request completes.
     */
    public MutableLiveData<RequestResultBean> getTransferResult() {
        if (transferResult == null) {
            transferResult = new MutableLiveData<>();
        }
        return transferResult;
    }

    //撤销简历
    private MutableLiveData<RequestResultBean> taskResult;

    /**
     * loadTaskResult posts through this getter, so the holder is created on demand even when
     * nothing observed it beforehand.
     */
    public MutableLiveData<RequestResultBean> getTaskResult() {
        if (taskResult == null) {
            taskResult = new MutableLiveData<>();
        }
        return taskResult;
    }

    /**
     * Backing fields for the getters above. Java allows fields to be declared after the methods
     * that use them, and each one is null until its getter is first called.
     */
    private MutableLiveData<RequestResultBean> transferResult;
    private MutableLiveData<DriverResumeList> driverResumeList;
    private MutableLiveData<LongJobInfoBean> longJobInfo;
    private MutableLiveData<GetLongJobListBean> longJobList;
    private MutableLiveData<OwnerShortJobListBean> ownerShortJobList;
    private MutableLiveData<ShortJobInfor> shortJobInfo;
    private MutableLiveData<RequestResultBean> orderResult;
    private MutableLiveData<ShortJobFee> shortJobFee;
    private MutableLiveData<OrderTakingDriverBean> orderTakingDriver;

    /**
     * Passes the Application up to AbsViewModel, which is where the repository and loadState
     * fields used by every request method below come from.
     */
    public RecruitmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by loadDriverResume and reloadDriverResume, so observers keep whichever of the two
     * responses arrived last.
     */
    public MutableLiveData<DriverResumeInfo> getDriverResumeInfo() {
        if (driverResumeInfo == null) {
            driverResumeInfo = new MutableLiveData<>();
        }
        return driverResumeInfo;
    }

    /**
     * Shared target of loadPosition and updatePosition, so a filtered search result replaces the
     * unfiltered list and vice versa.
     */
    public MutableLiveData<PositionInfor> getPositionInfo() {
        if (positionInfo == null) {
            positionInfo = new MutableLiveData<>();
        }
        return positionInfo;
    }

    public MutableLiveData<PositionInfor> getPositionBase() {
        if (positionBase == null) {
            positionBase = new MutableLiveData<>();
        }
        return positionBase;
    }

    /**
     * Shared by submitRequest and submitOrderRequest, so this holder alone does not tell an
     * observer which of the two produced a value.
     */
    public MutableLiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    /**
     * Target of loadProjectType, which posts to the field directly.
     */
    public MutableLiveData<ProjectType> getProjectType() {
        if (projectType == null) {
            projectType = new MutableLiveData<>();
        }
        return projectType;
    }


    /**
     * 获取司机简历
     */
    public void loadDriverResume() {
        // No "3" is posted before this request, and onFailure posts nothing. A failed fetch
        // therefore leaves driverResumeInfo at its previous value and loadState receives only the
        // "1" from onFinish.
        repository.getDriverResume("", new ResultCallback<DriverResumeInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final DriverResumeInfo resume) {
                driverResumeInfo.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
            }
        });
    }

    /**
     * Sends the same request with the same callbacks as loadDriverResume, so both methods feed
     * driverResumeInfo identically.
     */
    public void reloadDriverResume() {
        repository.getDriverResume("", new ResultCallback<DriverResumeInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final DriverResumeInfo resume) {
                driverResumeInfo.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
            }
        });
    }

    /**
     * 获取职位列表
     *
     * @param map
     */
    public void loadPosition(HashMap<String, Object> map) {
        // Here onFinish shows a toast instead of posting "1", and onFailure forwards the message
        // string as the loadState value. loadState observers must therefore accept free text as
        // well as the numeric codes.
        repository.getPositionList(map, new ResultCallback<PositionInfor>() {
            @Override
            public void onFinish() {
                CommonViewUtils.showToast("网络不给力");
            }

            @Override
            public void onSuccess(final PositionInfor positionInfor) {
                positionInfo.postValue(positionInfor);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 查看长工
     *
     * @param userId
     * @param id
     */
    public void loadLongJob(String userId, int id) {
        // This is the usual sequence for the detail loaders: "3" before the call, then "4"
        // followed by the data on success or "2" on failure, plus "1" from onFinish. postValue
        // hands values to the main thread and keeps only the latest pending one, so two posts in
        // quick succession may reach observers as just the second.
        loadState.postValue("3");
        repository.getLongJobInfo(userId, id, new ResultCallback<LongJobInfoBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final LongJobInfoBean positionInfor) {
                // "4" is posted before the data, so a loadState observer may run before
                // longJobInfo holds the new value.
                loadState.postValue("4");
                longJobInfo.postValue(positionInfor);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * 接单列表
     *
     * @param userId
     * @param status
     * @param pageNum
     * @param size
     * @param isShowDialog
     */
    public void loadOrderTaking(String userId, int status, int pageNum, int size, boolean isShowDialog) {
        // isShowDialog only suppresses the initial "3". The callbacks still post their codes, so a
        // silent refresh (for example pageNum 2 with isShowDialog false) still ends with "4" or
        // "2".
        if (isShowDialog) {
            loadState.postValue("3");
        }
        // pageNum and size pass through unchanged. Each page replaces orderTakingDriver's value,
        // so merging pages into one list is left to the observer.
        repository.getOrderTakingList(userId, status, pageNum, size, new ResultCallback<OrderTakingDriverBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final OrderTakingDriverBean orderTakingDriverBean) {
                loadState.postValue("4");
                orderTakingDriver.postValue(orderTakingDriverBean);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue("2");
            }
        });
    }


    /**
     * 查看短期
     *
     * @param userId
     * @param id
     */
    public void loadShortJob(String userId, int id) {
        loadState.postValue("3");
        // Same status sequence as loadLongJob, but the detail goes to shortJobInfo.
        repository.getShortJobInfo(userId, id, new ResultCallback<ShortJobInfor>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final ShortJobInfor positionInfor) {
                loadState.postValue("4");
                shortJobInfo.postValue(positionInfor);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * 更新筛选的工作
     *
     * @param param
     */
    public void updatePosition(HashMap<String, Object> param) {
        // Uses the same callbacks as loadPosition but calls searchPositions with the filter map,
        // and the results land in the same positionInfo holder.
        repository.searchPositions(param, new ResultCallback<PositionInfor>() {
            @Override
            public void onFinish() {
                CommonViewUtils.showToast("网络不给力");
            }

            @Override
            public void onSuccess(final PositionInfor positionInfor) {
                positionInfo.postValue(positionInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取项目类型
     *
     * @param name
     */
    public void loadProjectType(String name) {
        loadState.postValue("3");
        // The "3" posted above is matched by "4" or "2" here, plus "1" from onFinish.
        repository.getProjectType(name, new ResultCallback<ProjectType>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ProjectType positionInfor) {
                loadState.postValue("4");
                projectType.postValue(positionInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    public void submitRequest(String userId, HashMap<String, Object> param) {
        // No "3" precedes this submission. Success posts "4" and then the result, while failure
        // posts the message text itself as the loadState value.
        repository.applyForJob(userId, param, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                CommonViewUtils.showToast("网络不给力");
            }

            @Override
            public void onSuccess(RequestResultBean projectType) {
                loadState.postValue("4");
                requestResult.postValue(projectType);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //撤销简历
    public void loadTaskResult(String userId, int id) {
        // Result handling matches submitRequest, except that onFinish uses
        // ToastUtils.showNetworkError instead of a literal toast message.
        repository.cancelJobOrder(userId, id, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean positionInfor) {
                loadState.postValue("4");
                getTaskResult().postValue(positionInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void updateRequest(String userId, HashMap<String, Object> jobOrder) {
        // The outcome goes to transferResult, not requestResult, so an observer of submitRequest
        // does not see update results.
        repository.updateJob(userId, jobOrder, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean projectType) {
                loadState.postValue("4");
                transferResult.postValue(projectType);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /*司机列表*/
    public void loadDriverResumeList(String parseLong, HashMap<String, Object> map, boolean isShowDialog) {
        if (isShowDialog) {
            loadState.postValue("3");
        }
        // parseLong is a String forwarded to the repository unchanged, and map supplies the
        // remaining query parameters.
        repository.getDriverResumeList(parseLong, map, new ResultCallback<DriverResumeList>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(DriverResumeList bean) {
                loadState.postValue("4");
                driverResumeList.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }


    /**
     * 账户页长工
     *
     * @param parseLong
     * @param map
     * @param isShowDialog
     */
    public void loadLongJobList(String parseLong, HashMap<String, Object> map, boolean isShowDialog) {
        if (isShowDialog) {
            loadState.postValue("3");
        }
        // Same pattern as loadDriverResumeList: the optional "3", then "4" and the data, or "2",
        // plus "1" from onFinish.
        repository.getLongJobList(parseLong, map, new ResultCallback<GetLongJobListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(GetLongJobListBean bean) {
                loadState.postValue("4");
                longJobList.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });

    }

    /**
     * 账户页短工列表
     *
     * @param parseLong
     * @param map
     * @param isShowDialog
     */
    public void loadOwnerShortJobList(String parseLong, HashMap<String, Object> map, boolean isShowDialog) {
        if (isShowDialog) {
            loadState.postValue("3");
        }
        // Same pattern again, with the result going to ownerShortJobList.
        repository.getOwnerShortJobList(parseLong, map, new ResultCallback<OwnerShortJobListBean>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(OwnerShortJobListBean bean) {
                loadState.postValue("4");
                ownerShortJobList.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    public void submitOrderRequest(String userId, HashMap<String, Object> param) {
        // Calls repository.closeJob but posts into requestResult, the same holder submitRequest
        // fills.
        repository.closeJob(userId, param, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean projectType) {
                loadState.postValue("4");
                requestResult.postValue(projectType);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 撤销长工订单
     *
     * @param id
     * @param status
     */
    public void confirmOrder(String id, long status) {
        // The id and the long status are forwarded to cancelLongJob as given. The outcome reaches
        // orderResult through its getter, so no prior subscription is needed for the post to
        // succeed.
        repository.cancelLongJob(id, status, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean positionInfor) {
                loadState.postValue("4");
                getOrderResult().postValue(positionInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 查看短期作业费用信息
     *
     * @param userId
     * @param orderId
     */

    public void loadShortJobFee(String userId, String orderId) {
        repository.getShortJobFee(userId, orderId, new ResultCallback<ShortJobFee>() {
            @Override
            public void onFinish() {
                CommonViewUtils.showToast("网络不给力");
            }

            @Override
            public void onSuccess(ShortJobFee shortJobFee) {
                loadState.postValue("4");
                // The callback parameter shadows the field of the same name, so the field has to
                // be qualified with RecruitmentViewModel.this. Posting to the bare name would call
                // postValue on the response object instead.
                RecruitmentViewModel.this.shortJobFee.postValue(shortJobFee);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 判读简历信息
     *
     * @param userId
     */
    public void loadCheckResumeStatue(String userId) {
        loadState.postValue("3");
        // "3" goes out before the check starts. The callback then posts "4" and the status, or
        // "2", plus "1" from onFinish.
        repository.checkDriverResumeStatus(userId, new ResultCallback<CheckDriverResumeStatue>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CheckDriverResumeStatue bean) {
                loadState.postValue("4");
                // Posts to the field directly, so getCheckResumeStatue must already have been
                // called.
                checkResumeStatue.postValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * Exposes the protected onCleared hook so a caller can trigger this ViewModel's teardown on
     * demand, rather than waiting for its owner to clear it.
     */
    public void clear() {
        onCleared();
    }

}
