/*
 * Loads, saves, updates and deletes a company resume through the inherited ResumeService
 * repository, publishing each outcome in its own lazily created holder and status strings in
 * loadState. The two fetch methods both fill resumeInfo. Save, update and delete each have a
 * separate result holder, so a screen can tell which write finished. Callbacks post to the fields
 * directly, so each getter must be called before its request returns. The getters return LiveData
 * so observers cannot post values themselves.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.ResumeService;
import com.tortelix.mechanicalsowner.core.data.bean.RequestResultBean;
import com.tortelix.mechanicalsowner.core.data.bean.ResumeInfo;
import com.tortelix.mechanicalsowner.a.ResultCallback;
import com.tortelix.mechanicalsowner.util.ToastUtils;
import com.lorvinix.base.AbsViewModel;

import java.util.HashMap;

/**
 * explain:公司简历ViewModel
 */
public class ResumeViewModel extends AbsViewModel<ResumeService> {
    /**
     * Null until getResumeInfo runs, and written by both loadResume and fetchResumeById.
     */
    private MutableLiveData<ResumeInfo> resumeInfo;
    /**
     * Each write result has its own holder: saveResume fills saveResult, updateResume fills
     * updateResult and deleteResume fills deleteResult.
     */
    private MutableLiveData<RequestResultBean> saveResult;
    private MutableLiveData<RequestResultBean> updateResult;
    private MutableLiveData<RequestResultBean> deleteResult;


    public ResumeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ResumeInfo> getResumeInfo() {
        if (resumeInfo == null) {
            resumeInfo = new MutableLiveData<>();
        }
        return resumeInfo;
    }

    public LiveData<RequestResultBean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    public LiveData<RequestResultBean> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    public LiveData<RequestResultBean> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }


    /**
     * 获取公司简历
     */
    public void loadResume(String id) {
        loadState.postValue("3");
        // Fetches by a single id with the "3", then "4" or "2", sequence, and fills the same
        // resumeInfo as fetchResumeById.
        repository.getResume(id, new ResultCallback<ResumeInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final ResumeInfo resume) {
                loadState.postValue("4");
                resumeInfo.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * 新版公司简历详情获取
     *
     * @param userId
     * @param resumeId
     */
    public void fetchResumeById(String userId, long resumeId) {
        loadState.postValue("3");
        // Takes a userId plus a numeric resumeId and writes to resumeInfo, so it replaces whatever
        // loadResume posted.
        repository.getResumeById(userId, resumeId, new ResultCallback<ResumeInfo>() {
            @Override
            public void onFinish() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(final ResumeInfo resume) {
                loadState.postValue("4");
                resumeInfo.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
                // These are two posts back to back. Because postValue delivers only the latest
                // pending value, observers may see only "2" and not the message text.
                loadState.postValue(msg);
                loadState.postValue("2");
            }
        });

    }

    /**
     * 公司简历修改
     *
     * @param parseLong
     * @param resumeParam
     */
    public void saveResume(String parseLong, HashMap<String, Object> resumeParam) {
        // Writes skip the initial "3". onFinish shows the network-error toast, success posts "4"
        // and then the result, and failure posts the message text.
        repository.saveResume(parseLong, resumeParam, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(final RequestResultBean resume) {
                loadState.postValue("4");
                saveResult.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 公司简历保存：新增
     *
     * @param parseLong
     * @param resume
     */
    public void updateResume(String parseLong, HashMap<String, Object> resume) {
        // Same callback pattern as saveResume, with the result going to updateResult.
        repository.updateResume(parseLong, resume, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(final RequestResultBean resume) {
                loadState.postValue("4");
                updateResult.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 删除公司简历
     *
     * @param userId
     * @param resumeId
     */
    public void deleteResume(String userId, long resumeId) {
        // resumeId is a long, while userId stays a String and is forwarded unchanged. The result
        // goes to deleteResult.
        repository.deleteResume(userId, resumeId, new ResultCallback<RequestResultBean>() {
            @Override
            public void onFinish() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(final RequestResultBean resume) {
                loadState.postValue("4");
                deleteResult.postValue(resume);
            }

            @Override
            public void onFailure(final String msg) {
                loadState.postValue(msg);
            }
        });

    }

}
