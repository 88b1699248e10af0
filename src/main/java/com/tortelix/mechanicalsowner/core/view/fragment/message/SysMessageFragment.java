/*
 * Shows a system-message list through MessageViewModel. Fetching goes through loadData, which
 * calls viewModel.loadMessages with no parameters. onRefresh runs the base refresh and then
 * loadData again, and the registered observer receives each MessageInfor result.
 */
package com.tortelix.mechanicalsowner.core.view.fragment.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.mechanicalsowner.base.BaseListFragment;
import com.tortelix.mechanicalsowner.core.data.bean.MessageInfor;
import com.tortelix.mechanicalsowner.core.vm.MessageViewModel;
import com.tortelix.mechanicalsowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

public class SysMessageFragment extends BaseListFragment<MessageViewModel> {
    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = AdapterFactory.getInstance().createMessageAdapter(context);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The success state is shown at once, so the list area is visible before any data arrives.
        stateView.showSuccess();
    }

    @Override
    protected void dataObserver() {
        viewModel.getMessageInfor().observe(this, new Observer<MessageInfor>() {
            @Override
            public void onChanged(@Nullable MessageInfor messageInfor) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void loadData() {
        // Unlike the other message screens, no user id or paging parameters are passed here.
        viewModel.loadMessages();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }
}
