/*
 * Supplies driver clock records to the UI through one LiveData. The load shown here builds an
 * empty result locally instead of calling the StubRepository.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.StubRepository;
import com.tortelix.mechanicalsowner.core.data.bean.TempDriverClockedInfo;
import com.lorvinix.base.AbsViewModel;

import java.util.ArrayList;

public class DriverClockedViewModel extends AbsViewModel<StubRepository> {
    private MutableLiveData<TempDriverClockedInfo> driverClockedInfo;

    public DriverClockedViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<TempDriverClockedInfo> getDriverClockedInfo() {
        if (driverClockedInfo == null) {
            driverClockedInfo = new MutableLiveData<>();
        }
        return driverClockedInfo;
    }

    public void resetLoadState() {
        // Lets a screen set the load state to "4" without any request.
        loadState.postValue("4");
    }

    // posts an empty result without requesting anything
    public void loadDriverClocked(String driverId) {
        loadState.postValue("4");
        TempDriverClockedInfo data = new TempDriverClockedInfo();
        // Filled with an empty list, so the posted object carries a list with no entries rather
        // than whatever default the field has.
        data.data = new ArrayList<>();
        // getDriverClockedInfo must run first, since this field is created only there.
        driverClockedInfo.postValue(data);
    }
}
