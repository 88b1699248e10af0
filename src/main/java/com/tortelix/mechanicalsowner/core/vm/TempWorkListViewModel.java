/*
 * Gives a screen a view model backed by OrderRepository that has only the base class's members and
 * no holders or requests of its own.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.OrderRepository;
import com.lorvinix.base.AbsViewModel;

public class TempWorkListViewModel extends AbsViewModel<OrderRepository> {
    public TempWorkListViewModel(@NonNull Application application) {
        super(application);
    }
}
