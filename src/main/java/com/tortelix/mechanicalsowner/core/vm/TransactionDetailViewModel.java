/*
 * Gives a screen a view model typed on OrderRemote instead of OrderRepository, with no holders or
 * requests beyond what the base class offers.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.OrderRemote;
import com.lorvinix.base.AbsViewModel;

public class TransactionDetailViewModel extends AbsViewModel<OrderRemote> {
    public TransactionDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
