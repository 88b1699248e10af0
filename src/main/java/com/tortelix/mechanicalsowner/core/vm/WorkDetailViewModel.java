/*
 * Serves one work description to a screen through a lazily created LiveData. loadSampleInfo fills
 * it with a fixed, hand-built record rather than calling the repository.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.OrderRepository;
import com.tortelix.mechanicalsowner.core.data.bean.WorkDecribeInfo;
import com.lorvinix.base.AbsViewModel;

public class WorkDetailViewModel extends AbsViewModel<OrderRepository> {
    private MutableLiveData<WorkDecribeInfo> workDescribe;

    public WorkDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<WorkDecribeInfo> getWorkDescribe() {
        if (workDescribe == null) {
            workDescribe = new MutableLiveData<>();
        }
        return workDescribe;
    }

    //加载样本数据
    public void loadSampleInfo() {
        // Call getWorkDescribe first, because the holder is created only there and the postValue
        // below would otherwise hit null.
        loadState.postValue("4");
        WorkDecribeInfo info = new WorkDecribeInfo();
        info.data = new WorkDecribeInfo.Describe();
        info.data.starttime = "2018-10-28";
        info.data.endtime = "2018-11-15";
        info.data.location = "湖北省武汉市洪山区";
        info.data.fee = "1200元";
        info.data.publishtime = "2018-10-27";
        info.data.phone = "13000000000";
        // These fixed values are the same on every call, so a screen always gets an identical
        // sample record.
        info.data.workstatus = 0;
        info.data.hasRecord = true;
        workDescribe.postValue(info);
    }
}
