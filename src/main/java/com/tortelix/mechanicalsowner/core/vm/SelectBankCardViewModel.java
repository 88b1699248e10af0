/*
 * Holds no LiveData or request methods. It only binds the OrderRemote type to AbsViewModel through
 * its constructor.
 */
package com.tortelix.mechanicalsowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tortelix.mechanicalsowner.core.data.api.OrderRemote;
import com.lorvinix.base.AbsViewModel;

/**
 * explain:选择银行卡ViewModel
 */
public class SelectBankCardViewModel extends AbsViewModel<OrderRemote> {
    public SelectBankCardViewModel(@NonNull Application application) {
        super(application);
    }
}
